// Stand-in for the Weidian cloud-mall SDK (com.weidian.open.*, vendor aar, not served). Own code;
// only the members this project calls.
package com.weidian.open.lib.model.export;

public class WDShareModel {
    private final String itemHead;
    private final String url;

    public WDShareModel(String itemHead, String url) {
        this.itemHead = itemHead;
        this.url = url;
    }

    public String getItemHead() {
        return itemHead;
    }

    public String getUrl() {
        return url;
    }
}
