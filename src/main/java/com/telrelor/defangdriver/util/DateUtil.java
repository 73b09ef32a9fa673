/*
 * Compares and converts date-time strings. Each call builds a SimpleDateFormat from the caller's
 * pattern under Locale.CHINA and turns parse failures into 0.
 */
package com.telrelor.defangdriver.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {

    /**
     * 比较两个时间：time1 晚于 time2 返回 1，早于返回 -1，相同或无法解析返回 0
     */
    public static int compareTime(String pattern, String time1, String time2) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            // signum folds compareTo's result into -1, 0 or 1. An unparsable string and equal
            // times both return 0, so callers can't tell them apart.
            return Integer.signum(format.parse(time1).compareTo(format.parse(time2)));
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * 时间文本转为毫秒时间戳，无法解析返回 0
     */
    public static long date2TimeStamp(String date, String pattern) {
        try {
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between threads.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
