/*
 * Declares the reads and writes for AiPersonInfoTable: inserts that replace rows on conflict, a
 * full delete, and lookups of all rows or of rows whose lid matches. Results come back directly,
 * as LiveData that updates on table changes, or as an RxJava Single.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.ai.AiPersonDataBean;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface AIPersonInfoDao {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAiPersonInfo(AiPersonDataBean aAiPersonDataBean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPersonList(List<AiPersonDataBean> aAiPersonDataBeanList);

    @Query("DELETE FROM AiPersonInfoTable")
    void deleteAll();


    @Query("SELECT * FROM AiPersonInfoTable")
    LiveData<List<AiPersonDataBean>> obtainAllPersonInfo();


    @Query("SELECT * FROM AiPersonInfoTable")
    List<AiPersonDataBean> getAllAiPersonInfo();

    @Query("SELECT * FROM AiPersonInfoTable WHERE lid = :aid")
    AiPersonDataBean getAiPersonDataBeanById(String aid);

    @Query("SELECT * FROM AiPersonInfoTable WHERE lid = :aid")
    Single<AiPersonDataBean> singleGetAiPersonDataBeanById(String aid);
}
