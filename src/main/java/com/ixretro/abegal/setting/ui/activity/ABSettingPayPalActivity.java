/*
 * Shows the S0774 message as a long toast, then finishes at once with result code 0
 * (RESULT_CANCELED), never setting a layout.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ixretro.abegal.setting.R;
import com.ixretro.core.widget.toast.ABToast;

public class ABSettingPayPalActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ABToast.showLong(getString(R.string.S0774));
        setResult(0);
        finish();
    }
}
