/*
 * Festival greetings screen whose rows come from the thanksgiving string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Thanksgiving extends FestivalGreetings {
	public Thanksgiving() {
		super(R.array.thanksgiving);
	}
}
