/*
 * Stacks a full-size TextureView under a centered loading badge: a CardView holding a looping
 * Lottie animation beside a text label. init builds all of it in code, and every constructor calls
 * it. The badge starts GONE. showLoading and hideLoading switch it and the animation together and
 * keep isLoadingShowing in step, while the text and corner setters restyle the badge at any time.
 * Callers reach the TextureView through getTextureView to render into it.
 */
package com.ixretro.abegal.main.widget.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ixretro.abegal.main.R;

public class ABLoadingTextureView extends ConstraintLayout {

    private TextureView mTextureView;
    private CardView mCardView;
    private LinearLayout mLoadingContainer;
    private LottieAnimationView mLottieAnimationView;
    private TextView mLoadingTextView;
    /**
     * Only showLoading and hideLoading change this, so it records the last of those calls, not
     * whether the view is actually on screen.
     */
    private boolean isLoadingShowing = false;

    public ABLoadingTextureView(Context context) {
        super(context);
        init(context);
    }

    public ABLoadingTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ABLoadingTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The TextureView is added before the card, so the badge draws on top of the video. All sizes
     * are given in dp and multiplied by the display density.
     */
    private void init(Context context) {
        mTextureView = new TextureView(context);
        mTextureView.setId(View.generateViewId());

        LayoutParams textureParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
        );
        addView(mTextureView, textureParams);

        mCardView = new CardView(context);
        mCardView.setId(View.generateViewId());
        // With no elevation and a zero radius, the card adds no shadow or rounding until a corner
        // setter is called. Turning off corner-overlap prevention keeps the content from being
        // inset to clear rounded corners.
        mCardView.setCardElevation(0);
        mCardView.setRadius(0);
        mCardView.setPreventCornerOverlap(false);

        LayoutParams cardParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        // Pinning all four edges to the parent with WRAP_CONTENT centers the badge over the video.
        cardParams.leftToLeft = LayoutParams.PARENT_ID;
        cardParams.rightToRight = LayoutParams.PARENT_ID;
        cardParams.topToTop = LayoutParams.PARENT_ID;
        cardParams.bottomToBottom = LayoutParams.PARENT_ID;
        mCardView.setVisibility(View.GONE);
        addView(mCardView, cardParams);

        mLoadingContainer = new LinearLayout(context);
        mLoadingContainer.setOrientation(LinearLayout.HORIZONTAL);
        mLoadingContainer.setGravity(Gravity.CENTER);
        Drawable loadingBg = getResources().getDrawable(R.drawable.home_cameral_fullscreen);
        mLoadingContainer.setBackground(loadingBg);
        float density = getResources().getDisplayMetrics().density;
        // At density 2.0 this gives 32px of horizontal and 20px of vertical padding, and the int
        // cast truncates any fraction.
        int paddingH = (int)(16 * density);
        int paddingV = (int)(10 * density);
        mLoadingContainer.setPadding(paddingH, paddingV, paddingH, paddingV);

        // These are FrameLayout params because CardView lays out its children as a FrameLayout.
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        mCardView.addView(mLoadingContainer, containerParams);

        mLottieAnimationView = new LottieAnimationView(context);
        int lottieWidth = (int)(26 * density);
        int lottieHeight = (int)(26 * density);
        LinearLayout.LayoutParams lottieParams = new LinearLayout.LayoutParams(lottieWidth, lottieHeight);
        mLottieAnimationView.setAnimation(R.raw.lottie_loading);
        // Looping keeps the spinner turning until hideLoading cancels it. Nothing starts it here;
        // showLoading does.
        mLottieAnimationView.loop(true);
        mLoadingContainer.addView(mLottieAnimationView, lottieParams);

        mLoadingTextView = new TextView(context);
        mLoadingTextView.setText(R.string.loading);
        mLoadingTextView.setTextColor(getResources().getColor(R.color.colorWhite));
        // setTextSize with one argument takes scaled pixels, so 14 follows the user's font scale.
        mLoadingTextView.setTextSize(14);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        textParams.setMarginStart((int)(8 * getResources().getDisplayMetrics().density));
        mLoadingContainer.addView(mLoadingTextView, textParams);
    }

    public void showLoading() {
        if (mCardView != null) {
            mCardView.setVisibility(View.VISIBLE);
            isLoadingShowing = true;
        }
        if (mLottieAnimationView != null) {
            mLottieAnimationView.playAnimation();
        }
    }

    /**
     * Cancelling the animation as well as hiding the card stops the looping Lottie from running
     * while it is off screen.
     */
    public void hideLoading() {
        if (mCardView != null) {
            mCardView.setVisibility(View.GONE);
            isLoadingShowing = false;
        }
        if (mLottieAnimationView != null) {
            mLottieAnimationView.cancelAnimation();
        }
    }

    public void setLoadingText(CharSequence text) {
        if (mLoadingTextView != null) {
            mLoadingTextView.setText(text);
        }
    }

    public void setLoadingText(int resId) {
        if (mLoadingTextView != null) {
            mLoadingTextView.setText(resId);
        }
    }

    /**
     * Converts dp to pixels, so 8dp at density 3.0 gives a 24px radius.
     */
    public void setLoadingCornerRadius(float radiusDp) {
        if (mCardView != null) {
            mCardView.setRadius(radiusDp * getResources().getDisplayMetrics().density);
        }
    }

    /**
     * true uses a fixed 12dp radius. false sets 0, which squares the corners again.
     */
    public void setLoadingCornerEnabled(boolean enabled) {
        if (mCardView != null) {
            float radius = enabled ? 12 * getResources().getDisplayMetrics().density : 0;
            mCardView.setRadius(radius);
        }
    }

    /**
     * Works like the one-argument form but takes the radius in dp from the caller. radiusDp is
     * ignored when enabled is false.
     */
    public void setLoadingCornerEnabled(boolean enabled, float radiusDp) {
        if (mCardView != null) {
            float radius = enabled ? radiusDp * getResources().getDisplayMetrics().density : 0;
            mCardView.setRadius(radius);
        }
    }

    /**
     * Created once in init and never replaced, so a listener or player output attached to it stays
     * valid.
     */
    public TextureView getTextureView() {
        return mTextureView;
    }

    public boolean isLoadingShowing() {
        return isLoadingShowing;
    }
}
