// Stand-in for the Weidian cloud-mall SDK (com.weidian.open.*, vendor aar, not served). Own code;
// only the members this project calls.
package com.weidian.open.lib.event.export;

import android.content.Context;

public abstract class WDImageLongClickEvent extends WDEvent {
    public abstract void call(Context context, String url);
}
