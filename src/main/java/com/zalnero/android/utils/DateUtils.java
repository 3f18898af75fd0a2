/*
 * Splits an epoch millisecond time into local calendar fields, using Calendar's default time zone
 * and locale.
 */
package com.zalnero.android.utils;

import java.util.Calendar;

/**
 * 说明：日期工具
 **/
public class DateUtils {
    /**
     * 将毫秒时间拆分为本地时间的年、月(1-12)、日、时、分、秒
     *
     * @param milliseconds 自1970-01-01起的毫秒数
     * @return 依次为年、月、日、时、分、秒的数组
     */
    public static int[] splitDate(long milliseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        // Calendar.MONTH counts from 0, hence the +1; HOUR_OF_DAY is the 24-hour field.
        return new int[]{
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND)};
    }
}
