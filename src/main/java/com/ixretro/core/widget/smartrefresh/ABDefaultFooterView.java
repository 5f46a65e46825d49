/*
 * Serves as the load-more footer for the SmartRefresh layout. It inflates default_footer into
 * itself, plays the loading GIF in the image, and sets the tips text from the loading state. The
 * no-more-data flag changed through setNoMoreData blocks the pull prompt, hides the image and
 * shows the nothing message. Once no more data is cleared, the image returns and the text shows
 * the loading label.
 */
package com.ixretro.core.widget.smartrefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.Utils;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.core.widget.R;

public class ABDefaultFooterView extends InternalAbstract implements RefreshFooter {

    /**
     * These labels are read once from the application resources when the class is first loaded, so
     * they follow the locale in force at that moment and need Utils to have the app by then.
     */
    public static String REFRESH_HEADER_PULLING = Utils.getApp().getString(R.string.widget_pull_up_loading);
    public static String REFRESH_HEADER_LOADING = Utils.getApp().getString(R.string.widget_loading);
    public static String REFRESH_HEADER_FINISH = Utils.getApp().getString(R.string.widget_load_success);
    public static String REFRESH_HEADER_FAILED = Utils.getApp().getString(R.string.widget_load_failed);

    private ImageView mArrow;
    private TextView mTitleText;

    /**
     * Starts false, and setNoMoreData acts only when the value changes.
     */
    protected boolean mNoMoreData = false;
    protected String mTextNothing;

    public ABDefaultFooterView(Context context) {
        this(context, null);
    }

    public ABDefaultFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABDefaultFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Picks the nothing text in this order: the srlTextNothing XML attribute, then the
        // library's static ClassicsFooter.REFRESH_FOOTER_NOTHING if it is set, then this module's
        // widget_load_nodata string.
        TypedArray ta = context.obtainStyledAttributes(attrs, com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter);
        if (ta.hasValue(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlTextNothing)) {
            mTextNothing = ta.getString(com.scwang.smartrefresh.layout.R.styleable.ClassicsFooter_srlTextNothing);
        } else if (ClassicsFooter.REFRESH_FOOTER_NOTHING != null) {
            mTextNothing = ClassicsFooter.REFRESH_FOOTER_NOTHING;
        } else {
            mTextNothing = context.getString(R.string.widget_load_nodata);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.default_footer, this);
        // The footer layout uses the same ids as the header. mArrow is the image that gets the GIF
        // below, so hiding it in setNoMoreData also hides the animation.
        mTitleText = view.findViewById(R.id.iv_default_header_tips);
        mArrow = view.findViewById(R.id.iv_default_header_loading);

        AppCompatImageView iv = view.findViewById(R.id.iv_default_header_loading);
        ABGlideUtil.loadGif(iv, R.drawable.ic_loading);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        super.onFinish(layout, success);
        //加载完成后延迟200毫秒回到原位
        return 200;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only the pull and loading states change the text. Other states, including the finish
        // states, keep whatever text was set last.
        switch (newState) {
            case PullUpToLoad:
                // While no more data is flagged, the pull prompt is not shown and the nothing text
                // stays in place.
                if (!mNoMoreData) {
                    mTitleText.setText(REFRESH_HEADER_PULLING);
                }
                break;
            case Loading:
                mTitleText.setText(REFRESH_HEADER_LOADING);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning true tells the refresh layout that this footer handles the no-more-data state
        // itself.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            if (noMoreData) {
                if (mArrow != null) mArrow.setVisibility(GONE);
                // For example, after setNoMoreData(true) the image is gone and the text reads the
                // nothing message. A second call with true changes nothing, and
                // setNoMoreData(false) brings back the image and the loading label.
                mTitleText.setText(mTextNothing);
            } else {
                if (mArrow != null) mArrow.setVisibility(VISIBLE);
                mTitleText.setText(REFRESH_HEADER_LOADING);
            }
        }
        return true;
    }
}
