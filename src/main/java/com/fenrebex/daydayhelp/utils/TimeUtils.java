package com.fenrebex.daydayhelp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date texts in the server's "yyyy-MM-dd HH:mm:ss" form.
 */
public class TimeUtils {
    /**
     * addOneDayTime both parses and writes this form, so a text in any other form comes back
     * unchanged.
     */
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String CurrentTime() {
        return new SimpleDateFormat(FORMAT).format(new Date());
    }

    /**
     * The weekday of a date text ("yyyy-MM-dd", any time part after it is ignored), e.g. "周一".
     */
    public static String getXingQi(String time) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(time));
        String[] weekdays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so Sunday maps to index 0.
        return weekdays[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * The time one day later, in the same form; a text that does not parse is returned unchanged.
     */
    public static String addOneDayTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(time));
            // Adding to DAY_OF_MONTH rolls over months and years, and the time of day is kept.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return time;
        }
    }
}
