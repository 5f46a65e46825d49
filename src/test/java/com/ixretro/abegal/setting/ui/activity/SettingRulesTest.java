package com.ixretro.abegal.setting.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgPropSetCmd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Rules of the settings: firmware version numbers, and the detection grid as the device gets it. */
@RunWith(RobolectricTestRunner.class)
public class SettingRulesTest {

    @Test
    public void versionNumbersCompareByTheirFourParts() {
        ABWebSettingViewActivity page = new ABWebSettingViewActivity();
        assertEquals(0x01020304, page.versionToNum("1.2.3.4"));
        // Only the last four parts count, so a model prefix does not matter.
        assertEquals(page.versionToNum("2.0.0.1"), page.versionToNum("9.2.0.0.1"));
        assertTrue(page.versionToNum("1.10.0.0") > page.versionToNum("1.9.255.255"));
        assertTrue(page.versionToNum("2.0.0.0") > page.versionToNum("1.99.99.99"));
        assertEquals("fewer than four parts is no version", 0, page.versionToNum("1.2.3"));
    }

    @Test
    public void selectedGridCellsBecomeTheBitMapOfTheRegionMessage() {
        // Cells the user marked on the 240-cell grid (GridSurfaceView.getPotionBeans, sorted).
        List<Integer> cells = Arrays.asList(0, 9, 239);
        int[] bits = new int[240];
        for (int cell : cells) {
            bits[cell] = 1;
        }
        TocoLinkUtils link = TocoLinkUtils.getInstance();
        String hex = link.turn2to16(bits);
        assertEquals(60, hex.length());
        assertEquals("8040", hex.substring(0, 4));
        assertEquals("01", hex.substring(58));
        assertEquals("0000", hex.substring(4, 8));

        // Region (service 2, property 10) and its on/off flag (property 9) in one set command.
        List<ABTocoMessage> props = new ArrayList<>();
        ABTocoMessage region = new ABTocoMessage();
        region.setSid(2);
        region.setPid(10);
        region.setValue(hex);
        props.add(region);
        ABTocoMessage on = new ABTocoMessage();
        on.setSid(2);
        on.setPid(9);
        on.setValue(1);
        props.add(on);
        MesgCmdS cmd = link.generateProtoMessage(3, 1, 77, props);
        MesgPropSetCmd set = cmd.getPdataPropSetCmd();
        assertEquals(2, set.getPropsInCount());
        assertEquals(10, set.getPropsIn(0).getPid());
        assertEquals(hex, set.getPropsIn(0).getValue().getVString());
        assertEquals(1, set.getPropsIn(1).getValue().getVU32());

        // The device's copy of the grid reads back as the same cells.
        int[] back = link.convertToBinary(hex);
        List<Integer> read = new ArrayList<>();
        for (int i = 0; i < back.length; i++) {
            if (back[i] == 1) {
                read.add(i);
            }
        }
        assertEquals(cells, read);
    }
}
