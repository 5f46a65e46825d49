/*
 * Plays one cloud video, showing its cover image and a loading animation until the player reports
 * that it is prepared. The cover and video paths come from the launching Intent on first creation
 * and from the saved state after recreation. onSaveInstanceState writes them back under the same
 * keys. The player is reset on destroy, and back presses go to the player first.
 */
package com.ixretro.abegal.cloud.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.databinding.CloudActivityVideoPlayBinding;
import com.ixretro.abegal.utils.ABFileShareUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.localplayer.Tvd;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

public class CloudVideoPlayActivity extends LibBindingActivity<CloudActivityVideoPlayBinding, LibViewModel> {
    private final String TAG = CloudVideoPlayActivity.class.getName();
    private String mImgPath;
    private String mVideoPath;
    private boolean isFristIn = true;

    @Override
    public int initContextLayout() {
        return R.layout.cloud_activity_video_play;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("CLOUD_IMG_PATH", mImgPath);
        outState.putString("CLOUD_VIDEO_PATH", mVideoPath);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(this, Color.BLACK);
        // A non-null bundle means the activity is being recreated, so the paths come from the
        // values saved in onSaveInstanceState instead of from the Intent.
        if (savedInstanceState != null) {
            mImgPath = savedInstanceState.getString("CLOUD_IMG_PATH");
            mVideoPath = savedInstanceState.getString("CLOUD_VIDEO_PATH");
        } else {
            mImgPath = getIntent().getExtras().getString("CLOUD_IMG_PATH");
            mVideoPath = getIntent().getExtras().getString("CLOUD_VIDEO_PATH");
        }
        // The shared-element enter transition is held back and then released right after the image
        // loads start, without waiting for them to finish.
        supportPostponeEnterTransition();
        ABGlideUtil.loadWithPlaceholder(binding.ivCloudVideoImg, mImgPath, R.drawable.ic_cloud_album_normal);
        ABGlideUtil.loadGif(binding.ivCloudErrorLoading, R.drawable.loading_circle_black);
        supportStartPostponedEnterTransition();
        binding.cloudVideoPlayer.setOnStateCallback(state -> {
            switch (state) {
                // Once the player is prepared, the cover image, loading GIF and error text are
                // hidden so the video shows; every other state leaves them as they are.
                case "onPrepared":
                    binding.ivCloudVideoImg.setVisibility(View.GONE);
                    binding.ivCloudErrorLoading.setVisibility(View.GONE);
                    binding.tvPlayerErrorLoading.setVisibility(View.GONE);
                    break;
                case "onError":
                    break;

            }
        });

        binding.cloudVideoPlayer.setVisibility(View.VISIBLE);
        binding.cloudVideoPlayer.setUp(mVideoPath, "", 0);
        binding.cloudVideoPlayer.startVideo();
        // The listener is set on the AutoSizeConfig singleton. Before each adaptation it refreshes
        // the screen width and height from the current activity's screen size, and it stays set
        // after this activity ends.
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override
            public void onAdaptBefore(Object target, Activity activity) {
                AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
            }

            @Override
            public void onAdaptAfter(Object target, Activity activity) {

            }
        });
        binding.cloudVideoPlayer.normalBackButton.setOnClickListener(v -> onBackPressed());
        binding.cloudVideoPlayer.mShareBtn.setOnClickListener(v -> {
            // Sharing sends the video path as text with a video MIME type.
            ABFileShareUtil.shareText(this, mVideoPath, "", "video/*");
        });
    }


    @Override
    protected void onDestroy() {
        // The player is reset before the base class tears down, and only when the binding and
        // player view exist.
        if (binding != null && binding.cloudVideoPlayer != null) {
            binding.cloudVideoPlayer.reset();
        }
        super.onDestroy();
        ABLogUtil.LOGI(TAG, " destroy !!!", false);
    }

    @Override
    public void finish() {
        // The cover is made visible again before finishing, so it is what shows while the activity
        // closes.
        binding.ivCloudVideoImg.setVisibility(View.VISIBLE);
        super.finish();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (Tvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

}
