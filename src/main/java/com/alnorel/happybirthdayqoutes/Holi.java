/*
 * Festival greetings screen whose rows come from the holi string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Holi extends FestivalGreetings {
	public Holi() {
		super(R.array.holi);
	}
}
