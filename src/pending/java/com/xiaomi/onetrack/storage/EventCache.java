/*
 * Keeps event records in a local SQLite table so they can be sent later and retried. A lazily
 * created singleton owns one DatabaseHelper, and that helper object is also the lock shared by the
 * insert, query and delete paths. The constructor schedules a CleanupTask. Records enter through
 * insertEvent and come back out through queryBatch in batches of at most 100 due rows, where
 * isExpired decides from the retry level and age which rows are due. They leave through
 * deleteByIds or deleteBatch, while trimOldRecords drops rows matched against MAX_RETRY_LEVEL.
 */
package com.xiaomi.onetrack.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteBlobTooBigException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.xiaomi.onetrack.core.AppContext;
import com.xiaomi.onetrack.core.Callback2;
import com.xiaomi.onetrack.retry.RetryPolicy;
import com.xiaomi.onetrack.storage.batch.EventBatch;
import com.xiaomi.onetrack.storage.executor.TaskExecutor;
import com.xiaomi.onetrack.storage.model.EventRecord;
import com.xiaomi.onetrack.util.Logger;

import ijiami_1011.s.s.s;

import java.util.ArrayList;

public class EventCache {
    private static final String TAG = s.d(new byte[]{}, "");
    private static final String ORDER_BY = s.d(new byte[]{}, "");
    /**
     * Retry levels at or above this are never due in isExpired; trimOldRecords also passes it as
     * the only argument of its where clause.
     */
    private static final int MAX_RETRY_LEVEL = 4;
    private static final int CACHE_SIZE_LIMIT = 200 * 1024;
    private static final int MAX_AGE_SECONDS = 300;
    /**
     * Upper bound on the records one queryBatch call gathers.
     */
    private static final int MAX_QUERY_COUNT = 100;
    private static final int SCHEMA_SIZE = 7;
    /**
     * Set once by init; getInstance triggers init on first use.
     */
    private static EventCache instance;
    private final DatabaseHelper dbHelper;

    /**
     * Private so instances come only from init; building one also schedules the first cleanup.
     */
    private EventCache() {
        Context context = AppContext.getContext();
        dbHelper = new DatabaseHelper(context);
        scheduleCleanup();
    }

    /**
     * Static bridge to the private insert; returns the new row id, or -1 when the record is
     * rejected or the write fails.
     */
    public static long insertEvent(EventCache cache, EventRecord record) {
        return cache.insert(record);
    }

    private long insert(EventRecord record) {
        synchronized (dbHelper) {
            try {
                // Invalid records are logged with their content and never reach the database.
                if (!record.isValid()) {
                    Logger.warn(TAG, s.d(new byte[]{}, "") + record.getContent());
                    return -1L;
                }
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put(s.d(new byte[]{}, ""), record.getType());
                values.put(s.d(new byte[]{}, ""), record.getPriority());
                values.put(s.d(new byte[]{}, ""), record.getContent());
                values.put(s.d(new byte[]{}, ""), Long.valueOf(record.getTimestamp()));
                values.put(s.d(new byte[]{}, ""), record.getRetryCount());
                // SQLiteDatabase.insert itself returns -1 on failure, so callers see the same
                // sentinel as on the rejected and exception paths.
                long rowId = db.insert(s.d(new byte[]{}, ""), null, values);
                Logger.debug(TAG, s.d(new byte[]{}, "") + rowId);
                // The extra count query runs only while debug logging is on.
                if (Logger.DEBUG) {
                    Logger.debug(TAG, s.d(new byte[]{}, "") + getCount());
                }
                return rowId;
            } catch (Throwable e) {
                Logger.debug(TAG, s.d(new byte[]{}, "") + e.getMessage());
                return -1L;
            }
        }
    }

    public static EventCache getInstance() {
        if (instance == null) {
            init(AppContext.getContext());
        }
        return instance;
    }

    /**
     * Exposes the helper whose monitor insert, deleteByIds, queryBatch, deleteBatch and
     * trimOldRecords lock, so outside code can coordinate with them.
     */
    public static DatabaseHelper getDbHelper(EventCache cache) {
        return cache.dbHelper;
    }

    /**
     * Double-checked locking on the class object, so concurrent first calls build only one
     * EventCache.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (EventCache.class) {
                if (instance == null) {
                    instance = new EventCache();
                }
            }
        }
    }

    /**
     * Deletes every row; it takes no lock of its own, and its caller queryBatch already holds the
     * helper's monitor.
     */
    private void clear() {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            db.delete(s.d(new byte[]{}, ""), null, null);
            Logger.debug(TAG, s.d(new byte[]{}, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes all listed keys with one statement whose condition names every key; a null or empty
     * list returns 0 without opening the database, and any failure is logged and also yields 0.
     */
    public int deleteByIds(ArrayList<Integer> keys) {
        synchronized (dbHelper) {
            if (keys == null || keys.size() == 0) {
                return 0;
            }

            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                // Capacity estimate is the digits of the first key plus one for a separator, times
                // the key count, plus 16 for the fixed text; e.g. keys [7, 42, 105] give
                // (1+1)*3+16 = 22, and the builder simply grows when later keys are longer.
                int keySize = Long.toString(keys.get(0).intValue()).length() + 1;
                int capacity = keySize * keys.size() + 16;
                StringBuilder buffer = new StringBuilder(capacity)
                        .append(s.d(new byte[]{}, ""))
                        .append(s.d(new byte[]{}, ""));
                buffer.append(keys.get(0));

                // The first key was appended before the loop, so the separator goes only between
                // keys.
                for (int i = 1, size = keys.size(); i < size; i++) {
                    buffer.append(s.d(new byte[]{}, "")).append(keys.get(i));
                }
                buffer.append(s.d(new byte[]{}, ""));
                String condition = buffer.toString();
                int count = db.delete(s.d(new byte[]{}, ""), condition, null);
                Logger.debug(TAG, s.d(new byte[]{}, "") + count);
                if (Logger.DEBUG) {
                    Logger.debug(TAG, s.d(new byte[]{}, "") + getCount());
                }
                return count;
            } catch (Exception e) {
                Logger.error(TAG, s.d(new byte[]{}, "") + e);
            }
            return 0;
        }
    }

    /**
     * Wraps the work in a WriteTask bound to this cache; if submission throws, the error is only
     * logged and the callback is not called here.
     */
    public void submitTask(Callback2 callback) {
        try {
            TaskExecutor.submitTask(new WriteTask(this, callback));
        } catch (Throwable e) {
            Logger.debug(TAG, s.d(new byte[]{}, "") + e.getMessage());
        }
    }

    /**
     * Calculate whether it is overdue
     */
    public boolean isExpired(long currentDateTime, long eventDateTime, int retryLevel) {
        // A retry level of zero or below counts as due at once, whatever the timestamp.
        if (retryLevel <= 0) {
            return true;
        }

        // Levels 1 to 3 wait for RetryPolicy.getDelay(level - 1); e.g. level 1 uses the delay at
        // index 0 and becomes due once the absolute gap between now and the event time reaches it,
        // while level 4 and above fall through to false.
        if (retryLevel < EventCache.MAX_RETRY_LEVEL) {
            int timeInterval = RetryPolicy.getDelay(retryLevel - 1);
            long diff = Math.abs(currentDateTime - eventDateTime);
            return diff >= timeInterval; // due time
        }

        return false;
    }

    /**
     * Scans the whole table in ORDER_BY order under the helper lock and returns an EventBatch of
     * due records, or null when reading fails.
     */
    public EventBatch queryBatch() {
        synchronized (dbHelper) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                cursor = db.query(s.d(new byte[]{90, 10, 94, 81, 64, 12, 70}, ""), null, null, null, null, null, ORDER_BY);
                int typeIndex = cursor.getColumnIndex(s.d(new byte[]{110, 10, 87}, ""));
                cursor.getColumnIndex(s.d(new byte[]{0, 21, 64, 8, 5}, ""));
                cursor.getColumnIndex(s.d(new byte[]{68, 84, 83, 90, 3, 95, 81}, ""));
                cursor.getColumnIndex(s.d(new byte[]{92, 65, 84, 86, 69, 110, 90, 84, 88, 0}, ""));
                int timeIndex = cursor.getColumnIndex(s.d(new byte[]{64, 94, 90, 86, 17, 68, 85, 88, 69}, ""));
                int contentIndex = cursor.getColumnIndex(s.d(new byte[]{66, 74, 92}, ""));
                int retryIndex = cursor.getColumnIndex(s.d(new byte[]{65, 87, 94, 0, 60, 87, 91, 64, 91, 17}, ""));

                ArrayList<EventRecord> eventList = new ArrayList<>();
                // One timestamp is taken before the loop, so every row is judged against the same
                // moment.
                final long currentDateTime = System.currentTimeMillis();
                int count = 0; // limits the number of records for a single request
                while (cursor.moveToNext()) {
                    int retryLevel = cursor.getInt(retryIndex);
                    long eventDateTime = cursor.getLong(timeIndex);
                    boolean expired = isExpired(currentDateTime, eventDateTime, retryLevel);
                    // Rows not yet due are skipped and do not count toward the limit; only type,
                    // content, time and retry level are copied into the record.
                    if (expired) {
                        int type = cursor.getInt(typeIndex);
                        String content = cursor.getString(contentIndex);
                        EventRecord record = new EventRecord();
                        record.setContent(content);
                        record.setType(type);
                        record.setTimestamp(eventDateTime);
                        record.setRetryCount(retryLevel);
                        eventList.add(record);
                        ++count;

                        // Breaking here leaves the cursor on the last collected row, which is what
                        // the isAfterLast check below reads.
                        if (count >= MAX_QUERY_COUNT) {
                            break; // single query limit
                        }
                    }
                }

                // isLast turns false only when rows were collected and the loop stopped on the
                // limit; an empty result is always reported as last.
                boolean isLast = true;
                if (eventList.size() > 0) {
                    Logger.debug(TAG, s.d(new byte[]{95, 3, 22, 25, 4, 87, 20, 88, 90, 11, 12, 65, 87, 20, 66, 74, 12, 73, 81, 21, 15}, "") + eventList.size());
                    if (!cursor.isAfterLast()) {
                        isLast = false;
                    } else {
                        Logger.debug(TAG, s.d(new byte[]{91, 77, 68, 74, 91, 65, 20, 92, 70, 36, 3, 65, 93, 74, 122, 88, 71, 71}, ""));
                    }
                }
                return new EventBatch(count, eventList, isLast);
            } catch (SQLiteBlobTooBigException e) {
                Logger.error(TAG, s.d(new byte[]{4, 89, 14, 6, 69, 67, 91, 90, 21, 7, 12, 82, 70, 31, 75, 78}, ""), e);
                clear();
            } catch (Exception e) {
                Logger.debug(TAG, "", e);
            } finally {
                // The cursor is closed on every path, including the exception paths that end in
                // null.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }
    }

    /**
     * Runs one formatted statement per key inside a single transaction; if any statement throws,
     * setTransactionSuccessful is skipped and endTransaction rolls all of them back.
     */
    public void deleteBatch(ArrayList<Integer> keyList) {
        synchronized (dbHelper) {
            try {
                if (keyList == null || keyList.size() <= 0) {
                    return;
                }
                SQLiteDatabase db = null;
                try {
                    db = dbHelper.getWritableDatabase();
                    db.beginTransaction();
                    for (int key : keyList) {
                        String sql = s.d(new byte[]{}, "");
                        sql = String.format(sql,
                                s.d(new byte[]{}, ""),
                                s.d(new byte[]{}, ""),
                                s.d(new byte[]{}, ""), s.d(new byte[]{}, ""),
                                key);
                        db.execSQL(sql);
                    }
                    db.setTransactionSuccessful();
                } catch (Exception e) {
                    Logger.error(TAG, s.d(new byte[]{}, "") + e.getMessage());
                } finally {
                    try {
                        if (db != null) {
                            db.endTransaction();
                            // The database is closed after each batch; the next
                            // getReadableDatabase or getWritableDatabase call on the helper
                            // reopens it.
                            db.close();
                        }
                    } catch (Exception e) {
                        Logger.error(TAG, s.d(new byte[]{}, "") + e.getMessage());
                    }
                }
            } catch (Throwable e) {
                Logger.debug(TAG, s.d(new byte[]{}, "") + e.getMessage());
            }
        }
    }

    /**
     * Called from the constructor; the CleanupTask receives this cache and runs after the delay of
     * 1000 given to TaskExecutor.schedule.
     */
    public void scheduleCleanup() {
        CleanupTask cleanupTask = new CleanupTask(this);
        TaskExecutor.schedule(cleanupTask, 1000);
    }

    /**
     * Removes the rows matching the where clause bound to MAX_RETRY_LEVEL; the query first checks
     * for matches so the delete is skipped when none exist, and failures are only logged at info
     * level.
     */
    public void trimOldRecords() {
        synchronized (dbHelper) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                String whereClause = s.d(new byte[]{}, "");
                String[] args = {Long.toString(EventCache.MAX_RETRY_LEVEL)};

                cursor = db.query(s.d(new byte[]{}, ""), new String[]{s.d(new byte[]{}, "")}, whereClause, args, null, null, ORDER_BY);
                if (cursor.getCount() != 0) {
                    int count = db.delete(s.d(new byte[]{}, ""), whereClause, args);
                    Logger.debug(TAG, s.d(new byte[]{}, "") + count);
                }
                if (Logger.DEBUG) {
                    Logger.debug(TAG, s.d(new byte[]{}, "") + getCount());
                }
            } catch (Exception e) {
                Logger.info(TAG, s.d(new byte[]{}, "") + e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Returns the total row count, or 0 if counting fails; it takes no lock itself, and within
     * this class it is called only from inside locked methods while debug logging is on.
     */
    public long getCount() {
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            return DatabaseUtils.queryNumEntries(db, s.d(new byte[]{}, ""));
        } catch (Exception e) {
            String message = s.d(new byte[]{}, "") + e.getMessage();
            Logger.error(TAG, message);
            return 0;
        }
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {
        public static final String TABLE_NAME = s.d(new byte[]{}, "");
        public static final String COLUMN_CONTENT = s.d(new byte[]{}, "");
        public static final String COLUMN_TIME = s.d(new byte[]{}, "");
        public static final String COLUMN_TYPE = s.d(new byte[]{}, "");
        public static final String COLUMN_PRIORITY = s.d(new byte[]{}, "");
        public static final String COLUMN_RETRY = s.d(new byte[]{}, "");
        public static final String COLUMN_EXTRA = s.d(new byte[]{}, "");
        public static final String COLUMN_KEY = s.d(new byte[]{}, "");
        public static final String COLUMN_SIZE = s.d(new byte[]{}, "");
        private static final int DB_VERSION = 1;
        private static final String CREATE_TABLE_SQL = s.d(new byte[]{}, "");

        /**
         * Passes the database name and version 1 to SQLiteOpenHelper, which opens the file lazily
         * on the first getReadableDatabase or getWritableDatabase call.
         */
        public DatabaseHelper(Context context) {
            super(context, s.d(new byte[]{}, ""), null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file does not exist yet, so the table is created once.
            db.execSQL(CREATE_TABLE_SQL);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int i, int i1) {

        }

    }
}
