/*
 * Finds the instants that match a cron pattern by stepping through a millisecond range one second
 * or one minute at a time and testing each step with CronPattern.matches. The string and Date
 * overloads all end in findDates, while findDatesFrom and nextDate stop the search at the end of
 * the start date's year, so a first match in a later year gives an empty list or null.
 */
package app.cron;

import cn.hutool.core.lang.Assert;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 定时序列生成
 */
public class CronDates {
    /**
     * 从指定时间开始匹配Cron表达式
     */
    public static List<Date> findDates(CronPattern pattern, long start, long end, int count, boolean withSeconds) {
        // The range must be non-empty: equal start and end fail as well as a reversed pair.
        Assert.isTrue(start < end, "Start date is later than end !");
        final List<Date> result = new ArrayList<>(count);

        // Steps are not aligned to whole seconds or minutes, so with minute steps from 10:00:30
        // the instants tested are 10:00:30, 10:01:30 and so on, and each returned Date keeps the
        // start's seconds and millis.
        final long step = (withSeconds ? DateUnit.SECOND : DateUnit.MINUTE).getMillis();
        long start1 = start;
        while (start1 < end) {
            if (pattern.matches(start1, withSeconds)) {
                result.add(DateUtil.date(start1));
                // The check runs only after an add, so a count of zero still returns the first
                // match found.
                if (result.size() >= count) break;
            }
            start1 += step;
        }
        return result;
    }
    /**
     * 从指定时间开始匹配
     */
    public static List<Date> findDatesFor(String cronExpression, long min, long max, int num, boolean secondPrecision) {
        return  findDates(new CronPattern(cronExpression), min, max, num, secondPrecision);
    }
    /**
     * 从指定时间开始匹配
     */
    public static List<Date> findDatesFrom(String cronExpression, Date start, int numDatesToGet, boolean secondPrecision) {
        return findDatesBetween(cronExpression,start, DateUtil.endOfYear(start), numDatesToGet, secondPrecision);
    }
    /**
     * 从指定时间开始匹配
     */
    public static List<Date> findDatesBetween(String cronExpression, Date min, Date max, int numDatesToGet, boolean secondPrecision) {
        return  findDatesFor(cronExpression, min.getTime(), max.getTime(), numDatesToGet, secondPrecision);
    }
    /**
     * 从指定时间开始匹配
     */
    public static Date nextDate(CronPattern pattern, Date min, boolean secondPrecision) {
        // The end of the year is exclusive, and null means no instant before it matched.
        List<Date> result = findDates(pattern, min.getTime(), DateUtil.endOfYear(min).getTime(), 1, secondPrecision);
        return CollUtil.isNotEmpty(result)? result.get(0) : null;
    }
}
