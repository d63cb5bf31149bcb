/*
 * Festival greetings screen whose rows come from the motherday string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Motherday extends FestivalGreetings {
	public Motherday() {
		super(R.array.motherday);
	}
}
