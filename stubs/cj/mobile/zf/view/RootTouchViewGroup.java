// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/** Full-size layer around an ad view that records where the last click went down and up. */
public class RootTouchViewGroup extends RelativeLayout {
    /** Down point, up point and layer size of the last click, "x,y" in pixels. */
    public String firstCoordinate;
    public String secondCoordinate;
    public String thirdCoordinate;
    public boolean isInterstitial;

    public RootTouchViewGroup(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            firstCoordinate = (int) ev.getX() + "," + (int) ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            secondCoordinate = (int) ev.getX() + "," + (int) ev.getY();
            thirdCoordinate = getWidth() + "," + getHeight();
        }
        return super.onInterceptTouchEvent(ev);
    }
}
