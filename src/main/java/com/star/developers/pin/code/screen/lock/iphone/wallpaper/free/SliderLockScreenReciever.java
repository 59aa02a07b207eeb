/*
 * Handles screen-off, screen-on and boot broadcasts according to the "lock" preference. When the
 * preference is set, screen-off and boot start SliderMyService and open MainActivity in a fresh,
 * cleared task. The static wasScreenOn records the screen state this receiver last acted on.
 */
package com.star.developers.pin.code.screen.lock.iphone.wallpaper.free;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SliderLockScreenReciever extends BroadcastReceiver{
	
	private boolean checkbox;
	public static  boolean wasScreenOn = true;

	@Override
	public void onReceive(Context context, Intent intent) {
		SharedPreferencesUtil.init(context);
		// The preference is read on every broadcast, so a toggle made in settings applies to the
		// next event.
		checkbox = SharedPreferencesUtil.get("lock");
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
			if (checkbox) {
				wasScreenOn = false;
				context.startService(new Intent(context,SliderMyService.class));
				Intent i = new Intent(context, MainActivity.class);
				// FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK,
				// and a receiver's context needs NEW_TASK to start an activity.
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}

		} else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
			// On screen-on, wasScreenOn becomes true only when the lock is off. No activity is
			// started in this branch.
			if (!checkbox) {
				
				wasScreenOn = true;
				Intent i = new Intent(context, MainActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}

		} else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
			if (checkbox) {
				context.startService(new Intent(context,SliderMyService.class));
				Intent i = new Intent(context, MainActivity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(i);
			}
		}
	}
}
