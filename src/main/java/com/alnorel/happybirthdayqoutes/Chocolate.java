/*
 * Festival greetings screen whose rows come from the chocolate string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Chocolate extends FestivalGreetings {
	public Chocolate() {
		super(R.array.chocolate);
	}
}
