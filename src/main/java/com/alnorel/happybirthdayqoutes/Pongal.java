/*
 * Festival greetings screen whose rows come from the pongal string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Pongal extends FestivalGreetings {
	public Pongal() {
		super(R.array.pongal);
	}
}
