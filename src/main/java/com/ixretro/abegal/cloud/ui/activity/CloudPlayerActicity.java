/*
 * Opens a cloud playback screen by asking the view model for storage credentials and for the video
 * list on create, then observes the credential list. initSDK runs before the observer is
 * registered. The observer reads only the first entry, so it expects a non-empty list.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.os.Bundle;

import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudPlayerActicityBinding;
import com.ixretro.abegal.cloud.ui.viewmodel.CloudPlayViewModel;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.cloud.CloudOSSAuthBean;

public class CloudPlayerActicity extends LibBindingActivity<CloudPlayerActicityBinding, CloudPlayViewModel> {
    private static final String TAG = "CloudPlayerActicity";

    @Override
    public int initContextLayout() {
        return R.layout.cloud_player_acticity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSDK();
        initLiveData();
    }

    private void initLiveData() {
        viewModel.getAuthBean().observe(this, cloudOSSAuthBeans -> {
            CloudOSSAuthBean cloudOSSAuthBean = cloudOSSAuthBeans.get(0);

        });
    }

    private void initSDK() {
        // The two requests are sent one after the other; nothing here waits for the credential
        // before asking for the videos.
        viewModel.credential(getSupportFragmentManager());
        viewModel.obtainVideos(getSupportFragmentManager());
    }

}
