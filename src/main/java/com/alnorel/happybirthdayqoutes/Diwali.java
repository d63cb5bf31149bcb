/*
 * Festival greetings screen whose rows come from the diwali string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Diwali extends FestivalGreetings {
	public Diwali() {
		super(R.array.diwali);
	}
}
