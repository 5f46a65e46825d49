/*
 * Wraps a count and a list of CloudDeveiceBean. getResults returns a new, unstored empty list when
 * none is set, and numResults is kept apart from the list and never checked against its size.
 */
package com.ixretro.database.data.cloud;

import java.util.ArrayList;
import java.util.List;

public class CloudDeveiceResultBean {

    private int numResults;
    private List<CloudDeveiceBean> results;

    public List<CloudDeveiceBean> getResults() {
        return results == null ? new ArrayList<>() : results;
    }

    public int getNumResults() {
        return numResults;
    }

    public void setNumResults(int numResults) {
        this.numResults = numResults;
    }

    public void setResults(List<CloudDeveiceBean> results) {
        this.results = results;
    }
}
