/*
 * Holds one country entry read from JSON by Gson, whose @SerializedName keys map cn, en, code and
 * dialCode onto the name, translation and dial-code fields, and hands it to the indexablerv list
 * through IndexableEntity. The list groups entries by the string from getFieldIndexBy, which picks
 * the Chinese or English name according to countryType, while isChecked carries a selection state
 * that callers set and read.
 */
package com.ixretro.core.widget.citydialog.sax;

import com.google.gson.annotations.SerializedName;

import me.yokeyword.indexablerv.IndexableEntity;

public class CountryInfo implements IndexableEntity {

    @SerializedName("cn")
    private String countryNameCn;
    @SerializedName("en")
    private String countryNameEn;
    @SerializedName("code")
    private String countryTranslate;
    @SerializedName("dialCode")
    private String countryCode;
    /**
     * Defaults to 0, and Gson keeps that default when it builds an entry through the no-argument
     * constructor from JSON that has no countryType key, so such entries index by their English
     * name.
     */
    private int countryType = 0;
    private boolean isChecked;

    public CountryInfo() {
    }

    public CountryInfo(String name) {
        this.countryNameCn = name;
    }

    @Override
    public String toString() {
        return "CountryInfo{" +
                "countryNameCn='" + countryNameCn + '\'' +
                ", countryNameEn='" + countryNameEn + '\'' +
                ", countryTranslate='" + countryTranslate + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }

    @Override
    public void setFieldIndexBy(String name) {

    }

    @Override
    public void setFieldPinyinIndexBy(String s) {

    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
    /**
     * The getters turn a null field into an empty string, so callers can concatenate or compare
     * without null checks.
     */
    public String getCountryCode() {
        return countryCode == null ? "" : countryCode;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }
    public void setCountryNameCn(String countryNameCn) {
        this.countryNameCn = countryNameCn;
    }

    public String getCountryNameCn() {
        return countryNameCn == null ? "" : countryNameCn;
    }

    public String getCountryNameEn() {
        return countryNameEn == null ? "" : countryNameEn;
    }

    public void setCountryNameEn(String countryNameEn) {
        // Unlike setCountryNameCn and setCountryCode, this setter and setCountryTranslate store ""
        // in place of null.
        this.countryNameEn = countryNameEn == null ? "" : countryNameEn;
    }

    public void setCountryTranslate(String countryTranslate) {
        this.countryTranslate = countryTranslate == null ? "" : countryTranslate;
    }

    public String getCountryTranslate() {
        return countryTranslate == null ? "" : countryTranslate;
    }
    @Override
    public String getFieldIndexBy() {
        // Only countryType 86 selects countryNameCn; any other value, including the default 0,
        // selects countryNameEn. The raw field is returned without the null-to-empty rule of the
        // getters, so an entry lacking the chosen name yields null here.
        return countryType == 86 ? countryNameCn : countryNameEn;
    }

    public void setCountryType(int countryType) {
        this.countryType = countryType;
    }

    public int getCountryType() {
        return countryType;
    }
}
