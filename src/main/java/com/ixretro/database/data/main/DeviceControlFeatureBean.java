/*
 * Holds a feature entry as a numeric id, a name and an on/off status, all mutable through setters.
 */
package com.ixretro.database.data.main;

public class DeviceControlFeatureBean {

    private int FeatureId;

    private String FeatureName;

    private boolean FeatureStatus;

    public DeviceControlFeatureBean(){}

    /**
     * The capitalized fields are assigned without "this." because the parameters differ only in
     * case.
     */
    public DeviceControlFeatureBean(int featureId, String featureName, boolean featureStatus) {
        FeatureId = featureId;
        FeatureName = featureName;
        FeatureStatus = featureStatus;
    }

    public int getFeatureId() {
        return FeatureId;
    }

    public void setFeatureId(int featureId) {
        FeatureId = featureId;
    }

    public String getFeatureName() {
        return FeatureName;
    }

    public void setFeatureName(String featureName) {
        FeatureName = featureName;
    }

    /**
     * This is false for an instance made with the no-arg constructor until setFeatureStatus(true)
     * is called.
     */
    public boolean isFeatureStatus() {
        return FeatureStatus;
    }

    public void setFeatureStatus(boolean featureStatus) {
        FeatureStatus = featureStatus;
    }
}
