package com.ixretro.database.data.cloud;

/**
 * One cloud-storage purchase: the package bought, its state ("VALID", "INVALID", ...), when it
 * starts (milliseconds) and the amount paid.
 */
public class BuyPackageBean {
    private Product product;
    private String servicePackageStatus;
    private long startTime;
    private String totalPayment;
    /** Name of the device the package is bound to (empty while unbound). */
    private String deviceName;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getServicePackageStatus() {
        return servicePackageStatus;
    }

    public void setServicePackageStatus(String servicePackageStatus) {
        this.servicePackageStatus = servicePackageStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(String totalPayment) {
        this.totalPayment = totalPayment;
    }

    /**
     * The package bought.
     */
    public static class Product {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
