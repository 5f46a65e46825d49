package com.ixretro.abegal.setting.pop;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Pop 弹窗已展示次数 / 时间戳持久化（SP 存储）。
 * <p>
 * key 维度：{@code popId + 用户ID}，按用户独立计数。
 */
public class PopShowRecord {

    private static final String KEY_PREFIX = "pop_";
    private static final String SP_NAME = "pop_show_record";

    public static final class Record {
        public int showCount;
        public long lastTimestamp;
    }

    /**
     * For example, popId 12 and user "abc" give "pop_12_abc". A null user gives "pop_12_", which
     * all null-user calls share.
     */
    private static String key(int popId, String userId) {
        return KEY_PREFIX + popId + "_" + (userId == null ? "" : userId);
    }

    /** 获取某 popId + 用户的已展示记录；未展示过或解析失败则返回 null */
    public static Record get(int popId, String userId) {
        String json = SPUtils.getInstance(SP_NAME).getString(key(popId, userId), "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Malformed JSON makes Gson throw; that is treated as no record.
            return new Gson().fromJson(json, Record.class);
        } catch (Exception ignore) {
            return null;
        }
    }

    /** 记录一次展示成功 */
    public static void recordShown(int popId, String userId) {
        Record record = get(popId, userId);
        if (record == null) {
            record = new Record();
        }
        // A missing or unreadable record restarts the count at 1.
        record.showCount = record.showCount + 1;
        record.lastTimestamp = System.currentTimeMillis();
        // The final true commits synchronously, so the write is on disk before this returns.
        SPUtils.getInstance(SP_NAME).put(key(popId, userId), new Gson().toJson(record), true);
    }

    /** 清空某用户维度的所有展示记录 */
    public static void clearByUser(String userId) {
        // Keys written with a null user are never cleared here.
        if (userId == null) {
            return;
        }
        String suffix = "_" + userId;
        SPUtils sp = SPUtils.getInstance(SP_NAME);
        // The loop runs over a separate list, so removing entries does not touch the collection
        // being iterated.
        List<String> keysToRemove = new ArrayList<>(sp.getAll().keySet());
        for (String k : keysToRemove) {
            if (k != null && k.endsWith(suffix)) {
                sp.remove(k, true);
            }
        }
    }
}
