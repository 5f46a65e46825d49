/*
 * Declares Room operations on the upLodMessage table: single and batch inserts that replace rows
 * on conflict, deletion of all rows or of the row whose logId matches, and reading every row as a
 * list, either once or as LiveData that refreshes when the table changes.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.log.UploadLogMessageBean;

import java.util.List;

@Dao
public interface UploadLogMessageDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertLogMessage(UploadLogMessageBean abUploadLoadMessage);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertLogMessageList(List<UploadLogMessageBean> abUploadLoadMessageList);

    @Query("DELETE FROM upLodMessage")
    public void deleteAll();

    @Query("DELETE FROM upLodMessage WHERE logId=:logId")
    public void deleteLogMessage(int logId);

    @Query("SELECT * FROM upLodMessage")
    public List<UploadLogMessageBean> obtainLogMessages();

    @Query("SELECT * FROM upLodMessage")
    public LiveData<List<UploadLogMessageBean>> obtainLiveDataAllLogMessages();
}
