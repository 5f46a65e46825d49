/*
 * Wraps a list of content records, each holding begin and end times, a checksume value, an index
 * and a type code as numbers. The outer getter returns the stored list as is, so it is null until
 * set.
 */
package com.ixretro.database.data.local.tfcard;

import java.util.List;

public class TFFileDayContentResulteBean {


    /**
     * Null until setTFFileContents is called; no empty-list default is applied.
     */
    private List<TFFileContent> TFFileContents;

    public List<TFFileContent> getTFFileContents() {
        return TFFileContents;
    }

    public void setTFFileContents(List<TFFileContent> TFFileContents) {
        this.TFFileContents = TFFileContents;
    }


    /**
     * Static nested type, so instances can be created without an outer instance; each numeric
     * field reads 0 until set.
     */
    public static class TFFileContent {
        /**
         * Paired with end_time, but the code enforces no order between the two values.
         */
        private long begin_time;

        private long checksume;

        private long end_time;

        private int index;

        private int type;

        public long getBegin_time() {
            return begin_time;
        }

        public void setBegin_time(long begin_time) {
            this.begin_time = begin_time;
        }

        public long getChecksume() {
            return checksume;
        }

        public void setChecksume(long checksume) {
            this.checksume = checksume;
        }

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
