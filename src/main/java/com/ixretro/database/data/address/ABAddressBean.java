/*
 * Holds one postal address plus a boolean checked flag, with Gson annotations mapping the JSON
 * keys "id" and "zipcode" onto addrno and postalCode. Every String getter turns null into an empty
 * string, so an address built by the three-argument constructor reads back country, province and
 * addrno as empty.
 */
package com.ixretro.database.data.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ABAddressBean implements Serializable {
    @SerializedName("id")
    private String addrno;
    /**
     * Starts false; it has no annotation, so Gson uses the key "isChecked".
     */
    private boolean isChecked = false;
    private String city;
    private String detail;
    private String country;
    private String province;
    @SerializedName("zipcode")
    private String postalCode;

    public ABAddressBean(){}

    /**
     * The second parameter lands in the detail field.
     */
    public ABAddressBean(String city, String detailAddress, String postalCode) {
        this.city = city;
        this.detail = detailAddress;
        this.postalCode = postalCode;
    }

    @Override
    public String toString() {
        // Leaves out addrno and the checked flag, so two addresses that differ only in those print
        // alike.
        return "ABAddressBean{" +
                "  city='" + city + '\'' +
                ", detail='" + detail + '\'' +
                ", country='" + country + '\'' +
                ", province='" + province + '\'' +
                ", postalCode='" + postalCode + '\'' +
                '}';
    }

    public String getAddrno() {
        return addrno==null?"":addrno;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getDetail() {
        return detail == null ? "" : detail;
    }

    public String getPostalCode() {
        return postalCode == null? "":postalCode;
    }

    public String getProvince() {
        return province == null? "" : province;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAddrno(String addrno) {
        this.addrno = addrno;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
