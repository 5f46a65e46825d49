/*
 * Maps numeric error codes from network responses to localized messages, and falls back to the
 * message the caller passes when a code has no text. A static map is filled from string resources
 * when the class loads. reLoad clears it and fills it again, so the texts can be refreshed from
 * resources later. ErrorMessageUtil calls obtainErrorMessage whenever it rebuilds a
 * NetWorkException. The map is a plain HashMap shared by all callers, so a lookup made while
 * reLoad is between clear and refill misses and returns the caller's message.
 */
package com.ixretro.common.net;

import android.text.TextUtils;

import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.R;

import java.util.HashMap;

/**
 * description ： <遍历网络错误码>
 */
public class ErrorCodeUtil {

    /**
     * Keys are the raw int codes, including negative client-side codes such as -1000. Values are
     * resolved strings, not resource ids, so they do not follow later resource changes until
     * reLoad runs.
     */
    private static HashMap<Integer, String> ERRORCODE = new HashMap<>();

    static {
        // Runs the first time the class is used, so ABResourcesUtil must already be able to read
        // string resources. An exception here fails class initialization and every later use of
        // the class.
        reLoad();
    }

    /**
     * Clearing first replaces the entries wholesale. initErrorCode alone only puts entries, so it
     * would overwrite the same keys and leave any other entries in place.
     */
    public static void reLoad(){
        ERRORCODE.clear();
        initErrorCode();
    }

    /**
     * 初始化错误码
     */
    public static void initErrorCode() {
        // Each put resolves its string right away. Negative codes sit alongside HTTP-style codes
        // such as 401 and 403 and business codes of four to six digits.
        ERRORCODE.put(-1, ABResourcesUtil.getString(R.string.server_error___1));
        ERRORCODE.put(-4, ABResourcesUtil.getString(R.string.server_error___4));
        ERRORCODE.put(-1000, ABResourcesUtil.getString(R.string.main_network_error));
        ERRORCODE.put(403, ABResourcesUtil.getString(R.string.server_error_403));
        ERRORCODE.put(401, ABResourcesUtil.getString(R.string.server_error_401));
        ERRORCODE.put(40101, ABResourcesUtil.getString(R.string.server_error_40101));
        ERRORCODE.put(40010, ABResourcesUtil.getString(R.string.server_error_40010));
        ERRORCODE.put(40020, ABResourcesUtil.getString(R.string.server_error_40020));
        ERRORCODE.put(40100, ABResourcesUtil.getString(R.string.server_error_40100));
        ERRORCODE.put(40185, ABResourcesUtil.getString(R.string.server_error_40185));
        ERRORCODE.put(40140, ABResourcesUtil.getString(R.string.server_error_40140));
        ERRORCODE.put(40150, ABResourcesUtil.getString(R.string.server_error_40150));
        ERRORCODE.put(40151, ABResourcesUtil.getString(R.string.server_error_40151));
        ERRORCODE.put(40205, ABResourcesUtil.getString(R.string.server_error_40205));
        ERRORCODE.put(40210, ABResourcesUtil.getString(R.string.server_error_40210));
        ERRORCODE.put(40217, ABResourcesUtil.getString(R.string.server_error_40217));
        ERRORCODE.put(40220, ABResourcesUtil.getString(R.string.server_error_40220));
        ERRORCODE.put(40230, ABResourcesUtil.getString(R.string.server_error_40230));
        ERRORCODE.put(40160, ABResourcesUtil.getString(R.string.server_error_40160));
        ERRORCODE.put(40052, ABResourcesUtil.getString(R.string.server_error_40052));
        ERRORCODE.put(40080, ABResourcesUtil.getString(R.string.server_error_40080));
        ERRORCODE.put(40090, ABResourcesUtil.getString(R.string.server_error_40090));
        ERRORCODE.put(40330, ABResourcesUtil.getString(R.string.server_error_40330));
        ERRORCODE.put(40260, ABResourcesUtil.getString(R.string.server_error_40260));
        ERRORCODE.put(40275, ABResourcesUtil.getString(R.string.server_error_40275));
        ERRORCODE.put(40110, ABResourcesUtil.getString(R.string.server_error_40110));
        ERRORCODE.put(40250, ABResourcesUtil.getString(R.string.server_error_40250));
        ERRORCODE.put(40240, ABResourcesUtil.getString(R.string.server_error_40240));
        ERRORCODE.put(40410, ABResourcesUtil.getString(R.string.server_error_40410));
        ERRORCODE.put(40380, ABResourcesUtil.getString(R.string.server_error_40380));
        ERRORCODE.put(40370, ABResourcesUtil.getString(R.string.server_error_40370));
        ERRORCODE.put(40420, ABResourcesUtil.getString(R.string.server_error_40420));
        ERRORCODE.put(40360, ABResourcesUtil.getString(R.string.server_error_40360));
        ERRORCODE.put(40320, ABResourcesUtil.getString(R.string.server_error_40320));
        ERRORCODE.put(40310, ABResourcesUtil.getString(R.string.server_error_40310));
        ERRORCODE.put(40390, ABResourcesUtil.getString(R.string.server_error_40390));
        ERRORCODE.put(40190, ABResourcesUtil.getString(R.string.server_error_40190));
        ERRORCODE.put(40328, ABResourcesUtil.getString(R.string.server_error_40328));
        ERRORCODE.put(40194, ABResourcesUtil.getString(R.string.server_error_40194));
        ERRORCODE.put(40192, ABResourcesUtil.getString(R.string.server_error_40192));
        ERRORCODE.put(40326, ABResourcesUtil.getString(R.string.server_error_40326));
        ERRORCODE.put(40552, ABResourcesUtil.getString(R.string.server_error_40552));
        ERRORCODE.put(40566, ABResourcesUtil.getString(R.string.server_error_40566));
        ERRORCODE.put(40327, ABResourcesUtil.getString(R.string.server_error_40327));
        ERRORCODE.put(6004, ABResourcesUtil.getString(R.string.server_error_6004));
        ERRORCODE.put(40569, ABResourcesUtil.getString(R.string.server_error_40569));
        ERRORCODE.put(40572, ABResourcesUtil.getString(R.string.server_error_40572));
        ERRORCODE.put(40554, ABResourcesUtil.getString(R.string.server_error_40554));
        ERRORCODE.put(40555, ABResourcesUtil.getString(R.string.server_error_40555));
        ERRORCODE.put(40600, ABResourcesUtil.getString(R.string.server_error_40600));
        ERRORCODE.put(40601, ABResourcesUtil.getString(R.string.server_error_40601));
        ERRORCODE.put(20070, ABResourcesUtil.getString(R.string.server_error_20070));
        ERRORCODE.put(20080, ABResourcesUtil.getString(R.string.server_error_20080));
        ERRORCODE.put(20090, ABResourcesUtil.getString(R.string.server_error_20090));
        ERRORCODE.put(200130, ABResourcesUtil.getString(R.string.server_error_200130));
        ERRORCODE.put(200140, ABResourcesUtil.getString(R.string.server_error_200140));
        ERRORCODE.put(20075, ABResourcesUtil.getString(R.string.server_error_20075));
        ERRORCODE.put(200150, ABResourcesUtil.getString(R.string.server_error_200150));
        // Code 200160 uses the 200150 string, so both codes show the same text.
        ERRORCODE.put(200160, ABResourcesUtil.getString(R.string.server_error_200150));
        ERRORCODE.put(20079, ABResourcesUtil.getString(R.string.server_error_20079));
        ERRORCODE.put(200120, ABResourcesUtil.getString(R.string.server_error_200120));
    }

    /**
     * Returns the mapped text, or resultMessage when the code is absent or maps to an empty
     * string. For example, code 401 returns the server_error_401 text, while a code with no entry,
     * such as 12345, returns resultMessage unchanged, which may itself be null.
     */
    public static String obtainErrorMessage(int errorCode, String resultMessage) {
        String resultErrorMessage = ERRORCODE.get(errorCode);
        // An empty resource string is treated like a missing entry, so in both cases the caller's
        // message is returned.
        if (resultErrorMessage == null || TextUtils.isEmpty(resultErrorMessage)) {
            return resultMessage;
        } else {
            return resultErrorMessage;
        }
    }

    /**
     * Uses the same lookup and fallback as obtainErrorMessage and returns the same result for the
     * same arguments.
     */
    public static String obtainErrorMessageCode(int errorCode, String resultMessage) {
        String resultErrorMessage = ERRORCODE.get(errorCode);
        if (resultErrorMessage == null || TextUtils.isEmpty(resultErrorMessage)) {
            return resultMessage;
        } else {
            return resultErrorMessage;
        }
    }
}
