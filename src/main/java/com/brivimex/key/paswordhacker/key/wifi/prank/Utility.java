/*
 * Holds one scan result's signal level, read by CustomAdapter.
 */
package com.brivimex.key.paswordhacker.key.wifi.prank;

public class Utility {
	int level;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

}
