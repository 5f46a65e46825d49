/*
 * Builds log records, serializes each one with Gson and appends it to upload.log in the app's
 * internal files directory. The records wait there until a caller reads the whole file with
 * getFileLog and then empties it with removeLog. The file holds a run of JSON objects, each
 * followed by a comma, not a JSON array. writeLiveLog and writeLog have empty bodies.
 */
package com.ixretro.abegal.utils;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ABLogUpUtil {
    // 写日志，每次调用在 upload.log 中追加一条，等待上传
    public static void writeNewLog(String did, String account, String appName, int level, int code, String message) {
        // Only did, code, level, appName and message go into the record; account, traceId and appV
        // stay null, and by default Gson leaves null fields out of its output.
        LogUploadBean bean = new LogUploadBean();
        bean.setDid(did);
        bean.setCode(code);
        bean.setLevel(level);
        bean.setAppN(appName);
        bean.setMsg(message);

        // A new formatter is made on each call. The pattern gives device-local time to the second,
        // so 14 h 5 min 9 s appears as "14:05:09" in the time part.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        bean.setLocalTime(sdf.format(new Date()));

        String logPath = Utils.getApp().getFilesDir().getAbsolutePath() +"/upload.log";

        Gson gson = new Gson();
        System.out.println(gson.toJson(bean));

        // Append mode adds to the end of the file. Because of the trailing comma, two calls leave
        // {...},{...}, so a reader must drop the last comma or wrap the text in brackets before
        // parsing it as JSON.
        FileIOUtils.writeFileFromString(logPath, gson.toJson(bean)+",",true);

    }
    //获得日志文件
    public static String getFileLog(){
        // Returns the whole file as one string, in the comma-separated form written by
        // writeNewLog.
        return FileIOUtils.readFile2String(Utils.getApp().getFilesDir().getAbsolutePath() +"/upload.log");
    }

    public static void removeLog(){
        String logPath = Utils.getApp().getFilesDir().getAbsolutePath() +"/upload.log";
        // Writing an empty string in non-append mode truncates the file. A record appended after
        // getFileLog but before this call is dropped too.
        FileIOUtils.writeFileFromString(logPath,"", false);
    }

    // 空实现
    @SuppressLint("LongLogTag")
    public static void writeLiveLog(String tag,String message){

    }

    // 空实现
    @SuppressLint("LongLogTag")
    public static void writeLog(String did, String account, String appName, int level, int code, String message) {

    }

    /**
     * One log record; Gson uses its field names, such as appN and msg, as the JSON keys.
     */
    public static class LogUploadBean{

        private String did;
        private String appN;
        private Integer code;
        private Integer level;
        private String msg;
        private String account;
        private String traceId;
        private String localTime;
        private String appV;

        public String getAccount() {
            return account;
        }

        public String getAppN() {
            return appN;
        }

        public String getAppV() {
            return appV;
        }

        public Integer getCode() {
            return code;
        }

        public String getDid() {
            return did;
        }

        public Integer getLevel() {
            return level;
        }

        public String getLocalTime() {
            return localTime;
        }

        public String getMsg() {
            return msg;
        }

        public String getTraceId() {
            return traceId;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAppN(String appN) {
            this.appN = appN;
        }

        public void setAppV(String appV) {
            this.appV = appV;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setLocalTime(String localTime) {
            this.localTime = localTime;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }
    }

}
