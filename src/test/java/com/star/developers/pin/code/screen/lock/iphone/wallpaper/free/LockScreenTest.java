/*
 * Robolectric tests of the lock flow. They cover screen broadcasts reaching
 * SliderLockScreenReciever while SliderMyService runs, the boot broadcast, MainActivity's clock,
 * background and unlock, and the PIN saved through SliderPasswordSettingClass. Effects are read
 * through shadows of the application: started services and started activities are each queued and
 * taken one at a time, and toasts are read from ShadowToast. Robolectric gives each test a fresh
 * application, so "lock" starts false and no PIN is stored.
 */
package com.star.developers.pin.code.screen.lock.iphone.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private void broadcast(String action) {
		app.sendBroadcast(new Intent(action));
		// Delivery is queued on the main looper; idling it runs onReceive before the test asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertLockScreenOpened() {
		// A locking broadcast must both start SliderMyService and open MainActivity, so the helper
		// checks each queue in turn.
		assertEquals(SliderMyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		Intent lock = shadowOf(app).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), lock.getComponent().getClassName());
		// The flags must equal exactly NEW_TASK | CLEAR_TASK. A receiver's context needs NEW_TASK
		// to start an activity, and CLEAR_TASK drops any task that is already showing.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, lock.getFlags());
	}

	@Test
	public void serviceReceiverOpensLockScreenOnlyWithLockOn() {
		// Points the shared preferences at the test application before the receiver reads "lock".
		SharedPreferencesUtil.init(app);
		ServiceController<SliderMyService> service = Robolectric.buildService(SliderMyService.class).create();
		// With "lock" unset, a screen-off must start neither the lock activity nor the service.
		broadcast(Intent.ACTION_SCREEN_OFF);
		assertNull("lock off", shadowOf(app).getNextStartedActivity());
		assertNull(shadowOf(app).getNextStartedService());
		// wasScreenOn is a static flag on the receiver. Clearing it first proves that the
		// screen-on broadcast is what sets it to true.
		SliderLockScreenReciever.wasScreenOn = false;
		broadcast(Intent.ACTION_SCREEN_ON);
		assertTrue(SliderLockScreenReciever.wasScreenOn);

		SharedPreferencesUtil.setBoolean("lock", true);
		broadcast(Intent.ACTION_SCREEN_OFF);
		assertLockScreenOpened();
		// A screen-off that opens the lock screen also sets the flag back to false.
		assertFalse(SliderLockScreenReciever.wasScreenOn);

		// Destroying the service unregisters the receiver, so the next screen-off does nothing
		// even though "lock" is still true.
		service.destroy();
		broadcast(Intent.ACTION_SCREEN_OFF);
		assertNull("unregistered on destroy", shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void bootOpensLockScreenOnlyWithLockOn() {
		SharedPreferencesUtil.init(app);
		// No service is created in this test, yet boot must open the lock screen once "lock" is
		// true.
		broadcast(Intent.ACTION_BOOT_COMPLETED);
		assertNull(shadowOf(app).getNextStartedActivity());
		SharedPreferencesUtil.setBoolean("lock", true);
		broadcast(Intent.ACTION_BOOT_COMPLETED);
		assertLockScreenOpened();
	}

	private String text(MainActivity lock, int id) {
		return ((TextView) lock.findViewById(id)).getText().toString();
	}

	private int background(MainActivity lock) {
		// getCreatedFromResId tells which drawable resource the background came from, so it can be
		// compared with R.drawable ids.
		return shadowOf(lock.findViewById(R.id.lock_root).getBackground()).getCreatedFromResId();
	}

	@Test
	public void lockScreenShowsClockAndChosenBackground() {
		// Nothing is stored yet, so bg_value reads 0 here.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity lock = controller.get();
		assertEquals("bg1 when none is stored", R.drawable.bg1, background(lock));
		// Idling one second lets the clock's scheduled update run before its text is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The time must be two digits, a colon and two digits. The date must be today in the
		// "EEEE, MMMM dd" pattern: full weekday, full month and a two-digit day.
		assertTrue(text(lock, R.id.current_time).matches("\\d\\d:\\d\\d"));
		assertEquals(new SimpleDateFormat("EEEE, MMMM dd").format(new Date()), text(lock, R.id.current_date));
		assertEquals(app.getString(R.string.unlock_hint), text(lock, R.id.shimmer_tv));
		lock.findViewById(R.id.unlock).performClick();
		// isFinishing turns true once finish is called, which is how an unlock is observed.
		assertTrue("no PIN saved: unlocks at once", lock.isFinishing());
		TextView time = (TextView) lock.findViewById(R.id.current_time);
		// After destroy the text is cleared by hand and two seconds are idled. Any clock update
		// still scheduled would write the text again, so an empty result shows the updates
		// stopped.
		controller.pause().stop().destroy();
		time.setText("");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("clock stops with its view", "", time.getText().toString());

		// A new activity is built because the background is read only in onCreate.
		SharedPreferencesUtil.setInt("bg_value", 19);
		assertEquals(R.drawable.bg20, background(Robolectric.buildActivity(MainActivity.class).setup().get()));
	}

	@Test
	public void savedPinUnlocksAndEmptyPinIsRefused() {
		// The password screen is built from the intent that the set_passwords click started.
		SliderPrefSettingActivity settings = Robolectric.buildActivity(SliderPrefSettingActivity.class).setup().get();
		settings.findViewById(R.id.set_passwords).performClick();
		SliderPasswordSettingClass password = Robolectric.buildActivity(SliderPasswordSettingClass.class,
				shadowOf(settings).getNextStartedActivity()).setup().get();
		// The first save has an empty field: it must show a toast, store nothing and leave the
		// screen open.
		password.findViewById(R.id.save_password).performClick();
		assertEquals(app.getString(R.string.empty_pin), ShadowToast.getTextOfLatestToast());
		assertNull(SharedPreferencesUtil.getString("password"));
		assertFalse(password.isFinishing());
		((EditText) password.findViewById(R.id.password)).setText("2580");
		password.findViewById(R.id.save_password).performClick();
		assertTrue(password.isFinishing());

		// With "2580" stored, a wrong PIN keeps the lock open, shows a toast and clears the field,
		// while the right PIN finishes the activity.
		MainActivity lock = Robolectric.buildActivity(MainActivity.class).setup().get();
		EditText pin = (EditText) lock.findViewById(R.id.pin);
		pin.setText("1111");
		lock.findViewById(R.id.unlock).performClick();
		assertFalse(lock.isFinishing());
		assertEquals(app.getString(R.string.wrong_pin), ShadowToast.getTextOfLatestToast());
		assertEquals("", pin.getText().toString());
		pin.setText("2580");
		lock.findViewById(R.id.unlock).performClick();
		assertTrue(lock.isFinishing());
	}
}
