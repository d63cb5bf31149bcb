/*
 * Festival greetings screen whose rows come from the easter string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Easter extends FestivalGreetings {
	public Easter() {
		super(R.array.easter);
	}
}
