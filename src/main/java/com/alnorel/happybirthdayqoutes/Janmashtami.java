/*
 * Festival greetings screen whose rows come from the janmashtami string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Janmashtami extends FestivalGreetings {
	public Janmashtami() {
		super(R.array.janmashtami);
	}
}
