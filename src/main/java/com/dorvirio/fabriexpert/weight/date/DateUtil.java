/*
 * Converts between date strings in several formats and builds the day cells for a month view.
 * DateDialog uses getCurrDate, formatShortDate, formatDate2, getSomeMonthDay and getMonth. A
 * 'yyyy-MM-dd' string selects a month, getMonth turns it into DateEntity cells padded to a
 * Sunday-first week, and the two format methods convert between that string, a 'Y年M月' label and a
 * 'Y/M/' prefix. Most parse failures are printed and end in an empty string, 0, false, null or the
 * current moment rather than an exception.
 */
package com.dorvirio.fabriexpert.weight.date;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

    /**
     * One shared instance, used by isToday for parsing; the per-thread copy below gives each
     * thread its own formatter for formatting.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    // 按时间范围文字得到起始时间
    public static String getDateStr(String text) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        String day = "";
        // Each recognised label moves the current moment back by one week, one month, three months
        // or one year; any other text returns the empty string.
        if (text.equals("近一周")) {
            cal.setTime(new Date());
            cal.add(Calendar.DATE, -7);
            day = sdf.format(cal.getTime());
        } else if (text.equals("近一个月")) {
            cal.setTime(new Date());
            cal.add(Calendar.MONTH, -1);
            day = sdf.format(cal.getTime());
        } else if (text.equals("近三个月")) {
            cal.setTime(new Date());
            cal.add(Calendar.MONTH, -3);
            day = sdf.format(cal.getTime());
        } else if (text.equals("近一年")) {
            cal.setTime(new Date());
            cal.add(Calendar.YEAR, -1);
            day = sdf.format(cal.getTime());
        }
        return day;
    }

    // 计算相差多少分钟，不含整天(结束时间 - 开始时间)
    public static long dateDiff(Date endDate, Date nowDate) {
        if (nowDate == null || endDate == null) {
            return 0;
        }
        long diff = endDate.getTime() - nowDate.getTime();// 这样得到的差值是毫秒级别
        // Whole days are split off and then left out of the result, so only the remainder counts:
        // a gap of 1 day 2 hours 5 minutes returns 125.
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        return minutes + hours * 60;
    }

    public static String DateToStr(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    public static Date StrToDate(String str) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // Returns null when str does not match 'yyyy-MM-dd HH:mm:ss'.
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    // 计算距现在相差多少分钟(现在 - 传入时间)
    public static long dateDiff(String str) {
        if(TextUtils.isEmpty(str)){
            return 0;
        }
        // Unlike the two-Date overload, this one counts days: 1 day 2 hours 5 minutes ago returns
        // 1565. Empty or unparsable input gives 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        Date now = new Date();
        long diff = now.getTime() - date.getTime();// 这样得到的差值是毫秒级别
        long days = diff / (1000 * 60 * 60 * 24);
        long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        return minutes + hours * 60 + days * 24 * 60;
    }

    public static String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * 获取当前日期
     */
    public static String getCurrDate(String format) {
        SimpleDateFormat dateformat = new SimpleDateFormat(format);
        Date date = new Date(System.currentTimeMillis());
        return dateformat.format(date);
    }

    /**
     * Parses 'yyyy-MM-dd' and returns the year, then 年, then the unpadded month and 月, so month 03
     * becomes 3月. An unparsable string gives the empty string.
     */
    public static String formatShortDate(String date) {
        SimpleDateFormat sformat = new SimpleDateFormat("yyyy-MM-dd");
        Date sdate = null;
        try {
            sdate = sformat.parse(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        if (sdate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdate);
            String rsString = calendar.get(Calendar.YEAR) + "年"
                    + (calendar.get(Calendar.MONTH) + 1) + "月";
            return rsString;

        }
        return "";

    }

    /**
     * Reverses formatShortDate's label into 'Y/M/', with an unpadded month and a trailing slash so
     * a caller can append a day. Unparsable text gives the empty string.
     */
    public static String formatDate2(String date) {
        SimpleDateFormat sformat = new SimpleDateFormat("yyyy年MM月");
        Date sdate = null;
        try {
            sdate = sformat.parse(date);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        if (sdate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdate);
            return calendar.get(Calendar.YEAR) + "/" + (calendar.get(Calendar.MONTH) + 1)+"/";

        }
        return "";

    }

    // 获取前后推移若干月后的月初日期
    public static String getSomeMonthDay(String date, int month) {
        Calendar ca = Calendar.getInstance();//得到当前日历
        try {
            // Any text after the month, such as a trailing '-dd', is ignored by parse. If parsing
            // fails, the calendar keeps the current moment, including its day.
            ca.setTime(new SimpleDateFormat("yyyy-MM").parse(date));//把时间设为传入月份的第一天
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Calendar is lenient by default, so month indexes past 11 or below 0 roll into the next
        // or previous year: index 11 plus 1 becomes January of the next year.
        ca.set(Calendar.MONTH, ca.get(Calendar.MONTH) + month);//按月数推移，正数向后，负数向前
        Date ti = ca.getTime();//生成一个Date对象
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDate.format(ti);
    }

    /**
     * Returns one cell per day of the month named by the 'yyyy-MM' start of date, preceded by
     * blank cells so that day one lands in its weekday column.
     */
    public static ArrayList<DateEntity> getMonth(String date) {
        ArrayList<DateEntity> mList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        try {
            Date sdate = new SimpleDateFormat("yyyy-MM").parse(date);
            calendar.setTime(sdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Day count for that month, for example 28 or 29 for February depending on the year.
        int monthDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= monthDays; i++) {
            DateEntity entity = new DateEntity();
            entity.date = getValue(calendar.get(Calendar.YEAR)) + "-" + getValue(calendar.get(Calendar.MONTH) + 1) + "-" + getValue(calendar.get(Calendar.DAY_OF_MONTH));
            // These fields are read before the calendar advances below, so each entry describes
            // its own day.
            entity.million = calendar.getTimeInMillis();
            entity.weekNum = calendar.get(Calendar.DAY_OF_WEEK);
            entity.day = getValue(calendar.get(Calendar.DAY_OF_MONTH));
            entity.weekName = getWeekName(entity.weekNum);
            entity.isToday = isToday(entity.date);
            if(entity.isToday){
                // Today's cell starts selected, and DateDialog's confirm reads that flag.
                entity.isSelected = true;
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            mList.add(entity);
        }

        DateEntity firstBean = mList.get(0);//获取第一天
        // DAY_OF_WEEK is 1 for Sunday, so week - 1 blanks are added. A month starting on a
        // Wednesday (4) gets 3 blanks and one starting on a Sunday gets none, so a 30-day month
        // starting on a Wednesday yields 33 entries.
        int week = firstBean.weekNum;

        //在第一天前补空位，对齐星期
        for (int i = 0; i < week - 1; i++) {
            mList.add(0, new DateEntity());
        }
        return mList;

    }

    public static boolean isToday(String date) {
        Date d1 = null;
        try {
            // Returns false when date does not parse as 'yyyy-MM-dd'. Otherwise it compares the
            // two formatted day strings, so the time of day is ignored.
            d1 = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date d2 = new Date();

        if (d1 != null && dateFormater.get().format(d2).equals(dateFormater.get().format(d1))) {//同一天
            return true;
        } else {
            return false;
        }

    }

    public static String getValue(int data) {
        // Pads values below 10 with one leading zero: 7 becomes '07' and 12 stays '12'.
        return String.valueOf(data > 9 ? data : ("0" + data));
    }



    private static String getWeekName(int weekNum) {
        String weekName = "";
        // Maps Calendar DAY_OF_WEEK values 1 to 7, Sunday first, to Chinese weekday names; any
        // other value gives the empty string.
        switch (weekNum) {
            case 1:
                weekName = "星期日";
                break;
            case 2:
                weekName = "星期一";
                break;
            case 3:
                weekName = "星期二";
                break;
            case 4:
                weekName = "星期三";
                break;
            case 5:
                weekName = "星期四";
                break;
            case 6:
                weekName = "星期五";
                break;
            case 7:
                weekName = "星期六";
                break;
        }
        return weekName;
    }
}
