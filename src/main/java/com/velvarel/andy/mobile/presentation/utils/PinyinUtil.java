/*
 * Splits a name into two parts for first- and last-name fields, converting an all-Chinese name to
 * pinyin one character at a time. showNamePinyin fills two EditTexts from the pair that parseName
 * returns.
 */
package com.velvarel.andy.mobile.presentation.utils;

import android.text.TextUtils;
import android.widget.EditText;

import com.github.promeg.pinyinhelper.Pinyin;

public class PinyinUtil {

    /**
     * Any non-null result has two elements, so both fields are set, the second possibly to null.
     */
    public static void showNamePinyin(String name, EditText editTextFirstName, EditText editTextLastName) {
        String[] nameArray = parseName(name);
        if (nameArray != null && nameArray.length >= 2) {
            editTextFirstName.setText(nameArray[0]);
            editTextLastName.setText(nameArray[1]);
        }
    }

    /**
     * Returns null for a blank name. Chinese names of one to four characters split by length:
     * three characters give the first character's pinyin, then the other two joined, and five or
     * more give two nulls. Letter-and-space names split at the first space and are uppercased, so
     * "ab cd ef" gives AB and CD EF; anything else comes back whole with a null second part.
     */
    public static String[] parseName(String name) {
        StringBuilder fullName = new StringBuilder();
        fullName = fullName.append(name.trim());
        String firstName;
        String lastName;

        if (TextUtils.isEmpty(fullName))
            return null;

        if (FormatPattern.checkExpression(fullName.toString(), "^[\u4e00-\u9fa5]*$")) { //是否是汉字

            if (fullName.length() == 1) { //一个字的姓名
                firstName = Pinyin.toPinyin(fullName.charAt(0));
                lastName = null;
            } else if (fullName.length() == 2) { //二个字的姓名
                firstName = Pinyin.toPinyin(fullName.charAt(0));
                lastName = Pinyin.toPinyin(fullName.charAt(1));
            } else if (fullName.length() == 3) { //三个字的姓名
                firstName = Pinyin.toPinyin(fullName.charAt(0));
                lastName = Pinyin.toPinyin(fullName.charAt(1)) + Pinyin.toPinyin(fullName.charAt(2));
            } else if (fullName.length() == 4) { //四个字的姓名
                firstName = Pinyin.toPinyin(fullName.charAt(0)) + Pinyin.toPinyin(fullName.charAt(1));
                lastName = Pinyin.toPinyin(fullName.charAt(2)) + Pinyin.toPinyin(fullName.charAt(3));
            } else {
                firstName = null;
                lastName = null;
            }
        } else if (FormatPattern.checkExpression(fullName.toString().replaceAll(" ", ""), "^[A-Za-z]+$")) { //是否是拼音

            // The text is trimmed, so the first space is never at index 0; a single word is
            // returned as typed, not uppercased.
            int indexOfFirstSpace = fullName.indexOf(" ");
            if (indexOfFirstSpace > 0) {
                firstName = fullName.substring(0, indexOfFirstSpace).toUpperCase();
                lastName = fullName.substring(indexOfFirstSpace).trim().toUpperCase();
            } else {
                firstName = fullName.toString();
                lastName = null;
            }
        } else {
            firstName = fullName.toString();
            lastName = null;
        }
        return new String[]{firstName, lastName};
    }
}
