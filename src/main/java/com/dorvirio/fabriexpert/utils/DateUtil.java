/*
 * Formats and parses dates with SimpleDateFormat patterns, computes look-back start times and
 * minute differences, and builds one month's day list for a calendar grid. Most methods create
 * their own formatter on each call. isToday instead parses with the shared static dateFormat and
 * compares through a per-thread formatter. getDayList is the one multi-step path: it parses a
 * yyyy-MM month, fills one DateBean per day using getValue, getWeekName and isToday, then pads the
 * front with blank beans. Parse failures are printed and become null, an empty string, zero,
 * false, an empty list or the current time, depending on the method.
 */
package com.dorvirio.fabriexpert.utils;

import android.text.TextUtils;

import com.dorvirio.fabriexpert.model.beans.DateBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    /**
     * Shared by every caller and used by isToday for parsing; parse reads a leading yyyy-MM-dd and
     * ignores any text after it.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public static String getMonthDay(Date date) {
        // Month and day only, zero-padded: month 3 day 7 gives 03-07.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        return format.format(date);
    }

    public static String getDateStr(int day) {
        // Maps a range code to the start of that range, counted back from now: 1 is seven days, 2
        // one month, 3 three months and 4 one year. Any other code returns an empty string, and
        // the result keeps the current time of day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        String date = "";
        if (day == 1) {
            calendar.setTime(new Date());
            calendar.add(Calendar.DATE, -7);
            Date date1 = calendar.getTime();
            date = format.format(date1);
        } else if (day == 2) {
            calendar.setTime(new Date());
            // Adding months clamps the day to the target month's length, so the 31st minus one
            // month in a 30-day month lands on the 30th.
            calendar.add(Calendar.MONTH, -1);
            Date date1 = calendar.getTime();
            date = format.format(date1);
        } else if (day == 3) {
            calendar.setTime(new Date());
            calendar.add(Calendar.MONTH, -3);
            Date date1 = calendar.getTime();
            date = format.format(date1);
        } else if (day == 4) {
            calendar.setTime(new Date());
            calendar.add(Calendar.YEAR, -1);
            Date date1 = calendar.getTime();
            date = format.format(date1);
        }
        return date;
    }

    /*
     *计算日期起始时间
     */
    public static String getDateStr(String day) {
        // Same ranges as getDateStr(int) but keyed by labels: 近一周 one week, 近一个月 one month, 近三个月
        // three months, 近一年 one year; 不限, an empty string or an unknown label give an empty
        // string.
        boolean flag = day.equals("不限");
        String date = "";
        if (!flag && !TextUtils.isEmpty(day)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Calendar calendar = Calendar.getInstance();
            if (day.equals("近一周")) {
                calendar.setTime(new Date());
                calendar.add(Calendar.DATE, -7);
                Date date1 = calendar.getTime();
                date = format.format(date1);
            } else if (day.equals("近一个月")) {
                calendar.setTime(new Date());
                calendar.add(Calendar.MONTH, -1);
                Date date1 = calendar.getTime();
                date = format.format(date1);
            } else if (day.equals("近三个月")) {
                calendar.setTime(new Date());
                calendar.add(Calendar.MONTH, -3);
                Date date1 = calendar.getTime();
                date = format.format(date1);
            } else if (day.equals("近一年")) {
                calendar.setTime(new Date());
                calendar.add(Calendar.YEAR, -1);
                Date date1 = calendar.getTime();
                date = format.format(date1);
            }
        }
        return date;
    }

    /*
     *计算时间差（分钟，不计整天）
     */
    public static long dateDiff(Date startTime, Date endTime) {
        if (startTime != null && endTime != null) {
            // Start minus end, so a start later than the end gives a positive count. Example:
            // start 1 day 3 h 20 min after end gives day 1, hour 3, minute 20, and the result is
            // 3*60+20 = 200.
            long ms = startTime.getTime() - endTime.getTime();// 获取一个时间差,单位是毫秒
            long ss = 1000;
            long mi = ss * 60;
            long hh = mi * 60;
            long dd = hh * 24;
            long day = ms / dd;
            long hour = (ms - day * dd) / hh;
            long minute = (ms - day * dd - hour * hh) / mi;
            return hour * 60 + minute;
        } else {
            // A null argument returns 0, the same value as two equal times.
            return 0;
        }
    }

    /*
     *把日期转换为特定格式，例如:1970-01-01 00:00:00格式
     */
    public static String DateToStr(Date date) {
        // Same pattern that StrToDate parses, so its output reads back with StrToDate.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /*
     *把代特殊字符的日期转换为日期（date）
     */
    public static Date StrToDate(String str) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // Text that does not start with yyyy-MM-dd HH:mm:ss leaves date null, and null is
            // returned.
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /*
     *计算时间差：现在的时间 和 特殊字符的时间的时间差
     */
    public static long dateDiff(String str) {
        if (TextUtils.isEmpty(str)) return 0;
        // Slashes and no seconds, the same pattern formatDate2(Date) writes.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date startTime = null;
        try {
            startTime = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable text returns 0, the same as an empty string.
            return 0;
        }
        Date endTime = new Date();
        long nm = 1000 * 60; // 一分钟的毫秒数
        long hh = nm * 60; // 一小时的毫秒数
        long dd = hh * 24; // 一天的毫秒数
        long diff = endTime.getTime() - startTime.getTime();// 获取一个时间差,单位是毫秒
        long day = diff / dd; // 计算差多少天
        long hour = diff % dd / hh; // 计算差多少小时
        long minute = diff % dd % hh / nm; // 计算差多少分钟
        // Rebuilds total whole minutes from the parts: 1 day 2 h 5 min gives (24+2)*60+5 = 1565. A
        // time in the future gives a negative count.
        return (day * 24 + hour) * 60 + minute;
    }

    /**
     * 格式化日期时间：yyyy/MM/dd HH:mm:ss
     *
     * @param date date
     * @return String
     */
    public static String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return sdf.format(date);
    }

    public static String formatDate2(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return sdf.format(date);
    }

    /**
     * @param date date
     * @return yyyy-MM-dd string
     */
    public static String formatShortDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    public static String getCurrDate(String formatStr) {
        // The caller supplies the pattern; an invalid pattern makes the SimpleDateFormat
        // constructor throw IllegalArgumentException.
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        return format.format(new Date(System.currentTimeMillis()));
    }

    /**
     * yyyy年M月
     */
    public static String formatShortDate(String date1) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date2 = null;
        try {
            date2 = format.parse(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date2 != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date2);
            // Calendar.MONTH is zero-based, hence the +1; the month is not padded, so 03 in the
            // input prints as 3月.
            return cal.get(Calendar.YEAR) + "年" + (cal.get(Calendar.MONTH) + 1) + "月";
        } else {
            // Empty string when the input does not parse as yyyy-MM-dd.
            return "";
        }
    }

    public static String formatDate2(String date1) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date2 = null;
        try {
            date2 = format.parse(date1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date2 != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date2);
            // Gives yyyy/M/d without zero padding, unlike formatDate2(Date), which pads and adds
            // the time.
            return cal.get(Calendar.YEAR) + "/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.DAY_OF_MONTH);
        } else {
            return "";
        }
    }

    /**
     * 根据月份字符串(yyyy-MM)，获取之后第i个月的日期(yyyy-MM-dd)
     */
    public static String getSomeMonthDay(String str, int i) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        try {
            // Parsing yyyy-MM sets day 1 of that month at midnight; if parsing fails, the calendar
            // keeps the current date and time and the offset is applied to that.
            cal.setTime(sdf.parse(str));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int month = cal.get(Calendar.MONTH);
        // Calendar is lenient by default, so a month past 11 rolls into the next year: November
        // (10) plus i = 3 gives 13, which is February of the next year, printed with day 01.
        cal.set(Calendar.MONTH, month + i);
        Date date = cal.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 根据月份字符串(yyyy-MM)，获取该月的日期列表，列表前面按星期补空位
     */
    public static ArrayList<DateBean> getDayList(String str) {
        ArrayList<DateBean> days = new ArrayList<>();
        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            cal.setTime(sdf.parse(str));
            // Number of days in the parsed month, for example 28 or 29 for February.
            int days_count = cal.getActualMaximum(Calendar.DATE);
            int i = 1;
            while (i <= days_count) {
                DateBean dateBean = new DateBean();
                // getValue padding makes this yyyy-MM-dd, the form that isToday parses.
                dateBean.date = getValue(cal.get(Calendar.YEAR)) + "-" + getValue(cal.get(Calendar.MONTH) + 1) + "-" + getValue(cal.get(Calendar.DAY_OF_MONTH));
                dateBean.million = cal.getTimeInMillis();
                dateBean.weekNum = cal.get(Calendar.DAY_OF_WEEK);
                dateBean.day = getValue(cal.get(Calendar.DAY_OF_MONTH));
                dateBean.weekName = getWeekName(dateBean.weekNum);
                dateBean.isToday = isToday(dateBean.date);
                // Advancing only after the fields are read keeps each bean on its own day; the
                // loop runs exactly days_count times.
                cal.add(Calendar.DAY_OF_MONTH, 1);
                days.add(dateBean);
                i++;
            }
            // DAY_OF_WEEK runs from 1 (Sunday) to 7, so weekNum - 1 blanks go in front: a month
            // starting on Wednesday (4) gets 3 empty beans, and the grid's first column is Sunday.
            int allDays = days.get(0).weekNum - 1;
            for (int j = 0; j < allDays; j++) {
                days.add(0, new DateBean());
            }
        } catch (ParseException e) {
            // A month string that does not parse ends up here, and the list is returned empty.
            e.printStackTrace();
        }
        return days;
    }

    public static boolean isToday(String str) {
        Date date = null;
        try {
            date = dateFormat.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date today = new Date();
        // A parse failure leaves date null and returns false; both sides are reformatted to
        // yyyy-MM-dd, so only the calendar day is compared, not the time.
        return date != null && dateFormater.get().format(today).equals(dateFormater.get().format(date));
    }

    /**
     * Each thread that calls get() receives its own SimpleDateFormat from initialValue, so this
     * formatter is not shared across threads.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    public static String getValue(int i) {
        // Pads single digits to two characters: 7 gives 07 and 12 stays 12. The ternary yields an
        // Integer or a String, and String.valueOf turns either into text.
        return String.valueOf(i > 9 ? i : "0" + i);
    }

    /**
     * Maps Calendar.DAY_OF_WEEK (1 Sunday through 7 Saturday) to the Chinese weekday name; values
     * outside 1-7 give an empty string.
     */
    private static String getWeekName(int i) {
        String week = "";
        switch (i) {
            case 1: {
                week = "星期日";
                break;
            }
            case 2: {
                week = "星期一";
                break;
            }
            case 3: {
                week = "星期二";
                break;
            }
            case 4: {
                week = "星期三";
                break;
            }
            case 5: {
                week = "星期四";
                break;
            }
            case 6: {
                week = "星期五";
                break;
            }
            case 7: {
                week = "星期六";
                break;
            }
        }
        return week;
    }
}
