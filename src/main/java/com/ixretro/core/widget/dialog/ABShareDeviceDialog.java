/*
 * Shows a share-related notice as a dialog fragment whose content depends on an integer type set
 * by the chosen constructor. Types 0 and 4 show the share card with the sender's avatar, user name
 * and device name; type 4 also shows a refuse button and relabels the accept button. Types 1 and 2
 * show the state card, and type 2 fills it with the invitation-not-sent texts and a failure image.
 * Button clicks report through the optional CommonListener and then close the dialog, while
 * onStart sizes the window from the screen size and the toolbar height.
 */
package com.ixretro.core.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.WidgetDialogShareDeviceBinding;
import com.ixretro.core.widget.listener.CommonListener;

public class ABShareDeviceDialog extends ABDialogFragment {

    private Context mContext;

    /**
     * Layout selector, read only in onCreateView. The no-argument constructor leaves it at 0, and
     * values other than 0, 1, 2 and 4 leave every view as the layout defines it.
     */
    private int mType = 0;

    private String mHeadUrl;
    private String mUserName;
    private String mDeviceName;
    private int stateType = 0;

    private WidgetDialogShareDeviceBinding mBinding;

    private CommonListener mCommonListener;

    private String mTitle;
    private String mContent;
    /**
     * Added to the screen width in onStart. It stays 0 unless the four-argument constructor sets
     * it.
     */
    private int mToolbarHeight = 0;

    public void setCommonListener(CommonListener mCommonListener) {
        this.mCommonListener = mCommonListener;
    }

    public ABShareDeviceDialog() {
    }

    public ABShareDeviceDialog(String mTitle, String mContent, int mToolbarHeight, int mType) {
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mToolbarHeight = mToolbarHeight;
        this.mType = mType;
    }

    public ABShareDeviceDialog(String mTitle, String mContent, int mType) {
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mType = mType;
    }

    /**
     * 构造函数
     *
     * @param type 类型
     */
    public ABShareDeviceDialog(int type) {
        mType = type;
    }


    public ABShareDeviceDialog(int type, String headUrl, String name, String deviceName) {
        mType = type;
        mHeadUrl = headUrl;
        mUserName = name;
        mDeviceName = deviceName;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the OutLoginFullScreen style without a title bar before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.OutLoginFullScreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View mContainer = inflater.inflate(R.layout.widget_dialog_share_device, container, false);
        mBinding = DataBindingUtil.bind(mContainer);

        if (mType == 0) {
            mBinding.cdShare.setVisibility(View.VISIBLE);
            mBinding.cdShareState.setVisibility(View.GONE);
            mBinding.tvName.setText(mUserName);
            mBinding.tvDeviceName.setText(mDeviceName);
            // Loads the avatar through ABGlideUtil.loadCircleCrop, passing the URL and
            // ic_avatar_logged, unless the URL contains the default avatar file name. In that case
            // ic_avatar_logged is set directly instead. A null or empty URL also goes to
            // loadCircleCrop.
            if (TextUtils.isEmpty(mHeadUrl) || !mHeadUrl.contains("toco_user_default_avatar.jpg")) {
                ABGlideUtil.loadCircleCrop(mBinding.ivHeader, mHeadUrl, R.drawable.ic_avatar_logged);
            } else {
                mBinding.ivHeader.setImageResource(R.drawable.ic_avatar_logged);
            }
        } else if (mType == 1) {
            mBinding.cdShare.setVisibility(View.GONE);
            mBinding.tvTipsZoom.setVisibility(View.GONE);
            mBinding.cdShareState.setVisibility(View.VISIBLE);
        } else if (mType == 2) {
            mBinding.cdShare.setVisibility(View.GONE);
            mBinding.cdShareState.setVisibility(View.VISIBLE);
            mBinding.tvTipsZoom.setVisibility(View.VISIBLE);
            // Type 2 replaces the state card's title and content with the not-sent strings and
            // loads the failure image into ivShareState.
            mBinding.tvShareState.setText(getResources().getString(R.string.share_invitation_not_sent));
            mBinding.tvShareStateContent.setText(getResources().getString(R.string.share_invitation_not_sent_tips));
            ABGlideUtil.loadLocal(mBinding.ivShareState, R.drawable.ic_add_failed);
        } else if (mType == 4) {
            mBinding.cdShare.setVisibility(View.VISIBLE);
            mBinding.tvRefuse.setVisibility(View.VISIBLE);
            mBinding.cdShareState.setVisibility(View.GONE);
            mBinding.btnAcceptInvite.setText(getString(R.string.S0093));
            mBinding.tvName.setText(mUserName);
            mBinding.tvDeviceName.setText(mDeviceName);
            if (TextUtils.isEmpty(mHeadUrl) || !mHeadUrl.contains("toco_user_default_avatar.jpg")) {
                ABGlideUtil.loadCircleCrop(mBinding.ivHeader, mHeadUrl, R.drawable.ic_avatar_logged);
            } else {
                mBinding.ivHeader.setImageResource(R.drawable.ic_avatar_logged);
            }
        }

        // Closing with this icon dismisses without calling the listener.
        mBinding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // tvKnow and the accept button both report onSure(false), and only tvRefuse reports
        // onCancel. In each case the listener runs before dismiss.
        mBinding.tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonListener != null) {
                    mCommonListener.onSure(false);
                }
                dismiss();
            }
        });
        mBinding.btnAcceptInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonListener != null) {
                    mCommonListener.onSure(false);
                }
                dismiss();
            }
        });
        mBinding.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCommonListener != null) {
                    mCommonListener.onCancel();
                }
                dismiss();
            }
        });

        return mContainer;
    }


    @Override
    public void onStart() {
        super.onStart();

        // Example: on a 1080 by 2400 screen with a toolbar height of 0, the window is 1080 wide
        // and 1440 tall (60% of 2400, cast to int). Touching outside does not cancel it.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.6);
        int width = ScreenUtils.getScreenWidth() + mToolbarHeight;
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setGravity(Gravity.CENTER_VERTICAL);
        getDialog().setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.dimAmount = 0.3f;
        params.windowAnimations = R.style.CommonDialogAnimation;
        getDialog().getWindow().setAttributes(params);
    }
}
