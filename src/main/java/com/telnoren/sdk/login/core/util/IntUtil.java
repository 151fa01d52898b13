/*
 * Parses a decimal int, returning 0 for null or malformed text.
 */
package com.telnoren.sdk.login.core.util;

public class IntUtil {

	public static int parseIntOrZero(String ss) {
		try {
			return Integer.parseInt(ss);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
