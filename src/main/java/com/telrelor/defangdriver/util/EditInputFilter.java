/*
 * Checks each edit of a weight field by building the text that would result and accepting the edit
 * only if that text fits the pattern.
 */
package com.telrelor.defangdriver.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 重量输入：整数最多 3 位，小数最多 2 位，不接受单独的小数点
 */
public class EditInputFilter implements InputFilter {

    private static final Pattern WEIGHT = Pattern.compile("^\\d{0,3}(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The old prefix, the new characters, then the old suffix. For example, "12.3" with "4"
        // typed at the end becomes "12.34" and is accepted; a further "5" gives "12.345" and is
        // rejected.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!".".equals(result) && WEIGHT.matcher(result).matches()) {
            // null keeps the change as typed.
            return null;
        }
        // 不接受这次输入，保留原有的文字
        return dest.subSequence(dstart, dend);
    }
}
