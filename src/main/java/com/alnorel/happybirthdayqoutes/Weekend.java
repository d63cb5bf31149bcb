/*
 * Festival greetings screen whose rows come from the weekend string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Weekend extends FestivalGreetings {
	public Weekend() {
		super(R.array.weekend);
	}
}
