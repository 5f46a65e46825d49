package com.ixretro.database.data.main;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the accounts a device is shared with. Never returns a null list.
 */
public class ShareResultBean {
    private int numResults;
    private List<ShareAccountBean> results;

    public int getNumResults() {
        return numResults;
    }

    public void setNumResults(int numResults) {
        this.numResults = numResults;
    }

    public List<ShareAccountBean> getResults() {
        return results == null ? new ArrayList<>() : results;
    }

    public void setResults(List<ShareAccountBean> results) {
        this.results = results;
    }
}
