package com.norvatec.station.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Date texts of the health screens: the current week's range for the week report, and the
 * weekday of a record's date for the history rows.
 */
public class DateUtils {

    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final Pattern DAY = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})");

    /**
     * The week that holds today, Monday to Sunday, as "yyyy.MM.dd-yyyy.MM.dd" (the dotted style
     * of the month tab's "yyyy.MM"). On a Sunday the week is the six days before it plus today.
     */
    public static String getTimeInterval() {
        Calendar cal = Calendar.getInstance();
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // Days back to Monday: Monday 0 ... Saturday 5, Sunday 6.
        int back = (dayOfWeek + 5) % 7;
        cal.add(Calendar.DAY_OF_MONTH, -back);
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        String begin = format.format(cal.getTime());
        cal.add(Calendar.DAY_OF_MONTH, 6);
        return begin + "-" + format.format(cal.getTime());
    }

    /**
     * The weekday ("周一" ... "周日") of a date that starts with year, month and day, such as
     * "2018-05-12", "2018-05-12T08:30:00" or "2018/5/12 08:30". Returns "" when the text holds no
     * such date.
     */
    public static String getWeek(String date) {
        if (date == null) {
            return "";
        }
        Matcher m = DAY.matcher(date);
        if (!m.find()) {
            return "";
        }
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)));
        return WEEK_NAMES[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
