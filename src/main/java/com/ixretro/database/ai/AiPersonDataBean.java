/*
 * Holds one stored person record: cover, uid, auid, lid, push, count, status, label, a long date
 * and an optional nested metadata pair. The DAO implementation writes and reads these fields as
 * columns of AiPersonInfoTable. It flattens the nested pair into org_fid and match_lid columns and
 * finds rows by lid.
 */
package com.ixretro.database.ai;

public class AiPersonDataBean {

    private String cover;
    private String uid;
    private String auid;
    /**
     * Public as well as wrapped by a getter and setter; the DAO implementation reads and assigns
     * this field directly.
     */
    public String lid;
    private int push;
    private int count;
    private int status;
    private String label;
    private long date;
    private MetadataBean meta;


    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAuid() {
        return auid;
    }

    public void setAuid(String auid) {
        this.auid = auid;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    public int getPush() {
        return push;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public MetadataBean getMeta() {
        return meta;
    }

    public void setMeta(MetadataBean meta) {
        this.meta = meta;
    }


    /**
     * Stored as two nullable columns. A row with both columns null reads back as a null meta, so a
     * meta whose two fields are both null comes back as null after a write and read.
     */
    public static class MetadataBean {

        private String match_lid;
        private String org_fid;

        public String getMatch_lid() {
            return match_lid;
        }

        public void setMatch_lid(String match_lid) {
            this.match_lid = match_lid;
        }

        public String getOrg_fid() {
            return org_fid;
        }

        public void setOrg_fid(String org_fid) {
            this.org_fid = org_fid;
        }
    }

}
