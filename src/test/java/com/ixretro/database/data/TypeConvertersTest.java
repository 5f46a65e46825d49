/*
 * Checks that each converter's reader turns the text from its writer back into an equal value. The
 * converters covered are an Integer-keyed map of config strings, a list of strings, a list of SIM
 * cards and a single storage config. Most tests feed a writer's output straight into its reader,
 * so they check only that the pair agrees, not the stored text. The exception is a null object,
 * whose text must be exactly "null". The tests also pin what each reader returns for a null
 * column.
 */
package com.ixretro.database.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixretro.database.data.message.StringTypeConverter;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.ABSimCardDataBeanTypeConverter;
import com.ixretro.database.data.user.ConfigTypeConverter;
import com.ixretro.database.data.user.StoragePkgCfg;
import com.ixretro.database.data.user.StoragePkgCfgTypeConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The converters that turn list and object fields into one text column and back.
 */
@RunWith(RobolectricTestRunner.class)
public class TypeConvertersTest {

    @Test
    public void configMapKeepsIntegerKeysAndNullStaysNull() {
        ConfigTypeConverter converter = new ConfigTypeConverter();
        Map<Integer, String> configs = new HashMap<>();
        // The value holds quotes and braces, so the round trip also shows that such text survives
        // inside the map's stored form.
        configs.put(1, "{\"res\":1080}");
        configs.put(20, "on");

        // The map must come back with Integer keys: HashMap equality would fail if 20 were read
        // back as another type, such as the text "20".
        Map<Integer, String> back = converter.stringToMap(converter.mapToString(configs));

        assertEquals(configs, back);
        assertEquals("on", back.get(20));
        // A null column gives null for the map, unlike the two list converters below, which give
        // an empty list.
        assertNull(converter.stringToMap(null));
    }

    @Test
    public void listConvertersGiveAnEmptyListForANullColumn() {
        // An empty list lets callers iterate the result without a null check.
        assertTrue(new ABSimCardDataBeanTypeConverter().stringToSomeObjectList(null).isEmpty());
        assertTrue(new StringTypeConverter().stringToSomeObjectList(null).isEmpty());
    }

    @Test
    public void listsRoundTripInOrder() {
        StringTypeConverter labels = new StringTypeConverter();
        assertEquals(Arrays.asList("person", "pet"),
                labels.stringToSomeObjectList(labels.someObjectListToString(Arrays.asList("person", "pet"))));

        ABSimCardDataBeanTypeConverter sims = new ABSimCardDataBeanTypeConverter();
        ABSimCard first = new ABSimCard();
        first.setIccid("8986001");
        ABSimCard second = new ABSimCard();
        second.setIccid("8986002");
        // Only the iccid is set on each card. Reading the cards back by index checks that the list
        // keeps its order.
        List<ABSimCard> back = sims.stringToSomeObjectList(sims.someObjectListToString(Arrays.asList(first, second)));
        assertEquals("8986001", back.get(0).getIccid());
        assertEquals("8986002", back.get(1).getIccid());
    }

    @Test
    public void nullObjectIsWrittenAsNullTextAndReadBackAsNull() {
        StoragePkgCfgTypeConverter converter = new StoragePkgCfgTypeConverter();
        // A null object is not written as a null column but as the four-letter text, which the
        // reader turns back into null.
        assertEquals("null", converter.someObjectToString(null));
        assertNull(converter.stringToSomeObject(converter.someObjectToString(null)));

        StoragePkgCfg cfg = new StoragePkgCfg();
        cfg.setNoticeDay(15);
        cfg.setSupportTrial(true);
        // A non-null object must keep an int field and a boolean field through the same pair of
        // calls.
        StoragePkgCfg back = converter.stringToSomeObject(converter.someObjectToString(cfg));
        assertEquals(15, back.getNoticeDay());
        assertTrue(back.isSupportTrial());
    }
}
