/*
 * Festival greetings screen whose rows come from the fatherday string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Fatherday extends FestivalGreetings {
	public Fatherday() {
		super(R.array.fatherday);
	}
}
