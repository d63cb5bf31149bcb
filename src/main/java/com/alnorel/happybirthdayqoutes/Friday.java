/*
 * Festival greetings screen whose rows come from the friday string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Friday extends FestivalGreetings {
	public Friday() {
		super(R.array.friday);
	}
}
