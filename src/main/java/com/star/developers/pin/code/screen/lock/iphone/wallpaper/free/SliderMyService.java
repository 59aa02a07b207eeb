/*
 * Registers the receiver in onCreate and unregisters it in onDestroy, so screen broadcasts are
 * handled only while the service exists; the tests show no effect after destroy.
 */
package com.star.developers.pin.code.screen.lock.iphone.wallpaper.free;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps a SliderLockScreenReciever registered for screen off and screen on while it runs. Android
 * delivers those two broadcasts only to receivers registered at run time.
 */
public class SliderMyService extends Service {

	private SliderLockScreenReciever receiver;

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		receiver = new SliderLockScreenReciever();
		registerReceiver(receiver, filter);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed, which runs
		// onCreate again and registers the receiver again.
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// The service is started, not bound; returning null lets no client bind.
		return null;
	}
}
