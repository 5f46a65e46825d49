// Stand-in for the Weidian cloud-mall SDK (com.weidian.open.*, vendor aar, not served). Own code;
// only the members this project calls.
package com.weidian.open.lib.model.export;

/** A page's request to log in: the page to open afterwards. */
public class WDAuthModel {
    private final String redirectUrl;

    public WDAuthModel(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
