/*
 * Converts between timestamp strings, epoch milliseconds and display text, mostly for
 * Chinese-locale UI labels. Most string inputs are expected in the DATE_TIME_FORMAT pattern and
 * are parsed with a fresh SimpleDateFormat created inside each call, so no formatter instance is
 * shared between calls or threads. The relative formatters subtract the parsed instant from the
 * current clock and pick a 'just now', minutes, hours or days label. Older instants fall back to a
 * month-day or full-date pattern, chosen by whether the year matches the current year. The helpers
 * parseDateTimeMillis, parseMillis and formatMillis carry many of the conversions. Parse failures
 * are mostly turned into an empty string, null, "0", 0 or the input itself rather than thrown.
 */
package app.channel;

import android.text.TextUtils;

import app.util.StringUtils2;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * All members are static and the only fields are pattern constants, so the class keeps no state
 * between calls; results depend only on the arguments, the device clock and the default time zone.
 */
public class DateUtil {

    public static final String MONTH_DAY_FORMAT = "MM-dd";

    /**
     * Holds the same pattern as DATE_ONLY_FORMAT.
     */
    public static final String ISO_DATE_FORMAT = "yyyy-MM-dd";

    public static final String YEAR_MONTH_FORMAT = "yyyy-MM";

    /**
     * Default input pattern for nearly every string parser here, and the fallback when a caller
     * passes an empty pattern; FULL_DATE_TIME_FORMAT holds the same text.
     */
    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * A single H prints the hour of day 0–23 without zero padding, e.g. 9 rather than 09.
     */
    public static final String HOUR_FORMAT = "H";

    public static final String CN_MONTH_DAY_TIME_FORMAT = "MM月dd日 HH:mm:ss";

    public static final String CN_MONTH_DAY_FORMAT = "MM月dd日";

    public static final String DOT_DATE_FORMAT = "yyyy.MM.dd";

    public static final String FULL_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";

    public static final String DATE_ONLY_FORMAT = "yyyy-MM-dd";

    public static final String CN_YEAR_MONTH_FORMAT = "yyyy年MM月";

    public static final String MONTH_DAY_MINUTE_FORMAT = "MM-dd HH:mm";

    public static final String CN_DATE_MINUTE_FORMAT = "yyyy年MM月dd日 HH:mm";

    public static final String CN_MONTH_DAY_MINUTE_FORMAT = "MM月dd日 HH:mm";

    public static final String CN_DATE_FORMAT = "yyyy年MM月dd日";

    /**
     * Fourteen digits with no separators, so strings in this pattern sort lexically in time order.
     */
    public static final String COMPACT_DATE_TIME_FORMAT = "yyyyMMddHHmmss";

    public static final String SLASH_DATE_FORMAT = "yyyy/MM/dd";

    public static final String TIME_MINUTE_FORMAT = "HH:mm";

    public static final String TIME_FORMAT = "HH:mm:ss";
    /**
     * 格式化日期 (相对时间)
     * 格式：刚刚、x分钟前、x小时前、MM-dd、yyyy-MM-dd
     *
     * @param date yyyy-MM-dd HH:mm:ss
     * @return String
     */
    public static String formatRelativeDate(String date) {
        // Empty input returns "" while a parse failure logs and returns null. The age is now minus
        // the parsed instant, so a future time gives a negative age and is labelled "刚刚".
        String formatYear = "yyyy-MM-dd";
        String formatNotYear = "MM-dd";
        String pattren;
        try {
            if (StringUtils2.isEmpty(date)) {
                return "";
            }
            Date now = new Date(System.currentTimeMillis());
            // The text must match yyyy-MM-dd HH:mm:ss from its start; DateFormat.parse(String)
            // ignores any trailing text after the pattern is satisfied.
            SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
            Date d = df.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(d);
            int year = c.get(Calendar.YEAR);

            // c is reused for the current instant, and the age below is read from this calendar,
            // not from the parsed one.
            c = Calendar.getInstance();
            c.setTime(now);
            int nowYear = c.get(Calendar.YEAR);

            long time = c.getTimeInMillis() - d.getTime();
            // Thresholds in ms: under 60,000 is "刚刚", under 3,600,000 gives whole minutes, under
            // 86,400,000 whole hours. Example: 2,700,000 ms / 60,000 = 45 → "45分钟前"; 5.5 h
            // truncates to "5小时前".
            if (time < 1000 * 60) {
                return "刚刚";
            } else if (time >= 1000 * 60 && time < 1000 * 60 * 60) {//1-60分钟前
                return time / (1000 * 60) + "分钟前";
            } else if (time >= 1000 * 60 * 60 && time < 24 * 1000 * 60 * 60) { //1-24小时前
                return time / (1000 * 60 * 60) + "小时前";
            } else {
                // A day or older: the year is printed only when it differs from the current
                // calendar year, giving yyyy-MM-dd for other years and MM-dd otherwise.
                if (year != nowYear) {
                    pattren = formatYear;
                } else {
                    pattren = formatNotYear;
                }
                DateFormat df2 = new SimpleDateFormat(pattren, Locale.CHINA);
                return df2.format(d);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 格式化日期（相对时间）
     * @param param
     * @return
     */
    public static String formatRelativeDateDefault(String param, boolean isFull){
        // Passes isFull through unchanged and fixes the third argument to true.
        return formatRelativeDateFull(param, isFull,true);
    }

    /**
     * 格式化日期
     *
     * @param date yyyy-MM-dd HH:mm:ss
     * @return String
     * 同年隐藏年份，跨年显示年份；未来时间原样返回
     * 格式：刚刚、x分钟前、x小时前、MM月dd日、yyyy年MM月dd日
     */
    public static String formatRelativeDateFull(String date, boolean isFull, boolean isHide) {
        // Unlike formatRelativeDate, a parse failure or a future instant falls through to the
        // final return and hands back the input string unchanged.
        try {
            if (StringUtils2.isEmpty(date)) {
                return "";
            }
            Date now = new Date(System.currentTimeMillis());
            SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
            Date d = df.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(d);
            int year = c.get(Calendar.YEAR);

            c = Calendar.getInstance();
            c.setTime(now);
            int nowYear = c.get(Calendar.YEAR);

            long time = c.getTimeInMillis() - d.getTime();

            // When the AppConfig switch is on, relative labels are skipped and a Chinese date with
            // hour and minute is returned, carrying the year only when it differs from the current
            // year.
            if (AppConfig.isAbsoluteTimeEnabled()) {
                return formatChineseDateTime(parseDateTimeMillis(date), year != nowYear);
            }

            // Only past or current instants get labels; a negative age skips this block entirely.
            if (time >= 0) {
                if (time < 1000 * 60) {
                    return "刚刚";
                } else if (time < 1000 * 60 * 60) {//1-60分钟前
                    return time / (1000 * 60) + "分钟前";
                } else if (time < 24 * 1000 * 60 * 60) { //1-24小时前
                    return time / (1000 * 60 * 60) + "小时前";
                } else if (year == nowYear) {
                    // The string is parsed again to milliseconds for the helpers; isFull chooses
                    // MM月dd日 HH:mm over MM月dd日.
                    return isFull ? formatChineseDateTime(parseDateTimeMillis(date), false) : formatMillis(parseDateTimeMillis(date), CN_MONTH_DAY_FORMAT);
                } else {
                    // For another year, isFull adds HH:mm to yyyy年MM月dd日.
                    return isFull ? formatChineseDateTime(parseDateTimeMillis(date), true) : formatChineseDay(parseDateTimeMillis(date), true);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Same thresholds as formatRelativeDate but with no year test: anything a day or older prints
     * without its year. A future instant has a negative age and returns "刚刚"; a parse failure
     * returns the input unchanged.
     */
    public static String formatRelativeDateCompact(String date,boolean isFull) {
        try {
            if (StringUtils2.isEmpty(date)) {
                return "";
            }
            Date now = new Date(System.currentTimeMillis());
            SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
            Date d = df.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(d);

            c = Calendar.getInstance();
            c.setTime(now);

            long time = c.getTimeInMillis() - d.getTime();

            if (time < 1000 * 60) {
                return "刚刚";
            } else if (time < 1000 * 60 * 60) {//1-60分钟前
                return time / (1000 * 60) + "分钟前";
            } else if (time < 24 * 1000 * 60 * 60) { //1-24小时前
                return time / (1000 * 60 * 60) + "小时前";
            } else {
                return isFull ? formatChineseDateTime(parseDateTimeMillis(date), false) : formatMillis(parseDateTimeMillis(date), CN_MONTH_DAY_FORMAT);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Parses with DATE_TIME_FORMAT and reprints with the caller's pattern; empty input or a parse
     * failure yields null.
     */
    public static String reformatDate(String date, String format) {
        try {
            if (StringUtils2.isEmpty(date)) {
                return null;
            }
            Date d = new SimpleDateFormat(DATE_TIME_FORMAT,Locale.CHINA).parse(date);
            DateFormat df2 = new SimpleDateFormat(format,Locale.CHINA);
            return df2.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 格式化日期
     * @param date yyyy-MM-dd HH:mm:ss
     * @return yyyy年MM月dd日
     */
    public static String formatChineseFullDate(String date) {
        // Empty or unparseable input returns "". The output pattern is fixed at CN_DATE_FORMAT, so
        // the year is printed whichever year the date falls in.
        try {
            if (StringUtils2.isEmpty(date)) {
                return "";
            }
            Date now = new Date(System.currentTimeMillis());
            SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
            Date d = df.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(d);
            int year = c.get(Calendar.YEAR);

            c = Calendar.getInstance();
            c.setTime(now);
            int nowYear = c.get(Calendar.YEAR);
            String format = CN_DATE_FORMAT;
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
            return sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 格式化日期，同年省略年份
     * 格式：MM-dd、yyyy-MM-dd
     * @param date yyyy-MM-dd HH:mm:ss
     * @return String
     */
    public static String formatDateOmitYear(String date) {
        // Empty input returns "" and a parse failure returns null. A timestamp in the current year
        // prints as MM-dd, any other year as yyyy-MM-dd.
        String pattren;
        try {
            if (StringUtils2.isEmpty(date)) {
                return "";
            }
            Date now = new Date(System.currentTimeMillis());
            SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
            Date d = df.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(d);
            int year = c.get(Calendar.YEAR);

            c = Calendar.getInstance();
            c.setTime(now);
            int nowYear = c.get(Calendar.YEAR);

            if (year != nowYear) {
                pattren = ISO_DATE_FORMAT;
            } else {
                pattren = MONTH_DAY_FORMAT;
            }
            SimpleDateFormat df2 = new SimpleDateFormat(pattren, Locale.CHINA);
            return df2.format(d);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 格式化日期，同年省略年份
     * 格式：MM-dd HH:mm、yyyy-MM-dd
     * @param date yyyy-MM-dd HH:mm:ss
     * @return String
     */
    public static String formatDateMinuteOmitYear(String date) {
        // Current-year timestamps keep hour and minute (MM-dd HH:mm); other years drop the time
        // and print yyyy-MM-dd. Empty input gives "", a parse failure null.
        String pattren;
        try {
            if (StringUtils2.isEmpty(date)) {
                return "";
            }
            Date now = new Date(System.currentTimeMillis());
            SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
            Date d = df.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(d);
            int year = c.get(Calendar.YEAR);

            c = Calendar.getInstance();
            c.setTime(now);
            int nowYear = c.get(Calendar.YEAR);

            long timeNow = c.getTimeInMillis();
            long timeInPage = d.getTime();
            long time = timeNow - timeInPage;

            if (year != nowYear) {
                pattren = ISO_DATE_FORMAT;
            } else {
                pattren = MONTH_DAY_MINUTE_FORMAT;
            }
            SimpleDateFormat df2 = new SimpleDateFormat(pattren, Locale.CHINA);
            return df2.format(d);


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 格式化日期 (相对时间)
     * 格式：刚刚、x分钟前、x小时前、MM月dd日[ HH:mm]、yyyy年MM月dd日[ HH:mm]
     * @param date yyyy-MM-dd HH:mm
     * @param isHour 是否显示时分
     * @return String
     */
    public static String formatRelativeMinuteDate(String date, boolean isHour) {
        // Parses with DATE_MINUTE_FORMAT; because DateFormat.parse(String) stops once the pattern
        // is satisfied, a trailing :ss is ignored rather than rejected. Empty input gives "", a
        // parse failure null.
        String pattren;
        try {
            if (StringUtils2.isEmpty(date)) {
                return "";
            }
            Date now = new Date(System.currentTimeMillis());
            SimpleDateFormat df = new SimpleDateFormat(DATE_MINUTE_FORMAT, Locale.CHINA);
            Date d = df.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(d);
            int year = c.get(Calendar.YEAR);

            c = Calendar.getInstance();
            c.setTime(now);
            int nowYear = c.get(Calendar.YEAR);

            long time = c.getTimeInMillis() - d.getTime();

            if (time < 1000 * 60) {
                return "刚刚";
            } else if (time >= 1000 * 60 && time < 1000 * 60 * 60) {//1-60分钟前
                return time / (1000 * 60) + "分钟前";
            } else if (time >= 1000 * 60 * 60 && time < 24 * 1000 * 60 * 60) { //1-24小时前
                return time / (1000 * 60 * 60) + "小时前";
            } else {
                // A day or older: the year picks between the two Chinese date patterns and isHour
                // adds HH:mm, giving four possible output shapes.
                if (year != nowYear) {
                    if (isHour == false) {
                        pattren = CN_DATE_FORMAT;
                    } else {
                        pattren = CN_DATE_MINUTE_FORMAT;
                    }

                } else {
                    if (isHour == false) {
                        pattren = CN_MONTH_DAY_FORMAT;
                    } else {
                        pattren = CN_MONTH_DAY_MINUTE_FORMAT;
                    }
                }
                SimpleDateFormat df2 = new SimpleDateFormat(pattren, Locale.CHINA);
                return df2.format(d);
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 格式化日期 (相对时间)
     * 格式：刚刚、x分钟前、x小时前、MM-dd HH:mm、yyyy-MM-dd
     * @param str yyyy-MM-dd HH:mm:ss
     * @return String
     */
    public static String formatRelativeDateMinute(String str) {
        // Thresholds match formatRelativeDate; the fallback is MM-dd HH:mm within the current year
        // and yyyy-MM-dd otherwise. Both empty input and a parse failure return "".
        String pattren;
        try {
            if (StringUtils2.isEmpty(str)) {
                return "";
            }
            Date now = new Date(System.currentTimeMillis());
            SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
            Date d = df.parse(str);

            Calendar c = Calendar.getInstance();
            c.setTime(d);
            int year = c.get(Calendar.YEAR);

            c = Calendar.getInstance();
            c.setTime(now);
            int nowYear = c.get(Calendar.YEAR);

            long time =c.getTimeInMillis() - d.getTime();

            if (time < 1000 * 60) {
                return "刚刚";
            } else if (time >= 1000 * 60 && time < 1000 * 60 * 60) {//1-60分钟前
                return time / (1000 * 60) + "分钟前";
            } else if (time >= 1000 * 60 * 60 && time < 24 * 1000 * 60 * 60) { //1-24小时前
                return time / (1000 * 60 * 60) + "小时前";
            } else {
                if (year != nowYear) {
                    pattren = ISO_DATE_FORMAT;
                } else {
                    pattren = MONTH_DAY_MINUTE_FORMAT;
                }
                SimpleDateFormat df2 = new SimpleDateFormat(pattren, Locale.CHINA);
                return df2.format(d);
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 格式化日期，同年省略年份
     * 格式：MM月dd日、yyyy年MM月dd日
     * @param str yyyy-MM-dd HH:mm:ss
     * @return String
     */
    public static String formatChineseDateOmitYear(String str) {
        // Chinese counterpart of formatDateOmitYear: MM月dd日 in the current year, yyyy年MM月dd日
        // otherwise. Empty input gives "", a parse failure null.
        String pattren;
        try {
            if (StringUtils2.isEmpty(str)) {
                return "";
            }
            Date now = new Date(System.currentTimeMillis());
            SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
            Date d = df.parse(str);

            Calendar c = Calendar.getInstance();
            c.setTime(d);
            int year = c.get(Calendar.YEAR);

            c = Calendar.getInstance();
            c.setTime(now);
            int nowYear = c.get(Calendar.YEAR);

            if (year != nowYear) {
                pattren = CN_DATE_FORMAT;
            } else {
                pattren = CN_MONTH_DAY_FORMAT;
            }
            SimpleDateFormat df2 = new SimpleDateFormat(pattren, Locale.CHINA);
            return df2.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param ms  1461408676813L
     * @return 14:31:16
     */
    public static String formatClock(long ms) {
        // Uses the device's default time zone, so the same millisecond value can print different
        // clock times on devices set to different zones.
        String patten = TIME_FORMAT;
        SimpleDateFormat format = new SimpleDateFormat(patten, Locale.CHINA);
        Date d = new Date(ms);
        return format.format(d);
    }

    /**
     * 判断是否是一天
     * @param ms1 1461408676813L
     * @param ms2 1465960930000L
     * @return boolean
     */
    public static boolean isSameDayMillis(long ms1,long ms2) {
        // Each value is formatted to a seconds-precision string and parsed back, which drops the
        // milliseconds, and the two calendars are then compared with isSameDay. These formatters
        // take no Locale, so the default locale applies both ways. Any exception yields false.
        try {
            Calendar date1 = Calendar.getInstance();
            Calendar date2 = Calendar.getInstance();
            SimpleDateFormat format1 = new SimpleDateFormat(DATE_TIME_FORMAT);
            SimpleDateFormat format2 = new SimpleDateFormat(DATE_TIME_FORMAT);

            String s1 = format1.format(ms1);
            String s2 = format2.format(ms2);

            Date dt1 = format1.parse(s1);
            Date dt2 = format2.parse(s2);

            date1.setTime(dt1);
            date2.setTime(dt2);
            if (DateUtil.isSameDay(date1, date2)){
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /*判断是否同一天的方法*/
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Null on either side gives false. Era, year and day of year must all match; day of year
        // alone would equate the same day number in different years.
        if (cal1 == null || cal2 == null) {
           return false;
        }
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA) &&
                cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 判断是否是今年
     * @param date 2016-08-03 11:22:33
     * @return
     */
    public static boolean isThisYear(String date) {
        // Empty input gives false. An unparseable string parses to 0 ms, so it is compared as the
        // epoch's year.
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        long dateTime = DateUtil.parseDateTimeMillis(date);

        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateTime);

        int year = c.get(Calendar.YEAR);
        int nowYear = now.get(Calendar.YEAR);

        if (year == nowYear) {
            return true;
        }
        return false;
    }

    public static boolean isBeforeToday(long ms) {
        // True when ms falls on an earlier local calendar day than today. Within the same year a
        // positive day-of-year difference means an earlier day, while zero or negative means today
        // or later. Any earlier year returns true and any later year false.
        Calendar now = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(ms);

        int year = cal.get(Calendar.YEAR);
        int nowYear = now.get(Calendar.YEAR);

        if (year == nowYear) {
            int c = now.get(Calendar.DAY_OF_YEAR) - cal.get(Calendar.DAY_OF_YEAR);
            if (c <= 0) {
                return false;
            }
            if (c > 0) {
                return true;
            }
        }else if (cal.get(Calendar.YEAR) < now.get(Calendar.YEAR)) {
            return true;
        }
        return false;
    }

    /**
     * @param ms 毫秒
     * @return 格式化成"MM"
     */
    public static String formatMonth(long ms) {
        String patten = "MM";
        SimpleDateFormat format = new SimpleDateFormat(patten, Locale.CHINA);
        Date d = new Date(ms);
        return format.format(d);
    }

    /**
     * @param ms 时长（毫秒）
     * @return mm:ss，超过一小时时分钟数累加小时
     */
    public static String formatElapsedClock(long ms) {
        // The minute field is rebuilt as minutes%60 plus hours*60, so it holds total minutes and
        // is not capped at 59. Example: 3,725,000 ms gives seconds 3725, minutes 62, hours 1, then
        // 2 + 60 → "62:05".
        int seconds = (int) (ms / 1000);
        int minutes = seconds / 60;
        int hours = seconds / 3600;

        seconds = seconds%60;
        minutes = minutes%60;
        if(hours>0){
            minutes = minutes+hours * 60;
            return String.format("%02d:%02d", minutes, seconds);
        }else {
            return String.format("%02d:%02d", minutes, seconds);
        }
    }

    /**
     * 获取日期的短字符串表示（今年不显示年份，比如03-01）
     * @param dateTime yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String formatShortDate(String dateTime) {
        // Works on fixed positions: characters 0–3 must be a numeric year, 5–9 give MM-dd and 0–9
        // the whole date, so the input needs at least ten characters or substring/parseInt throws.
        if(TextUtils.isEmpty(dateTime))return "";
        Calendar now = Calendar.getInstance();
        String year = dateTime.substring(0, 4);
        if(now.get(Calendar.YEAR) == Integer.parseInt(year)){
            return dateTime.substring(5, 10);
        }
        return dateTime.substring(0, 10);
    }

    /**
     * 格式化秒数为"分:秒"
     * @param seconds
     * @return
     */
    public static String formatMinutesSeconds(int seconds){
        // Negative input gives "0:00". Minutes are neither padded nor capped. Example: 125 →
        // second 5, minite 2 → "2:05"; 3,600 → "60:00".
        if (seconds<0) {
            return "0:00";
        }
        int second = seconds % 60;
        float f = (float)(seconds - second) / 60;
        int minite = (int)f;
        if (second<10) {
            return String.format("%d:0%d", minite, second);
        }else{
            return String.format("%d:%d", minite, second);
        }
    }

    /**
     * "MM月dd日  HH:mm"
     */
    public static String formatCnMonthDayHourMinute(long ms) {
        // Two spaces sit between the day and the time, unlike CN_MONTH_DAY_MINUTE_FORMAT, which
        // uses one.
        return new SimpleDateFormat("MM月dd日  HH:mm", Locale.CHINA).format(new Date(ms));
    }

    /**
     *
     * @param ms
     * @return MM月dd日
     */
    public static String formatChineseMonthDay(long ms) {
        return new SimpleDateFormat(CN_MONTH_DAY_FORMAT, Locale.CHINA).format(new Date(ms));
    }
    /**
     *
     * @param time 2016-06-01 11:11:11
     * @return MM月dd日
     */
    public static String formatChineseMonthDayOfString(String time) {
        // Empty input gives null; an unparseable string becomes 0 ms and prints the epoch's month
        // and day in the local zone.
        if (StringUtils2.isEmpty(time)) {
            return null;
        }

        return formatChineseMonthDay(parseDateTimeMillis(time));
    }

    /**
     * "MM月dd日  HH:mm"
     */
    public static String formatChineseMonthDayTimeOfString(String time) {
        // Empty input gives "", whereas formatChineseMonthDayOfString returns null for the same
        // case.
        if (StringUtils2.isEmpty(time)) {
            return "";
        }
        return formatCnMonthDayHourMinute(parseDateTimeMillis(time));
    }

    /**
     * @param ms
     * @param withYear
     *          "yyyy年MM月dd日 HH:mm"
     *          "MM月dd日 HH:mm"
     * @return
     */
    public static String formatChineseDateTime(long ms,boolean withYear) {
        SimpleDateFormat sdf;
        if (withYear) {
            sdf = new SimpleDateFormat(CN_DATE_MINUTE_FORMAT, Locale.CHINA);
        } else {
            sdf = new SimpleDateFormat(CN_MONTH_DAY_MINUTE_FORMAT, Locale.CHINA);
        }
        return sdf.format(new Date(ms));
    }

    /**
     * @param ms
     * @param year
     *          "yyyy年MM月dd日"
     *          "MM月dd日"
     * @return
     */
    public static String formatChineseDay(long ms, boolean year) {
        SimpleDateFormat sdf;
        if (year) {
            sdf = new SimpleDateFormat(CN_DATE_FORMAT, Locale.CHINA);
        } else {
            sdf = new SimpleDateFormat(CN_MONTH_DAY_FORMAT, Locale.CHINA);
        }
        return sdf.format(new Date(ms));
    }


    /**
     * @param ms
     * @return yyyy-MM-dd
     */
    public static String formatIsoDate(long ms) {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat(DATE_ONLY_FORMAT, Locale.CHINA);
        return sdf.format(new Date(ms));
    }

    public static Date parseDateTime(String date) {
        // Returns null instead of throwing when the text does not match, because parseDate uses
        // the ParsePosition overload.
        return parseDate(date, DATE_TIME_FORMAT);
    }

    /**
     * @param start 2015-04-23 12:44:44
     * @param end 2015-04-23 12:44:44
     * @return 是否在时间段内
     */
    public static boolean isInDateRange(String start, String end) {
        // Both bounds are exclusive and are checked against one reading of the clock. An empty
        // bound is open, so both empty means in range. A non-empty but unparseable bound parses to
        // 0 ms: as start it lies at the epoch, as end it lies in the past.
        long ms = System.currentTimeMillis();

        if (TextUtils.isEmpty(start) && TextUtils.isEmpty(end)) {
            return true;
        } else if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            if (parseDateTimeMillis(start) < ms && ms < parseDateTimeMillis(end)) {
                return true;
            } else {
                return false;
            }
        }else if (TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)){
            if (ms < parseDateTimeMillis(end)) {
                return true;
            } else {
                return false;
            }
        } else if (TextUtils.isEmpty(end) && !TextUtils.isEmpty(start)) {
            if (ms > parseDateTimeMillis(start)) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    public static Date parseDate(String date, String format) {
        // The ParsePosition overload signals failure by returning null rather than throwing. No
        // Locale is passed, so the default locale is used.
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.parse(date, pos);
    }

    /**
     * 根据原始时间，计算出加上指定小时数后的时间
     *
     * @param orgl 原始时间，格式 inFormat
     * @param hour 指定小时数（可以非整数）
     * @param outFormat 指定输出格式，默认 "yyyy-MM-dd HH:mm:ss"
     * @param inFormat 指定输入格式，默认 "yyyy-MM-dd HH:mm:ss"
     * @return 计算后的时间，格式 outFormat
     */
    public static String shiftTimeByHours(String orgl, float hour, String outFormat, String inFormat) {
        // Empty patterns fall back to DATE_TIME_FORMAT. Hours become milliseconds by multiplying
        // by 3,600,000 and truncating to long, e.g. 1.5 → 5,400,000 ms; a negative value shifts
        // backwards.
        if (TextUtils.isEmpty(outFormat)) {
            outFormat = DATE_TIME_FORMAT;
        }
        if (TextUtils.isEmpty(inFormat)) {
            inFormat = DATE_TIME_FORMAT;
        }
        try {
            if (TextUtils.isEmpty(orgl)){
                return "";
            }
            SimpleDateFormat transFormat = new SimpleDateFormat(outFormat, Locale.CHINA);
            SimpleDateFormat sdf = new SimpleDateFormat(inFormat, Locale.CHINA);
            Date date = sdf.parse(orgl);

            long at = (long)(hour * 3600000f);
            return transFormat.format(new Date(date.getTime() + at));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 格式化毫秒到字符串
     * @param ms
     * @return
     */
    public static String formatDateTime(long ms) {
        // No Locale is passed, so the default locale applies, unlike formatMillis, which fixes
        // Locale.CHINA.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_FORMAT);
        return sdf.format(new Date(ms));
    }

    /**
     * 系统当前毫秒数
     * @return
     */
    public static long getCurrentTimeMillis(){
        return System.currentTimeMillis();
    }

    /**
     * 取得时间"00"或"23"的格式
     * @param n
     * @return
     */
    public static String padTwoDigits(long n) {
        // Only 0–9 get a leading zero; negatives and values of 10 or more are returned as they
        // are, e.g. 7 → "07", -3 → "-3", 123 → "123".
        if (n >= 0 && n < 10) {
            return "0" + n;
        } else {
            return String.valueOf(n);
        }
    }

    /**
     * 解析
     * @param str 2015-04-23 12:44:44
     * @return time
     */
    public static long parseDateTimeMillis(String str) {
        // Returns 0 for empty or unparseable input instead of throwing, so callers that format the
        // result show the epoch.
        return parseMillis(str, DATE_TIME_FORMAT);
    }
    /**
     *
     * @param ms 1461408676813
     * @return yyyy
     */
    public static String formatYear(long ms) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.CHINA);
        return sdf.format(new Date(ms));
    }

    public static long parseMillis(String date, String format) {
        // Empty input returns 0 without logging; a parse failure logs the stack trace and also
        // returns 0, so neither case can be told apart from a genuine epoch value.
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            Date strtodate = sdf.parse(date);
            return Long.valueOf(strtodate.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     *
     * @param ms
     * @return yyyy-MM-dd HH:mm
     */
    public static String formatDateMinute(long ms) {
        // No Locale is passed, so the default locale applies.
        return new SimpleDateFormat(DATE_MINUTE_FORMAT).format(new Date(ms));
    }

    /**
     * 相对日期标签，如：今天 02月16日；昨天 02月15日；今年其他日期与往年：2016年02月16日
     * @param date  2016-08-03 11:22:33
     * @return
     */
    public static String formatDayLabel(String date) {
        // The string is parsed once to ms; an unparseable value becomes 0 and is labelled with the
        // epoch's date.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        long dateTime = DateUtil.parseDateTimeMillis(date);
        String result;

        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateTime);

        int year = c.get(Calendar.YEAR);
        int nowYear = now.get(Calendar.YEAR);

        if (year == nowYear) {
            // Day-of-year difference within the same year: 0 is today, 1 yesterday, anything else,
            // including future days with negative values, gets the full date. Yesterday across a
            // year boundary takes the other-year branch instead.
            int distance = now.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
            if (distance == 0) {
                result = "今天 " + new SimpleDateFormat(CN_MONTH_DAY_FORMAT, Locale.CHINA).format(dateTime);
            } else if(distance == 1) {
                result = "昨天 " + new SimpleDateFormat(CN_MONTH_DAY_FORMAT, Locale.CHINA).format(dateTime);
            } else {
                // Parses the original string again through formatChineseFullDate, which yields the
                // same yyyy年MM月dd日 text as the other-year branch.
                result = formatChineseFullDate(date);
            }
        } else {
            result = new SimpleDateFormat(CN_DATE_FORMAT, Locale.CHINA).format(dateTime);
        }
        return result;
    }

    /**
     * 距离day时间还有几天，如果是当天返回0，已经过了返回负数
     * @param dayTime
     * @return
     */
    public static long daysUntil(String dayTime) {
        // Both sides are parsed at midnight of their day with ISO_DATE_FORMAT, so the time of day
        // is ignored, and a full date-time string also works because parsing stops after the date.
        // Example: a target two days after today gives 172,800,000 / 86,400,000 = 2. Empty or
        // unparseable input parses to 0 ms and gives a large negative count.
        long time = parseMillis(dayTime, ISO_DATE_FORMAT);
        String day = formatMillis(System.currentTimeMillis(), ISO_DATE_FORMAT);
        return (time - parseMillis(day, ISO_DATE_FORMAT))/(24 * 60 * 60 * 1000);
    }

    /**
     * 距离指定时刻的秒数
     * @param later 时间
     * @return
     */
    public static long secondsUntil(long later) {
        // Negative when later is already past; the division truncates toward zero, so 1,999 ms
        // left gives 1.
        long cur = System.currentTimeMillis();
        long diff = later - cur;
        return diff/1000;
    }

    /**
     * 计算两个时间的间隔
     * @param start 开始时间
     * @param end 结束时间
     * @param startFormat 开始时间格式
     * @param endFormat 结束时间格式
     * @return HH:mm:ss，解析失败返回空串
     */
    public static String formatDurationBetween(String start, String end, String startFormat, String endFormat) {
        try {
            // Start and end may use different patterns. Any exception, including a parse failure,
            // is swallowed and yields "".
            Date startDate = new SimpleDateFormat(startFormat, Locale.CHINA).parse(start);
            Date endDate = new SimpleDateFormat(endFormat, Locale.CHINA).parse(end);
            if (endDate != null && startDate != null) {
                return formatDurationHms((int) (endDate.getTime() - startDate.getTime()));
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     *
     * @param ms
     * @param format eg:yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String formatMillis(long ms, String format) {
        // A null or empty pattern falls back to DATE_TIME_FORMAT.
        if (format == null || format.isEmpty()) {
            format = DATE_TIME_FORMAT;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        return sdf.format(new Date(ms));
    }

    /**
     * 转换时间格式
     * @param date eg: 2015-12-04 12:21:21
     * @param format 输出格式
     * @return
     */
    public static String convertDate(String date, String format) {
        // Passing null as the input pattern makes convertDateWithPatterns default it to
        // DATE_TIME_FORMAT.
        return convertDateWithPatterns(date, null, format);
    }
    /**
     * 转换时间格式
     * @param date eg: 2015-12-04 12:21:21
     * @param fromFormat 输入格式
     * @param toFormat 输出格式
     * @return
     */
    public static String convertDateWithPatterns(String date, String fromFormat, String toFormat) {
        // Either empty pattern defaults to DATE_TIME_FORMAT. Empty input, a parse failure or an
        // invalid pattern all return "".
        if (TextUtils.isEmpty(toFormat)) {
            toFormat = DATE_TIME_FORMAT;
        }
        if (TextUtils.isEmpty(fromFormat)) {
            fromFormat = DATE_TIME_FORMAT;
        }
        try {
            if (TextUtils.isEmpty(date)) {
                return "";
            }
            SimpleDateFormat transFormat = new SimpleDateFormat(fromFormat, Locale.CHINA);
            SimpleDateFormat sdf = new SimpleDateFormat(toFormat, Locale.CHINA);
            Date d = transFormat.parse(date);
            return sdf.format(d);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 格式化毫秒到"HH:MM:SS"格式
     * @param ms
     * @return HH:mm:ss
     * ms <= 0 00:00:00
     * 不足1分钟 00:00:ss
     * 不足1小时 00:mm:ss
     * 其他 HH:mm:ss
     */
    public static String formatDurationHms(long ms) {
        String ret;
        // Zero and negative durations print 00:00:00. Example: 3,725,000 ms → seconds 3725,
        // minutes 62; since 62 ≥ 60, hours 1, minutes 2, seconds 5 → "01:02:05". Hours have no
        // cap, so 100 h prints "100:00:00".
        if (ms > 0) {
            long seconds = ms / 1000;
            long minutes = seconds / 60;
            if (seconds < 60) {
                ret = "00:00:" + padTwoDigits(seconds);
            } else if (minutes < 60) {
                seconds %= 60;
                ret = "00:" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
            } else {
                long hours = minutes / 60;
                minutes %= 60;
                seconds %= 60;
                ret = padTwoDigits(hours) + ":" + padTwoDigits(minutes) + ":" + padTwoDigits(seconds);
            }
        }
        else {
            ret = "00:00:00";
        }
        return ret;
    }

    /**
     * 格式化秒到"HH:MM:SS"格式
     * @param second
     * @return 时:分:秒
     */
    public static String formatSecondsHms(long second) {
        // Gives the same text as formatDurationHms but takes seconds. Example: 3725 → s 5, min 2,
        // hour 1 → "01:02:05". Hours above 9 are appended as they are, with no upper limit.
        if (second <= 0) {
            return "00:00:00";
        }
        long s = second%60;
        long min = (second/60)%60;
        long hour = second/3600;
        StringBuilder sb = new StringBuilder();
        if (hour > 9) {
            sb.append(hour);
        } else {
            sb.append("0").append(hour);
        }
        sb.append(":");
        if (min > 9) {
            sb.append(min);
        } else {
            sb.append("0").append(min);
        }
        sb.append(":");
        if (s > 9) {
            sb.append(s);
        } else {
            sb.append("0").append(s);
        }

        return sb.toString();
    }

    /**
     * 距离指定时间的剩余时间：x天x小时、x小时、x分钟，否则"0"
     * @param commTime yyyy-MM-dd HH:mm:ss
     * @return 剩余时间
     */
    public static String formatCountdown(String commTime) {
        // Empty input returns "" before any parsing.
        if (TextUtils.isEmpty(commTime)) {
            return "";
        }
        Date now = new Date(System.currentTimeMillis());    //获取当前时间
        // parseDateTime returns null on an unparseable string, and then "" is returned.
        Date d2 = parseDateTime(commTime);   //结束时间
        if (d2 == null) {
            return "";
        }

        // Positive when the target lies ahead. Whole days, then hours, then minutes are peeled off
        // the difference, e.g. 1 day 2 h 30 min gives "1天2小时" and 45 min gives "45分钟". A past
        // target or less than a minute left gives "0".
        long diff = d2.getTime() - now.getTime();

        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        long seconds = diff % 60000 / 1000;

        if (days > 0) {
            return days + "天" + hours + "小时";
        } else if (hours > 0) {
            return hours + "小时";
        } else if (minutes > 0){
            return minutes + "分钟";
        } else {
            return "0";
        }
    }

    /**
     * 剩余小时数
     * @param commTime eg: 2015-12-04 12:21:21
     * @return 剩余小时数
     */
    public static String formatRemainingHours(String commTime) {
        // Unlike formatCountdown, days are truncated but the hour is rounded up, and minutes are
        // never shown on their own. A parse failure logs and returns "0".
        SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT,Locale.CHINA);
        Date d1 = null;
        try {
            d1 = df.parse(commTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "0";
        }

        Date now = new Date(System.currentTimeMillis());    //获取当前时间

        Calendar c = Calendar.getInstance();
        c.setTime(now);

        // Days and hours are truncated toward zero, and the hour is incremented below whenever any
        // time remains. For example, 1 day 2 h 30 min left gives 1 day and 2 h, then 2 + 1, shown
        // as "1天3小时". A string that fails to parse returns "0" before reaching here.
        int days = (int) ((d1.getTime() - now.getTime()) / (1000 * 60 * 60 * 24));
        int hours = (int) ((d1.getTime() - now.getTime()) % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));

        if (d1.getTime() - now.getTime() > 0) {
            hours++;
            if (days > 0) {
                return days + "天" + hours + "小时";
            } else {
                return hours + "小时";
            }
        } else {
            return "0";
        }
    }

    /**
     * 现在时间
     * @return
     */
    public static String formatNow() {
        // Returns the current local time as DATE_TIME_FORMAT text.
        java.util.Date d = new Date(System.currentTimeMillis());
        String commTime = null;

        SimpleDateFormat formatter = new SimpleDateFormat(DATE_TIME_FORMAT,Locale.CHINA);
        try {
            commTime = formatter.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return commTime;
    }

    /**
     * 相对日期标签，如：今天02月16日；昨天02月15日；
     * 其他：2016-02-16
     * @param day yyyy-MM-dd HH:mm:ss
     * @return 如：今天02月16日；其他：2016-02-16
     */
    public static String formatRelativeDayLabel(String day) {
        // Same day-of-year logic as formatDayLabel, but with no space after the 今天 or 昨天 prefix
        // and ISO yyyy-MM-dd for every other date, in this year or any other.
        if (TextUtils.isEmpty(day)) {
            return "";
        }
        long dateTime = DateUtil.parseDateTimeMillis(day);
        String result;

        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateTime);

        int year = c.get(Calendar.YEAR);
        int nowYear = now.get(Calendar.YEAR);

        if (year == nowYear) {
            int distance = now.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
            if (distance == 0) {
                result = "今天" + new SimpleDateFormat(CN_MONTH_DAY_FORMAT, Locale.CHINA).format(dateTime);
            } else if(distance == 1) {
                result = "昨天" + new SimpleDateFormat(CN_MONTH_DAY_FORMAT, Locale.CHINA).format(dateTime);
            } else {
                result = new SimpleDateFormat(ISO_DATE_FORMAT, Locale.CHINA).format(dateTime);
            }
        } else {
            result = new SimpleDateFormat(ISO_DATE_FORMAT, Locale.CHINA).format(dateTime);
        }
        return result;
    }

    /**
     * 剩余时间（天或小时）
     * @param td "yyyy-MM-dd HH:mm:ss"
     * @return 剩余时间（天或小时）
     */
    public static String formatRemainingTime(String td) {
        // Empty input returns "0" before any parsing is tried.
        if (TextUtils.isEmpty(td)) {
            return "0";
        }
        SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT,Locale.CHINA);
        Date d1 = null;
        try {
            d1 = df.parse(td);
        } catch (ParseException e) {
            e.printStackTrace();
            return "0";
        }

        Date now = new Date(System.currentTimeMillis());    //获取当前时间

        // Same arithmetic as formatRemainingHours. For example, 90 minutes left gives days = 0 and
        // hours = 1, then 1 + 1, shown as "2小时". A string that fails to parse returns "0" above.
        int days = (int) ((d1.getTime() - now.getTime()) / (1000 * 60 * 60 * 24));
        int hours = (int) ((d1.getTime() - now.getTime()) % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));

        if (d1.getTime() - now.getTime() > 0) {
            hours++;
            if (days > 0) {
                return days + "天" + hours + "小时";
            } else {
                return hours + "小时";
            }
        } else {
            return "0";
        }
    }

    /**
     * 提取2016-08-23 14:10:41 的时分（14:10）部分
     * @param dayTime
     * @param strip 为 true 时只返回日期部分（2016-08-23）
     * @return
     */
    public static String extractTime(String dayTime, boolean strip) {
        // dayTime must be non-null. With no space the result is "" whatever strip says. Otherwise
        // the text before the first space is the date, and the time keeps everything before its
        // last colon, so "HH:mm:ss" becomes "HH:mm" and a bare "HH:mm" becomes "HH".
        String dayHourMinute = "";
        if (dayTime.contains(" ")) {
            String[] date = dayTime.split(" ");
            if (strip) {
                return date[0];
            }
            if (date[1].contains(":")) {
                dayHourMinute = date[1].substring(0, date[1].lastIndexOf(":"));
            } else {
                dayHourMinute = date[1];
            }
        }
        return dayHourMinute;
    }

    /**
     * 根据当前秒数生成以5秒为单位的时间片，返回 ?version=yyyyMMddHHmm + ss
     * @return
     */
    public static String buildVersionParam() {
        // The second is floored to a multiple of five, so the parameter changes at most every five
        // seconds; e.g. 37 s → 37 / 5 * 5 = 35 → "35", and 4 s → "00". Fourteen digits follow
        // "?version=".
        SimpleDateFormat sdfSecond = new SimpleDateFormat("ss", Locale.CHINA);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA);
        String second = sdfSecond.format(new Date(System.currentTimeMillis()));
        second = sdf.format(new Date(System.currentTimeMillis()))
                + new DecimalFormat("00").format(Integer.parseInt(second) / 5 * 5);
        return "?version=" + second;
    }

    /**
     *
     * @param date "yyyy-MM-dd HH:mm:ss"
     * @return "MM月dd日"
     */
    public static String formatMonthDay(String date) {
        // Empty input gives ""; an unparseable string becomes 0 ms and prints the epoch's month
        // and day.
        if (StringUtils2.isEmpty(date)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(CN_MONTH_DAY_FORMAT, Locale.CHINA);
        return sdf.format(new Date(parseDateTimeMillis(date)));
    }

    /**
     * @param time yyyy-MM-dd HH:mm:ss
     * @return yyyy.MM.dd
     */
    public static String formatDotDate(String time) {
        // Empty input and a parse failure both return null.
        try {
            if (StringUtils2.isEmpty(time)) {
                return null;
            }
            SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
            Date d = df.parse(time);

            DateFormat df2 = new SimpleDateFormat(DOT_DATE_FORMAT, Locale.CHINA);
            return df2.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 相对时间：刚刚、x分钟前、x小时前、x天前（8天内），更早显示日期
     * @param date yyyy-MM-dd HH:mm:ss
     * @param showDay 是否显示时分（跨年时同时显示年份），否则显示"MM月dd日"
     * @return String
     */
    public static String formatRelativeDateWithDays(String date, boolean showDay) {
        String pattren;
        // Empty input and a parse failure both return "". A future instant has a negative age and
        // is labelled "刚刚".
        try {
            if (StringUtils2.isEmpty(date)) {
                return "";
            }
            Date now = new Date(System.currentTimeMillis());
            SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
            Date d = df.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(d);
            int year = c.get(Calendar.YEAR);

            c = Calendar.getInstance();
            c.setTime(now);
            int nowYear = c.get(Calendar.YEAR);

            long time = c.getTimeInMillis() - d.getTime();

            // Up to a day the labels match formatRelativeDate. Ages of 1 to 7 whole days give
            // "x天前"; e.g. 200 hours is 8 days by integer division and falls through to the date.
            if (time < 1000 * 60) {
                return "刚刚";
            } else if (time >= 1000 * 60 && time < 1000 * 60 * 60) {//1-60分钟前
                return time / (1000 * 60) + "分钟前";
            } else if (time >= 1000 * 60 * 60 && time < 24 * 1000 * 60 * 60) { //1-24小时前
                return time / (1000 * 60 * 60) + "小时前";
                //1-7天前
            } else if (time/(24 * 1000 * 60 * 60) < 8) {
                return time/(24 * 1000 * 60 * 60) + "天前";
            } else {
                // Past a week, showDay adds HH:mm and, for another year, the year; without showDay
                // the output is MM月dd日 whatever the year.
                if (year == nowYear) {
                    if (showDay) {
                        return DateUtil.formatChineseDateTime(DateUtil.parseDateTimeMillis(date), false);
                    } else {
                        return DateUtil.formatMillis(DateUtil.parseDateTimeMillis(date), CN_MONTH_DAY_FORMAT);
                    }
                } else {
                    if (showDay) {
                        return DateUtil.formatChineseDateTime(DateUtil.parseDateTimeMillis(date), true);
                    } else {
                        return DateUtil.formatMillis(DateUtil.parseDateTimeMillis(date), CN_MONTH_DAY_FORMAT);
                    }
                }
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 相对时间：刚刚、x分钟前、x小时前，更早同年为"MM月dd日 HH:mm"，跨年为"yyyy年MM月dd日 HH:mm"
     * @param date yyyy-MM-dd HH:mm:ss
     * @return String
     */
    public static String formatChineseDateTimeRelative(String date) {
        // Same thresholds as formatRelativeDate; older instants print with hour and minute, and
        // with the year only when it differs from the current one. Empty input and a parse failure
        // return "".
        String pattren;
        try {
            if (StringUtils2.isEmpty(date)) {
                return "";
            }
            Date now = new Date(System.currentTimeMillis());
            SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_FORMAT, Locale.CHINA);
            Date d = df.parse(date);

            Calendar c = Calendar.getInstance();
            c.setTime(d);
            int year = c.get(Calendar.YEAR);

            c = Calendar.getInstance();
            c.setTime(now);
            int nowYear = c.get(Calendar.YEAR);

            long time =c.getTimeInMillis() - d.getTime();

            if (time < 1000 * 60) {
                return "刚刚";
            } else if (time >= 1000 * 60 && time < 1000 * 60 * 60) {//1-60分钟前
                return time / (1000 * 60) + "分钟前";
            } else if (time >= 1000 * 60 * 60 && time < 24 * 1000 * 60 * 60) { //1-24小时前
                return time / (1000 * 60 * 60) + "小时前";

            } else {
                if (year != nowYear) {
                    pattren = CN_DATE_MINUTE_FORMAT;
                } else {
                    pattren = CN_MONTH_DAY_MINUTE_FORMAT;
                }
                SimpleDateFormat df2 = new SimpleDateFormat(pattren, Locale.CHINA);
                return df2.format(d);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
