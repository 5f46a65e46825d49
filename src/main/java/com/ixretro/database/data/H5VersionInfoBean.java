/*
 * Records an H5 type number and its current version as two ints, with a nested class that holds a
 * version split into four int parts.
 */
package com.ixretro.database.data;

import java.io.Serializable;

public class H5VersionInfoBean implements Serializable {
    /**
     * Both fields are primitive ints, so an unset type or version reads as 0.
     */
    private int H5Type;
    private int CurVersion;

    public int getH5Type() {
        return H5Type;
    }

    public int getCurVersion() {
        return CurVersion;
    }

    public void setH5Type(int h5Type) {
        H5Type = h5Type;
    }

    public void setCurVersion(int curVersion) {
        CurVersion = curVersion;
    }


    /**
     * Static nested, so it can be created without an outer instance; it does not implement
     * Serializable, and no field of the outer class refers to it.
     */
    public static class H5VersionCode {
        private int version1;
        private int version2;
        private int version3;
        private int version4;

        public int getVersion1() {
            return version1;
        }

        public int getVersion2() {
            return version2;
        }

        public int getVersion3() {
            return version3;
        }

        public int getVersion4() {
            return version4;
        }

        public void setVersion1(int version1) {
            this.version1 = version1;
        }

        public void setVersion2(int version2) {
            this.version2 = version2;
        }

        public void setVersion3(int version3) {
            this.version3 = version3;
        }

        public void setVersion4(int version4) {
            this.version4 = version4;
        }
    }
}
