/*
 * Wraps a count and a list of CloudVideoBean. getResults returns a new, unstored empty list when
 * none is set, and numResults is kept apart from the list and never checked against its size.
 */
package com.ixretro.database.data.cloud;

import java.util.ArrayList;
import java.util.List;

public class CloudVideoResultBean {

    private int numResults;
    private List<CloudVideoBean> results;

    public List<CloudVideoBean> getResults() {
        return results == null ? new ArrayList<>() : results;
    }

    public int getNumResults() {
        return numResults;
    }

    public void setNumResults(int numResults) {
        this.numResults = numResults;
    }

    public void setResults(List<CloudVideoBean> results) {
        this.results = results;
    }
}
