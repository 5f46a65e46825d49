/*
 * Decides from three saved preference values whether logging is currently switched on.
 */
package com.ixretro.abegal.utils.helper;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.utils.ABTimeUtil;

public class ABLogConstant {
    public final static String KEY_LOG_SW = "KEY_LOG_SW";                    //日志开关   1-表示开
    public final static String KEY_LOG_TIME_BEGIN = "KEY_LOG_TIME_BEGIN";    //日志开关开始时间
    public final static String KEY_LOG_TIME_END = "KEY_LOG_TIME_END";        //日志开关结束时间

    public static boolean isStartOpenLog() {
        int need_open = SPUtils.getInstance().getInt(KEY_LOG_SW, 0);
        long beginTime = SPUtils.getInstance().getLong(KEY_LOG_TIME_BEGIN, 0);
        long endTime = SPUtils.getInstance().getLong(KEY_LOG_TIME_END, 0);
        long nowTime = ABTimeUtil.getNowTimeAllowSystemFallback();
        boolean isStart = false;
        //第一步，校验是否在开启期间
        if (need_open == 1 && (endTime * 1000l > nowTime)) {
            isStart = true;
        }
        return isStart;
    }
}
