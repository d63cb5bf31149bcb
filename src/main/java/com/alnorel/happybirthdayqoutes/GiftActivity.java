/*
 * Displays the gift layout and nothing more; it holds no state and handles no input.
 */
package com.alnorel.happybirthdayqoutes;

import android.app.Activity;
import android.os.Bundle;

public class GiftActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gift);
	}
}
