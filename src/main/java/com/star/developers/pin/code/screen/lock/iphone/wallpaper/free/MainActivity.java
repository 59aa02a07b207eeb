/*
 * Reads the stored background index and the saved PIN through SharedPreferencesUtil, so init runs
 * before either read. The fragment is added only on a fresh start, because after recreation the
 * fragment manager restores the one it already holds and adding again would stack a second copy.
 * onClick then either finishes the activity or clears the field and shows a toast.
 */
package com.star.developers.pin.code.screen.lock.iphone.wallpaper.free;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Lock screen. Shows SlidFragment over the background chosen in SliderBackgroundSetting and
 * finishes when the saved PIN is typed, or on the unlock button when no PIN is saved.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

	/** Indexed by "bg_value", 0 to 19. */
	private static final int[] BACKGROUNDS = { R.drawable.bg1, R.drawable.bg2, R.drawable.bg3,
			R.drawable.bg4, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8,
			R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12, R.drawable.bg13,
			R.drawable.bg14, R.drawable.bg15, R.drawable.bg16, R.drawable.bg17, R.drawable.bg18,
			R.drawable.bg19, R.drawable.bg20 };

	private EditText pin;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lock_main);
		SharedPreferencesUtil.init(this);
		// An unset bg_value reads 0 and gives bg1. A stored 19 gives bg20. Any value outside 0 to
		// 19 throws ArrayIndexOutOfBoundsException here.
		findViewById(R.id.lock_root).setBackgroundResource(BACKGROUNDS[SharedPreferencesUtil.getInt("bg_value")]);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, new SlidFragment()).commit();
		}
		pin = (EditText) findViewById(R.id.pin);
		findViewById(R.id.unlock).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		String saved = SharedPreferencesUtil.getString("password");
		// A null result means no PIN was ever saved, so the button unlocks at once.
		// SliderPasswordSettingClass refuses to store an empty PIN.
		if (saved == null || saved.equals(pin.getText().toString())) {
			finish();
		} else {
			pin.setText("");
			Toast.makeText(this, R.string.wrong_pin, Toast.LENGTH_SHORT).show();
		}
	}
}
