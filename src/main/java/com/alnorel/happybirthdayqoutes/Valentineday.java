/*
 * Festival greetings screen whose rows come from the valentineday string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Valentineday extends FestivalGreetings {
	public Valentineday() {
		super(R.array.valentineday);
	}
}
