/*
 * Static helpers that load a millisecond timestamp into a Calendar with the default time zone and
 * locale, replace some fields, and return the new timestamp. The picker uses copyDateOf and
 * copyTimeOf to merge a chosen day with a chosen time of day, and daysBetween to size its day
 * list. Each helper keeps every field it does not replace, milliseconds included, because the
 * six-argument Calendar.set leaves MILLISECOND as it was. The calendar is lenient by default, so
 * out-of-range values roll over into the next field instead of throwing.
 */
package timepicker;

import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {

    /**
     * Days between the two given calendars
     *
     * @param start Start calendar
     * @param end   End calendar
     * @return Days between
     */
    public static int daysBetween(Calendar start, Calendar end) {
        // Counts whole elapsed 24-hour spans and truncates toward zero: an end 47 hours after the
        // start gives 1, and an end before the start gives a negative count.
        return (int) ((end.getTimeInMillis() - start.getTimeInMillis()) / (1000L * 3600 * 24));
    }

    /**
     * A 29 February moved into a non-leap year rolls over to 1 March, because the calendar is
     * lenient.
     */
    public static long withYear(long timestamp, int year) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timestamp);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int h = instance.get(Calendar.HOUR_OF_DAY);
        int m = instance.get(Calendar.MINUTE);
        int s = instance.get(Calendar.SECOND);
        instance.set(year, month, day, h, m, s);
        return instance.getTimeInMillis();
    }

    /**
     * month is zero-based like Calendar.MONTH (0 is January); the 31st moved to month 3 (April)
     * rolls over to the 1st of May.
     */
    public static long withMonth(long timestamp, int month) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timestamp);
        int year = instance.get(Calendar.YEAR);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int h = instance.get(Calendar.HOUR_OF_DAY);
        int m = instance.get(Calendar.MINUTE);
        int s = instance.get(Calendar.SECOND);
        instance.set(year, month, day, h, m, s);
        return instance.getTimeInMillis();
    }

    /**
     * A dayOfMonth of 0 gives the last day of the previous month, and 32 in a 31-day month gives
     * the 1st of the next month.
     */
    public static long withDayOfMonth(long timestamp, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timestamp);
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int h = instance.get(Calendar.HOUR_OF_DAY);
        int m = instance.get(Calendar.MINUTE);
        int s = instance.get(Calendar.SECOND);
        instance.set(year, month, dayOfMonth, h, m, s);
        return instance.getTimeInMillis();
    }

    /**
     * hour sets the 24-hour HOUR_OF_DAY field, so 24 rolls over to 00:00 on the following day.
     */
    public static long withHour(long timestamp, int hour) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timestamp);
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int m = instance.get(Calendar.MINUTE);
        int s = instance.get(Calendar.SECOND);
        instance.set(year, month, day, hour, m, s);
        return instance.getTimeInMillis();
    }

    public static long withMinute(long timestamp, int minute) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timestamp);
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int h = instance.get(Calendar.HOUR_OF_DAY);
        int s = instance.get(Calendar.SECOND);
        instance.set(year, month, day, h, minute, s);
        return instance.getTimeInMillis();
    }

    public static long withSecond(long timestamp, int seconds) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timestamp);
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int h = instance.get(Calendar.HOUR_OF_DAY);
        int m = instance.get(Calendar.MINUTE);
        instance.set(year, month, day, h, m, seconds);
        return instance.getTimeInMillis();
    }


    /**
     * Takes the calendar day from from and the time of day from to. For example, to at 14:30:05 on
     * one day and from on another day give that other day at 14:30:05, with to's milliseconds.
     */
    public static long copyDateOf(long to, long from) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(from);
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);

        instance.setTimeInMillis(to);
        int h = instance.get(Calendar.HOUR_OF_DAY);
        int m = instance.get(Calendar.MINUTE);
        int s = instance.get(Calendar.SECOND);

        instance.set(year, month, day, h, m, s);
        return instance.getTimeInMillis();
    }

    /**
     * Copies only the hour and minute of from onto the day of to, so seconds and milliseconds stay
     * those of to. Neither Date is modified; the caller applies the returned timestamp.
     */
    public static long copyTimeOf(Date to, Date from) {
        Calendar instance = Calendar.getInstance();
        instance.setTime(from);
        int hour = instance.get(Calendar.HOUR_OF_DAY);
        int minute = instance.get(Calendar.MINUTE);

        long timestamp = to.getTime();
        return withHourMinute(timestamp, hour, minute);
    }

    /**
     * Keeps the date, seconds and milliseconds of timestamp and replaces only the hour and minute.
     */
    public static long withHourMinute(long timestamp, int hour, int minute) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(timestamp);
        int year = instance.get(Calendar.YEAR);
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);
        int seconds = instance.get(Calendar.SECOND);

        instance.set(year, month, day, hour, minute, seconds);
        return instance.getTimeInMillis();
    }


}
