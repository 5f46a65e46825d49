package com.ixretro.core.widget.calendar.listener;

/**
 * Receives the chosen start year, month and day as strings, plus a time and a history value.
 */
public interface AGDateCallBack {
    /**
     * 开始
     *
     * @param startYear
     * @param startMonth
     * @param startDay
     * @param time
     * @param history
     */
    void OnChooseDate(String startYear, String startMonth, String startDay, String time, String history);


}
