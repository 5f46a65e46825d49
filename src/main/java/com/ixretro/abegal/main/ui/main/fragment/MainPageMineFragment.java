/*
 * Fills the "mine" tab's header from two LiveData streams, the current user and the full device
 * list, and sends each row tap to an ARouter route. The user observer also keeps the latest user
 * in mUser. A customer-service tap uses it to build a signed HF login through the view model, and
 * that login's reply, observed in initData, opens the chat page. The ad container is set up once
 * per view, and the fragment's resume, pause and destroy are passed on to MainMineAdBridge.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainMineFragmentBinding;
import com.ixretro.abegal.main.flavor.MainMineAdBridge;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABMDUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.config.AppConfig;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;

/**
 * Tab 2 of the home screen ("mine"): the signed-in user's avatar, nickname and device count, and
 * the rows that open the account screens (profile, device history, local album, cloud storage,
 * settings, customer service, large text mode, remove ads).
 */
public class MainPageMineFragment extends LibBindingFragment<MainMineFragmentBinding, MainViewModel> implements View.OnClickListener {

    /** The user last shown, for the customer-service log-in. */
    private ABUser mUser;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_mine_fragment;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // All nine views share this fragment as their listener and onClick tells them apart by id,
        // so a new row needs a listener here and a branch there.
        binding.clUserInfo.setOnClickListener(this);
        binding.ivScannerDevice.setOnClickListener(this);
        binding.clCloudStorage.setOnClickListener(this);
        binding.clHistory.setOnClickListener(this);
        binding.clPicture.setOnClickListener(this);
        binding.clSetting.setOnClickListener(this);
        binding.clCustomerService.setOnClickListener(this);
        binding.clRemoveAd.setOnClickListener(this);
        binding.clAgednessMode.setOnClickListener(this);
        // The remove-ad row's visibility is decided only here, when the view is built; resuming
        // the tab does not check it again.
        binding.clRemoveAd.setVisibility(MainMineAdBridge.shouldShowRemoveAdEntrance() ? View.VISIBLE : View.GONE);

        // The observer is tied to the view's lifecycle. Every emission also replaces mUser, which
        // loginCustomerService reads.
        ABUserWrapper.getInstance().obtainUser().observe(getViewLifecycleOwner(), user -> {
            mUser = user;
            // With no user the name is blanked and the default avatar shown; mUser is now null, so
            // a customer-service tap does nothing.
            if (user == null) {
                binding.tvSelfDataNikeName.setText("");
                binding.ivSelfDataFaceImage.setImageResource(R.drawable.ic_avatar_logged);
                return;
            }
            // An empty nickname shows the mobile number in its place.
            binding.tvSelfDataNikeName.setText(TextUtils.isEmpty(user.getNickname()) ? user.getMobile() : user.getNickname());
            // The server's default avatar is shown from the local drawable, as on the profile page.
            if (TextUtils.isEmpty(user.getImageUrl()) || user.getImageUrl().contains("toco_user_default_avatar.jpg")) {
                binding.ivSelfDataFaceImage.setImageResource(R.drawable.ic_avatar_logged);
            } else {
                // The avatar is circle-cropped, and the local default avatar is both the
                // placeholder while loading and the fallback when the load fails.
                Glide.with(binding.ivSelfDataFaceImage).load(user.getImageUrl())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .apply(new RequestOptions().error(R.drawable.ic_avatar_logged).placeholder(R.drawable.ic_avatar_logged))
                        .into(binding.ivSelfDataFaceImage);
            }
        });
        // A null device list is shown as a count of 0.
        ABDeviceNewWrapper.getInstance().obtainAllDevice().observe(getViewLifecycleOwner(), devices ->
                binding.tvDeviceNum.setText(String.valueOf(devices == null ? 0 : devices.size())));

        // This is the reply to viewModel.loginHF. Only a bean with a non-empty token opens the
        // chat page, and the token is added to the page URL as a query parameter.
        viewModel.getHFLoginBean().observe(getViewLifecycleOwner(), bean -> {
            if (bean != null && !TextUtils.isEmpty(bean.getToken())) {
                ARouter.getInstance().build("/main/ABWebViewActivity")
                        .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                        .withString("ABWEBVIEW_URL", AppConfig.HFBaseUrl + "mobile/chat?app=YOUR_APP_ID&token=" + bean.getToken())
                        .withBoolean("needShowLoading", true)
                        .navigation();
            }
        });
        initMineAd();
    }

    private void initMineAd() {
        // The ad needs both an attached activity and the bridge's permission; otherwise the
        // container is hidden.
        if (getActivity() != null && MainMineAdBridge.canShowMineAd()) {
            binding.feedContainerNew.setVisibility(View.VISIBLE);
            // The container's width is read at this moment and passed on, together with a callback
            // for when the user closes the ad.
            MainMineAdBridge.initMinePageNativeAd(getActivity(), binding.feedContainerNew.getWidth(), 0,
                    binding.feedContainerNew, binding.takuAdContainer, () -> {
                        // The close is recorded in the bridge before the container is hidden.
                        MainMineAdBridge.setMineAdClosed(true);
                        binding.feedContainerNew.setVisibility(View.GONE);
                    });
        } else {
            binding.feedContainerNew.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad bridge is told of resume, pause and destroy in step with the fragment.
        MainMineAdBridge.onMinePageResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        MainMineAdBridge.onMinePagePause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MainMineAdBridge.onMinePageDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cl_user_info) {
            ARouterUtils.navigation("/main/SelfDataActivity");
        } else if (id == R.id.iv_scanner_device) {
            ARouterUtils.navigation("/main/CustomNewCaptureActivity");
        } else if (id == R.id.cl_cloud_storage) {
            // The cloud-storage row and the remove-ad row open the same VIP page.
            ARouterUtils.navigation("/album/CloudH5VipActivity");
        } else if (id == R.id.cl_history) {
            ARouterUtils.navigation("/main/DeviceHistoryActivity");
        } else if (id == R.id.cl_picture) {
            ARouterUtils.navigation("/local/LocalAlbumActivity");
        } else if (id == R.id.cl_setting) {
            ARouterUtils.navigation("/main/SettingMineActivity");
        } else if (id == R.id.cl_customer_service) {
            loginCustomerService();
        } else if (id == R.id.cl_remove_ad) {
            ARouterUtils.navigation("/album/CloudH5VipActivity");
        } else if (id == R.id.cl_agedness_mode) {
            ARouterUtils.navigation("/main/AgednessModeActivity");
        }
    }

    /** Customer-service chat: logs in to the HF service as the home page does, then opens its page. */
    private void loginCustomerService() {
        // A tap before the user observer has delivered a user, or after the fragment is detached,
        // is ignored.
        if (mUser == null || getActivity() == null) {
            return;
        }
        String email = ABSharedUtil.getString(getActivity(), "CSConfig_User_Email");
        String nickname = mUser.getNickname();
        String sign = ABMDUtil.sha256_HMAC("email=" + email + "&from=4&user_name=" + nickname, AppConfig.kHFAccessSecret);
        // The credential is the access key, a semicolon and the signature. The login result
        // arrives through the getHFLoginBean observer set up in initData.
        viewModel.loginHF(AppConfig.kHFAccessKey + ";" + sign, nickname, email, getChildFragmentManager());
    }
}
