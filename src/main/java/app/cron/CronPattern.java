/*
 * Parses a cron expression made of one or more sub-patterns separated by | into parallel per-field
 * lists of PartMatcher, where entry i of every list belongs to sub-pattern i and patternCount says
 * how many there are. Matching turns a time into a GregorianCalendar in a given zone and succeeds
 * as soon as one sub-pattern accepts every field. Parsing runs in the constructor, but the lists
 * are public and parseOne is public, so more sub-patterns can be appended later.
 */
package app.cron;

import cn.hutool.core.date.DateUtil;
import cn.hutool.cron.CronException;

import cn.hutool.cron.pattern.Part;
import cn.hutool.cron.pattern.matcher.AlwaysTrueMatcher;
import cn.hutool.cron.pattern.matcher.PartMatcher;
import cn.hutool.cron.pattern.matcher.DayOfMonthMatcher;
import cn.hutool.cron.pattern.parser.PartParser;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import cn.hutool.core.util.StrUtil;

/**
 * Cron表达式
 * 支持5-7个字段：[秒] 分 时 日 月 周 [年]，多个表达式用|分隔
 */
public class CronPattern {
    /**
     * 表达式
     */
    public final String pattern;
    /**
     * 拆分后的秒
     */
    public final List<PartMatcher> seconds = new ArrayList<>();
    /**
     * 拆分后的分
     */
    public final List<PartMatcher> minutes = new ArrayList<>();
    /**
     * 拆分后的时
     */
    public final List<PartMatcher> hours = new ArrayList<>();
    /**
     * 拆分后的天
     */
    public final List<PartMatcher> daysOfMonth = new ArrayList<>();
    /**
     * 拆分后的月
     */
    public final List<PartMatcher> months = new ArrayList<>();
    /**
     * 拆分后的星期
     */
    public final List<PartMatcher> daysOfWeek = new ArrayList<>();
    /**
     * 拆分后的年
     */
    public final List<PartMatcher> years = new ArrayList<>();
    /**
     * 表达式数量
     */
    public int patternCount;
    /**
     * 秒字段
     */
    public static final Part SECOND_TYPE = Part.SECOND;
    /**
     * 分钟字段
     */
    public static final Part MINUTE_TYPE = Part.MINUTE;
    /**
     * 小时字段
     */
    public static final Part HOUR_TYPE = Part.HOUR;
    /**
     * 天字段
     */
    public static final Part DAY_OF_MONTH_TYPE = Part.DAY_OF_MONTH;
    /**
     * 月字段
     */
    public static final Part MONTH_TYPE = Part.MONTH;
    /**
     * 星期字段
     */
    public static final Part DAY_OF_WEEK_TYPE = Part.DAY_OF_WEEK;
    /**
     * 年字段
     */
    public static final Part YEAR_TYPE = Part.YEAR;
    /**
     * 创建CronPattern
     */
    public CronPattern(String pattern) {
        // An invalid field makes the constructor throw a CronException that names the field and
        // the failing sub-pattern.
        this.pattern = pattern;
        // 初始化定时模式
        parsePatterns(this.pattern);
    }
    /**
     * 字段是否匹配，无对应下标的匹配器时视为匹配
     */
    public static boolean matchesField(List<PartMatcher> fieldMatchers, int index, int value) {
        // When the list has no entry at this index, the field counts as matched; otherwise the
        // matcher at that index decides.
        return fieldMatchers.size() <= index || fieldMatchers.get(index).match(value);
    }
    /**
     * 是否匹配
     */
    public static boolean matchesDay(PartMatcher matcher, int dayOfMonth, int month, boolean isLeapYear) {
        // A DayOfMonthMatcher is also given the month and leap-year flag, so its answer can depend
        // on the length of the month, while any other matcher sees only the day number.
        if (matcher instanceof DayOfMonthMatcher) return ((DayOfMonthMatcher)matcher).match(dayOfMonth, month, isLeapYear);
        return matcher.match(dayOfMonth);
    }
    /**
     * 是否时间匹配
     */
    public boolean matches(final long millis, final boolean secondsPrecision) {
        // The JVM default time zone is read on each call, so changing it changes how later calls
        // read the same millis.
        return matchesTime(TimeZone.getDefault(), millis, secondsPrecision);
    }
    /**
     * 是否时间匹配
     */
    public boolean matchesCalendar(final GregorianCalendar calendar, final boolean secondsPrecision) {
        final int second = calendar.get(Calendar.SECOND);
        final int minute = calendar.get(Calendar.MINUTE);
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months run from 0 to 11, so January (0) becomes 1 to match the 1-12 range of
        // cron months.
        final int month = calendar.get(Calendar.MONTH) + 1;
        // Calendar gives Sunday as 1 through Saturday as 7, and subtracting 1 maps this to Sunday
        // 0 through Saturday 6.
        final int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        final int year = calendar.get(Calendar.YEAR);
        final boolean isLeapYear = calendar.isLeapYear(year);

        // Sub-patterns are ORed: the first one whose fields all match returns true, and without
        // second precision the seconds field is skipped.
        for (int index = 0; index < this.patternCount; index++) {
            if ((!secondsPrecision || seconds.get(index).match(second)) &&
                minutes.get(index).match(minute) &&
                hours.get(index).match(hour) &&
                matchesDay(daysOfMonth.get(index), dayOfMonth, month, isLeapYear) &&
                months.get(index).match(month) &&
                daysOfWeek.get(index).match(dayOfWeek) &&
                matchesField(years, index, year)
            ){
                return true;
            }
        }
        return false;
    }
    /**
     * 是否时间匹配
     */
    public boolean matchesTime(final TimeZone zone, final long millis, final boolean secondsPrecision) {
        // A new calendar is built on each call, so matching shares no mutable calendar between
        // threads.
        final GregorianCalendar calendar = new GregorianCalendar(zone);
        calendar.setTimeInMillis(millis);
        return matchesCalendar(calendar, secondsPrecision);
    }
    /**
     * 解析多个定时匹配模式，每个定时模式用|分隔开
     */
    public final void parsePatterns(final String pattern) {
        // Each piece between | characters goes through parseOne in order, so its matchers take the
        // next index in every list.
        for (String p : StrUtil.split(pattern, '|')) parseOne(p);
    }
    /**
     * 解析定时模式
     */
    public final void parseOne(final String pattern) {
        // Each single whitespace character separates fields, so two spaces in a row produce an
        // empty field that counts toward the length.
        final String[] parts = pattern.split("\\s");
        // Six or seven fields mean a leading seconds field, and seven also means a trailing year
        // field.
        final boolean isS = 6 == parts.length || 7 == parts.length;
        if (!isS && 5 != parts.length) throw new CronException("Pattern [{}] is invalid, it must be 5-7 parts!", pattern);
        // The offset shifts the remaining fields: with 6 fields the minute is parts[1] and day of
        // week parts[5], and with 5 fields they are parts[0] and parts[4].
        final int offset = isS ? 1 : 0;

        if (1 == offset) {
            try {
                this.seconds.add(PartParser.of(SECOND_TYPE).parse(parts[0]));
            } catch (final Exception e) {
                throw new CronException(e, "Invalid pattern [{}], parsing 'second' field error!", pattern);
            }
        } else {
            // With no seconds field, the seconds matcher is fixed to the current second at parse
            // time, so parsing at 12:00:07 matches only second 7 when second precision is used.
            this.seconds.add(PartParser.of(SECOND_TYPE).parse(String.valueOf(DateUtil.date().second())));
        }

        try {
            this.minutes.add(PartParser.of(MINUTE_TYPE).parse(parts[offset]));
        } catch (final Exception e) {
            throw new CronException(e, "Invalid pattern [{}], parsing 'minute' field error!", pattern);
        }

        try {
            this.hours.add(PartParser.of(HOUR_TYPE).parse(parts[offset + 1]));
        } catch (final Exception e) {
            throw new CronException(e, "Invalid pattern [{}], parsing 'hour' field error!", pattern);
        }

        try {
            this.daysOfMonth.add(PartParser.of(DAY_OF_MONTH_TYPE).parse(parts[offset + 2]));
        } catch (final Exception e) {
            throw new CronException(e, "Invalid pattern [{}], parsing 'day of month' field error!", pattern);
        }

        try {
            this.months.add(PartParser.of(MONTH_TYPE).parse(parts[offset + 3]));
        } catch (final Exception e) {
            throw new CronException(e, "Invalid pattern [{}], parsing 'month' field error!", pattern);
        }

        try {
            this.daysOfWeek.add(PartParser.of(DAY_OF_WEEK_TYPE).parse(parts[offset + 4]));
        } catch (final Exception e) {
            throw new CronException(e, "Invalid pattern [{}], parsing 'day of week' field error!", pattern);
        }

        // Only the seven-field form has a year, and it is read from parts[6].
        if (7 == parts.length) {
            try {
                this.years.add(PartParser.of(YEAR_TYPE).parse(parts[6]));
            } catch (final Exception e) {
                throw new CronException(e, "Invalid pattern [{}], parsing 'year' field error!", pattern);
            }
        } else {
            // With no year part, an AlwaysTrueMatcher accepts every year and keeps years aligned with
            // the other lists.
            this.years.add(new AlwaysTrueMatcher());
        }
        // The count rises only after all seven lists have their entry, so indices 0 to
        // patternCount-1 are valid in every list that matchesCalendar reads.
        this.patternCount++;
    }
    @Override
    public String toString() {
        // The whole raw expression is returned, including every |-separated sub-pattern.
        return this.pattern;
    }
}
