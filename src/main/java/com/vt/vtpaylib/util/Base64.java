package com.vt.vtpaylib.util;

/**
 * Standard Base64 (RFC 4648 alphabet, '=' padding, no line breaks), used for the goods
 * description of a payment request.
 */
public class Base64 {

	private static final char[] ALPHABET =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

	public static String encodeBytes(byte[] source) {
		StringBuilder sb = new StringBuilder((source.length + 2) / 3 * 4);
		int i = 0;
		// Three bytes become four characters.
		for (; i + 2 < source.length; i += 3) {
			int n = ((source[i] & 0xFF) << 16) | ((source[i + 1] & 0xFF) << 8) | (source[i + 2] & 0xFF);
			sb.append(ALPHABET[(n >>> 18) & 0x3F]);
			sb.append(ALPHABET[(n >>> 12) & 0x3F]);
			sb.append(ALPHABET[(n >>> 6) & 0x3F]);
			sb.append(ALPHABET[n & 0x3F]);
		}
		// One or two bytes left over are padded with '='.
		int rest = source.length - i;
		if (rest == 1) {
			int n = (source[i] & 0xFF) << 16;
			sb.append(ALPHABET[(n >>> 18) & 0x3F]);
			sb.append(ALPHABET[(n >>> 12) & 0x3F]);
			sb.append("==");
		} else if (rest == 2) {
			int n = ((source[i] & 0xFF) << 16) | ((source[i + 1] & 0xFF) << 8);
			sb.append(ALPHABET[(n >>> 18) & 0x3F]);
			sb.append(ALPHABET[(n >>> 12) & 0x3F]);
			sb.append(ALPHABET[(n >>> 6) & 0x3F]);
			sb.append('=');
		}
		return sb.toString();
	}
}
