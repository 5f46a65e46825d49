/*
 * Shows a full-screen privacy consent dialog that the back key and outside touches cannot close,
 * so the user either agrees or takes the close-app path. onCreateView binds the layout, then
 * initListener wires the buttons and makes parts of the summary text clickable. The spans and the
 * agree button share state through the label of tvAgree. Opening a full document changes that
 * label, and the next press returns to the summary instead of agreeing. Results go to the listener
 * set by setOnResultListener, which may be null.
 */
package com.ixretro.core.widget.privacy_policy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.Utils;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.databinding.WidgetDialogPrivacyPolicyBinding;
import com.ixretro.core.widget.listener.OnPrivacyPolicyListener;

import java.util.Locale;

/**
 * 应用内隐私声明
 */
public class ABPrivacyPolicyDialog extends DialogFragment {
    private static final String TAG = "ABPrivacyPolicyDialog";
    WidgetDialogPrivacyPolicyBinding mBinding;
    OnPrivacyPolicyListener mOnPrivacyPolicyListener;
    int mHeight;

    public ABPrivacyPolicyDialog() {
        this.mHeight = 0;
    }

    public ABPrivacyPolicyDialog(int height) {
        this.mHeight = height;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, and the OutLoginFullScreen theme gives the
        // full-screen look.
        this.setStyle(0, R.style.OutLoginFullScreen);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.widget_dialog_privacy_policy, container, false);

        try {
            // Returning true for the back key's up event keeps the dialog open on back. Other
            // events, including the back key's down event, pass through.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }
                }
                return false;
            });

            // If getDialog() is null or binding fails, the exception is only printed and the
            // inflated view is still returned, with no listeners wired.
            mBinding = DataBindingUtil.bind(v);
            initListener();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    private void initListener() {
        // Scrolling lets the long texts move inside their views. The summary text's movement
        // method is replaced below by LinkMovementMethod once its spans are set.
        mBinding.tvPrivacyPolicyContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBinding.tvAbegalPrivacyPolicyContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mBinding.tvAbegalServiceContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        mBinding.tvCloseApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnPrivacyPolicyListener != null) {
                    mOnPrivacyPolicyListener.CloseApp();
                }
            }
        });
        mBinding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label decides the action. While it reads the agree string, the press
                // notifies the listener and dismisses. Otherwise a full document is open, so the
                // press hides both documents, shows the summary again and restores the agree
                // label.
                if (mBinding.tvAgree.getText().toString().equals(getString(R.string.agree))) {
                    if (mOnPrivacyPolicyListener != null) {
                        mOnPrivacyPolicyListener.Agree();
                    }
                    dismiss();
                } else {
                    mBinding.tvAbegalPrivacyPolicyContent.setVisibility(View.GONE);
                    mBinding.tvAbegalServiceContent.setVisibility(View.GONE);
                    mBinding.tvPrivacyPolicyContent.setVisibility(View.VISIBLE);
                    mBinding.tvAgree.setText(getString(R.string.agree));
                }
            }
        });

        // Returns from a full document to the summary but leaves tvAgree's label as it is. The
        // next agree press therefore only switches back to the summary and restores the label.
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回
                mBinding.tvAbegalPrivacyPolicyContent.setVisibility(View.GONE);
                mBinding.tvAbegalServiceContent.setVisibility(View.GONE);
                mBinding.tvPrivacyPolicyContent.setVisibility(View.VISIBLE);
                mBinding.ivBack.setVisibility(View.GONE);
            }
        });

        // Switches from the refusal card back to the policy card.
        mBinding.tvCheckPp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //查看隐私政策
                mBinding.cdPpNotAgree.setVisibility(View.GONE);
                mBinding.cdPp.setVisibility(View.VISIBLE);
                mBinding.ivBack.setVisibility(View.GONE);
            }
        });

        // Replaces the policy card with the refusal card.
        mBinding.tvDeny.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //拒绝
                mBinding.cdPpNotAgree.setVisibility(View.VISIBLE);
                mBinding.cdPp.setVisibility(View.GONE);
                mBinding.ivBack.setVisibility(View.GONE);
            }
        });

        // Span ranges come from searching the summary text itself, so the localized string must
        // contain these marks. If a mark is missing, indexOf gives -1 and setSpan throws, and the
        // catch leaves the summary plain and not clickable.
        String tempContent = mBinding.tvPrivacyPolicyContent.getText().toString();
        try {
            SpannableStringBuilder spannableString = new SpannableStringBuilder(tempContent);
            // Take the text "…《A》和《B》…". The policy span covers 《A》 including both marks. The
            // first 和 sits at p, and p+1, its following 《, is only coloured. The service span runs
            // from p+2 up to the final 》, which is coloured separately. indexOf finds the first 和
            // in the whole text, so none may appear before the titles.
            if (getCountryZipCode().equals("zh-CN")) {
                spannableString.setSpan(new PolicyTextClick(), tempContent.indexOf("《"), tempContent.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ServiceTextClick(), tempContent.indexOf("和") + 2, tempContent.lastIndexOf("》"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4162FF")), tempContent.indexOf("和") + 1, tempContent.indexOf("和") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4162FF")), tempContent.lastIndexOf("》"), tempContent.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // Elsewhere one policy span runs from the first "Privacy" to the end of the last
                // "Policy", where 6 is the length of that word. Any words between them are
                // therefore clickable too.
                spannableString.setSpan(new PolicyTextClick(), tempContent.indexOf("Privacy"), tempContent.lastIndexOf("Policy") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mBinding.tvPrivacyPolicyContent.setText(spannableString);
            mBinding.tvPrivacyPolicyContent.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside touches do not dismiss the dialog, matching the back-key handling.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Builds a language-country tag from the app's configuration locale. Language zh and country
     * CN give "zh-CN", and a locale with no country gives a trailing dash, as in "en-".
     */
    public static String getCountryZipCode() {
        Locale locale = Utils.getApp().getResources().getConfiguration().locale;
        String country = locale.getCountry();
        String language = locale.getLanguage();
        return language + "-" + country;
    }

    public void setOnResultListener(OnPrivacyPolicyListener listener) {
        mOnPrivacyPolicyListener = listener;
    }

    /**
     * Opening the privacy document shows the back icon, hides the summary and changes tvAgree's
     * label, so the next agree press returns to the summary instead of accepting.
     */
    class PolicyTextClick extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces the link colour that the superclass sets, while the underline it adds
            // stays.
            ds.setColor(Color.parseColor("#1F96F4"));
        }

        @Override
        public void onClick(@NonNull View widget) {

            mBinding.ivBack.setVisibility(View.VISIBLE);
            mBinding.tvAbegalPrivacyPolicyContent.setVisibility(View.VISIBLE);
            mBinding.tvPrivacyPolicyContent.setVisibility(View.GONE);
            mBinding.tvAgree.setText(getString(R.string.S0568));
        }
    }

    /**
     * Works like the policy span but opens the service document instead.
     */
    class ServiceTextClick extends ClickableSpan {

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#1F96F4"));
        }

        @Override
        public void onClick(@NonNull View widget) {
            mBinding.ivBack.setVisibility(View.VISIBLE);
            mBinding.tvAbegalServiceContent.setVisibility(View.VISIBLE);
            mBinding.tvPrivacyPolicyContent.setVisibility(View.GONE);
            mBinding.tvAgree.setText(getString(R.string.S0568));
        }
    }
}
