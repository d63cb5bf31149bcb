/*
 * Festival greetings screen whose rows come from the eid string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Eid extends FestivalGreetings {
	public Eid() {
		super(R.array.eid);
	}
}
