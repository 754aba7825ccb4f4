/*
 * Static helpers for a color-measuring app: Lab color difference and grading, palettes built from
 * ColorsBean pages fetched by ColorsBeanDaoHelper or read from an Excel asset, number formatting,
 * regex checks, rounded GradientDrawable backgrounds, random colors, and device checks for
 * network, location, version and screen height. No method keeps state between calls. Each reads
 * only its arguments, the class constants, the DAO pages or the platform services it gets from the
 * Context. Grading runs a value through formatDouble before the band comparisons.
 * getSeekBarColors(List) expects a flat list with three entries for each output color.
 */
package com.dorvirio.fabriexpert.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.dorvirio.fabriexpert.greendao.ColorsBeanDaoHelper;
import com.dorvirio.fabriexpert.model.LabRgb;
import com.dorvirio.fabriexpert.model.dao.ColorsBean;
import com.dorvirio.fabriexpert.model.qc.MissionModel;
import com.dorvirio.fabriexpert.model.qc.analysis.ProductControllerModel;

import java.io.InputStream;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jxl.Sheet;
import jxl.Workbook;

public class ArgusUtils {

    public static final String EMAIL2 = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
    /**
     * Used by validatePhone and isPhone: a 1, then a digit from 3 to 9, then nine more digits, for
     * eleven digits in all.
     */
    public static final String PHONE = "^1[3-9]\\d{9}$";
    /**
     * Example: 010-12345678 and 075512345678 both match, and the leading 0 is required.
     */
    public static final String FIXED_PHONE = "^0\\d{2,3}-?\\d{7,8}$"; //固定电话格式为区号—数字或者区号数字
    /**
     * Used by validateEmail: the local part takes letters, digits and many punctuation marks, and
     * the domain needs no dot, so a@b matches.
     */
    private static final String EMAIL = "^[a-zA-Z0-9#_~!$&'()*+,;=:.\"(),:;<>@\\[\\]\\\\]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*$";
    public static final String PHONE1 = "^(13[4,5,6,7,8,9]|15[0,8,9,1,7]|188|187)\\d{8}$"; //较全的手机号验证
    //设备 指令 tag
    public static final int TAG_DEVICE_INFO = 0x33, TAG_POWER = 0x34, TAG_WDSD = 0x35,
            TAG_ADJUST_WHITE = 0x37, TAG_ADJUST_BLACK = 0x38, TAG_MEASURE = 0x39;

    /**
     * Returns the Euclidean distance between two Lab colors, the CIE76 difference, and gives 0 if
     * either argument is null. Example: 50/0/0 against 53/4/0 gives sqrt(9 + 16 + 0) = 5.
     */
    public static double getAberrationValue(LabRgb current, LabRgb past) {
        if (current == null || past == null) return 0;
        return Math.sqrt((current.L - past.L) * (current.L - past.L) + (current.a - past.a) * (current.a - past.a)
                + (current.b - past.b) * (current.b - past.b));
    }

    /**
     * Computes the same distance, measured only against the first ProductCollers entry; a null
     * model, a null list or an empty list gives 0.
     */
    public static double getAberrationValue(double L, double a, double b, MissionModel model) {
        if (model == null || model.ProductCollers == null || model.ProductCollers.size() <= 0) {
            return 0;
        }

        ProductControllerModel productControllerModel = model.ProductCollers.get(0);
        return Math.sqrt((L - productControllerModel.L) * (L - productControllerModel.L) +
                (a - productControllerModel.a) * (a - productControllerModel.a)
                + (b - productControllerModel.b) * (b - productControllerModel.b));
    }

    /**
     * Rejects only text that starts or ends with a dot, or is a lone minus sign, so ".5", "5." and
     * "-" fail while "1.5", "-3" and the empty string pass. Null throws NullPointerException.
     */
    public static boolean isValidNum(String s) {
        if (s.startsWith(".") || s.endsWith(".") || s.equals("-")) {
            return false;
        }
        return true;
    }

    /**
     * Walks pages 1 to 63 and, from each page, keeps the bean whose colors_no splits on '-' into
     * exactly three parts with the largest third part. The first null or empty page ends the walk,
     * and a page with no such bean adds nothing.
     */
    public static List<ColorsBean> getColorBarList() {
        List<ColorsBean> list = new ArrayList<>();
        for (int page = 0; page < 63; page++) {
            List<ColorsBean> beanList = ColorsBeanDaoHelper.getDataByPage(page + 1);
            if (beanList == null || beanList.size() == 0) {
                break;
            }
            int maxIndex = -1;
            int maxNo = -1;
            for (int i = 0; i < beanList.size(); i++) {
                ColorsBean bean = beanList.get(i);
                if (TextUtils.isEmpty(bean.colors_no)) {
                    continue;
                }
                String[] strArray = bean.colors_no.split("-");
                if (strArray.length != 3) {
                    continue;
                }
                // A third part that is not an integer throws NumberFormatException out of the
                // method. Strict > keeps the first bean on ties: third parts 7, 12, 12 select
                // index 1.
                int tmp = Integer.parseInt(strArray[2]);
                if (tmp > maxNo) {
                    maxNo = tmp;
                    maxIndex = i;
                }
            }

            if (maxIndex > -1) {
                list.add(beanList.get(maxIndex));
            }
        }

        return list;
    }

    /**
     * Converts each bean's channels to an opaque ARGB int, keeping list order.
     */
    public static List<Integer> getChromaColors(List<ColorsBean> list) {
        List<Integer> colors = new ArrayList<>();
        for (ColorsBean bean : list) {
            colors.add(Color.rgb(bean.red, bean.green, bean.blue));
        }

        return colors;
    }

    /**
     * Averages 21 consecutive groups of three beans into 21 colors, so the list needs at least 63
     * entries or subList throws IndexOutOfBoundsException. A null or empty list returns 21 zeros.
     */
    public static int[] getSeekBarColors(List<ColorsBean> list) {
        int[] colors = new int[21];
        if (list == null || list.size() == 0) return colors;

        for (int i = 0; i < 21; i++) {
            int r = 0;
            int g = 0;
            int b = 0;

            List<ColorsBean> subs = list.subList(i * 3, (i + 1) * 3);
            int len = subs.size();
            //平均值
            for (ColorsBean bean : subs) {
                r += bean.red;
                g += bean.green;
                b += bean.blue;
            }
            // The channel sum is divided with integer division before Math.round, so the fraction
            // is dropped: reds 10, 11 and 11 sum to 32 and give 10.
            r = Math.round(r / len);
            g = Math.round(g / len);
            b = Math.round(b / len);

            colors[i] = Color.rgb(r, g, b);
        }

        return colors;
    }

    /**
     * Produces one average color per page for pages 1 to 63 and stops at the first empty page;
     * every bean counts, whatever its colors_no.
     */
    public static List<Integer> getAverageColorList() {
        List<Integer> list = new ArrayList<>();
        for (int page = 0; page < 63; page++) {
            List<ColorsBean> beanList = ColorsBeanDaoHelper.getDataByPage(page + 1);
            if (beanList == null || beanList.size() == 0) {
                break;
            }

            int r = 0;
            int g = 0;
            int b = 0;
            for (int i = 0; i < beanList.size(); i++) {
                ColorsBean bean = beanList.get(i);
                r += bean.red;
                g += bean.green;
                b += bean.blue;
            }

            // The size is never zero here, because an empty page broke out above.
            r = Math.round(r / beanList.size());
            g = Math.round(g / beanList.size());
            b = Math.round(b / beanList.size());

            list.add(Color.rgb(r, g, b));
        }

        return list;
    }

    /**
     * Always prints four decimals in plain notation, so 1.0E-5 gives 0.0000 and 12.5 gives
     * 12.5000. DecimalFormat rounds half-even and uses the default locale's separator.
     */
    public static String scientificNotation2String(Double values) {
        //使用DecimalFormat对象,获得需要格式化的格式
        DecimalFormat df = new DecimalFormat("0.0000");
        //对传过来的double类型的数据进行格式化
        String result = df.format(values);
        //返回给调用这个方法的人
        return result;
    }

    /**
     * Takes the letter from j modulo 26, with remainder 0 mapped to Z, and appends j / 26 only
     * when j exceeds 26. Examples: 1 gives A, 26 gives Z, 27 gives A1 and 28 gives B1.
     */
    public static String getBatchName(int j){
        StringBuilder builder = new StringBuilder();
        int index = j % LETTERS.length;
        String preTag = index == 0 ? "Z" : LETTERS[index - 1];
        builder.append(preTag);
        if (j > LETTERS.length) {
            int afterTag = j / LETTERS.length;
            builder.append(afterTag);
        }

        return builder.toString();
    }

    private static final String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Returns true only when an active network exists and reports itself available.
     */
    public static boolean isNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            return activeNetworkInfo.isAvailable();
        }
        return false;
    }

    /**
     * Only the exact strings 0.00 and 0.0 become 0; 0.000, -0.00, other text and null come back
     * unchanged.
     */
    public static String formatDoubleZero(String value) {
        if ("0.00".equals(value) || "0.0".equals(value)) {
            return "0";
        }

        return value;
    }

    /**
     * Empty or null input returns false before either regex runs, which keeps null away from
     * validatePhone; the mobile pattern is tried before the fixed-line one.
     */
    public static boolean isPhone(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return false;
        if (validatePhone(phoneNumber)) {
            return true;
        } else if (Pattern.compile(FIXED_PHONE).matcher(phoneNumber).matches()) {
            return true;
        }
        return false;
    }

    /**
     * Asks LocationManager whether the network or GPS provider is on, while isLocationEnabled
     * reads the secure settings instead.
     */
    public final static boolean isLocationEnable(Context context) {
        LocationManager locationManager = ((LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE));
        // 网络定位或GPS定位任一开启即可
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return network || gps;
    }

    /**
     * 判断手机是否开启了定位服务
     *
     * @param context
     * @return
     */
    public static boolean isLocationEnabled(Context context) {
        int locationMode;
        String locationProviders;

        // From KitKat on, a missing LOCATION_MODE setting counts as off. Older releases count any
        // non-empty allowed-providers string as on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                //读取定位模式，非关闭状态即开启了定位服务
                locationMode = Settings.Secure.getInt(context.getContentResolver(),
                        Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            //存在允许的定位提供者即开启了定位服务
            locationProviders = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * 获取程序版本号
     *
     * @param context
     * @return
     */
    public static long getVersionCode(Context context) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From Android P the long version code is returned, which also carries the major
            // version in its upper 32 bits. An unknown package gives 0.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }

    }

    /**
     * 获取程序版本名称
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        // A null context or an unknown package gives the empty string; versionName itself can
        // still be null.
        if (context == null) return "";
        PackageInfo packageInfo;
        try {
            packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }

    }

    /**
     * 验证邮箱地址是否正确
     *
     * @param email
     * @return
     */
    public static boolean validateEmail(String email) {
        // The pattern is compiled on every call, and a null email throws NullPointerException.
        Pattern regex = Pattern.compile(EMAIL);
        Matcher matcher = regex.matcher(email);
        return matcher.matches();
    }

    /**
     * 验证手机号码是否正确
     *
     * @param phoneNumber
     * @return
     */
    public static boolean validatePhone(String phoneNumber) {
        Pattern regex = Pattern.compile(PHONE);
        Matcher matcher = regex.matcher(phoneNumber);
        return matcher.matches();
    }

    /**
     * 判断是否为字母+数字组合
     */
    public static boolean isLetterDigit(String str) {
        // Accepts exactly eight characters, one letter or digit and then seven digits: A1234567
        // and 12345678 pass, AB123456 fails.
        String regex = "^[a-z0-9A-Z]\\d{7}$";
        return str.matches(regex);
    }

    /**
     * 基准色L/a/b值 保留两位小数
     */
    public static String formatNumber(double values) {
        // Rounds the exact binary value half-up to two places, then %.2f prints it with the
        // default locale's separator. NaN or infinity throws NumberFormatException, since nothing
        // catches it.
        BigDecimal bigDecimal = new BigDecimal(values);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return String.format("%.2f", bigDecimal);
    }

    public static double formatDouble(double values) {
        double value;
        try {
            // Rounding the Double.toString form means 2.675 becomes 2.68. A NaN or infinite value
            // makes BigDecimal throw, and the catch returns the input.
            value = new BigDecimal(new Double(values).toString()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            value = values;
            e.printStackTrace();
        }
        return value;
    }

    /**
     * new BigDecimal(values) uses the exact binary value, so 2.675, stored slightly below, rounds
     * to 2.67 at two digits. A negative digits value rounds to tens and up, and NaN is returned as
     * given.
     */
    public static double formatNumber(double values, int digits) {
        double value;
        try {
            value = new BigDecimal(values).setScale(digits, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (Exception e) {
            value = values;
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Fills with one color and rounds all four corners by raius in dp, converted to pixels by
     * DensityUtil.dp2px.
     */
    public static GradientDrawable getDrawable(Context context, int color, int raius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(DensityUtil.dp2px(context, raius));
        return bg;
    }

    /**
     * The fill comes from three RGB channels, and the corner radius is fixed at 4 dp.
     */
    public static GradientDrawable getDrawable(Context context, int color, int color2, int color3) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(genColor(color, color2, color3));
        bg.setCornerRadius(DensityUtil.dp2px(context, 4));
        return bg;
    }

    /**
     * 带边框
     */
    public static GradientDrawable getDrawable4Stroke(Context context, int color, int color2, int color3, int btnStrokeColor) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.rgb(color, color2, color3));
        bg.setStroke(DensityUtil.dp2px(context, 1.5f), btnStrokeColor);
        return bg;
    }

    /**
     * setCornerRadii takes an x and a y radius for each corner, in the order top-left, top-right,
     * bottom-right, bottom-left, so indices 4 to 7 hold the bottom corners.
     */
    public static GradientDrawable getDrawable(Context context, int color, int color2, int color3, int radius) {
        GradientDrawable bg = new GradientDrawable();
        int radis = DensityUtil.dp2px(context, radius);
        // 仅下方两个角为圆角
        float[] radii = new float[8];
        radii[0] = 0;
        radii[1] = 0;
        radii[2] = 0;
        radii[3] = 0;
        radii[4] = radis;
        radii[5] = radis;
        radii[6] = radis;
        radii[7] = radis;
        bg.setCornerRadii(radii);
        bg.setColor(genColor(color, color2, color3));
        return bg;
    }

    /**
     * Uses the same shape as the single-color overload, with the fill given as three channels.
     */
    public static GradientDrawable getDrawable4Radius(Context context, int color, int color2, int color3, int radius) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(genColor(color, color2, color3));
        bg.setCornerRadius(DensityUtil.dp2px(context, radius));
        return bg;
    }

    /**
     * Each channel is drawn uniformly from 0 to 255, and the color is fully opaque.
     */
    public static int randomColor() {
        Random rand = new Random();
        return Color.rgb(rand.nextInt(256), rand.nextInt(256), rand.nextInt(256));
    }

    public static int genColor(int color, int color2, int color3) {
        return Color.rgb(color, color2, color3);
    }

    /**
     * @param context
     * @param fileName excel文件名
     * @param sheetNum
     * @return 每行数据对应的颜色列表
     */
    public static ArrayList<ColorsBean> getExcelData(Context context, String fileName, int sheetNum) {
        ArrayList<ColorsBean> list = new ArrayList<ColorsBean>();
        AssetManager am = context.getAssets();
        try {
            InputStream is = am.open(fileName);
            Workbook rwb = Workbook.getWorkbook(is);
            Sheet rs = rwb.getSheet(sheetNum);
            int rsRows = rs.getRows();
            for (int i = 1; i < rsRows; i++) {
                ColorsBean bean = new ColorsBean(rs.getCell(0, i).getContents().trim(),
                        rs.getCell(1, i).getContents(),
                        Double.parseDouble(rs.getCell(2, i).getContents()),
                        Double.parseDouble(rs.getCell(3, i).getContents()),
                        Double.parseDouble(rs.getCell(4, i).getContents()),
                        Double.parseDouble(rs.getCell(5, i).getContents()),
                        Double.parseDouble(rs.getCell(6, i).getContents()),
                        Integer.parseInt(rs.getCell(7, i).getContents()),
                        Integer.parseInt(rs.getCell(8, i).getContents()),
                        Integer.parseInt(rs.getCell(9, i).getContents()),
                        Integer.parseInt(rs.getCell(10, i).getContents()),
                        Integer.parseInt(rs.getCell(11, i).getContents()),
                        Integer.parseInt(rs.getCell(12, i).getContents()),
                        Integer.parseInt(rs.getCell(13, i).getContents()),
                        Integer.parseInt(rs.getCell(14, i).getContents()),
                        Integer.parseInt(rs.getCell(15, i).getContents()),
                        rs.getCell(16, i).getContents());
                list.add(bean);
            }
            rwb.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns size random #RRGGBB strings; a size of 0 or less gives an empty list.
     */
    public static List<String> getSeekBarColors(int size) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add(getRandColor());
        }

        return list;
    }

    public static String getRandColor() {
        String r, g, b;
        Random random = new Random();
        r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        b = Integer.toHexString(random.nextInt(256)).toUpperCase();

        // toHexString gives one digit below 16, so padding keeps each channel two characters wide:
        // 10 becomes A, then 0A.
        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;

        return "#" + r + g + b;
    }

    /**
     * 获取真实屏幕高度
     *
     * @param context
     * @return
     */
    public static int getRealScreenHeight(Context context) {
        int heightPixels = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(dm);
            heightPixels = dm.heightPixels;
        }

        return heightPixels;
    }

    /**
     * Weighs the channels by 0.299, 0.587 and 0.114 and treats half of 255 as the threshold. Pure
     * green gives about 149.7 and counts as light; pure red gives 76.2.
     */
    public static boolean isLightColor(int color) {
        double gray = Color.red(color) * 0.299 + Color.green(color) * 0.587 + Color.blue(color) * 0.114;
        return gray >= 127.5;
    }

    /**
     * Grades run from 5 below 0.4 down to 1 from 11.6 up. Only NaN, which fails every comparison,
     * reaches the final "0".
     */
    public static String getGrade(double de) {
        // The value is rounded to two decimals, then compared with double literals. So 0.40
        // grades "4-5", and 2.10 is at or above 2.1 and grades "3-4".
        de = formatDouble(de);
        if (de < 0.4) {
            return "5";
        } else if (de >= 0.4 && de < 1.25) {
            return "4-5";
        } else if (de >= 1.25 && de < 2.1) {
            return "4";
        } else if (de >= 2.1 && de < 2.95) {
            return "3-4";
        } else if (de >= 2.95 && de < 4.1) {
            return "3";
        } else if (de >= 4.1 && de < 5.8) {
            return "2-3";
        } else if (de >= 5.8 && de < 8.2) {
            return "2";
        } else if (de >= 8.2 && de < 11.6) {
            return "1-2";
        } else if (de >= 11.6) {
            return "1";
        }
        return "0";
    }

    /**
     * Since && binds tighter than ||, the result is true when both thresholds are 0, or when
     * mAberrationValue lies within mDE to mAlarmValue inclusive. Inputs 1, 3, 2 give true; 1, 3, 4
     * give false; 0, 3, 2 give true.
     */
    public static boolean validateValue(double mDE, double mAlarmValue, double mAberrationValue) {
        return !((mDE != 0 && mAlarmValue == 0)
                || (mDE == 0 && mAlarmValue != 0)
                || (mDE != 0 && mAlarmValue != 0))
                || mAberrationValue >= mDE && mAberrationValue <= mAlarmValue;
    }
}
