/*
 * Runs the DAOs' filtering and ordering queries against an in-memory ABDatabase that is built for
 * each test and closed after it. Each test inserts a few rows made by the helpers at the bottom
 * and checks what the queries return. They cover device order, the new-device flag, lookups by
 * type, chip id and device id, updates to nested fields, deletes, replacement by config id and
 * per-user storage keys.
 */
package com.ixretro.database.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.ixretro.database.ABDatabase;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.setting.ABSettingWebStorageBean;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.data.user.DeviceNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The queries that filter or order rows, run against an in-memory copy of the app's schema.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryRulesTest {

    private ABDatabase db;

    @Before
    public void setUp() {
        // Room refuses queries on the main thread by default, and these tests call the DAOs
        // directly from the test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ABDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void tearDown() {
        // Closing the in-memory database discards its rows, so no test sees another's data.
        db.close();
    }

    @Test
    public void deviceListIsSortedBySortIndexThenNewestFirst() {
        // did 1 has sortIndex 2 and did 2 has none. did 3 and did 4 share sortIndex 1, with
        // createTime 100 and 300.
        db.obtainNewDeviceDao().insertDeviceList(Arrays.asList(
                newDevice(1L, 2, 100L), newDevice(2L, null, 100L), newDevice(3L, 1, 100L), newDevice(4L, 1, 300L)));

        List<Long> order = new ArrayList<>();
        for (DeviceNew device : db.obtainNewDeviceDao().obtainAllDeviceSort()) {
            order.add(device.getDid());
        }

        // No sortIndex sorts first; equal sortIndex puts the later createTime first.
        assertEquals(Arrays.asList(2L, 4L, 3L, 1L), order);
    }

    @Test
    public void newDeviceFlagSelectsOnlyMatchingDevices() {
        DeviceNew old = newDevice(5L, null, 1L);
        // The flag is turned off after newDevice has set it to true, so only did 6 matches below.
        old.setNewDevice(false);
        db.obtainNewDeviceDao().insertDeviceList(Arrays.asList(newDevice(6L, null, 1L), old));

        List<DeviceNew> fresh = db.obtainNewDeviceDao().obtainDeviceByNewDevice(true);

        assertEquals(1, fresh.size());
        assertEquals(Long.valueOf(6L), fresh.get(0).getDid());
    }

    @Test
    public void devicesAreFoundByTypeAndChipIdAndKeepTheirNestedParts() {
        DeviceDao dao = db.obtainDeviceDao();
        dao.insertDeviceList(Arrays.asList(device("a", "abegal-c1", "chip-a"), device("b", "abegal-d1", "chip-b"),
                device("c", "abegal-c1", "chip-c")));

        // Devices a and c share this type token; b has another.
        assertEquals(2, dao.obtainDeviceByTypeCount("abegal-c1"));
        // The lookup by chip id returns the device-info token, built as "devtoken-" + key.
        assertEquals("devtoken-b", dao.obtainDeviceByDeviceCsDidSync("chip-b"));

        // Writes the config text into the nested metadata of device-c. Reading it back shows the
        // row's other nested parts, type token and name, are kept.
        dao.updateDevice_Conf("{\"night\":1}", "device-c");
        DeviceBean c = dao.obtainDeviceByDeviceId("device-c");
        assertEquals("{\"night\":1}", c.getDevice().getDeviceMetadata().getDev_conf());
        assertEquals("abegal-c1", c.getDevice().getDeviceType().getDeviceTypeToken());
        assertEquals("camera c", c.getMetadata().getDeviceName());

        // Deletes by device id, not by the id field. Only c is left, and a's token no longer finds
        // anything.
        dao.deleteDeviceByIdArr(Arrays.asList("device-a", "device-b"));
        assertEquals(1, dao.obtainAllDeviceSize());
        assertNull(dao.obtainDeviceByToken("token-a"));
    }

    @Test
    public void configIdsComeBackInOrderAndReplaceKeepsOneRowPerId() {
        DeviceConfigDao dao = db.obtainDeviceConfigDao();
        dao.insertDeviceList(Arrays.asList(config(30, "x"), config(10, "y"), config(30, "z")));

        // Ids come back ascending and once each, so the second 30 replaced the first instead of
        // adding a row.
        assertEquals(Arrays.asList(10, 30), dao.getDeviceConfigIdList());
        // The replacing row's value, z, sits under map key 1, the key the config helper uses.
        assertEquals("z", dao.obtainDevConfigByConfig(30).getDevConfigs().get(1));
        assertTrue(dao.isContainConfid(10));
        assertFalse(dao.isContainConfid(20));
    }

    @Test
    public void storageIsLookedUpByKeyAndUser() {
        SettingStorageDao dao = db.obtainSettingStorageDao();
        dao.insertStorageInfo(storage("theme", "u1", "dark"));
        dao.insertStorageInfo(storage("volume", "u1", "3"));

        assertEquals("dark", dao.obtainStorageInfoByKey("theme", "u1").getValue());
        assertNull(dao.obtainStorageInfoByKey("theme", "u2"));

        // Deleting for a user who has no such key removes nothing, so both rows remain.
        dao.deleteStorageInfo("theme", "u2");
        assertEquals(2, dao.obtainAllABSettingWebStorageBean().size());
        dao.deleteStorageInfo("theme", "u1");
        assertEquals(1, dao.obtainAllABSettingWebStorageBean().size());
    }

    /**
     * Every device made here is flagged new; a test that needs otherwise turns the flag off
     * afterwards.
     */
    private static DeviceNew newDevice(long did, Integer sortIndex, long createTime) {
        DeviceNew device = new DeviceNew();
        device.setDid(did);
        device.setSortIndex(sortIndex);
        device.setCreateTime(createTime);
        device.setNewDevice(true);
        return device;
    }

    /**
     * Every id, token, name and chip id derives from key. For example, "b" gives device id
     * "device-b", token "token-b", info token "devtoken-b" and name "camera b".
     */
    private static DeviceBean device(String key, String typeToken, String chipId) {
        DeviceBean.DeviceInfoBean.DeviceMetadata chip = new DeviceBean.DeviceInfoBean.DeviceMetadata();
        chip.setCs_did(chipId);
        DeviceBean.DeviceInfoBean.DeviceTypeBean type = new DeviceBean.DeviceInfoBean.DeviceTypeBean();
        type.setDeviceTypeToken(typeToken);
        DeviceBean.DeviceInfoBean info = new DeviceBean.DeviceInfoBean();
        info.setDeveiceInfotoken("devtoken-" + key);
        info.setDeviceMetadata(chip);
        info.setDeviceType(type);
        DeviceBean.MetadataBean metadata = new DeviceBean.MetadataBean();
        metadata.setDeviceName("camera " + key);
        DeviceBean bean = new DeviceBean();
        bean.setId("id-" + key);
        bean.setToken("token-" + key);
        bean.setDeviceId("device-" + key);
        bean.setDevice(info);
        bean.setMetadata(metadata);
        return bean;
    }

    /**
     * Makes one config row with a single value under map key 1.
     */
    private static DevConfigs config(int configId, String value) {
        DevConfigs configs = new DevConfigs();
        configs.setConfigId(configId);
        configs.setDevConfigs(Collections.singletonMap(1, value));
        return configs;
    }

    private static ABSettingWebStorageBean storage(String key, String userId, String value) {
        ABSettingWebStorageBean bean = new ABSettingWebStorageBean();
        bean.setKeyName(key);
        bean.setUserId(userId);
        bean.setValue(value);
        return bean;
    }
}
