package com.vt.vtpaylib.util;

import org.apache.http.NameValuePair;

import java.util.Comparator;

/**
 * Orders request parameters by name, as the signature requires them sorted by key.
 */
public class ComparatorNameValuePair implements Comparator<NameValuePair> {

	@Override
	public int compare(NameValuePair lhs, NameValuePair rhs) {
		return lhs.getName().compareTo(rhs.getName());
	}
}
