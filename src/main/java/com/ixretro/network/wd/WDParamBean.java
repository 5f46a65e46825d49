package com.ixretro.network.wd;

/**
 * The "param" JSON of the Weidian shop's open.bind call: which app client binds which user, with
 * the user's phone number split into country code and number.
 */
public class WDParamBean {
    private String clientId;
    private String openUserId;
    private String telephone;
    private String countryCode;

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setOpenUserId(String openUserId) {
        this.openUserId = openUserId;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
