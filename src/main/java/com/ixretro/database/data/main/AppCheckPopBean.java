package com.ixretro.database.data.main;

/**
 * One pop-up the server asks the app to show: its id, the page type it belongs to, its content
 * (pop_data, Base64 text), the policy deciding how often it may appear, and the device it was
 * raised for.
 */
public class AppCheckPopBean {
    private int popId;
    private int popType;
    private String pop_data;
    private PolicyBean popPolicy;
    private long deviceDid;

    public int getPopId() {
        return popId;
    }

    public void setPopId(int popId) {
        this.popId = popId;
    }

    public int getPopType() {
        return popType;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public String getPop_data() {
        return pop_data;
    }

    public void setPop_data(String pop_data) {
        this.pop_data = pop_data;
    }

    public PolicyBean getPopPolicy() {
        return popPolicy;
    }

    public void setPopPolicy(PolicyBean popPolicy) {
        this.popPolicy = popPolicy;
    }

    public long getDeviceDid() {
        return deviceDid;
    }

    public void setDeviceDid(long deviceDid) {
        this.deviceDid = deviceDid;
    }

    /**
     * When a pop-up may show: pop_policy is the rule, pop_max_times the most showings (0 for no
     * limit), pop_interval_seconds the pause between showings, level 1 for every page.
     */
    public static class PolicyBean {
        private long pop_interval_seconds;
        private int pop_max_times;
        private int pop_policy;
        private int level;

        public long getPop_interval_seconds() {
            return pop_interval_seconds;
        }

        public void setPop_interval_seconds(long pop_interval_seconds) {
            this.pop_interval_seconds = pop_interval_seconds;
        }

        public int getPop_max_times() {
            return pop_max_times;
        }

        public void setPop_max_times(int pop_max_times) {
            this.pop_max_times = pop_max_times;
        }

        public int getPop_policy() {
            return pop_policy;
        }

        public void setPop_policy(int pop_policy) {
            this.pop_policy = pop_policy;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
