/*
 * Wraps a list of DateEventItem; the field is named data while its accessors use results, so
 * field-based and property-based binding see different names.
 */
package com.ixretro.database.data.date;

import java.util.List;

public class EventListResultBean {


    private List<DateEventItem> data;

    public List<DateEventItem> getResults() {
        return data;
    }

    public void setResults(List<DateEventItem> results) {
        this.data = results;
    }
}
