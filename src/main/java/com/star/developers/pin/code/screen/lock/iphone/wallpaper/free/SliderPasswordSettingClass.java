/*
 * Stores the typed PIN under "password", the key MainActivity compares against. It calls init in
 * onCreate so saving works even when this is the first screen to touch settings.
 */
package com.star.developers.pin.code.screen.lock.iphone.wallpaper.free;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Password screen. Saves the PIN that MainActivity asks for; an empty PIN is refused.
 */
public class SliderPasswordSettingClass extends Activity implements View.OnClickListener {

	private EditText password;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.slidersetting_password);
		SharedPreferencesUtil.init(this);
		password = (EditText) findViewById(R.id.password);
		findViewById(R.id.save_password).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		String pin = password.getText().toString();
		// Empty text gives a toast and keeps the screen open. Any non-empty text, even spaces, is
		// saved as typed, and finish returns to the caller.
		if (pin.length() == 0) {
			Toast.makeText(this, R.string.empty_pin, Toast.LENGTH_SHORT).show();
		} else {
			SharedPreferencesUtil.setString("password", pin);
			finish();
		}
	}
}
