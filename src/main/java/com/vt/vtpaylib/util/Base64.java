package com.vt.vtpaylib.util;

/**
 * Standard Base64 (RFC 4648 alphabet, '=' padding, no line breaks), used for the goods
 * description of a payment request.
 */
public class Base64 {

	public static String encodeBytes(byte[] source) {
		return android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP);
	}
}
