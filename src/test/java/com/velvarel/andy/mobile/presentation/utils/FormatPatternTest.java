package com.velvarel.andy.mobile.presentation.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone and mail checks of the sign-up, password, contact and survey forms. */
public class FormatPatternTest {

    /** The expressions exactly as the forms pass them. */
    private static final String PHONE = "1([\\d]{10})|((\\+[0-9]{2,4})?\\(?[0-9]+\\)?-?)?[0-9]{7,8}";
    private static final String MAIL = "^([a-z0-9A-Z]+[-|_|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";

    @Test
    public void formsAcceptWholeNumbersAndAddressesOnly() {
        for (String ok : new String[]{"13812345678", "21011007", "(852)21011007", "+852-21011007"}) {
            assertTrue(ok, FormatPattern.checkExpression(ok, PHONE));
        }
        // the whole text must match: a valid number with anything around it is refused
        for (String bad : new String[]{"138123456789x", "tel 13812345678", "123456", "2101 1007"}) {
            assertFalse(bad, FormatPattern.checkExpression(bad, PHONE));
        }
        for (String ok : new String[]{"alice.wong@mail.example.com", "a_b@x-y.hk"}) {
            assertTrue(ok, FormatPattern.checkExpression(ok, MAIL));
        }
        for (String bad : new String[]{"alice@", "alice@example", "alice wong@example.com", ".alice@example.com"}) {
            assertFalse(bad, FormatPattern.checkExpression(bad, MAIL));
        }
    }
}
