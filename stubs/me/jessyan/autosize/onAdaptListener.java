// Stand-in for AndroidAutoSize 1.2.x (me.jessyan.autosize.onAdaptListener), written for this
// project from its call sites.
package me.jessyan.autosize;

import android.app.Activity;

/** Called around each adaptation; target is the Activity or Fragment being adapted. */
public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
