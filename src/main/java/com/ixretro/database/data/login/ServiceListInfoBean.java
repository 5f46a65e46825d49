/*
 * Describes the full set of service regions: a version number, a string region map, a list of
 * per-region entries and a map from string keys to RegionSupportConfig values. Each ServiceInfo
 * holds one region's names, the registration and third-party login options it allows, its list of
 * address groups, and default and selected flags. Every getter returns the stored reference
 * unchanged, so unset collections and nested objects come back null and callers must check them.
 * The nested types are static, so each can be built and filled on its own.
 */
package com.ixretro.database.data.login;

import com.ixretro.lib_grpcapi.RegionSupportConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ServiceListInfoBean {
    /**
     * Plain int, so it reads 0 until setVersion is called.
     */
    private int version;
    private Map<String,String> regionMap;
    /**
     * Accessed through getInfoList and setInfoList, which return and store the list reference
     * itself, so edits made through either side are shared.
     */
    private ArrayList<ServiceInfo> mInfoList;
    /**
     * Maps a string key to a RegionSupportConfig; null until setConfig is called.
     */
    private Map<String,RegionSupportConfig> config;

    public Map<String, RegionSupportConfig> getConfig() {
        return config;
    }

    public ArrayList<ServiceInfo> getInfoList() {
        return mInfoList;
    }

    public Map<String, String> getRegionMap() {
        return regionMap;
    }

    public int getVersion() {
        return version;
    }

    public void setConfig(Map<String, RegionSupportConfig> config) {
        this.config = config;
    }

    public void setInfoList(ArrayList<ServiceInfo> infoList) {
        mInfoList = infoList;
    }

    public void setRegionMap(Map<String, String> regionMap) {
        this.regionMap = regionMap;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * One region entry; isDefault and isSelect are independent booleans, so nothing here stops
     * several entries from being marked default or selected at once, and callers that need a
     * single selection must clear the others themselves.
     */
    public static class ServiceInfo {
        private String region;//地区名
        private Map<String,String> regionNames;//多语言地区名
        private RegisterSupport registerSupport;//注册方式
        private ThirdPartSupport thirdPartSupport;//第三方登录
        private List<RegionAddress> serviceAddress;//服务器地址
        private boolean isDefault;//是否默认选中的地区
        private boolean isSelect;//是否选中

        public String getRegion() {
            return region;
        }

        /**
         * Returns the stored map itself; a key that is absent gives null from Map.get.
         */
        public Map<String, String> getRegionNames() {
            return regionNames;
        }

        public RegisterSupport getRegisterSupport() {
            return registerSupport;
        }

        /**
         * Returns the stored list reference, so a region with no addresses yields null, not an
         * empty list; callers indexing into it must check both null and size.
         */
        public List<RegionAddress> getServiceAddress() {
            return serviceAddress;
        }

        public ThirdPartSupport getThirdPartSupport() {
            return thirdPartSupport;
        }

        public boolean isDefault() {
            return isDefault;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setDefault(boolean aDefault) {
            isDefault = aDefault;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRegionNames(Map<String, String> regionNames) {
            this.regionNames = regionNames;
        }

        public void setRegisterSupport(RegisterSupport registerSupport) {
            this.registerSupport = registerSupport;
        }

        /**
         * Changing this flag affects only this entry; the outer bean holds no selected-index field
         * to keep in step.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setServiceAddress(List<RegionAddress> serviceAddress) {
            this.serviceAddress = serviceAddress;
        }

        public void setThirdPartSupport(ThirdPartSupport thirdPartSupport) {
            this.thirdPartSupport = thirdPartSupport;
        }

        /**
         * Four independent login flags, each false until set; the getters keep the underscore
         * field names, such as isSupport_apple.
         */
        public static class ThirdPartSupport {
            private boolean support_apple;//苹果登录
            private boolean support_facebook;//facebook登录
            private boolean support_twitter;//推特登录
            private boolean support_wechat;//微信登录

            public boolean isSupport_apple() {
                return support_apple;
            }

            public boolean isSupport_facebook() {
                return support_facebook;
            }

            public boolean isSupport_twitter() {
                return support_twitter;
            }

            public boolean isSupport_wechat() {
                return support_wechat;
            }

            public void setSupport_apple(boolean support_apple) {
                this.support_apple = support_apple;
            }

            public void setSupport_facebook(boolean support_facebook) {
                this.support_facebook = support_facebook;
            }

            public void setSupport_twitter(boolean support_twitter) {
                this.support_twitter = support_twitter;
            }

            public void setSupport_wechat(boolean support_wechat) {
                this.support_wechat = support_wechat;
            }
        }

        /**
         * Two registration flags, email and phone, both false until set; both may be true or both
         * false, since nothing here ties them together.
         */
        public static class RegisterSupport {
            private boolean support_email;
            private boolean support_phone;

            public boolean isSupport_email() {
                return support_email;
            }

            public boolean isSupport_phone() {
                return support_phone;
            }

            public void setSupport_email(boolean support_email) {
                this.support_email = support_email;
            }

            public void setSupport_phone(boolean support_phone) {
                this.support_phone = support_phone;
            }


        }

        /**
         * One group of address strings for a region, one per purpose named by its field; every
         * getter returns null for a field that was never set.
         */
        public static class RegionAddress {
            private String service;
            private String log_upload;
            private String privacy;
            private String feedback;
            private String flow_recharge;
            private String whats_wrong_live;
            private String grpc;

            public String getFeedback() {
                return feedback;
            }

            public String getFlow_recharge() {
                return flow_recharge;
            }

            /**
             * Returns the grpc string as stored, with no trimming or default.
             */
            public String getGrpc() {
                return grpc;
            }

            public String getLog_upload() {
                return log_upload;
            }

            public String getPrivacy() {
                return privacy;
            }

            public String getService() {
                return service;
            }

            public String getWhats_wrong_live() {
                return whats_wrong_live;
            }

            public void setFeedback(String feedback) {
                this.feedback = feedback;
            }

            public void setFlow_recharge(String flow_recharge) {
                this.flow_recharge = flow_recharge;
            }

            public void setGrpc(String grpc) {
                this.grpc = grpc;
            }

            public void setLog_upload(String log_upload) {
                this.log_upload = log_upload;
            }

            public void setPrivacy(String privacy) {
                this.privacy = privacy;
            }

            public void setService(String service) {
                this.service = service;
            }

            public void setWhats_wrong_live(String whats_wrong_live) {
                this.whats_wrong_live = whats_wrong_live;
            }
        }


    }
}
