/*
 * Describes one service region: localized names, a region code, default and selected flags, and a
 * list of server endpoint pairs. The name map is Gson's LinkedTreeMap, which iterates its entries
 * in insertion order.
 */
package com.ixretro.database.data.login;

import com.google.gson.internal.LinkedTreeMap;

import java.util.List;

public class ServiceListBean {
    private LinkedTreeMap<String, String> name;//名称
    private String region;//地区码
    private boolean isDefault;//是否默认
    private boolean isSelect;//是否选中
    /**
     * Each element pairs a server authority with a REST server string; the list is null until set.
     */
    private List<grpcList> gRPCList;//grpc列表

    public LinkedTreeMap<String, String> getName() {
        return name;
    }

    public String getRegion() {
        return region;
    }

    public List<grpcList> getgRPCList() {
        return gRPCList;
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

    public void setName(LinkedTreeMap<String, String> name) {
        this.name = name;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setgRPCList(List<grpcList> gRPCList) {
        this.gRPCList = gRPCList;
    }

    /**
     * Holds one endpoint pair as two strings; both getters return null when unset, since no
     * defaults are applied.
     */
    public static class grpcList {
        private String serverAuthority;//域名
        private String serverREST;//地址

        public String getServerAuthority() {
            return serverAuthority;
        }

        public String getServerREST() {
            return serverREST;
        }

        public void setServerAuthority(String serverAuthority) {
            this.serverAuthority = serverAuthority;
        }

        public void setServerREST(String serverREST) {
            this.serverREST = serverREST;
        }
    }

}
