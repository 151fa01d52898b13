/*
 * Returns the lowercase hex MD5 of a string's UTF-8 bytes, as 32 characters. Null or empty input
 * is returned unchanged, and so is the input when hashing throws.
 */
package com.telnoren.sdk.login.core.util;

import java.security.MessageDigest;

public class Md5Util {
	public static String md5Hex(String str) {
		if(str == null || str.equals("")){
			return str;
		}else{
			try {
				MessageDigest md5 = MessageDigest.getInstance("MD5");
				final char hexDigits[] = new char[] { '0', '1', '2', '3', '4',
						'5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
				byte mdData[] = md5.digest(str.getBytes("UTF8"));
				StringBuilder hexValue = new StringBuilder();
				for (int i = 0; i < mdData.length; i++) {
					// The high nibble comes first, then the low one: byte 0xAB (171 after & 0xff)
					// gives 171/16=10 -> 'a', then 171%16=11 -> 'b'; the mask stops negative bytes
					// from producing negative indexes.
					hexValue.append(hexDigits[(mdData[i] & 0xff) / 16]);
					hexValue.append(hexDigits[(mdData[i] & 0xff) % 16]);
				}
				return hexValue.toString();
			} catch (Exception ex) {
				return str;
			}
		}
	}
}
