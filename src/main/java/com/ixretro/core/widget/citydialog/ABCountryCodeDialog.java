/*
 * Shows a full-width dialog anchored to the bottom of the screen with an indexed list of countries
 * read from the countrycode.json asset; tapping an entry sends its translated name and a
 * "+"-prefixed dialing code to the result listener, then closes the dialog. onCreateView builds
 * the adapter in initCityView before setCountry, which needs that adapter for its click listener.
 * The JSON is parsed on a pool thread and handed to the adapter on the UI thread. dismiss notifies
 * the common listener, clears the adapter's items and nulls the adapter, so a load that finishes
 * late is dropped.
 */
package com.ixretro.core.widget.citydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.citydialog.sax.CountryInfo;
import com.ixretro.core.widget.databinding.DialogCountryBinding;
import com.ixretro.core.widget.listener.OnDialogCommonListener;
import com.ixretro.core.widget.listener.OnResultListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ABCountryCodeDialog extends DialogFragment {

    /**
     * Requested dialog height in pixels; 0 makes onStart use the full screen height.
     */
    int mHeight = 0;
    /**
     * When true, onStart asks for a light status bar and a full-screen layout and keeps the window
     * dim; when false it resets the system UI flags and sets the dim amount to 0.
     */
    boolean mDark;
    DialogCountryBinding mBinding;
    CountryAdapter mCountryAdapter;
    /**
     * mCountry receives the Chinese name of the entry the user picks.
     */
    String mCountry = "", mCity = "";
    private static final String TAG = "ABCountryAndCityDialog";
    OnResultListener mOnResultListener;
    OnDialogCommonListener mOnDialogCommonListener;
    /**
     * When true, onCreateView makes tvContent visible; otherwise the layout's own visibility
     * stays.
     */
    private boolean isVisibility = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.OutLoginFullScreen);
    }

    /**
     * Passing 0 as height gives a full-screen-height dialog.
     */
    public ABCountryCodeDialog(int height, boolean dark, boolean isVisibility) {
        mHeight = height;
        mDark = dark;
        this.isVisibility = isVisibility;
    }

    public ABCountryCodeDialog() {
    }

    public ABCountryCodeDialog(int height) {
        mHeight = height;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.dialog_country, container, false);

        try {

            // Handles only the key-up of back, so that one press dismisses once; going through the
            // overridden dismiss runs the listener callback and the adapter cleanup.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            });

            mBinding = DataBindingUtil.bind(rootView);

            mBinding.ilCountryCity.setLayoutManager(new LinearLayoutManager(getActivity()));
            //设置列表排序
            mBinding.ilCountryCity.setCompareMode(0);
            if (isVisibility)
                mBinding.tvContent.setVisibility(View.VISIBLE);

            // Pinyin is set up with the city lexicon before any data reaches the list, so Chinese
            // names can be turned into pinyin when the index is built.
            Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(getActivity())));

            // Order matters: setCountry attaches the click listener to mCountryAdapter, which
            // initCityView creates.
            initCityView();
            setCountry();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // A destroyed manager cannot run transactions, so the call returns without showing
        // anything.
        if (manager.isDestroyed()) return;
        try {
            // Removes this instance from the manager before super.show adds it again; any
            // exception is printed and the dialog is not shown.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //加载地址数据
    private void setCountry() {
        try {

            // The string resource is read here on the calling thread and captured by the task, so
            // the pool thread does not touch the fragment.
            final String language = getString(R.string.S0000);
            ABThreadPoolUtil.getCalculator().execute(() -> {
                //在异步中解析json数据
                try {
                    InputStream is = Utils.getApp().getAssets().open("countrycode.json");
                    // The stream's available() count is used as the size of the whole file, and
                    // one read fills the buffer.
                    int length = is.available();
                    byte[] buffer = new byte[length];
                    is.read(buffer);
                    String content = new String(buffer, "utf-8");
                    is.close();
                    List<CountryInfo> jsonRet = ABGsonUtil.fromJsonUnderScoreStyle(content, new TypeToken<List<CountryInfo>>() {
                    }.getType());

                    // For zh-Hans or zh-Hant every parsed entry gets countryType 86, which makes
                    // CountryAdapter show countryNameCn instead of countryNameEn.
                    if (language.equals("zh-Hans") || language.equals("zh-Hant")) {
                        for (int i = 0; i < jsonRet.size(); i++) {
                            jsonRet.get(i).setCountryType(86);
                        }
                    }
                    com.blankj.utilcode.util.ThreadUtils.runOnUiThread(() -> {
                        // If dismiss ran before parsing finished, the adapter is null and the
                        // parsed list is dropped.
                        if (mCountryAdapter == null) return;
                        mCountryAdapter.setDatas(jsonRet);
                        mCountryAdapter.notifyDataSetChanged();
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });

            //设置回调监听
            mCountryAdapter.setOnItemContentClickListener((view, originalPosition, currentPosition, entity) -> {
                mCountry = entity.getCountryNameCn();
                // The second value adds the plus sign, so an entity with country code 44 is
                // reported as "+44".
                mOnResultListener.onResult(entity.getCountryTranslate(), "+" + entity.getCountryCode());
                dismiss();
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initCityView() {
        mCountryAdapter = new CountryAdapter(getActivity(), true);
        mBinding.ilCountryCity.setAdapter(mCountryAdapter);
        mBinding.ilCountryCity.setOverlayStyle_Center();
        mBinding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        // Example: new ABCountryCodeDialog(0) gets a dialog as tall as the screen, and new
        // ABCountryCodeDialog(800) gets one 800 pixels tall; both span the full screen width.
        int height = mHeight;
        if (height == 0)
            height = ScreenUtils.getScreenHeight();

        Window window = getDialog().getWindow();

        window.setLayout(ScreenUtils.getScreenWidth(), height);
        window.setGravity(Gravity.BOTTOM);

        getDialog().setCanceledOnTouchOutside(true);

        if (mDark)
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        else
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        WindowManager.LayoutParams windowParams = window.getAttributes();
        // In non-dark mode the dim behind the dialog is removed, so the screen underneath keeps
        // its brightness.
        if (!mDark)
            windowParams.dimAmount = 0.0f;
        window.setAttributes(windowParams);

    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void dismiss() {


        // The adapter null check makes a second dismiss skip the listener and the clearing, while
        // super.dismiss still runs each time.
        if (mCountryAdapter != null) {
            try {
                mOnDialogCommonListener.onDismiss();
                mCountryAdapter.getItems().clear();
                mCountryAdapter = null;


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.dismiss();
    }

    public void setOnDialogCommonListener(OnDialogCommonListener onDialogCommonListener) {
        mOnDialogCommonListener = onDialogCommonListener;
    }


    public void setOnResultListener(OnResultListener onResultListener) {
        mOnResultListener = onResultListener;
    }
}
