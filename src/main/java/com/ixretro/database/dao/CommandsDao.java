package com.ixretro.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.device.ABCommandBean;

import java.util.List;

/**
 * Device commands (`command` table), keyed by id.
 */
@Dao
public interface CommandsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCommandList(List<ABCommandBean> commandBeans);

    @Query("SELECT * FROM command")
    List<ABCommandBean> obtainAllCommandsNoSubject();

    /**
     * The first command whose token is the given one, or null.
     */
    @Query("SELECT * FROM command WHERE token = :token LIMIT 1")
    ABCommandBean obtainCommandByToken(String token);

    @Query("DELETE FROM command")
    void deleteAll();
}
