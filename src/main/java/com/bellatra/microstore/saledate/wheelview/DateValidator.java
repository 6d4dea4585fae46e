/*
 * Checks date text against a pattern with leniency turned off, so an out-of-range part such as
 * month 13 fails instead of rolling into the next year. A malformed pattern throws from the
 * formatter's constructor, and that is not caught.
 */
package com.bellatra.microstore.saledate.wheelview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateValidator {
    /** Whether the text starts with a date of the given pattern; false for null. */
    public static boolean isValidDate(String date, String pattern) {
        if (date == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
