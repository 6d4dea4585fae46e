/*
 * Formats a date as date-time text in the default locale, building a new formatter on every call,
 * so no formatter instance is shared between threads.
 */
package com.bellatra.microstore.saledate.wheelview;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** "yyyy-MM-dd HH:mm:ss" */
    public static String formatDateTimeWithSeconds(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }
}
