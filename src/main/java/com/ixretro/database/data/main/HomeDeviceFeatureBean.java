/*
 * Pairs a numeric feature id with a feature name. Its only constructor takes both values, and the
 * setters can replace either one later.
 */
package com.ixretro.database.data.main;

/**
 * 类描述：首页设备分组能力
 */
public class HomeDeviceFeatureBean {

    private int FeatureId;

    private String FeatureName;

    public HomeDeviceFeatureBean(int featureId, String featureName) {
        FeatureId = featureId;
        FeatureName = featureName;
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
}
