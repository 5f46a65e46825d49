/*
 * Converts between epoch milliseconds, Date objects and formatted date strings, and keeps an
 * optional clock supplied from outside the device. setNetNowTime seeds the static netNowTime and,
 * on its first call, starts a Timer whose task adds 1000 ms every second;
 * getNowTimeAllowSystemFallback, getNetNowTime and hasValidNetTime read that value, and the first
 * falls back to the device clock while the value is not positive. The remaining static helpers
 * work independently of that clock and create their formatters and calendars on each call rather
 * than sharing them. Most parsing helpers catch ParseException and return a fallback value (empty
 * string, 0, -1, null, the input or the current time) instead of throwing.
 */
package com.ixretro.abegal.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 时间操作工具类
 */
public class ABTimeUtil {

    /**
     * Epoch milliseconds set from outside the device; it stays 0 until setNetNowTime runs, and
     * readers treat any value of 0 or below as not set.
     */
    private static long netNowTime;
    /**
     * Created on the first setNetNowTime call and null before that, so startTimerTask depends on
     * that call having run first.
     */
    private static Timer timer;
    /**
     * One shared task instance; a TimerTask can be scheduled only once, so it belongs to the
     * single Timer created in setNetNowTime.
     */
    static TimerTask task = new TimerTask() {
        @Override
        public void run() {
            // Each one-second run adds 1000 ms, so after seeding the stored value moves forward at
            // the same rate as a wall clock.
            netNowTime = netNowTime + 1000;
        }
    };

    /**
     * Only the first call creates the Timer; later calls just overwrite the value, and the running
     * task keeps ticking from the new value.
     */
    public static void setNetNowTime(long netNowTime) {
        ABTimeUtil.netNowTime = netNowTime;
        if (null == timer) {
            timer = new Timer();
            startTimerTask();
        }
    }

    /**
     * Reads the field into a local once, so the check and the returned value are the same reading;
     * with nothing set, 0 selects the device clock.
     */
    public static long getNowTimeAllowSystemFallback() {
        long netNowTime = ABTimeUtil.netNowTime;
        return netNowTime <= 0 ? obtainDefaultTime() : netNowTime;
    }

    /**
     * Needs timer to be non-null and task to be unscheduled; the Timer class throws
     * IllegalStateException if the same task is scheduled a second time. The delay of 0 runs the
     * first tick at once, so right after seeding the stored value is already 1000 ms ahead.
     */
    public static void startTimerTask() {
        timer.scheduleAtFixedRate(task, 0, 1000);
    }

    /**
     * Pattern strings for SimpleDateFormat, shared by the helpers below and available to callers.
     */
    public static final String YYYY = "yyyy";
    public static final String YYYY_MM = "yyyy-MM";
    public static final String DD = "dd";
    public static final String MM = "MM";
    public static final String YYYY_MM_P = "yyyy.MM";

    public static final String YYYY_MM_DD = "yyyy-MM-dd";

    public static final String MM_DD = "MM-dd";
    public static final String MM_DD_ZH = "MM月dd日";
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYY_M_D = "yyyy-M-d";
    public static final String HH_MM = "HH:mm";
    public static final String HH_MM_SS = "HH:mm:ss";


    /**
     * Patterns ending in _RF have no separators, for example HHmmss produces 093005.
     */
    public static final String YYYY_MM_DD_RF = "yyyyMMdd";
    public static final String HH_RF = "HH";
    public static final String MM_RF = "mm";
    public static final String HH_MM_RF = "HHmm";
    public static final String HH_MM_SS_RF = "HHmmss";

    public static final String YYYY_MM_DD_HH_MM_SS_RF = "yyyyMMddHHmmss";

    /**
     * get current time
     * */
    public static int[] obtainCurrentTime() {
        // Fills [year, month, day] in the default zone; 1 is added to the month because
        // Calendar.MONTH counts from 0, so the middle value runs 1 to 12.
        int[] data = new int[3];
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        data[0] = calendar.get(Calendar.YEAR);
        data[1] = calendar.get(Calendar.MONTH) + 1;
        data[2] = calendar.get(Calendar.DAY_OF_MONTH);
        return data;
    }

    /**
     * SimpleDateFormat is not thread safe,max use local parament
     */

    public static String string2Partten(String dateStr, String inputPartten, String outPartten) {
        // Locale.US keeps the digits and month names independent of the device language. Any
        // exception during parsing or formatting gives an empty string.
        SimpleDateFormat format = new SimpleDateFormat(outPartten, Locale.US);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(inputPartten, Locale.US);
        try {
            return format.format(simpleDateFormat.parse(dateStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Returns -1 when the text does not match the pattern, which callers can tell apart from a
     * real timestamp only if they never pass times before the epoch.
     */
    public static long string2Millis(String time, String dateFormat) {
        try {
            SimpleDateFormat df = new SimpleDateFormat(dateFormat, Locale.US);
            Date date = df.parse(time);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return -1;
    }

    public static String millis2String(long time, String dateFormat) {
        SimpleDateFormat df = new SimpleDateFormat(dateFormat, Locale.US);
        return df.format(new Date(time));
    }

    public static String obtainCurrentItemTime() {
        SimpleDateFormat format = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.US);
        Date date = new Date();
        return format.format(date);
    }

    public static String obtainCurrentItemFormat(String FORMAT) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.US);
        Date date = new Date();
        return format.format(date);
    }

    /**
     * A parse failure leaves l at 0, so unparsable text looks the same as the epoch instant.
     */
    public static long string2LongTime(String dateString, String FORMAT) {
        long l = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT, Locale.US);
        try {
            Date d = simpleDateFormat.parse(dateString);
            l = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return l;
    }

    /**
     * True only when the first time is strictly later; through string2LongTime an unparsable
     * string counts as 0, so it compares as earlier than any parsable time after the epoch.
     */
    public static boolean isBiggerTime(String dateString, String dateString1, String FORMAT) {
        long d1 = string2LongTime(dateString, FORMAT);
        long d2 = string2LongTime(dateString1, FORMAT);
        long diff = d1 - d2;
        return diff > 0;
    }

    /**
     * Same comparison as isBiggerTime, except that equal times also return true.
     */
    public static boolean isBiggerTime2(String dateString, String dateString1, String FORMAT) {
        long d1 = string2LongTime(dateString, FORMAT);
        long d2 = string2LongTime(dateString1, FORMAT);
        long diff = d1 - d2;
        return diff >= 0;
    }


    public static long getStringToDate(String dateString, String FORMAT) {
        // No locale is given, so parsing uses the device default locale; on failure date keeps its
        // initial value and the current time is returned.
        SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    public static long obtainDefaultTime() {
        Date date = new Date();
        return date.getTime();
    }

    /**
     * Formats both instants as yyyy-MM-dd in the default zone and compares the strings, so any two
     * moments on the same local calendar day match.
     */
    public static boolean isToday(long timeStamp) {
        SimpleDateFormat formatter = new SimpleDateFormat(YYYY_MM_DD, Locale.US);
        Date naw = new Date(timeStamp);
        Date date = new Date();
        return formatter.format(naw).equals(formatter.format(date));
    }

    public static String obtainItemTime(Long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.US);
        return sdf.format(date);
    }

    public static String obtainItemTimeSecond(Long time) {
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD_HH_MM, Locale.US);
        return sdf.format(date);
    }


    /**
     * Makes a blocking HTTP request and returns the server Date header in epoch milliseconds; 0
     * comes back if any exception occurs or the header is absent.
     */
    public static long getNowDate() {
        //取得资源对象
        long lDate = 0l;
        try {
            URL url = new URL("http://www.baidu.com");
            //生成连接对象
            URLConnection uc = url.openConnection();
            //发出连接
            uc.connect();
            //取得网站日期时间
            lDate = uc.getDate();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lDate;
    }

    /**
     * Returns the short standard-time name of the default zone in the default locale, ignoring
     * daylight saving.
     */
    public static String obtainDefaultTimeZone() {
        TimeZone zone = TimeZone.getDefault();
        return zone.getDisplayName(false, TimeZone.SHORT);
    }


    /**
     * msg[0] is an ISO time ending in a literal Z; msg[1] is an optional output pattern, and
     * yyyy-MM-dd HH:mm:ss is used when it is missing or empty. Example in a UTC+8 zone: a value
     * with time 10:00:00.000Z comes out with time 18:00:00. On a parse failure the input string is
     * returned unchanged.
     */
    public static String zeroTimeZoneToDefaultTimeZone(String... msg) {
        if (TextUtils.isEmpty(msg[0])) {
            return "";
        }
        String time = msg[0];
        String format;
        if (msg.length == 1) {
            format = YYYY_MM_DD_HH_MM_SS;
        } else if (!TextUtils.isEmpty(msg[1])) {
            format = msg[1];
        } else {
            format = YYYY_MM_DD_HH_MM_SS;
        }
        // The Z is quoted, so it is matched as a literal and the digits are read as wall time in
        // the default zone; transformTime then shifts the result by the zone difference.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        try {
            //给指定的时间字符串指定时区
            Date date = transformTime(df.parse(time), TimeZone.getTimeZone("GMT+0:00"), TimeZone.getDefault());
            SimpleDateFormat dft = new SimpleDateFormat(format, Locale.US);
            time = dft.format(date);
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String timeToDefaultTimeZone(Long time) {
        // The epoch value is formatted in the default zone. In UTC+8, 0 ms prints a time of
        // 08:00:00.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.US);
        return sdf.format(date);
    }


    /*
     * 将时间转换为时区
     */
    public static Date transformTime(Date date, TimeZone oldZone, TimeZone newZone) {
        // Shifts the instant by oldZone minus newZone offsets, each taken at that instant. With
        // old GMT+0 and new UTC+8 the offset is -8 h, so 8 h is added; a null date returns null.
        Date finalDate = null;
        if (date != null) {
            int timeOffset = oldZone.getOffset(date.getTime())
                    - newZone.getOffset(date.getTime());
            finalDate = new Date(date.getTime() - timeOffset);
        }
        return finalDate;
    }


    /**
     * 得到该时间戳当天零时 时间戳
     */
    public static long obtainDayZeroTimsStamp(long timeStamp) {
        // Sets hour, minute, second and millisecond to 0 on a calendar in the default zone, giving
        // local midnight of the day containing timeStamp; the result is also logged as yyyy-MM-dd
        // HH:mm:ss.
        Date dt = new Date(timeStamp);
        //取得这一天在本地时区的开始时间戳
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dt);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long lDate = calendar.getTimeInMillis();

        SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.US);
        String starDate = TimeUtils.millis2String(lDate, sdf);
        ABLogUtil.LOGI(ABTimeUtil.class.getName(),"===========>        "+starDate,false);
        return lDate;
    }

    /**
     * 获取当前日期的结束时间戳
     *
     * @param timeStamp
     * @return
     */
    public static long obtainDayLastTimsStamp(long timeStamp) {
        // Adds 86,399,999 ms to local midnight, which is 23:59:59.999 on a day of 24 hours.
        return obtainDayZeroTimsStamp(timeStamp) + (24 * 60 * 60 * 1000L - 1);
    }

    /**
     * 按指定格式得到当前时间
     */
    public static String obtainTodayTime(String Time) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(Time, Locale.US);
        return sdf.format(date);
    }


    /**
     * 相册文件夹名称最后yyyy-MM-dd 格式化
     *
     * @return
     */
    public static String obtainAlbumFolderTime() {
        SimpleDateFormat format = new SimpleDateFormat(YYYY_MM_DD, Locale.US);
        Date date = new Date();
        return format.format(date);
    }

    public static String obtainHoursTime(String dateString, String FORMAT) {
        // On a parse failure date keeps the current time, so the current HH:mm:ss is returned
        // instead of an error.
        SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT, Locale.US);
        SimpleDateFormat newdateFormat = new SimpleDateFormat(HH_MM_SS, Locale.US);
        Date date = new Date();
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return TimeUtils.date2String(date, newdateFormat);
    }


    //指定要转换的秒数
    public static String transFom(int second) {
        // Splits a second count into fields without a day limit. Example: 3725 gives hh 1,
        // remainder 125, mm 2, ss 5, so the result is 01:02:05; 360000 gives 100:00:00.
        int hh, mm, ss;
        //单位换算
        hh = second / 3600;
        second = second % 3600;
        mm = second / 60;
        ss = second % 60;

        String sp = hh >= 10 ? hh + "" : "0" + hh;
        sp = sp + ":" + (mm >= 10 ? mm + "" : "0" + mm);
        sp = sp + ":" + (ss >= 10 ? ss + "" : "0" + ss);

        return sp;
    }


    /**
     * Below 3600 seconds the result is mm:ss, for example 75 becomes 01:15; from 3600 up it is
     * hh:mm:ss, for example 3725 becomes 01:02:05. Each field under 10 gets a leading zero, while
     * hours of 100 or more print in full.
     */
    public static String second2Time(int second) {

        if (second < 10) {
            return "00:0" + second;
        }
        if (second < 60) {
            return "00:" + second;
        }

        if (second < 3600) {
            int newMinute = second / 60;
            int newSecond = second - newMinute * 60;
            if (newMinute < 10) {
                if (newSecond < 10) {
                    return "0" + newMinute + ":" + "0" + newSecond;
                } else {
                    return "0" + newMinute + ":" + newSecond;
                }
            } else {
                if (newSecond < 10) {
                    return newMinute + ":" + "0" + newSecond;
                } else {
                    return newMinute + ":" + newSecond;
                }
            }
        } else {
            int newHour = second / 3600;
            int newMinuteTemp = second - newHour * 3600;
            int newMinute = newMinuteTemp / 60;
            int newSecond = newMinuteTemp - newMinute * 60;
            if (newHour < 10) {
                if (newMinute < 10) {
                    if (newSecond < 10) {
                        return "0" + newHour + ":" + "0" + newMinute + ":" + "0" + newSecond;
                    } else {
                        return "0" + newHour + ":" + "0" + newMinute + ":" + newSecond;
                    }
                } else {
                    if (newSecond < 10) {
                        return "0" + newHour + ":" + newMinute + ":" + "0" + newSecond;
                    } else {
                        return "0" + newHour + ":" + newMinute + ":" + newSecond;
                    }
                }
            } else {
                if (newMinute < 10) {
                    if (newSecond < 10) {
                        return newHour + ":" + "0" + newMinute + ":" + "0" + newSecond;
                    } else {
                        return newHour + ":" + "0" + newMinute + ":" + newSecond;
                    }
                } else {
                    if (newSecond < 10) {
                        return newHour + ":" + newMinute + ":" + "0" + newSecond;
                    } else {
                        return newHour + ":" + newMinute + ":" + newSecond;
                    }
                }
            }
        }
    }


    /**
     * 时间格式转换
     */
    public static String string2String(String dateString, String FORMAT, String FORMAT2) {
        // Unlike string2Partten, a failure returns the original string rather than an empty one,
        // and the exception is dropped without logging.
        Date date;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT, Locale.US);
            date = dateFormat.parse(dateString);
            SimpleDateFormat newdateFormat = new SimpleDateFormat(FORMAT2, Locale.US);
            return newdateFormat.format(date);
        } catch (Exception e) {

        }
        return dateString;
    }


    /**
     * 获取当前日期的时区
     *
     * @return
     */
    public static String getCurrentTimeZone() {
        // Uses the daylight-saving name only when the zone has DST and it is in effect now. If the
        // zh-CN short name has no GMT in it, a GMT+hh:mm string is built from the raw offset, with
        // the extra hour added during DST. Example: raw offset +8 h with no DST gives GMT+08:00.
        // Locale and DST details are logged before returning.
        TimeZone tz = TimeZone.getDefault();
        String cal = null;

        boolean isDayLight = tz.useDaylightTime() && tz.inDaylightTime(new Date());
        if (isDayLight) {
            cal = tz.getDisplayName(true, TimeZone.SHORT, new Locale("zh", "CN")).trim();
        } else {
            cal = tz.getDisplayName(false, TimeZone.SHORT, new Locale("zh", "CN")).trim();
        }
        if (!cal.contains("GMT")) {
            cal = createGmtOffsetString(true, true, tz.getRawOffset(), isDayLight);
        }

        Locale usLocal = Locale.US;
        String country = usLocal.getCountry();
        String language = usLocal.getLanguage();
        String name = usLocal.getDisplayName();
        String dayLight = tz.getDisplayName(true, TimeZone.SHORT).trim();
        String strTz = cal;
        ABLogUtil.LOGE("ABTimeUtil", ", strTz : " + strTz + " , isDayLight : " + (isDayLight ? "true " : " false") + " ," +
                "dayLight : " + dayLight + ", country : " + country + " , language : " + language + ", name : " + name, true, true);

        return cal;
    }

    /**
     * 获取当前日期的时区
     *
     * @return
     */
    public static String getCurrentUTCTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        String cal = null;

        boolean isDayLight = tz.useDaylightTime() && tz.inDaylightTime(new Date());
        if (isDayLight) {
            cal = tz.getDisplayName(true, TimeZone.SHORT, new Locale("zh", "CN")).trim();
        } else {
            cal = tz.getDisplayName(false, TimeZone.SHORT, new Locale("zh", "CN")).trim();
        }
        // The display name found above is replaced here, so the result always takes the UTC±hh:mm
        // form. Example: raw offset -5 h during DST gives -300 + 60 = -240 minutes, which is
        // UTC-04:00.
        cal = createGmtOffsetString(false, true, tz.getRawOffset(), isDayLight);
        return cal;
    }

    private static String createGmtOffsetString(boolean includeGmt, boolean includeMinuteSeparator, int offsetMillis, boolean isDayLight) {
        // Works in whole minutes and adds 60 when isDayLight is set. Example: offset -19,800,000
        // ms is -330 minutes; the sign becomes '-', 330 / 60 = 5 and 330 % 60 = 30, giving
        // GMT-05:30 or UTC-0530 depending on the flags.
        int offsetMinutes = offsetMillis / 60000;
        if (isDayLight) {
            offsetMinutes += 60;
        }
        char sign = '+';
        if (offsetMinutes < 0) {
            sign = '-';
            offsetMinutes = -offsetMinutes;
        }
        StringBuilder builder = new StringBuilder(9);
        if (includeGmt) {
            builder.append("GMT");
        } else {
            builder.append("UTC");
        }
        builder.append(sign);
        appendNumber(builder, 2, offsetMinutes / 60);
        if (includeMinuteSeparator) {
            builder.append(':');
        }
        appendNumber(builder, 2, offsetMinutes % 60);
        return builder.toString();
    }

    /**
     * Left-pads value with zeros up to count digits; a longer number is appended in full without
     * being cut.
     */
    private static void appendNumber(StringBuilder builder, int count, int value) {
        String string = Integer.toString(value);
        for (int i = 0; i < count - string.length(); i++) {
            builder.append('0');
        }
        builder.append(string);
    }


    /**
     * 获取日历当前选择日期所在月天数
     *
     * @param year
     * @param month
     * @return
     */
    public static int getDayOfMaonth(int year, int month) {
        // Month is 1 to 12. The day is set to 1 first so that a current day such as 31 cannot roll
        // into the next month before getActualMaximum runs; February of a leap year gives 29.
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DATE);
    }

    public static int[] getYMD(Date date) {
        int[] data = new int[3];
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        data[0] = calendar.get(Calendar.YEAR);
        data[1] = calendar.get(Calendar.MONTH) + 1;
        data[2] = calendar.get(Calendar.DAY_OF_MONTH);
        return data;
    }

    /**
     * The fields are not zero-padded, so month 3 and day 5 print as yyyy-3-5.
     */
    public static String getYMDStr(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);

    }

    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        // The pattern is applied with the default locale and default time zone.
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 得到当前时间的前6个月
     */
    public static String getDatefrom6Month(String pat) {
        SimpleDateFormat format = new SimpleDateFormat(pat);
        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        calendar.setTime(date);
        // Calendar.add clamps the day to the end of the target month, so the 31st moved into a
        // 30-day month becomes the 30th.
        calendar.add(Calendar.MONTH, -6);
        date = calendar.getTime();
        return format.format(date);
    }

    /**
     * 后台返回的时间需要根据本地的时区去加上相差的毫秒
     */
    public static String stringTZ2String(String strTime) {

        // Every Z character in the input is replaced, so the trailing Z becomes a zone name that
        // the Z pattern letter accepts when parsing. The instant is then printed in the default
        // zone; any failure gives an empty string.
        String newTime = strTime.replace("Z", " UTC");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");//设置日期格式

        SimpleDateFormat simpleDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        String str = null;
        try {
            str = simpleDF.format(df.parse(newTime));//+相差的毫秒
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }

        return str;
    }

    /**
     * 后台返回的时间需要根据本地的时区去加上相差的毫秒
     */
    public static long stringTZ2Long(String strTime) {

        // Parses like stringTZ2String but returns epoch milliseconds, or 0 when parsing fails.
        String newTime = strTime.replace("Z", " UTC");
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS Z");//设置日期格式
        Date date = null;
        try {
            date = df.parse(newTime);//相差的毫秒
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (date == null) {
            return 0;
        } else {
            return date.getTime();
        }

    }

/**
 * 判断时间是否是当天之后
 */

    public static boolean isAfterToday(int year, int month, int day) {
        // Both dates go through the same constructor with a full year and a month counted from 1,
        // so the caller must pass year and month in that same form for the comparison to line up.
        // True only when the given date is strictly after today.
        Date currentDate = new Date(year, month, day);
        // 得到日历
        Calendar calendar = Calendar.getInstance();

        Date nowDate = new Date(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,calendar.get(Calendar.DATE));

        if (currentDate.after(nowDate)) {
            return true;
        }

        return false;


    }

    /**
     * 根据时间戳返回事件字符串，精确到天
     */
    public static String getDate(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Returns yyyy-MM-dd in the default zone, or null if the re-parse throws
            // ParseException.
            return sdf.format(sdf.parse(sdf.format(timeStamp)));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据时间戳返回事件字符串，格式为时分秒 HHmmss
     */
    public static String getTime(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
        try {
            // Returns the local time of day as six digits HHmmss, or null on ParseException.
            return sdf.format(sdf.parse(sdf.format(timeStamp)));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据时间戳返回事件字符串，精确到小时分钟秒
     */
    public static String getDateHourPointSeconds(long timeStamp) {
        // Takes seconds rather than milliseconds and formats them in UTC, so the output is a time
        // of day that works as a duration under 24 h. Example: 3725 gives 010205; 90000 wraps past
        // a day and gives 010000.
        SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
        // ATT:Important
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        timeStamp = timeStamp * 1000;
        try {
            return sdf.format(sdf.parse(sdf.format(timeStamp)));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 根据时间戳返回事件字符串，精确到天
     */
    public static String getDateTime(long timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.format(sdf.parse(sdf.format(timeStamp)));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getSeekDateTime(long timeStamp) {
        // Produces fourteen digits yyyyMMddHHmmss in the default zone, or null on ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            return sdf.format(sdf.parse(sdf.format(timeStamp)));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 根据时间戳返回事件字符串，精确到时分
     */
    public static String getDateByTimestamp(long timeStamp) {
        // Uses slashes for the date and minute precision, in the default zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        try {
            return sdf.format(sdf.parse(sdf.format(timeStamp)));
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 通过时间秒毫秒数判断两个时间的间隔
     *
     * @param currentTime
     * @param planTime
     * @return
     */
    public static long getDay(long currentTime, long planTime) {
        // Subtracts the two local midnights and divides by 86,400,000, so only the calendar days
        // count. Example: 00:30 on one day against 23:30 on the day before gives 1. The result is
        // negative when planTime is later.
        return (getZeroClockTimestamp(currentTime) - getZeroClockTimestamp(planTime)) / (3600 * 24 * 1000);

    }

    /**
     * 获取零点
     */
    public static long getZeroClockTimestamp(long time) {
        // Removes the part of the day that has passed in local standard time, using the raw offset
        // only, so DST is not counted. Example with +8 h: time 0 gives (0 + 28,800,000) %
        // 86,400,000 = 28,800,000, so the result is -28,800,000, which is 00:00 local.
        return time - ((time + TimeZone.getDefault().getRawOffset()) % (1000 * 3600 * 24)); // 时间戳的毫秒数
    }

    /**
     * get the zero clock of the day after the timestamp
     *
     * @param date
     * @return
     */
    public static long getZeroClockNewTimestamp(long date) {
        // Moves to 23:59:59.999 local and adds 1 ms, which gives local midnight at the start of
        // the next day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis() + 1;
    }


    /**
     * 获取相对今天 n 天前后的日期
     *
     * @param date
     * @return
     */
    public static String getOldDate(int date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date toDay = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(toDay);
        // Setting DAY_OF_MONTH past the end of the month, or below 1, lets the lenient calendar
        // roll into the neighbouring month; date may be negative to go back in time.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + date);
        Date time = null;
        try {
            time = format.parse(format.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format.format(time);
    }

    /**
     * 获取 n 天前后时间
     *
     * @param date
     * @param n
     * @return
     */
    public static String getOldDateNotZero(Date date, int n) {
        // Output is yyyy-M-d with no zero padding, counted from the given date instead of today.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YYYY_M_D, Locale.US);
        Date toDay = date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(toDay);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + n);
        Date time = null;
        try {
            time = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(time);

    }

    /**
     * 获取 n 天前后时间
     *
     * @param date
     * @param n
     * @return
     */
    public static String getOldDate(Date date, int n) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date toDay = date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(toDay);
        // Same day shift as getOldDateNotZero, but the output is zero-padded yyyy-MM-dd with
        // Locale.US.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + n);
        Date time = null;
        try {
            time = format.parse(format.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return format.format(time);
    }

    /**
     * Input and output use the Chinese year/month/day pattern; an input that cannot be parsed
     * returns an empty string. Both dates are printed to standard output.
     */
    public static String plusDay(int num, String newDate) {
        String strNext = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            Date currenTime_1 = format.parse(newDate);
            System.out.println("现在的日期是：" + currenTime_1);
            Calendar ca = Calendar.getInstance();
            //设置基准日期
            ca.setTime(currenTime_1);
            //增加 num 天
            ca.add(Calendar.DATE, num);
            strNext = format.format(ca.getTime());
            System.out.println("增加天数以后的日期：" + strNext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strNext;
    }


    /**
     * get Week day
     *
     * @param oritime 指定日期得到星期几，或者当前时间得到星期几。
     * @return
     */
    public static String getDayOfWeek(String oritime) {
        Calendar cal = Calendar.getInstance();
        // An empty string means the current time. If the text cannot be parsed, the calendar keeps
        // the current time, so today's weekday is returned.
        if (oritime.equals("")) {//oritime为""代表取当前时间为基准时间。
            cal.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat df = new SimpleDateFormat(YYYY_MM_DD, Locale.US);
            Date date = null;
            try {
                date = df.parse(oritime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                cal.setTime(new Date(date.getTime()));
            }
        }
        int w = cal.get(Calendar.DAY_OF_WEEK);
        String week = "";
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and each value maps to its Chinese
        // weekday character.
        switch (w) {
            case 1:
                week = "日";
                break;
            case 2:
                week = "一";
                break;
            case 3:
                week = "二";
                break;
            case 4:
                week = "三";
                break;
            case 5:
                week = "四";
                break;
            case 6:
                week = "五";
                break;
            case 7:
                week = "六";
                break;
        }
        return week;
    }


    /**
     * 时间相减得到天数
     */

    public static long dateDiff(String startTime, String endTime, String format) {
        //按照传入的格式生成一个simpledateformate对象
        SimpleDateFormat sd = new SimpleDateFormat(format);

        long nd = 1000 * 24 * 60 * 60;//一天的毫秒数


        long diff;//存储两个时间相差的毫秒数
        long day = 0;//存储相差的天数

        try {
            //获得两个时间的毫秒时间差异
            diff = sd.parse(endTime).getTime()
                    - sd.parse(startTime).getTime();

            // Integer division drops part days. Example: 36 h gives day 1, 12 h gives day 0, and
            // -36 h gives day -1.
            day = diff / nd;//计算差多少天

            long hour = diff % nd / (60 * 60 * 1000);//计算差多少小时

            long min = diff % nd % (60 * 60 * 1000) / (60 * 1000);//计算差多少分钟

            long sec = diff % nd % (60 * 60 * 1000) % (60 * 1000) / 1000;//计算差多少秒//输出结果

            System.out.println("时间相差：" + day + "天" + hour + "小时" + min
                    + "分钟" + sec + "秒。");

        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        // Differences of one day or more return the whole-day count, a difference under one day in
        // either direction returns 1, and an end a full day or more before the start returns 0;
        // parse failure also returns 0.
        if (day >= 1) {
            return day;
        } else if (day == 0) {
            return 1;
        }
        return 0;

    }

    /*
     * 功能: 更改月份
     * @return 返回结果
     */
    public static String changMonthData(int days, String beforTime) {
        if (TextUtils.isEmpty(beforTime)) {
            return "";
        }

        // Year and month are pulled from yyyy.MM text; if parsing fails, string2String hands back
        // the original text, which Integer.parseInt then receives.
        int year = Integer.parseInt(string2String(beforTime, YYYY_MM_P, YYYY));
        int month = Integer.parseInt(string2String(beforTime, YYYY_MM_P, MM));

        String outData = "";
        // 0 steps back one month and 1 steps forward one month, carrying across the year and
        // zero-padding the month, so month 01 with 0 becomes the previous year with .12. Any other
        // value returns an empty string.
        switch (days) {
            case 0:
                if (month == 1) {
                    year--;
                    month = 12;
                } else {
                    month--;
                }
                if (month < 10) {
                    outData = year + ".0" + month;
                } else {
                    outData = year + "." + month;
                }


                break;
            case 1:
                if (month == 12) {
                    year++;
                    month = 1;
                    outData = year + ".0" + month;
                } else {
                    month++;
                    if (month < 10) {
                        outData = year + ".0" + month;
                    } else {
                        outData = year + "." + month;
                    }
                }


                break;
            default:
                break;
        }


        return outData;

    }

    /**
     * 获取某年某月的最后一天
     */

    public static Date getLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set before the year and month so a current day such as 31 cannot spill into the
        // next month. The time of day is kept from the current time.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // 设置年份
        calendar.set(Calendar.YEAR, year);
        // 设置月份
        calendar.set(Calendar.MONTH, month - 1);
        // 获取某月最大天数
        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 设置日历中月份的最大天数
        calendar.set(Calendar.DAY_OF_MONTH, lastDay);
        return calendar.getTime();
    }

    /**
     * 获取当前时间的毫秒时间戳
     */
    public static long getNowSecondsDate() {
        Date date = new Date();
        return date.getTime();
    }


    /**
     * 获取当前时间的秒时间戳
     */
    public static long getNowTimeSecondsDate() {
        // Integer division truncates toward zero, giving whole seconds since the epoch.
        return System.currentTimeMillis() / 1000;
    }


    /*获取系统时区*/
    public static float getNowTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(tz);
        // Adds the DST offset to the zone offset, so this reflects the current offset. Example:
        // +5:30 is 19,800,000 ms; integer /1000 gives 19,800, and /3600f gives 5.5.
        int nPastTime = cal.get(Calendar.ZONE_OFFSET) + cal.get(Calendar.DST_OFFSET);
        return nPastTime / 1000 / 3600f;
    }

    /*获取系统（分）时区*/
    public static int getNowTimeZoneOffsetSeconds() {
        // Converts the fractional hour offset back to seconds and rounds it, so 5.5 becomes
        // 19,800.
        return Math.round(getNowTimeZone() * 60 * 60);
    }




    /**
     * Gets the time component of the timestamp, in the pattern HH:mm:ss.
     * @param timestamp the timestamp in milliseconds
     * @return the time component of the timestamp, in the pattern HH:mm:ss
     */
    public static String getHhMmSs(long timestamp) {
        return Instant.ofEpochMilli(timestamp)
                .atZone(ZoneId.systemDefault())
                .toLocalTime()
                .format(DateTimeFormatter.ofPattern("HH:mm:ss")); // Time part
    }

    /**
     * Calculates the integral number of hours between two timestamps (in milliseconds).
     * @param timestamp1 the first timestamp
     * @param timestamp2 the second timestamp
     * @return the integral number of hours between the timestamps
     */
    public static long calculateWholeHoursDifference(long timestamp1, long timestamp2) {
        Instant instant1 = Instant.ofEpochMilli(timestamp1);
        Instant instant2 = Instant.ofEpochMilli(timestamp2);
        // Signed and truncated toward zero: 90 minutes apart gives 1, and a timestamp2 earlier
        // than timestamp1 gives a negative count.
        return Duration.between(instant1, instant2).toHours();
    }


    /**
     * @param date     时间临界点
     * @param timeZone 时间字符串，仅做格式校验
     * @param type     true 前一天，false 后一天
     * @return 返回临界点 前一天或后一天的 23：59：59 的时间戳，解析失败返回 -1
     */
    public static long handleClick(String date, String timeZone, boolean type) {

        // 定义时间格式
        SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS, Locale.US);
        // 解析指定时间的字符串为 Date 对象
        Date dateTime, timeZones;
        try {
            dateTime = sdf.parse(date);
            // The second string is parsed only so that a bad format jumps to the -1 return; its
            // value is not used afterwards.
            timeZones = sdf.parse(timeZone);

            // 创建 Calendar 实例并将时间设置为指定时间
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateTime);

            if (type) {
                // 将时间减一天
                calendar.add(Calendar.DATE, -1);
            } else {
                // 将时间加一天
                calendar.add(Calendar.DATE, 1);
            }

            // 设置时间为 23:59:59
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
            // Milliseconds are set to 0, so the result is 23:59:59.000 local. Example: a date at
            // 10:00 with type true gives 23:59:59 of the previous day.
            calendar.set(Calendar.MILLISECOND, 0);

            return calendar.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return -1;

    }


    /**
     * 判断两个时间是否是同一天
     *
     * @return
     */
    public static boolean isSameDay(Date startDate, Date endDate) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(startDate);
        cal2.setTime(endDate);
        // Year, month and day are each compared in the default zone, so two instants on the same
        // local calendar date match whatever their times.
        boolean isSameYear = cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR);
        boolean isSameMonth = isSameYear && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH);
        return isSameMonth && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * Returns 0 for a local date of today, 1 for yesterday and -1 for any other day or for any
     * exception; future days give -1.
     */
    public static int checkTodayOrYesterday(long selTime) {
        try {
            Instant instant = Instant.ofEpochMilli(selTime);
            LocalDate selectedDate = instant.atZone(ZoneId.systemDefault()).toLocalDate();
            LocalDate today = LocalDate.now(ZoneId.systemDefault());

            if (selectedDate.equals(today)) {
                return 0;
            }
            LocalDate yesterday = today.minusDays(1);
            if (selectedDate.equals(yesterday)) {
                return 1;
            }
            return -1;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Returns the stored value without the device fallback, so it is 0 until setNetNowTime has
     * been called.
     */
    public static long getNetNowTime() {
        return netNowTime;
    }

    /**
     * Same positivity test that getNowTimeAllowSystemFallback uses to choose between the stored
     * time and the device time.
     */
    public static boolean hasValidNetTime() {
        return netNowTime > 0;
    }


}
