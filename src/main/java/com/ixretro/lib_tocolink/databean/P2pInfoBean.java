/*
 * Carries connection settings as a plain holder: every field has a getter and a setter, and no
 * method validates, converts or links one field to another. Setters keep the caller's list and
 * array references, so later changes to those objects show through the getters.
 */
package com.ixretro.lib_tocolink.databean;

import java.util.List;

public class P2pInfoBean {

    private int protocol;
    /**
     * sessonId, did and uid are boxed, so they read back as null until set; unboxing a null into a
     * long throws NullPointerException.
     */
    private Long sessonId;
    private int tranMode;
    private Long did;
    private String token;
    private String tokenDst;
    private Long uid;
    private String tokenChecksum;
    private String tokenChecksumDst;
    /**
     * Primitive, so it reads 0 when never set, unlike the boxed identifiers.
     */
    private long createTime;
    /**
     * The string lists and the int arrays below are independent fields; setting one never updates
     * the others, and nothing here keeps them in step.
     */
    private List<String> tcpLists;
    private List<String> udpLists;
    private List<String> tcpAppLists;
    private List<String> udpAppLists;
    /**
     * Ports and IPs for each transport are separate arrays; no code here checks that a ports array
     * and its IPs array have the same length.
     */
    private int[] tcpPorts;
    private int[] tcpIps;
    private int[] udpPorts;
    private int[] udpIps;

    /**
     * The App variants repeat the same TCP and UDP array layout as a second, separate set.
     */
    private int[] tcpAppIps;
    private int[] tcpAppPorts;
    private int[] udpAppIps;
    private int[] udpAppPorts;

    public int[] getTcpAppIps() {
        return tcpAppIps;
    }

    public int[] getTcpAppPorts() {
        return tcpAppPorts;
    }

    public int[] getUdpAppIps() {
        return udpAppIps;
    }

    public int[] getUdpAppPorts() {
        return udpAppPorts;
    }

    /**
     * Stores the array reference itself; passing null clears the value, and getTcpAppIps then
     * returns null.
     */
    public void setTcpAppIps(int[] tcpAppIps) {
        this.tcpAppIps = tcpAppIps;
    }

    public void setTcpAppPorts(int[] tcpAppPorts) {
        this.tcpAppPorts = tcpAppPorts;
    }

    public void setUdpAppIps(int[] udpAppIps) {
        this.udpAppIps = udpAppIps;
    }

    public void setUdpAppPorts(int[] udpAppPorts) {
        this.udpAppPorts = udpAppPorts;
    }

    public int[] getTcpPorts() {
        return tcpPorts;
    }

    public int[] getTcpIps() {
        return tcpIps;
    }

    public int[] getUdpPorts() {
        return udpPorts;
    }

    public int[] getUdpIps() {
        return udpIps;
    }

    public void setTcpPorts(int[] tcpPorts) {
        this.tcpPorts = tcpPorts;
    }

    public void setTcpIps(int[] tcpIps) {
        this.tcpIps = tcpIps;
    }

    public void setUdpPorts(int[] udpPorts) {
        this.udpPorts = udpPorts;
    }

    public void setUdpIps(int[] udpIps) {
        this.udpIps = udpIps;
    }

    public int getProtocol() {
        return protocol;
    }

    public Long getSessonId() {
        return sessonId;
    }

    public int getTranMode() {
        return tranMode;
    }

    /**
     * Returns the boxed value, which is null until setDid is called.
     */
    public Long getDid() {
        return did;
    }

    public String getToken() {
        return token;
    }

    public String getTokenDst() {
        return tokenDst;
    }

    public Long getUid() {
        return uid;
    }

    public String getTokenChecksum() {
        return tokenChecksum;
    }

    public String getTokenChecksumDst() {
        return tokenChecksumDst;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<String> getTcpLists() {
        return tcpLists;
    }

    public List<String> getUdpLists() {
        return udpLists;
    }

    public List<String> getTcpAppLists() {
        return tcpAppLists;
    }

    public List<String> getUdpAppLists() {
        return udpAppLists;
    }


    /**
     * protocol and tranMode are primitives and read 0 before their setters run.
     */
    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setSessonId(Long sessonId) {
        this.sessonId = sessonId;
    }

    public void setTranMode(int tranMode) {
        this.tranMode = tranMode;
    }

    public void setDid(Long did) {
        this.did = did;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenDst(String tokenDst) {
        this.tokenDst = tokenDst;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setTokenChecksum(String tokenChecksum) {
        this.tokenChecksum = tokenChecksum;
    }

    public void setTokenChecksumDst(String tokenChecksumDst) {
        this.tokenChecksumDst = tokenChecksumDst;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores the list reference as given, so a list modified after this call changes what
     * getTcpLists returns.
     */
    public void setTcpLists(List<String> tcpLists) {
        this.tcpLists = tcpLists;
    }

    public void setUdpLists(List<String> udpLists) {
        this.udpLists = udpLists;
    }

    public void setTcpAppLists(List<String> tcpAppLists) {
        this.tcpAppLists = tcpAppLists;
    }

    public void setUdpAppLists(List<String> udpAppLists) {
        this.udpAppLists = udpAppLists;
    }

}
