package com.syremex.mvvm.view.ui.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Display forms of the server's ISO timestamps.
 */
public class TimeFormatters {

    /**
     * "2021-01-05T10:00:00.000Z" gives "Jan 05" in the device's time zone. Text that does not
     * parse is returned as it is.
     */
    public static String getDateTimeInMMMddFormat(String date) {
        SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        input.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return new SimpleDateFormat("MMM dd", Locale.getDefault()).format(input.parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }
}
