/*
 * Caches message rows per assignment in the local database through a lazily created singleton and
 * its static DAO. Reads submit a task to the database executor and block the caller until it
 * returns, giving an empty list or 0 on failure, while inserts and deletes are queued without
 * waiting. insertMessageToCache ties these together: it counts the stored rows for an assignment
 * and, at 10 or more, clears them before writing the new batch.
 */
package com.ixretro.database.wrapper;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.lzh.easythread.Callback;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.ABDatabase;
import com.ixretro.database.dao.MessageDao;
import com.ixretro.database.data.message.MessageItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class ABMessageWrapper {
    static ABMessageWrapper INSTANCE;
    static MessageDao mMessageDao;
    /**
     * Caps the query loops below at two attempts: with times++ < 2 the body runs for times 0 and
     * 1, then stops.
     */
    private final int RETRY_TIMES = 2;

    /**
     * The class lock makes creation of the instance and the DAO happen once across threads. The
     * DAO is checked on its own, so it is fetched again whenever it is null, even if the instance
     * already exists.
     */
    public static ABMessageWrapper getInstance() {
        synchronized (ABMessageWrapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new ABMessageWrapper();
            }

            if (mMessageDao == null) {
                mMessageDao = ABDatabase.getInstance(Utils.getApp()).obtainMessageDao();
            }
        }
        return INSTANCE;
    }

    public List<MessageItemBean> obtainMessage() {
        if (mMessageDao == null) {
            return new ArrayList<>();
        }

        try {
            // get() waits without a timeout, so the caller is blocked until the executor has run
            // this query.
            Future<List<MessageItemBean>> messageList = ABThreadPoolUtil.getDataBase().submit(() -> mMessageDao.obtainAllMessageSync());
            return messageList.get();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public List<MessageItemBean> obtainMessageByAssignmentId(String assignmentId) {
        if (mMessageDao == null) {
            return new ArrayList<>();
        }


        List<MessageItemBean> resultList = null;
        int times = 0;
        // A second attempt happens only when the first query returns null without throwing. Any
        // exception, including the two-second timeout, ends the loop at once with an empty list.
        while (resultList == null && times++ < RETRY_TIMES) {
            try {
                Future<List<MessageItemBean>> future = ABThreadPoolUtil.getDataBase().submit(() -> mMessageDao.obtainMessageByAssignmentId(assignmentId));
                resultList = future.get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }

        return resultList;
    }

    public void insertMessage(MessageItemBean messageItemBean) {
        if (mMessageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mMessageDao.insertMessage(messageItemBean));
    }


    public int obtainMessageCount(String assignmentId) {
        int size = 0;
        int tryTimes = 0;
        // A count of 0 triggers one more query, so an empty assignment costs two queries and up to
        // four seconds of waiting. A timeout or any other exception returns 0.
        while (size == 0 && tryTimes++ < RETRY_TIMES) {
            try {
                Future<Integer> integerFuture = ABThreadPoolUtil.getDataBase().submit(() -> mMessageDao.obtainMessageCount(assignmentId));
                size = integerFuture.get(2, TimeUnit.SECONDS);
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }

        return size;
    }

    public void insertMessageToCache(String assignmentId ,List<MessageItemBean> messageItemBeanList) {
        if (mMessageDao == null) {
            return;
        }

        // Example: with 9 stored rows the batch is appended. With 10 or more, the executor first
        // runs the delete for this assignment, and its onCompleted callback then inserts the
        // batch.
        if (obtainMessageCount(assignmentId) < 10) {
            insertMessage(messageItemBeanList);
        } else {
            ABThreadPoolUtil.getDataBase().setCallback(new Callback() {
                @Override
                public void onStart(String name) {

                }

                @Override
                public void onCompleted(String name) {
                    insertMessage(messageItemBeanList);
                }

                @Override
                public void onError(String name, Throwable e) {

                }
            }).execute(()-> deleteMessageByAssignmentId(assignmentId));

        }
    }

    public void insertMessage(List<MessageItemBean> messageItemBeanList) {
        if (mMessageDao == null) {
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(() -> mMessageDao.insertMessageList(messageItemBeanList));
    }

    public void deleteMessage(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }

        if (mMessageDao == null) {
            return;
        }

        // Unlike the other writes, this delete runs on the calling thread rather than on the
        // database executor.
        mMessageDao.deleteMessage(id);
    }


    public void clearAllMessage() {
        if (mMessageDao == null) {
            return;
        }

        ABThreadPoolUtil.getDataBase().execute(() -> mMessageDao.deleteAll());
    }

    public void deleteMessageByAssignmentId(String assignmentId) {
        if (mMessageDao == null) {
            return;
        }

        ABThreadPoolUtil.getDataBase().execute(() -> mMessageDao.deleteMessageByAssignmentId(assignmentId));
    }

}
