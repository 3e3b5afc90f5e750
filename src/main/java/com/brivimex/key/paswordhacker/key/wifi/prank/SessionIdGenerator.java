package com.brivimex.key.paswordhacker.key.wifi.prank;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Makes the password that ResultHacking shows: random letters and digits, fresh on every call.
 */
public class SessionIdGenerator {
	private SecureRandom random = new SecureRandom();

	public String nextSessionId() {
		// 130 random bits written in base 32 give up to 26 characters from 0-9 and a-v.
		return new BigInteger(130, random).toString(32);
	}
}
