/*
 * Lists one festival's greetings and shares the tapped one. A subclass passes its string-array id
 * to the constructor, onCreate turns that array into one-line rows, and a tap sends the row's text
 * as plain text through a chooser.
 */
package com.alnorel.happybirthdayqoutes;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/** The greetings screen of one festival: its manifest label as title, its string-array as the list. */
public class FestivalGreetings extends ListActivity {

	private final int greetings;

	/**
	 * Only the subclasses' public no-argument constructors let Android create these screens.
	 */
	FestivalGreetings(int greetings) {
		this.greetings = greetings;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(greetings)));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, (String) l.getItemAtPosition(position));
		startActivity(Intent.createChooser(share, "Share greeting!"));
	}
}
