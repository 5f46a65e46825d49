/*
 * Shows credit card details under the shared toolbar and clears FLAG_SECURE on its window. With
 * the flag cleared, the screen's content can be captured in screenshots and shown in recent-app
 * previews.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;

import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudCreditCardInfoActivityBinding;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.core.LibViewModel;

public class CreditCardInfoActivity extends LibBindingActivity<CloudCreditCardInfoActivityBinding, LibViewModel> {
    @Override
    public int initContextLayout() {
        return R.layout.cloud_credit_card_info_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handler still runs, but returning false reports every menu item as not
        // consumed, which lets normal menu processing continue.
        super.onOptionsItemSelected(item);
        return false;
    }
}
