/*
 * Declares Room operations on the user table: insert or replace one user, update any number of
 * users by primary key, delete all rows, and read the first row either as LiveData or directly.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixretro.database.data.ABUser;

@Dao
public interface UserDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertUser(ABUser user);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public void update(ABUser... user);

    @Query("DELETE FROM user")
    public void deleteAll();

    @Query("SELECT * FROM user LIMIT 0,1")
    LiveData<ABUser> obtainUser();

    @Query("SELECT * FROM user LIMIT 0,1")
    ABUser obtainUserFlowable();

}
