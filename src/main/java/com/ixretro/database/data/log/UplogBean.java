package com.ixretro.database.data.log;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * A batch of log records sent to the logging service under an index (the app uses "tcloud").
 */
public class UplogBean {
    private String index;
    private List<RecordsDTO> records;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * One log record. Records arrive as JSON objects whose keys the app does not fix, so every
     * key is kept as it came and sent back unchanged.
     */
    public static class RecordsDTO extends LinkedHashMap<String, Object> {
    }
}
