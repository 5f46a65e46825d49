/*
 * Declares reads and writes on the userAddress table. Inserts skip any row that conflicts with an
 * existing one, deletes match addrno against one value or a list, and one query returns every row.
 */
package com.ixretro.database.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixretro.database.data.address.ABAddressBean;

import java.util.List;

@Dao
public interface AddressDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAddress(ABAddressBean address);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insertAddressList(List<ABAddressBean> addressList);

    @Query("DELETE FROM userAddress WHERE addrno = :lid")
    void deleteAddress(String lid);

    /**
     * Each array element becomes its own placeholder inside IN; an empty array deletes nothing.
     */
    @Query("DELETE FROM userAddress WHERE addrno IN (:lids)")
    void deleteAddressByIds(String[] lids);

    @Query("DELETE FROM userAddress")
    void deleteAll();

    /**
     * Re-emits the full table after every change to userAddress.
     */
    @Query("SELECT * FROM userAddress")
    LiveData<List<ABAddressBean>> obtainAllAddress();
}
