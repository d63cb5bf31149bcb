/*
 * Festival greetings screen whose rows come from the friendship string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Friendship extends FestivalGreetings {
	public Friendship() {
		super(R.array.friendship);
	}
}
