package com.vt.vtpaylib.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digest used for the request signature: the UTF-8 bytes of the text are hashed with the named
 * algorithm (e.g. "MD5") and returned as lower-case hex.
 */
public class EncoderUtil {

	public static String Encrypt(String strSrc, String encName) {
		String strDes = null;
		try {
			MessageDigest md = MessageDigest.getInstance(encName);
			md.update(strSrc.getBytes("UTF-8"));
			strDes = bytes2Hex(md.digest());
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return strDes;
	}

	private static String bytes2Hex(byte[] bts) {
		StringBuilder des = new StringBuilder();
		for (byte b : bts) {
			String tmp = Integer.toHexString(b & 0xFF);
			if (tmp.length() == 1) {
				des.append('0');
			}
			des.append(tmp);
		}
		return des.toString();
	}
}
