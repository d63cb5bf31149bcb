/*
 * Festival greetings screen whose rows come from the xmas string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Xmas extends FestivalGreetings {
	public Xmas() {
		super(R.array.xmas);
	}
}
