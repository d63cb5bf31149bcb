/*
 * Festival greetings screen whose rows come from the halloween string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Halloween extends FestivalGreetings {
	public Halloween() {
		super(R.array.halloween);
	}
}
