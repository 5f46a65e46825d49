package com.ixretro.database.data.main;

import java.io.Serializable;

/**
 * Music and movement items a pet camera can play. DeviceMusicBean is one sound: its number on the
 * device, its name, its length in seconds and the row states of the list that shows it.
 */
public class DeviceMoveMusicBean implements Serializable {

    public static class DeviceMusicBean implements Serializable {
        private int id;
        private String name;
        /** Playing in the list. */
        private boolean click;
        /** Edit mode: the row shows its check box. */
        private boolean edit;
        /** Checked for deletion (edit mode) or chosen. */
        private boolean select;
        /** Length in seconds. */
        private int time;
        /** Recorded by the user rather than built in. */
        private boolean custom;
        /** File name of a recorded sound on the device. */
        private String uuidName;

        public DeviceMusicBean() {
        }

        public DeviceMusicBean(int id, String name, boolean select) {
            this.id = id;
            this.name = name;
            this.select = select;
        }

        public DeviceMusicBean(int id, String name, boolean select, int time) {
            this(id, name, select);
            this.time = time;
        }

        /** A track the device reported itself (custom audio): its title, length and file name. */
        public DeviceMusicBean(int id, String name, boolean select, int time, boolean custom, String uuidName) {
            this(id, name, select, time);
            this.custom = custom;
            this.uuidName = uuidName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

        public boolean isEdit() {
            return edit;
        }

        public void setEdit(boolean edit) {
            this.edit = edit;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public boolean isCustom() {
            return custom;
        }

        public void setCustom(boolean custom) {
            this.custom = custom;
        }

        public String getUuidName() {
            return uuidName;
        }

        public void setUuidName(String uuidName) {
            this.uuidName = uuidName;
        }
    }

    /** One movement (dance) of a pet or car device: its id, name, length and whether it is picked. */
    public static class DeviceMovementBean implements Serializable {
        private int id;
        private String name;
        private boolean select;
        private long time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
