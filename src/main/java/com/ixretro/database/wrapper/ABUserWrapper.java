/*
 * Keeps the signed-in user both in the database and in the static USER cache, which the getters
 * read without touching the database. getInstance must run first to fetch the DAO, and init then
 * loads the stored user into the cache. insertUser and updateUserInfo write the row on the
 * database pool, and clearAllUser empties the cache and deletes all rows. The getters return an
 * empty string, or null for objects, when the DAO is missing or nothing is cached.
 */
package com.ixretro.database.wrapper;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.UserDao;
import com.ixretro.database.data.ABUser;

import java.util.concurrent.TimeUnit;

public class ABUserWrapper {
    static ABUserWrapper INSTANCE;
    static UserDao mUserDao;
    /**
     * Cached user shared across instances; null means it has not been loaded yet or has been
     * cleared.
     */
    static ABUser USER;
    private final int RETRY_TIMES = 3;

    /**
     * get Instance
     *
     * @return INSTANCE
     */
    public static ABUserWrapper getInstance() {
        synchronized (ABUserWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABUserWrapper();
            }
            if (mUserDao == null) {
                mUserDao = ABDatabase.getInstance(Utils.getApp()).obtainUserDao();
            }
            return INSTANCE;
        }
    }

    public void init() {
        refreshUser();
    }

    private void refreshUser() {
        if (mUserDao == null) {
            return;
        }
        int i = 0;
        // Runs only while the cache is empty, so an already cached user skips the query. With
        // RETRY_TIMES at 3, the check passes for i of 0, 1 and 2, giving at most three queries of
        // 500 ms each; after that it gives up with USER still null.
        while (USER == null) {
            if (i++ >= RETRY_TIMES) {
                break;
            }
            try {
                USER = ABThreadPoolUtil.getDataBase().submit(
                        () -> mUserDao.obtainUserFlowable()).get(500, TimeUnit.MILLISECONDS);
            } catch (Exception e) {
                // A timeout or query error counts as an empty result, so the loop tries again
                // while attempts remain.
                e.printStackTrace();
                USER = null;
            }
        }
    }

    public LiveData<ABUser> obtainUser() {
        // Served by the DAO directly, not from the USER cache.
        return mUserDao == null ? null : mUserDao.obtainUser();
    }

    /**
     * 获取用户头像
     */
    public String obtainUserFace() {
        if (mUserDao == null) {
            return "";
        }
        return USER == null ? "" : USER.getImageUrl();
    }

    /**
     * 获取用户token
     */
    public String getUserToken() {
        if (mUserDao == null) {
            return "";
        }
        return USER == null ? "" : USER.getToken();
    }

    /**
     * 获取用户ID
     */
    public String getUserId() {
        if (mUserDao == null) {
            return "";
        }
        return USER == null ? "" : USER.getId();
    }

    /**
     * 获取用户手机号
     */
    public String getUserMobile() {
        if (mUserDao == null) {
            return "";
        }
        return USER == null ? "" : USER.getMobile();
    }

    /**
     * 获取用户手机号
     */
    public String obtainUserMobile() {
        if (mUserDao == null) {
            return "";
        }
        return USER == null ? "" : USER.getMobile();
    }


    /**
     * 获取用户邮箱
     */
    public String obtainUserEmail() {
        if (mUserDao == null) {
            return "";
        }
        return USER == null ? "" : USER.getEmail();
    }

    public void insertUser(final ABUser user) {
        if (user == null) {
            return;
        }
        if (mUserDao == null) {
            return;
        }
        // The cache is set at once on the calling thread, before the write is queued, so the
        // getters see the new user immediately.
        USER = user;
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mUserDao.insertUser(user);
        });

    }

    /**
     * 更新用户信息
     */
    public void updateUserInfo(ABUser abUser) {
        if (abUser == null) {
            return;
        }
        if (mUserDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> {
            // Unlike insertUser, the cache is set only when the pool runs this task, so a getter
            // called right after may still return the previous user.
            USER = abUser;
            mUserDao.insertUser(abUser);
        });
    }

    /**
     * 清空用户信息
     */
    public void clearAllUser() {
        if (mUserDao == null) {
            return;
        }
        // The cache is cleared before the delete is queued, as insertUser sets it, so a log-in
        // right after this keeps its user even while the delete is still pending.
        USER = null;
        ABThreadPoolUtil.getDataBase().execute(() -> {
            mUserDao.deleteAll();
        });
    }

    /**
     * 获取用户信息
     */
    public ABUser obtainUserInfo() {
        // Returns the cached object itself, or null when either the DAO or the cache is empty.
        return mUserDao == null ? null : USER == null ? null : USER;
    }
}
