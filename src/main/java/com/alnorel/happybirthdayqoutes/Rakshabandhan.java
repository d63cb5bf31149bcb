/*
 * Festival greetings screen whose rows come from the rakshabandhan string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Rakshabandhan extends FestivalGreetings {
	public Rakshabandhan() {
		super(R.array.rakshabandhan);
	}
}
