/*
 * Static helpers that convert between Date, epoch milliseconds and text in the pattern constants
 * below, and build Chinese relative-day labels and duration strings. Methods that format or
 * compute dates create a fresh SimpleDateFormat or Calendar on each call, so no formatter state is
 * shared between calls, and results follow the default locale and time zone. Most failures are
 * absorbed: parse errors are printed and turned into null, 0 or an empty string, depending on the
 * method. Several methods chain others: formatFriendlyTime uses formatDateWithPattern, formatDate
 * and getDayDifference; the relative-day methods use parseDate and formatDateWithPattern; and the
 * duration formatters use padTwoDigits.
 */
package com.dravator.basic.core.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间工具类
 */
public class DateUtils2 {

    public static final String YEAR_FORMAT = "yyyy";
    public static final String MONTH_FORMAT = "MM";
    public static final String DAY_FORMAT = "dd";
    // 当前时间，如：2015-08-16
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    // 当前时间到月份，如：2015-08
    public static final String YEAR_MONTH_FORMAT = "yyyy-MM";
    // 当前时间到日，如：08-16
    public static final String MONTH_DAY_FORMAT = "MM-dd";
    // 当前时间到分钟，如：08-16 17:20
    public static final String MONTH_DAY_TIME_FORMAT = "MM-dd HH:mm";
    // 当前时间到秒，如：2015-08-16 16:41:00
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    // 当前时间到分钟，如：2015-08-16 16:41
    public static final String DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";
    // 时间api，如：14:28:12
    public static final String TIME_FORMAT = "HH:mm:ss";
    // 时间(时分)api，如：14:28
    public static final String HOUR_MINUTE_FORMAT = "HH:mm";

    /**
     * M.d has no zero padding, so month 3, day 5 prints as 3.5, while the dotted and Chinese
     * full-date patterns below pad to two digits.
     */
    public static final String DOT_MONTH_DAY_FORMAT = "M.d";
    public static final String CHINESE_DATE_FORMAT = "yyyy年MM月dd日";
    public static final String DOT_DATE_FORMAT = "yyyy.MM.dd";
    public static final String CHINESE_DATE_TIME_FORMAT = "yyyy年MM月dd日 HH:mm:ss";
    public static final String CHINESE_MONTH_DAY_FORMAT = "MM月dd日";

    /**
     * 格式化为两位
     */
    public static String padTwoDigits(int value) {
        // Zero and negatives give "00", 1 to 9 gain a leading zero (7 → "07"), and 10 or more are
        // returned as they are, so 123 stays "123".
        return value > 0 ? value < 10 ? "0" + value : value + "" : "00";
    }


    /**
     * Sets the day of week to Monday plus 0 through 6 in turn on one Calendar and records each
     * result, so the list always has seven entries and each keeps currentDate's time of day.
     */
    public static List<Date> getWeekDates(Date currentDate) {
        List<Date> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);

        int firstDayOfWeek = Calendar.MONDAY;
        calendar.setFirstDayOfWeek(firstDayOfWeek); //以周一为首日

        for (int i = 0; i < 7; i++) {
            // Set the day of the week
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + i);

            // Add the date to the list
            days.add(calendar.getTime());
        }
        return days;
    }


    /**
     * 时间格式化
     *
     * @param time
     * @return
     */
    public static String formatDateTime(long time) {
        // Uses DATE_TIME_FORMAT, so seconds are kept and milliseconds are dropped from the text.
        SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT);
        return format.format(new Date(time));
    }

    /**
     * Null or empty text gives null without parsing, and a null or empty pattern falls back to
     * DATE_TIME_FORMAT. Any exception, whether a ParseException or an invalid pattern, is printed
     * and yields null.
     */
    public static Date parseDateOrNull(String dateString, String dateFormat) {
        if (dateString == null || dateString.length() == 0) {
            return null;
        }
        if (dateFormat == null || dateFormat.length() == 0) {
            dateFormat = DATE_TIME_FORMAT;
        }
        try {
            return new SimpleDateFormat(dateFormat).parse(dateString);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 时间格式化
     *
     * @param time
     * @return
     */
    public static String formatDateOnly(long time) {
        // Formats the millis as yyyy-MM-dd, parses that text back and formats it again, so the
        // result is the same day string. Null comes back only if one of these steps throws.
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
        try {
            String tempString = format.format(time);
            return format.format(format.parse(tempString));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Empty input and unparseable input both give 0, so a caller cannot tell them apart from the
     * epoch instant itself.
     */
    public static long parseDateTimeToMillis(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        Date date = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_TIME_FORMAT);
        try {
            date = simpleDateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date != null ? date.getTime() : 0;
    }

    /**
     * Counts calendar days from dateSmall to dateBig by day-of-year, adding a full year length for
     * each year from year1 up to but not including year2. Time of day is ignored. Example: day 365
     * of a common year to day 1 of the next year gives 365 + (1 - 365) = 1.
     */
    public static int getDayDifference(Date dateSmall, Date dateBig) {
        Calendar calendarSmall = Calendar.getInstance();
        calendarSmall.setTime(dateSmall);
        Calendar calendarBigInstance = Calendar.getInstance();
        calendarBigInstance.setTime(dateBig);
        int day1 = calendarSmall.get(Calendar.DAY_OF_YEAR);
        int day2 = calendarBigInstance.get(Calendar.DAY_OF_YEAR);

        int year1 = calendarSmall.get(Calendar.YEAR);
        int year2 = calendarBigInstance.get(Calendar.YEAR);
        if (year1 != year2) {
            int timesYear = 0;
            for (int i = year1; i < year2; i++) {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400, so 2000
                // counts 366 days and 1900 counts 365.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                    timesYear += 366;
                } else {
                    timesYear += 365;
                }
            }
            return timesYear + (day2 - day1);
        }
        return day2 - day1;
    }

    /**
     * 格式化已存在的字符串类型的日期
     *
     * @param date
     * @param format
     */
    public static String formatStringDate(String date, String format) {
        // A null date or format gives an empty string. If formatting throws, the exception is
        // printed and the input string is returned unchanged.
        if (date != null && format != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(format);
                return sdf.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return "";
        }
        return date;
    }

    /**
     * 格式化为yyyy-MM-dd格式，如2017-04-01
     *
     * @return
     */
    public static String formatDate(Date date) {
        // formatFriendlyTime uses this output for now as the today key it compares against.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        return sdf.format(date);
    }

    /**
     * @param date
     * @return yyyy-MM
     */
    public static String formatYearMonth(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(YEAR_MONTH_FORMAT);
        return sdf.format(date);
    }

    /**
     * @param date
     * @return M.d
     */
    public static String formatMonthDayDot(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(DOT_MONTH_DAY_FORMAT);
        return sdf.format(date);
    }

    /*
     * 格式化时间
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        // A null date, a null pattern and any formatting exception, such as an invalid pattern,
        // all yield an empty string.
        if (date != null && pattern != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                return sdf.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return "";
        }
        return "";
    }

    public static String formatMillisWithPattern(long millis, String pattern) {
        // A millis value of 0 counts as missing and gives an empty string, the same as a null
        // pattern. Any exception also gives an empty string.
        if (millis != 0 && pattern != null) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                return sdf.format(new Date(millis));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            return "";
        }
        return "";
    }

    /**
     * 日期格式转换
     *
     * @param date   日期字符串
     * @param format 待转换成的格式
     * @return
     */
    public static Date parseDate(String date, String format) {
        // Only a ParseException is caught and turned into null. The relative-day formatters below
        // check for that null to return an empty string.
        Date d = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    //格式化时长，毫秒转化为xx:xx 或者 xx:xx:xx
    public static String formatDuration(int duration) {
        // Under one minute the result is whole seconds with an s suffix, and the sub-second
        // remainder is truncated: 45,500 → 45s.
        if (duration < 60 * 1000) {
            return duration % (1 * 60 * 1000) / (1000) + "s";
        } else if (duration >= 60 * 1000 && duration < 60 * 60 * 1000) {
            // From one minute to under an hour the result is MM:SS: 61,000 → 01:01.
            return padTwoDigits(duration % (1 * 60 * 60 * 1000) / (1 * 60 * 1000)) + ":" + padTwoDigits(duration % (1 * 60 * 1000) / (1000));
        } else {
            // An hour or more gives HH:MM:SS: 3,723,000 → 01:02:03. Hours above 99 are not cut,
            // because padTwoDigits only pads.
            return padTwoDigits(duration / (1 * 60 * 60 * 1000)) + ":" + padTwoDigits(duration % (1 * 60 * 60 * 1000) / (1 * 60 * 1000)) + ":" + padTwoDigits(duration % (1 * 60 * 1000) / (1000));
        }
    }

    //格式化时长，毫秒转化为xx:xx 或者 xx:xx:xx
    public static String formatDurationClock(int duration) {
        // Unlike formatDuration, the under-a-minute case keeps the clock shape: 5,000 → 00:05 and
        // 45,000 → 00:45.
        if (duration < 60 * 1000) {
            int seconds = duration % (1 * 60 * 1000) / (1000);
            return "00:".concat(seconds < 10 ? "0" : "").concat(duration / 1000 + "");
        } else if (duration < 60 * 60 * 1000) {
            return padTwoDigits(duration % (1 * 60 * 60 * 1000) / (1 * 60 * 1000)) + ":" + padTwoDigits(duration % (1 * 60 * 1000) / (1000));
        } else {
            return padTwoDigits(duration / (1 * 60 * 60 * 1000)) + ":" + padTwoDigits(duration % (1 * 60 * 60 * 1000) / (1 * 60 * 1000)) + ":" + padTwoDigits(duration % (1 * 60 * 1000) / (1000));
        }
    }

    /**
     * 毫秒转分秒
     *
     * @param milliseconds
     * @return
     */
    public static String formatMinutesSeconds(long milliseconds) {
        // Minutes are not folded into hours, so 3,723,000 ms gives 62:03. Seconds are the
        // remainder within the minute.
        int minutes = (int) (milliseconds / (1000 * 60));
        int seconds = (int) ((milliseconds / 1000) % 60);

        String minutesText = String.format(Locale.getDefault(), "%02d", minutes);
        String secondsText = String.format(Locale.getDefault(), "%02d", seconds);
        return "mm:ss".replace("mm", minutesText).replace("ss", secondsText);
    }

    /**
     * 格式化时间
     *
     * @param time
     * @return
     */
    public static String formatFriendlyTime(String time) {
        // Expects yyyy-MM-dd HH:mm text. The date-only parser reads just the leading date part, so
        // the day can be compared without the time.
        SimpleDateFormat d2 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat formatHM = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            String date1 = formatDateWithPattern(d2.parse(time), "yyyy-MM-dd");
            String date2 = formatDate(new Date());
            // Same calendar day as now gives 今天 plus HH:mm.
            if (TextUtils.equals(date1, date2)) {//当天
                SimpleDateFormat formatHm = new SimpleDateFormat("HH:mm");
                StringBuilder builder = new StringBuilder();
                builder.append("今天 ");
                builder.append(formatHm.format(formatHM.parse(time)));
                return builder.toString();
            } else if (getDayDifference(d2.parse(time), new Date()) == 1) {//昨天
                SimpleDateFormat formatHm = new SimpleDateFormat("HH:mm");
                StringBuilder builder = new StringBuilder();
                builder.append("昨天 ");
                builder.append(formatHm.format(formatHM.parse(time)));
                return builder.toString();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Any other day, and any parse failure in the block above, falls back to MM-dd HH:mm. If
        // the text cannot be parsed as yyyy-MM-dd HH:mm here either, the result is an empty
        // string.
        try {
            return formatDateWithPattern(formatHM.parse(time), "MM-dd HH:mm");
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 获取时间差
     *
     * @param inTime
     * @param outTime
     * @return
     */
    public static String getTimeDifference(String inTime, String outTime) {
        // Both inputs use yyyy-MM-dd HH:mm, so seconds never take part in the difference.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        StringBuilder builder = new StringBuilder();
        try {
            Date d1 = sd.parse(inTime);
            Date d2 = sd.parse(outTime);
            //毫秒ms
            long diff = d2.getTime() - d1.getTime();

            long diffSeconds = diff / 1000;
            long diffMinutes = diff / (60 * 1000);
            long diffHours = diff / (60 * 60 * 1000);
            long diffDays = diff / (24 * 60 * 60 * 1000);
            // Each unit is shown only when it is non-zero, and smaller units are the remainder of
            // larger ones: 26 h 30 min gives 1天2小时30分钟, and exactly 2 h gives 2小时. Equal times, or
            // a parse failure before anything is appended, give an empty string.
            if (diffDays != 0) {
                builder.append(diffDays);
                builder.append("天");
            }
            if (diffHours - diffDays * 24 != 0) {
                builder.append(diffHours - diffDays * 24);
                builder.append("小时");
            }
            if (diffMinutes - diffDays * 24 * 60 - (diffHours - diffDays * 24) * 60 != 0) {
                builder.append(diffMinutes - diffDays * 24 * 60 - (diffHours - diffDays * 24) * 60);
                builder.append("分钟");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * 获取当天最后毫秒数
     */
    public static long getEndOfToday() {
        // Sets today at 23:59:59 in the default zone. The millisecond field is not reset, so it
        // keeps the current instant's milliseconds.
        Calendar cal = Calendar.getInstance();

        cal.set(cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DATE),
                23, 59, 59);

        return cal.getTime().getTime();
    }

    public static String getFirstDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        // The month argument is 1-based (1 = January), while Calendar.MONTH is 0-based.
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DATE, c.getMinimum(Calendar.DATE));
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    public static String getOffsetMonthDay(int offset) {
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Calendar is lenient by default, so day + offset past the month's end or below 1 rolls
        // into the next or previous month or year. Negative offsets move back in time.
        c.set(Calendar.DATE, day + offset);

        return new SimpleDateFormat("MM-dd").format(c.getTime());
    }

    public static String getOffsetDate(int offset) {
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day + offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    public static String getOffsetDateTime(int offset) {
        Date date = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        c.set(Calendar.DATE, day + offset);
        // Keeps the current time of day; only the date moves by offset days.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    public static String getLastDayOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * 当前时间，秒数以5秒为间隔
     */
    public static long getRoundedNowMillis() {
        // Rounds the current second down to a multiple of 5: 37 → 30 + 5 = 35 and 43 → 40 + 0 =
        // 40. Seconds already on a multiple of 5 are kept, and the milliseconds are always
        // cleared.
        Calendar calendar = Calendar.getInstance();
        int seconds = calendar.get(Calendar.SECOND);
        if (seconds % 5 != 0) {
            int roundedSeconds = (seconds / 10) * 10 + ((seconds % 10) < 5 ? 0 : 5);
            calendar.set(Calendar.SECOND, roundedSeconds);
        }
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTimeInMillis();
    }


    /**
     * 时间转换
     *
     * @param time
     */
    public static String formatRelativeDaySeconds(String time) {
        // Empty input and text that parseDate cannot read (it returns null) both give an empty
        // string.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Calendar testCalendar = Calendar.getInstance();
        Date srcDate = parseDate(time, DATE_TIME_FORMAT);
        if (srcDate == null) {
            return "";
        }
        testCalendar.setTime(srcDate);

        Calendar currentCal = Calendar.getInstance();
        // The offset is the day-of-year difference only. Values 0, 1 and 2 map to 今天, 明天 and 后天
        // with HH:mm, and any other value, including the negative ones for past days, uses the
        // full yyyy-MM-dd HH:mm form.
        int offset = testCalendar.get(Calendar.DAY_OF_YEAR) - currentCal.get(Calendar.DAY_OF_YEAR);
        switch (offset) {
            case 0:
                return "今天 " + formatDateWithPattern(srcDate, "HH:mm");
            case 1:
                return "明天 " + formatDateWithPattern(srcDate, "HH:mm");
            case 2:
                return "后天 " + formatDateWithPattern(srcDate, "HH:mm");
            default:
                return formatDateWithPattern(testCalendar.getTime(), "yyyy-MM-dd HH:mm");
        }
    }

    /**
     * Same labelling as formatRelativeDaySeconds, but the input must be yyyy-MM-dd HH:mm without
     * seconds.
     */
    public static String formatRelativeDayMinutes(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Calendar testCalendar = Calendar.getInstance();
        Date srcDate = parseDate(time, DATE_MINUTE_FORMAT);
        if (srcDate == null) {
            return "";
        }
        testCalendar.setTime(srcDate);

        Calendar currentCal = Calendar.getInstance();
        int offset = testCalendar.get(Calendar.DAY_OF_YEAR) - currentCal.get(Calendar.DAY_OF_YEAR);
        switch (offset) {
            case 0:
                return "今天 " + formatDateWithPattern(srcDate, "HH:mm");
            case 1:
                return "明天 " + formatDateWithPattern(srcDate, "HH:mm");
            case 2:
                return "后天 " + formatDateWithPattern(srcDate, "HH:mm");
            default:
                return formatDateWithPattern(testCalendar.getTime(), "yyyy-MM-dd HH:mm");
        }
    }

    /**
     * 获取当前月第一天：
     *
     * @return
     */
    public static String getFirstDayOfCurrentMonth() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();    //获取当前日期
        c.set(Calendar.DAY_OF_MONTH, c.getActualMinimum(Calendar.DAY_OF_MONTH));  //设置为1号,当前日期既为本月第一天
        return format.format(c.getTime());
    }

    /**
     * 获取当前月最后一天
     *
     * @return
     */
    public static String getLastDayOfCurrentMonth() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        //设置为当前月的最大天数
        ca.set(Calendar.DAY_OF_MONTH, ca.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format.format(ca.getTime());
    }

    /**
     * Whole seconds since the epoch as text, truncated toward zero: 1,500 ms → "1". A null date
     * gives "0".
     */
    public static String toUnixSeconds(Date date) {
        if (date == null) {
            return "0";
        }
        return String.valueOf(date.getTime() / 1000L);
    }
}
