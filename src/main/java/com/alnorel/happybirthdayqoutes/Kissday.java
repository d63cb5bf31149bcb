/*
 * Festival greetings screen whose rows come from the kissday string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Kissday extends FestivalGreetings {
	public Kissday() {
		super(R.array.kissday);
	}
}
