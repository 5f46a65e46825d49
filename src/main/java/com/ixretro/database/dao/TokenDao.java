/*
 * Declares the Room operations on the token table: insert or replace, update by primary key,
 * delete every row, and read the first row either once or as LiveData that re-emits when the table
 * changes.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixretro.database.data.ABToken;

@Dao
public interface TokenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertToken(ABToken user);


    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void updateToken(ABToken user);


    @Query("DELETE FROM token")
    public void deleteAll();


    @Query("SELECT * FROM token LIMIT 0,1")
    public LiveData<ABToken> findAllToken();

    @Query("SELECT * FROM token LIMIT 0,1")
    public ABToken findToken();
}
