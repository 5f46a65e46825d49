// Stand-in for the Weidian cloud-mall SDK (com.weidian.open.*, vendor aar, not served). Own code;
// only the members this project calls.
package com.weidian.open.lib.event.export;

import android.content.Context;
import com.weidian.open.lib.model.export.WDShareModel;

public abstract class WDShareEvent extends WDEvent {
    public abstract void call(Context context, WDShareModel shareModel);
}
