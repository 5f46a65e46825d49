/*
 * Holds one alarm tone option as a type string and a selection flag; getAlarmType returns null
 * until setAlarmType is called.
 */
package com.ixretro.database.data.setting;

public class AlarmToneItemBean {
    private String alarmType;
    private boolean isSelect;

    public String getAlarmType() {
        return alarmType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
