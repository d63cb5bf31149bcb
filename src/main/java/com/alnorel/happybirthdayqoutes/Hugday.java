/*
 * Festival greetings screen whose rows come from the hugday string-array.
 */
package com.alnorel.happybirthdayqoutes;

public class Hugday extends FestivalGreetings {
	public Hugday() {
		super(R.array.hugday);
	}
}
