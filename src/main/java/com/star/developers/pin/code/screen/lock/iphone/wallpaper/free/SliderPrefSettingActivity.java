/*
 * A settings screen to turn the lock on or off, open the background and password screens, and rate
 * the app. The "lock" preference drives the toggle: onCreate and onResume read it, set the toggle
 * image and start or stop SliderMyService to match. A toggle click flips the stored value. An
 * interstitial ad is reloaded after each close and is shown after the toggle and background
 * actions when one is ready.
 */
package com.star.developers.pin.code.screen.lock.iphone.wallpaper.free;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class SliderPrefSettingActivity extends Activity implements View.OnClickListener {

	private ImageView toggleBtn;
	private TextView lockBackground, lockPassword, rateApp;
	private RelativeLayout relativeLayout;
	/**
	 * This caches the last value read from "lock". Every decision re-reads the preference rather
	 * than trusting this field.
	 */
	private Boolean check = false;
	 private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slidersettings_main);
		NativeExpressAdView adView1 = (NativeExpressAdView) findViewById(R.id.adViewnative);
		AdRequest request1 = new AdRequest.Builder().build();
		adView1.loadAd(request1);
		
		// initalized runs the preference helper's init, so it has to come before the get call on
		// the next line.
		InterstitialAdmob();
		initalized();
		check = SharedPreferencesUtil.get("lock");
		// With lock off, the unchecked image is shown and the service is stopped. With lock on,
		// the checked image is shown and the service is started.
		if (check == false) {
			toggleBtn.setImageResource(R.drawable.unchekbutton);
			stopService(new Intent(this, SliderMyService.class));
		} else {
			toggleBtn.setImageResource(R.drawable.chekbutton);
			startService(new Intent(this, SliderMyService.class));
		}
	}
	
	public void InterstitialAdmob(){
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(SliderUtilAds.ADMOBINIT);

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
			}
		});
		requestNewInterstitial();
	}
	
	protected void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * onResume repeats the sync from onCreate, so returning from another screen shows any change
	 * to "lock". On first launch both run, so the service start request is sent twice.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		check = SharedPreferencesUtil.get("lock");
		if (check == false) {
			toggleBtn.setImageResource(R.drawable.unchekbutton);
			stopService(new Intent(this, SliderMyService.class));
		} else {
			toggleBtn.setImageResource(R.drawable.chekbutton);
			startService(new Intent(this, SliderMyService.class));
		}
	}

	private void initalized() {
		SharedPreferencesUtil.init(this);
		relativeLayout = (RelativeLayout) findViewById(R.id.relativeEnableDisable);
		toggleBtn = (ImageView) findViewById(R.id.btnOnOff);
		lockBackground = (TextView) findViewById(R.id.set_background);
		lockPassword = (TextView) findViewById(R.id.set_passwords);
		rateApp = (TextView) findViewById(R.id.rate_app);

		toggleBtn.setOnClickListener(this);
		relativeLayout.setOnClickListener(this);
		lockBackground.setOnClickListener(this);
		lockPassword.setOnClickListener(this);
		rateApp.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnOnOff:
			// The toggle reads the stored value, not the field. For example, stored false leads to
			// writing true, showing the checked image and starting the service.
			check = SharedPreferencesUtil.get("lock");
			Log.d("check 1 ", "" + check);
			if (check == false) {
				SharedPreferencesUtil.setBoolean("lock", true);
				check = SharedPreferencesUtil.get("lock");
				toggleBtn.setImageResource(R.drawable.chekbutton);
				startService(new Intent(this, SliderMyService.class));
			} else {
				SharedPreferencesUtil.setBoolean("lock", false);
				check = SharedPreferencesUtil.get("lock");
				stopService(new Intent(this, SliderMyService.class));
				toggleBtn.setImageResource(R.drawable.unchekbutton);
			}
			if (mInterstitialAd.isLoaded()) 
				mInterstitialAd.show();
			break;
		case R.id.set_background:
			// The background screen is started first, and the interstitial, if loaded, is shown
			// over it.
			startActivity(new Intent(this, SliderBackgroundSetting.class));
			if (mInterstitialAd.isLoaded()) 
				mInterstitialAd.show();
			break;
		case R.id.set_passwords:
			startActivity(new Intent(this, SliderPasswordSettingClass.class));
			break;
		case R.id.rate_app:
			// The market URI names this app's own package. If no installed app can open it,
			// startActivity throws ActivityNotFoundException and a toast is shown instead.
			final String urlStr = "market://details?id=" + getPackageName();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(urlStr));
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "Could,t Lunch the market",
						Toast.LENGTH_LONG).show();
			}
			break;

		default:
			break;
		}
	}

}
