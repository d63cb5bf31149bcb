/*
 * Festival greetings screen whose rows come from the newyear string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Newyear extends FestivalGreetings {
	public Newyear() {
		super(R.array.newyear);
	}
}
