package com.ixretro.database.data.main;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the old platform's device assignments (REST {@code GET assignments}): the count the
 * server reports and the rows themselves. A missing "results" array reads as an empty list.
 */
public class DeviceResultBean implements Serializable {
    private int numResults;
    private List<DeviceBean> results;

    public int getNumResults() {
        return numResults;
    }

    public void setNumResults(int numResults) {
        this.numResults = numResults;
    }

    public List<DeviceBean> getResults() {
        if (results == null) {
            results = new ArrayList<>();
        }
        return results;
    }

    public void setResults(List<DeviceBean> results) {
        this.results = results;
    }
}
