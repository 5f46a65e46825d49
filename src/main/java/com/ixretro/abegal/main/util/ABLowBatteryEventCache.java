/*
 * Keeps two low-battery settings in SPUtils preferences: a hide switch, and the set of deleted
 * event ids stored as one comma-joined string. Every query re-reads and re-splits that string, and
 * addDeletedId reads it, adds one id and writes the whole set back. Ids must not contain a comma,
 * since readIds splits on it.
 */
package com.ixretro.abegal.main.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 低电量删除记录缓存（记录已删除的 eventId）
 */
public final class ABLowBatteryEventCache {
    private static final String SEPARATOR = ",";
    private static final String TAG = ABLowBatteryEventCache.class.getName();

    private ABLowBatteryEventCache() {

    }

    public static boolean isHideLowBattery() {
        return SPUtils.getInstance().getBoolean(ABConstant.LOW_BATTERY_HIDE_SWITCH, false);
    }

    public static void setHideLowBattery(boolean hide) {
        SPUtils.getInstance().put(ABConstant.LOW_BATTERY_HIDE_SWITCH, hide);
    }

    public static boolean isDeleted(String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            return false;
        }
        return readIds().contains(eventId);
    }

    public static void addDeletedId(String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        Set<String> ids = readIds();
        // Set.add returns false for an id already present, so a duplicate skips both the write and
        // the log.
        if (!ids.add(eventId)) {
            return;
        }
        writeIds(ids);
        ABLogUtil.LOGI(TAG, "addDeletedId=" + eventId + " total=" + ids.size(), false);
    }

    public static void clearDeletedIds() {
        SPUtils.getInstance().put(ABConstant.LOW_BATTERY_DELETED_EVENT_IDS, "");
    }

    private static Set<String> readIds() {
        String raw = SPUtils.getInstance().getString(ABConstant.LOW_BATTERY_DELETED_EVENT_IDS, "");
        if (TextUtils.isEmpty(raw)) {
            return new LinkedHashSet<>();
        }
        // LinkedHashSet keeps insertion order, so ids are written back in the order they were
        // first added.
        Set<String> result = new LinkedHashSet<>();
        for (String s : raw.split(SEPARATOR)) {
            // Empty pieces are skipped, so a stored "a,,b" reads back as {a, b}.
            if (!TextUtils.isEmpty(s)) {
                result.add(s);
            }
        }
        return result;
    }

    private static void writeIds(Set<String> ids) {
        // An empty set is stored as "" through clearDeletedIds rather than being joined.
        if (ids == null || ids.isEmpty()) {
            clearDeletedIds();
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            if (sb.length() > 0) {
                sb.append(SEPARATOR);
            }
            sb.append(id);
        }
        SPUtils.getInstance().put(ABConstant.LOW_BATTERY_DELETED_EVENT_IDS, sb.toString());
    }
}
