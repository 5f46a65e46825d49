// Stand-in for BlurView 1.6.x (eightbitlab.com.blurview.BlurViewFacade), written for this project
// from its call sites: the chainable settings returned by BlurView.setupWith.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setBlurEnabled(boolean enabled);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    /** Drawn first into each captured frame, e.g. the window background, so gaps are not black. */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    /** Blur radius in pixels of the full-size view. */
    BlurViewFacade setBlurRadius(float radius);

    BlurViewFacade setOverlayColor(int overlayColor);
}
