package com.ixretro.database.data.result;

import com.ixretro.database.data.device.ABCommandBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the commands a device type supports (REST "commands"): how many there are and the
 * commands themselves.
 */
public class ABCommandResultBean {

    private int numResults;
    private List<ABCommandBean> results;

    public int getNumResults() {
        return numResults;
    }

    public List<ABCommandBean> getResults() {
        return results == null ? new ArrayList<>() : results;
    }
}
