package com.ixretro.database.data.message;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of messages plus the server's total count (numResults). Never returns a null list.
 */
public class MessageListResultBean {
    private int numResults;
    private List<MessageItemBean> results;

    public int getNumResults() {
        return numResults;
    }

    public void setNumResults(int numResults) {
        this.numResults = numResults;
    }

    public List<MessageItemBean> getResults() {
        return results == null ? new ArrayList<>() : results;
    }

    public void setResults(List<MessageItemBean> results) {
        this.results = results;
    }
}
