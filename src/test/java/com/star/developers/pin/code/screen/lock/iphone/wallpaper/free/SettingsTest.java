/*
 * Robolectric tests of SliderPrefSettingActivity and SliderBackgroundSetting. They run against ad
 * stubs that turn a banner into an "Ad" text and an interstitial into an "Ad" toast, so ads are
 * checked as text and toast counts. The tests check that the on/off image and SliderMyService
 * follow the stored "lock" value, that picking a thumbnail stores its index and closes the picker,
 * and that rating opens a market link only when some app resolves it.
 */
package com.star.developers.pin.code.screen.lock.iphone.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private int buttonImage(Activity activity) {
		// Gives the drawable the on/off image came from: chekbutton when on, unchekbutton when
		// off.
		return shadowOf(((ImageView) activity.findViewById(R.id.btnOnOff)).getDrawable()).getCreatedFromResId();
	}

	private void assertService(Intent intent) {
		assertEquals(SliderMyService.class.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void launchAndResumeFollowStoredLock() {
		ActivityController<SliderPrefSettingActivity> controller = Robolectric.buildActivity(SliderPrefSettingActivity.class).setup();
		SliderPrefSettingActivity activity = controller.get();
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.adViewnative)).getText().toString());
		assertEquals(R.drawable.unchekbutton, buttonImage(activity));
		// With "lock" false at launch, the settings screen stops the service instead of leaving it
		// running.
		assertService(shadowOf(app).getNextStoppedService());

		SharedPreferencesUtil.setBoolean("lock", true);
		// Pausing and resuming re-reads "lock", so a value changed elsewhere updates the image and
		// starts the service.
		controller.pause().resume();
		assertEquals(R.drawable.chekbutton, buttonImage(activity));
		assertService(shadowOf(app).getNextStartedService());
	}

	@Test
	public void toggleFlipsLockAndServiceAndShowsInterstitial() {
		SliderPrefSettingActivity activity = Robolectric.buildActivity(SliderPrefSettingActivity.class).setup().get();
		// Clears the services queued during setup, so only the one the click starts remains.
		shadowOf(app).clearStartedServices();
		activity.findViewById(R.id.btnOnOff).performClick();
		assertTrue(SharedPreferencesUtil.get("lock"));
		assertEquals(R.drawable.chekbutton, buttonImage(activity));
		assertService(shadowOf(app).getNextStartedService());
		assertEquals(1, ShadowToast.shownToastCount());

		activity.findViewById(R.id.btnOnOff).performClick();
		assertEquals(false, SharedPreferencesUtil.get("lock"));
		assertEquals(R.drawable.unchekbutton, buttonImage(activity));
		assertService(shadowOf(app).getNextStoppedService());
		// The stub's show clears its loaded flag, so a second toast proves that closing the first
		// ad loaded a new interstitial.
		assertEquals("interstitial reloaded after closing", 2, ShadowToast.shownToastCount());
	}

	private SliderBackgroundSetting openBackgrounds() {
		SliderPrefSettingActivity settings = Robolectric.buildActivity(SliderPrefSettingActivity.class).setup().get();
		settings.findViewById(R.id.set_background).performClick();
		Intent opened = shadowOf(settings).getNextStartedActivity();
		// Drops toasts from the settings screen so that later counts cover only the picker.
		ShadowToast.reset();
		return Robolectric.buildActivity(SliderBackgroundSetting.class, opened).setup().get();
	}

	@Test
	public void thumbnailStoresBackgroundAndCloses() {
		SliderBackgroundSetting picker = openBackgrounds();
		picker.findViewById(R.id.bg7).performClick();
		// Thumbnail ids count from 1 and stored indexes from 0: bg7 stores 6 and bg3 stores 2,
		// matching MainActivity's BACKGROUNDS array.
		assertEquals(6, SharedPreferencesUtil.getInt("bg_value"));
		assertTrue(picker.isFinishing());
		assertEquals("Ad", ShadowToast.getTextOfLatestToast());

		picker = openBackgrounds();
		picker.findViewById(R.id.bg3).performClick();
		assertEquals(2, SharedPreferencesUtil.getInt("bg_value"));
		assertTrue(picker.isFinishing());
		// bg7 shows an interstitial and bg3 does not, so whether an ad appears depends on the
		// thumbnail picked.
		assertEquals("no interstitial for bg3", 0, ShadowToast.shownToastCount());
	}

	@Test
	public void rateOpensStoreOrToastsWithoutOne() {
		SliderPrefSettingActivity activity = Robolectric.buildActivity(SliderPrefSettingActivity.class).setup().get();
		// checkActivities(true) makes startActivity throw when no activity resolves the intent,
		// which is the case that leads to the toast.
		shadowOf(app).checkActivities(true);
		activity.findViewById(R.id.rate_app).performClick();
		assertEquals("Could,t Lunch the market", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		String url = "market://details?id=" + app.getPackageName();
		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "store";
		store.activityInfo.name = "store.Main";
		// Registering a ResolveInfo for this exact intent lets the second click resolve and start
		// it.
		shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
		activity.findViewById(R.id.rate_app).performClick();
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sent.getAction());
		assertEquals(url, sent.getDataString());
	}
}
