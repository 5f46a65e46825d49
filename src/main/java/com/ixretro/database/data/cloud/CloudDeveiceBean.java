/*
 * Holds one record with string ids, a start and end time as longs, an int state, a list of product
 * ids, a nested list of records of its own type and a MetadataBean of four strings. Null never
 * leaks out of the string or list getters. String setters turn null into "" on the way in, and
 * string and list getters fall back to "" or a new empty list on the way out.
 */
package com.ixretro.database.data.cloud;

import java.util.ArrayList;
import java.util.List;

public class CloudDeveiceBean {

    private String userId;
    private MetadataBean metadata;
    private String id;
    private String auid;
    private long startDate;
    /**
     * Starts at -1 rather than 0, so getEndDate returns -1 until setEndDate is called; startDate,
     * by contrast, reads 0 when unset.
     */
    private long endDate = -1;
    private int state;
    private List<String> productIds;
    /**
     * Same type as the enclosing bean, so records can nest inside records to any depth; nothing
     * here limits that depth.
     */
    private List<CloudDeveiceBean> records;
    private String orderId;


    /**
     * When the field is null, a new empty list is returned and not stored, so items added to it
     * are lost. Call setProductIds first to get a list that writes through; getRecords behaves the
     * same way.
     */
    public List<String> getProductIds() {
        return productIds == null ? new ArrayList<>() : productIds;
    }

    public List<CloudDeveiceBean> getRecords() {
        return records == null ? new ArrayList<>() : records;
    }

    public String getAuid() {
        return auid == null ? "" : auid;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    /**
     * Unlike the other getters this one can return null, since no default MetadataBean is ever
     * created.
     */
    public MetadataBean getMetadata() {
        return metadata;
    }

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public long getStartDate() {
        return startDate;
    }

    public int getState() {
        return state;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setAuid(String auid) {
        this.auid = auid == null ? "" : auid;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public void setMetadata(MetadataBean metadata) {
        this.metadata = metadata;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId == null ? "" : orderId;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    public void setRecords(List<CloudDeveiceBean> records) {
        this.records = records;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }

    /**
     * Four plain strings. Both setters and getters map null to "", so even a fresh instance reads
     * as all empty strings.
     */
    public static class MetadataBean {

        private String name;
        private String type;
        private String url;
        private String content;

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setContent(String content) {
            this.content = content == null ? "" : content;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public void setType(String type) {
            this.type = type == null ? "" : type;
        }

        public void setUrl(String url) {
            this.url = url == null ? "" : url;
        }
    }
}
