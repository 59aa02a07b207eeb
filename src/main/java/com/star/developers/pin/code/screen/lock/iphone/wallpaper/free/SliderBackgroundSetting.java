/*
 * Lets the user pick one of twenty background images. A tap stores that image's index under
 * "bg_value" and closes the screen. onCreate loads a banner ad, prepares an interstitial that
 * requests a new ad each time one is closed, and binds the twenty image views with this activity
 * as their shared click listener. Only some of the choices also show the interstitial, and only if
 * one has loaded.
 */
package com.star.developers.pin.code.screen.lock.iphone.wallpaper.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SliderBackgroundSetting extends Activity implements View.OnClickListener {
	
	/**
	 * Image view bgN stands for stored index N-1.
	 */
	private ImageView bg1,bg2,bg3,bg4,bg5,bg6,bg7,bg8,bg9,bg10,bg11,bg12,bg13,bg14,bg15,bg16,bg17,bg18,bg19,bg20;
	private InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slidersetting_background);
		BannerAdmob();
		InterstitialAdmob();
		initalized();
	}
	
	public void BannerAdmob(){
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder().build();
		adView.loadAd(request);
	}
	
	public void InterstitialAdmob(){
		// One interstitial object serves the whole activity. It is shown from onClick and reloaded
		// after each close.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(SliderUtilAds.ADMOBINIT);

		// The listener is attached before the first load, so closing any shown ad triggers a fresh
		// request.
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
	private void initalized()
	{
		// The preference helper must be initialised before onClick calls setInt. Doing it here,
		// before any listener is attached, covers every click.
		SharedPreferencesUtil.init(this);
		bg1 = (ImageView)findViewById(R.id.bg1);
		bg2 = (ImageView)findViewById(R.id.bg2);
		bg3 = (ImageView)findViewById(R.id.bg3);
		bg4 = (ImageView)findViewById(R.id.bg4);
		bg5 = (ImageView)findViewById(R.id.bg5);
		bg6 = (ImageView)findViewById(R.id.bg6);
		bg7 = (ImageView)findViewById(R.id.bg7);
		bg8 = (ImageView)findViewById(R.id.bg8);
		bg9 = (ImageView)findViewById(R.id.bg9);
		bg10 = (ImageView)findViewById(R.id.bg10);
		bg11 = (ImageView)findViewById(R.id.bg11);
		bg12 = (ImageView)findViewById(R.id.bg12);
		bg13 = (ImageView)findViewById(R.id.bg13);
		bg14 = (ImageView)findViewById(R.id.bg14);
		bg15 = (ImageView)findViewById(R.id.bg15);
		bg16 = (ImageView)findViewById(R.id.bg16);
		bg17 = (ImageView)findViewById(R.id.bg17);
		bg18 = (ImageView)findViewById(R.id.bg18);
		bg19 = (ImageView)findViewById(R.id.bg19);
		bg20 = (ImageView)findViewById(R.id.bg20);
		
		bg1.setOnClickListener(this);
		bg2.setOnClickListener(this);
		bg3.setOnClickListener(this);
		bg4.setOnClickListener(this);
		bg5.setOnClickListener(this);
		bg6.setOnClickListener(this);
		bg7.setOnClickListener(this);
		bg8.setOnClickListener(this);
		bg9.setOnClickListener(this);
		bg10.setOnClickListener(this);
		bg11.setOnClickListener(this);
		bg12.setOnClickListener(this);
		bg13.setOnClickListener(this);
		bg14.setOnClickListener(this);
		bg15.setOnClickListener(this);
		bg16.setOnClickListener(this);
		bg17.setOnClickListener(this);
		bg18.setOnClickListener(this);
		bg19.setOnClickListener(this);
		bg20.setOnClickListener(this);
		
	}
	@Override
	public void onClick(View view) {
		// The stored value is the view's position minus one: bg1 stores 0 and bg20 stores 19. Only
		// bg1, bg2, bg6, bg7 and bg8 also try the interstitial. The others just save and finish.
		switch (view.getId()) {
		case R.id.bg1:
			
			SharedPreferencesUtil.setInt("bg_value", 0);
			// finish comes before show, but both run within this same click, so the ad is still
			// requested while the activity is finishing.
			finish();
			if (mInterstitialAd.isLoaded()) 
				mInterstitialAd.show();
			break;

		case R.id.bg2:
			
			SharedPreferencesUtil.setInt("bg_value", 1);
			finish();
			if (mInterstitialAd.isLoaded()) 
				mInterstitialAd.show();
			break;
		case R.id.bg3:
			// From here to bg20 the cases differ only in the index they store.
			SharedPreferencesUtil.setInt("bg_value", 2);
			finish();
			break;
		case R.id.bg4:
			SharedPreferencesUtil.setInt("bg_value", 3);
			finish();
			break;
		case R.id.bg5:
			SharedPreferencesUtil.setInt("bg_value", 4);
			finish();
			break;
		case R.id.bg6:
			SharedPreferencesUtil.setInt("bg_value", 5);
			finish();
			if (mInterstitialAd.isLoaded()) 
				mInterstitialAd.show();
			break;
		case R.id.bg7:
			SharedPreferencesUtil.setInt("bg_value", 6);
			finish();
			if (mInterstitialAd.isLoaded()) 
				mInterstitialAd.show();
			break;
		case R.id.bg8:
			SharedPreferencesUtil.setInt("bg_value", 7);
			finish();
			if (mInterstitialAd.isLoaded()) 
				mInterstitialAd.show();
			break;
		case R.id.bg9:
			SharedPreferencesUtil.setInt("bg_value", 8);
			finish();
			break;
		case R.id.bg10:
			SharedPreferencesUtil.setInt("bg_value", 9);
			finish();
			break;
		case R.id.bg11:
			SharedPreferencesUtil.setInt("bg_value", 10);
			finish();
			break;
		case R.id.bg12:
			SharedPreferencesUtil.setInt("bg_value", 11);
			finish();
			break;
		case R.id.bg13:
			SharedPreferencesUtil.setInt("bg_value", 12);
			finish();
			break;
		case R.id.bg14:
			SharedPreferencesUtil.setInt("bg_value", 13);
			finish();
			break;
		case R.id.bg15:
			SharedPreferencesUtil.setInt("bg_value", 14);
			finish();
			break;
		case R.id.bg16:
			SharedPreferencesUtil.setInt("bg_value", 15);
			finish();
			break;
		case R.id.bg17:
			SharedPreferencesUtil.setInt("bg_value", 16);
			finish();
			break;
		case R.id.bg18:
			SharedPreferencesUtil.setInt("bg_value", 17);
			finish();
			break;
		case R.id.bg19:
			SharedPreferencesUtil.setInt("bg_value", 18);
			finish();
			break;
		case R.id.bg20:
			SharedPreferencesUtil.setInt("bg_value", 19);
			finish();
			break;

		// Views that are not one of the twenty leave the preference unchanged and the screen open.
		default:
			break;
		}
	}
	
}
