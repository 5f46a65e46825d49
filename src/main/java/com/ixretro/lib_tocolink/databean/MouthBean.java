/*
 * Holds a three-level nesting with no logic. It is a list of MesgMonth entries, each with a year
 * and a list of MesgMonthList entries, and each of those has a mouth value and a list of integers.
 */
package com.ixretro.lib_tocolink.databean;

import java.util.List;

public class MouthBean {

    private List<MesgMonth> monthList;

    /**
     * Non-static inner class, so each instance is tied to an enclosing MouthBean object.
     */
    class MesgMonth{

        private List<MesgMonthList> datelist;
        private Integer year;

        public List<MesgMonthList> getDatelist() {
            return datelist;
        }

        public Integer getYear() {
            return year;
        }

        public void setDatelist(List<MesgMonthList> datelist) {
            this.datelist = datelist;
        }

        public void setYear(Integer year) {
            this.year = year;
        }

    }

    class MesgMonthList{

        /**
         * datelist here holds plain integers, unlike MesgMonth.datelist, which holds MesgMonthList
         * entries.
         */
        private List<Integer> datelist;
        private Integer mouth;
        public List<Integer> getDatelist() {
            return datelist;
        }

        public Integer getMouth() {
            return mouth;
        }

        public void setDatelist(List<Integer> datelist) {
            this.datelist = datelist;
        }

        public void setMouth(Integer mouth) {
            this.mouth = mouth;
        }
    }
    public List<MesgMonth> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<MesgMonth> monthList) {
        this.monthList = monthList;
    }


}
