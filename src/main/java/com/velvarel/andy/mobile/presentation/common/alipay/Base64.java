package com.velvarel.andy.mobile.presentation.common.alipay;

/**
 * Base64 encoding and decoding (standard alphabet, "=" padding, no line breaks).
 */
public final class Base64 {

    private static final char[] ALPHABET =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /**
     * Value of each character of the alphabet; -1 for every other character.
     */
    private static final int[] VALUES = new int[128];

    static {
        for (int i = 0; i < VALUES.length; i++) {
            VALUES[i] = -1;
        }
        for (int i = 0; i < ALPHABET.length; i++) {
            VALUES[ALPHABET[i]] = i;
        }
    }

    private Base64() {
    }

    /**
     * Encodes the bytes; every 3 bytes become 4 characters and the last group is padded with "=".
     */
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    /**
     * Decodes the text. Characters outside the alphabet (line breaks, spaces) are skipped and
     * decoding stops at the first "=".
     */
    public static byte[] decode(String data) {
        byte[] buffer = new byte[data.length() * 3 / 4 + 3];
        int length = 0;
        int bits = 0;
        int count = 0;
        for (int i = 0; i < data.length(); i++) {
            char c = data.charAt(i);
            if (c == '=') {
                break;
            }
            int value = c < VALUES.length ? VALUES[c] : -1;
            if (value < 0) {
                continue;
            }
            bits = (bits << 6) | value;
            count += 6;
            if (count >= 8) {
                count -= 8;
                buffer[length++] = (byte) (bits >> count);
            }
        }
        byte[] result = new byte[length];
        System.arraycopy(buffer, 0, result, 0, length);
        return result;
    }
}
