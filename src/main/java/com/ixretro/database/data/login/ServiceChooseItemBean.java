/*
 * Holds one selectable service entry and a recommended flag.
 */
package com.ixretro.database.data.login;

import com.google.gson.annotations.SerializedName;

public class ServiceChooseItemBean {
    /**
     * Gson maps JSON key "name" to serviceName and "region" to serviceAddress, so these field
     * names do not appear in the JSON.
     */
    @SerializedName("name")
    private String serviceName;
    @SerializedName("region")
    private String serviceAddress;
    private boolean isRecommended;

    public String getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }


}
