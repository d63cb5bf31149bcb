/*
 * Festival greetings screen whose rows come from the onam string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Onam extends FestivalGreetings {
	public Onam() {
		super(R.array.onam);
	}
}
