package com.velvarel.andy.mobile.presentation.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Regular-expression checks for form input such as phone numbers, mail addresses and names.
 */
public class FormatPattern {

    /**
     * True when the whole input matches the expression, so "12345678x" fails a digits-only check.
     * A null input throws NullPointerException, which is why callers test for empty text first.
     */
    public static boolean checkExpression(String input, String expression) {
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(input);
        return matcher.matches();
    }
}
