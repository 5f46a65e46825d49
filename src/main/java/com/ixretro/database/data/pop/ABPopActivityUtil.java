/*
 * Keeps one process-wide list of popup beans in a static field. setAllPopData replaces its
 * contents, and updatePopId and removePopData edit entries matched by pop id. getAllPopData hands
 * out the live list itself, so changes made through that reference show up in every later call.
 */
package com.ixretro.database.data.pop;

import com.ixretro.database.data.main.AppCheckPopBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ABPopActivityUtil {

    private static final Object LOCK_LASTACTIVITIES = new Object();
    protected static final List<AppCheckPopBean> appCheckPopBeans = new ArrayList<>();

    public static void setAllPopData(List<AppCheckPopBean> beans) {
        appCheckPopBeans.clear();
        synchronized (LOCK_LASTACTIVITIES) {
            appCheckPopBeans.addAll(beans);
        }
    }

    /**
     * Every bean whose pop id matches gets the did, not just the first one; with no match, nothing
     * changes.
     */
    public static void updatePopId(int popId, long did) {
        if (!appCheckPopBeans.isEmpty()) {
            for (int i = 0; i < appCheckPopBeans.size(); i++) {
                if (appCheckPopBeans.get(i).getPopId() == popId) {
                    appCheckPopBeans.get(i).setDeviceDid(did);
                }
            }
        }
    }


    public static void removePopData(int popid) {
        if (appCheckPopBeans == null || appCheckPopBeans.isEmpty()) {
            return;
        }
        // Removing through the iterator lets entries be dropped while walking the list, and every
        // bean with the given id is removed.
        Iterator<AppCheckPopBean> iterator = appCheckPopBeans.iterator();
        while (iterator.hasNext()) {
            AppCheckPopBean popBean = iterator.next();
            if (popBean.getPopId() == popid) {
                iterator.remove();
            }
        }
    }

    /**
     * 获取appCheckPopBeans
     */
    public static List<AppCheckPopBean> getAllPopData() {
        return appCheckPopBeans;
    }

}
