package com.ixretro.abegal.cloud.data;

import java.io.Serializable;

/**
 * One service package of a device (REST vip/devicePackage/{auid}): its product name, when it was
 * created and when it ends (epoch milliseconds), and its status, one of VALID, NOT_EFFECTIVE and
 * INVALID.
 */
public class ManageServiceBean implements Serializable {
    private String productName;
    private long createDate;
    private long endDate;
    private String servicePackageStatus;

    public String getProductName() {
        return productName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public String getServicePackageStatus() {
        return servicePackageStatus;
    }
}
