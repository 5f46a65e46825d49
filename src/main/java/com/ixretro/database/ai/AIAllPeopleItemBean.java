/*
 * Holds one person entry for a list: a cover, label, lid, initial, a count, a push value, a status
 * and a checked flag that starts false. Sorting orders entries by count in ascending order, but
 * only when this entry's status is 0 or 1.
 */
package com.ixretro.database.ai;

public class AIAllPeopleItemBean implements Comparable<AIAllPeopleItemBean> {
    private String cover;
    private String label;
    private String lid;
    private String initial;
    private int count;
    private int push;

    private int status;


    @Override
    public int compareTo(AIAllPeopleItemBean o) {
        // Only the receiver's status picks the rule, and o.status is never read. With status 0 or
        // 1 and counts 3 and 5, the result is 3 - 5 = -2, so this entry sorts first. Any other
        // status makes every pair compare equal, which leaves a stable sort's order unchanged.
        switch (status) {
            case 0:
                return count - o.count;

            case 1:
                return count - o.count;

            default:
                return 0;
        }
    }

    private boolean isChecked = false;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getInitial() {
        return initial;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPush() {
        return push;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
