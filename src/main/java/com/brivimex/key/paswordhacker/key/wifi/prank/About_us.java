package com.brivimex.key.paswordhacker.key.wifi.prank;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * About screen opened from the home screen's about button. It shows the app's name and a short
 * about text.
 */
public class About_us extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_about_us);
	}
}
