/*
 * Shows the about layout and nothing more; it keeps no state and handles no input.
 */
package com.alnorel.happybirthdayqoutes;

import android.app.Activity;
import android.os.Bundle;

public class FragmentAbout extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
