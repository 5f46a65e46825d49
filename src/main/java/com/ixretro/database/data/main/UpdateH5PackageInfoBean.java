/*
 * Describes available packages: a long h5TypeMax and a list of VersionInfo entries, each with a
 * download URL, a file MD5 string, an int h5Type and an int latestVersion. No getter supplies
 * defaults, so the list and the strings can be null.
 */
package com.ixretro.database.data.main;

import java.util.List;

public class UpdateH5PackageInfoBean {

    private long h5TypeMax;
    private List<VersionInfo> mVersions;

    public long getH5TypeMax() {
        return h5TypeMax;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it change this
     * object; setVersions likewise keeps the caller's list.
     */
    public List<VersionInfo> getVersions() {
        return mVersions;
    }

    public void setH5TypeMax(long h5TypeMax) {
        this.h5TypeMax = h5TypeMax;
    }

    public void setVersions(List<VersionInfo> versions) {
        mVersions = versions;
    }

    public static class VersionInfo {

        private String downloadUrl;
        private String fileMd5;
        private int h5Type;
        private int latestVersion;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getFileMd5() {
            return fileMd5;
        }

        public int getH5Type() {
            return h5Type;
        }

        public int getLatestVersion() {
            return latestVersion;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setFileMd5(String fileMd5) {
            this.fileMd5 = fileMd5;
        }

        public void setH5Type(int h5Type) {
            this.h5Type = h5Type;
        }

        public void setLatestVersion(int latestVersion) {
            this.latestVersion = latestVersion;
        }
    }
}
