/*
 * Plain holder for one network operator report, with text fields and boxed Long values; getters
 * return the fields unchanged, with no empty-string or zero defaults.
 */
package com.ixretro.database.data.device;

public class JSNetworkOperatorInfo {

    private String attr;
    /**
     * Long rather than long, so did and report_time stay null until set, and unboxing them before
     * then throws a NullPointerException.
     */
    private Long did;
    private String name;
    private String oper;
    private Long report_time;

    public String getAttr() {
        return attr;
    }

    public Long getDid() {
        return did;
    }

    public String getName() {
        return name;
    }

    public String getOper() {
        return oper;
    }

    public Long getReport_time() {
        return report_time;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public void setDid(Long did) {
        this.did = did;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOper(String oper) {
        this.oper = oper;
    }

    public void setReport_time(Long report_time) {
        this.report_time = report_time;
    }
}
