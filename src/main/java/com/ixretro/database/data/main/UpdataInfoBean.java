/*
 * Holds update information: level, description, version string, version number, status and
 * download URL. The three string getters return "" for null, while the int fields default to 0
 * when never set. toString reads the raw fields, so an unset string shows as null there even
 * though its getter gives "".
 */
package com.ixretro.database.data.main;

public class UpdataInfoBean {
    private int level;
    private String description;
    private String version;

    @Override
    public String toString() {
        // Lists every field, including versionNum, status and downloadUrl declared below it; where
        // a field is declared in the class does not affect this.
        return "UpdataInfoBean{" +
                "level=" + level +
                ", description='" + description + '\'' +
                ", version='" + version + '\'' +
                ", versionNum=" + versionNum +
                ", status=" + status +
                ", downloadUrl='" + downloadUrl + '\'' +
                '}';
    }

    private int versionNum;
    private int status;
    private String downloadUrl;


    public String getDescription() {
        if (this.description == null) {
            return "";
        }
        return this.description;
    }

    public String getDownloadUrl() {
        if (this.downloadUrl == null) {
            return "";
        }
        return this.downloadUrl;
    }

    public int getLevel() {
        return level;
    }

    public int getStatus() {
        return status;
    }

    public String getVersion() {
        if (this.version == null) {
            return "";
        }
        return this.version;
    }

    /**
     * Separate from the version string; the two are set independently and nothing here keeps them
     * in agreement.
     */
    public int getVersionNum() {
        return versionNum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }
}
