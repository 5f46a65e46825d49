/*
 * Holds one day's file entry as file, type and last strings, with getters that replace null by an
 * empty string.
 */
package com.ixretro.database.data.local.tfcard;

public class TFFileDayBean {
    private String file;
    private String type;
    private String last;

    @Override
    public String toString() {
        return "TFFileDayBean{" +
                "file='" + file + '\'' +
                ", type='" + type + '\'' +
                ", last='" + last + '\'' +
                '}';
    }

    public String getFile() {
        return file == null ? "" : file;
    }

    public String getLast() {
        return last == null ? "" : last;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setType(String type) {
        this.type = type;
    }
}
