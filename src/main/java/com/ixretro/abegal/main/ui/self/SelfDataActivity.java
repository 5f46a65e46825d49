/*
 * Profile screen that opens with a postponed shared-element enter transition. It observes the
 * current user to fill in the nickname and avatar, and it offers logout, password reset and QR
 * scanning. The transition resumes in one of four ways: a Glide callback fires, a default-avatar
 * branch runs, the user is null, or a 1500 ms fallback posted on mHandler fires. Both Glide
 * callbacks clear that fallback. A scan returns through onActivityResult under request code 274.
 * From there it goes either to an environment-switch confirmation, which can end the process, or
 * to share-device parsing that opens a bind dialog. Logout flows from a confirmation dialog to the
 * view model, then to the getLoginOut observer, which removes the task.
 */
package com.ixretro.abegal.main.ui.self;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.king.zxing.CameraScan;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainSelfDataActivityBinding;
import com.ixretro.abegal.main.ui.self.viewmodel.SelfViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABBarUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.common.analytics.FlavorAnalytics;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.config.EnvSwitchHelper;
import com.ixretro.common.config.FlavorMallSdkHelper;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.LoginOutService;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABEnvRestartDialog;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.dialog.ABShareDeviceDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.listener.OnLoginOutListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.device.ShareDeviceDataBean;
import com.ixretro.database.wrapper.ABUserWrapper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Besides the View.onClick dispatch, this class implements OnLoginOutListener, whose onLoginOut
 * repeats the sure-button path of the logout dialog.
 */
public class SelfDataActivity extends LibBindingActivity<MainSelfDataActivityBinding, SelfViewModel> implements OnLoginOutListener {
    private static final String TAG = "SelfDataActivity";
    private static final int REQUEST_CODE_CHOOSE = 23;
    RxPermissions mRxPermissions;
    private String mToken;
    private ABShareDeviceDialog mAbShareDeviceDialog;
    /**
     * Holds the payload from the last scan that had a token. showShareDeviceDialog and its sure
     * button both read it, so it must be assigned before that dialog is built.
     */
    private ShareDeviceDataBean mShareDeviceDataBean;
    /**
     * Created during construction, so it is bound to that thread's looper. It carries the
     * transition fallback and the delayed process exit. Clearing it with a null token removes
     * every pending callback at once, including the exit task if one is waiting.
     */
    private Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置顶部状态栏颜色透明
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        // Fills any route-injected fields before the view is set up.
        ARouter.getInstance().inject(this);
        // Every postpone must be matched by a supportStartPostponedEnterTransition call, otherwise
        // the screen never appears; initLiveData posts a fallback so that call always happens.
        supportPostponeEnterTransition();

        ABBarUtil.setNavBarImmersive(this);

        initView();
        initLiveData();

    }

    private void initLiveData() {
        // 设置一个超时时间，例如 1500 毫秒
        mHandler.postDelayed(() -> supportStartPostponedEnterTransition(), 1500);

        // The observer is tied to this activity's lifecycle and fires on every user update. Each
        // emission rebinds the nickname and avatar, so the resume calls below can run more than
        // once.
        ABUserWrapper.getInstance().obtainUser().observe(this, (user -> {
            if (user != null) {
                ABLogUtil.LOGI(TAG, "obtainUser()  +  " + user.getImageUrl(), false);
                binding.tvSelfDataNikeName.setText(user.getNickname());
                // A URL containing the default avatar file name is shown with the local drawable
                // instead of a network load. Nothing is awaited here, so the transition resumes at
                // once; the fallback stays posted but only repeats that resume.
                if (!TextUtils.isEmpty(user.getImageUrl()) && user.getImageUrl().contains("toco_user_default_avatar.jpg")) {
                    binding.ivSelfDataFaceImage.setImageResource(R.drawable.ic_avatar_logged);
                    supportStartPostponedEnterTransition();
                } else {
                    //构建占位符  当图片链接为空 或者404时
                    RequestOptions placeholder = new RequestOptions()
                            .error(R.drawable.ic_avatar_logged)
                            .placeholder(R.drawable.ic_avatar_logged);
                    // The circle crop is applied before the placeholder options, and
                    // DiskCacheStrategy.ALL keeps both the source and the transformed image on
                    // disk. Both listener callbacks return false, so Glide still sets the loaded
                    // drawable or the error drawable on the view itself.
                    Glide.with(binding.ivSelfDataFaceImage).load(user.getImageUrl())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .apply(placeholder)
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                            Target<Drawable> target, boolean isFirstResource) {
                                    supportStartPostponedEnterTransition();
                                    // A failed load also counts as finished. Resume the transition
                                    // and drop the 1500 ms fallback so it does not fire later.
                                    mHandler.removeCallbacksAndMessages(null);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target
                                        , DataSource dataSource, boolean isFirstResource) {
                                    supportStartPostponedEnterTransition();
                                    mHandler.removeCallbacksAndMessages(null);//加载完成取消延时任务，避免内存泄露
                                    return false;
                                }
                            })
                            .into(binding.ivSelfDataFaceImage);
                }
            } else {
                // With no user yet, the local avatar is shown and the transition resumes
                // immediately rather than waiting for the fallback.
                binding.ivSelfDataFaceImage.setImageResource(R.drawable.ic_avatar_logged);
                supportStartPostponedEnterTransition();
            }


        }));

        // Upload and bind results are only logged; no UI reacts to them here.
        viewModel.getSuccess().observe(this, (e) -> ABLogUtil.LOGI(TAG, " Upload Success ", false));
        viewModel.getBindSuccess().observe(this, (e) -> ABLogUtil.LOGI(TAG, "BindSuccess", false));

        viewModel.getLoginOut().observe(this, (e) -> {
            // Stored in shared preferences before this screen closes, so the flag survives the
            // task being removed.
            ABSharedUtil.setBoolean(getApplicationContext(), "LOGIN_SHOW_SET_PASSWORD", true);
            // When getActivitySpare(5) returns null, the logout service runs and the splash screen
            // opens in a new cleared task. Otherwise only this screen's task is removed.
            if (ABActivityUtil.getInstance().getActivitySpare(5) == null) {
                // 执行退出登录服务，并重新打开启动页
                ARouter.getInstance().navigation(LoginOutService.class).execute();
                ARouterUtils.navigation("/app/SplashActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            // Runs on both branches, so every logout emission ends this activity's task.
            finishAndRemoveTask();
        });
    }

    private void httpLogin() {
        // Asks the mall SDK helper to log out the current user, tagging the call with this
        // screen's name.
        FlavorMallSdkHelper.logoutCurrentUser("SelfDataActivity");
    }

    private void initView() {
        mRxPermissions = new RxPermissions(this);
        // The close button goes through onBackPressed, so it also plays the reverse shared-element
        // transition.
        binding.ivSelfDataClose.setOnClickListener((v) -> onBackPressed());

        // Scan and avatar taps are routed to this activity's onClick.
        binding.ivScanQr.setOnClickListener(this);

        binding.ivSelfDataFaceImage.setOnClickListener(this);

        binding.rlLoginOut.setOnClickListener((v) -> showCommonDialog());
        binding.rlResetLoginPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
                if (!TextUtils.isEmpty(abUser.getMobile())) {
                    String account = abUser.getMobile();
                    if (!RegexUtils.isEmail(account)) {
                        jumpToRestPassword(account, 2);
                    } else {
                        jumpToRestPassword(account, 1);
                    }
                }
            }
        });
        String iPhone = ABUserWrapper.getInstance().obtainUserMobile();
        // Falls back to the email when the mobile number is empty.
        String phUser = TextUtils.isEmpty(iPhone) ? ABUserWrapper.getInstance().obtainUserEmail() : iPhone;
        TextUtils.isEmpty(phUser);
    }

    private void jumpToRestPassword(String account, int type) {
        // Starts the reset screen for a result under request code 7000, passing the account and
        // Type as extras.
        ARouter.getInstance().build("/login/ResetPassWordActivity")
                .withString("account", account)
                .withInt("Type", type)
                .navigation(this, 7000);

    }

    private void showShareDeviceDialog(String token) {
        // The argument only gates on emptiness. The dialog's head URL, user name and device name,
        // and the token used for binding, all come from mShareDeviceDataBean.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        mAbShareDeviceDialog = new ABShareDeviceDialog(0, mShareDeviceDataBean.getHeadUrl(),
                mShareDeviceDataBean.getUserName(), mShareDeviceDataBean.getDeviceName());
        mAbShareDeviceDialog.setCommonListener(new CommonListener() {
            @Override
            public void onSure(boolean isLogin) {
                // The bind request uses the bean's token, and its outcome arrives on
                // getBindSuccess, which only logs.
                viewModel.bindShareDevice(mShareDeviceDataBean.getToken(), getSupportFragmentManager());
            }

            @Override
            public void onCancel() {
                return;
            }
        });
        mAbShareDeviceDialog.show(getSupportFragmentManager(), "share_device");
    }

    private void showCommonDialog() {
        // The confirmation's sure button logs the analytics event and asks the view model to log
        // out. Completion is handled by the getLoginOut observer, not here, and cancel does
        // nothing.
        ABFenceDialog mAbFenceDialog = new ABFenceDialog(getString(com.ixretro.abegal.main.R.string.toco_app_name), getString(com.ixretro.abegal.main.R.string.login_out_tips));
        mAbFenceDialog.setType(0);
        mAbFenceDialog.setCommonListener(new CommonListener() {
            @Override
            public void onSure(boolean isLogin) {
                FlavorAnalytics.onEvent(SelfDataActivity.this.getBaseContext(), "mob_login_account_logout_normal");
                viewModel.loginOut(getSupportFragmentManager());
            }

            @Override
            public void onCancel() {
                return;
            }
        });

        mAbFenceDialog.setBtnCancelText(getResources().getString(R.string.cancel));
        mAbFenceDialog.setBtnCancelTextColor(Color.parseColor("#666666"));
        mAbFenceDialog.setBtnCancelBg(getResources().getDrawable(com.ixretro.abegal.main.R.drawable.common_btn_bg_gray));
        mAbFenceDialog.setBtnSureText(getResources().getString(R.string.dialog_sign_out));
        mAbFenceDialog.setBtnSureTextColor(Color.parseColor("#FFFFFF"));
        mAbFenceDialog.setBtnSureBg(getResources().getDrawable(com.ixretro.abegal.main.R.drawable.common_btn_bg_red));
        mAbFenceDialog.show(getSupportFragmentManager(), "login_out");
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_self_data_activity;
    }

    @Override
    public void onLoginOut() {
        // Same sequence as the logout dialog's sure button, for callers that go through the
        // OnLoginOutListener interface.
        FlavorAnalytics.onEvent(SelfDataActivity.this.getBaseContext(), "mob_login_account_logout_normal");
        viewModel.loginOut(getSupportFragmentManager());
    }

    @Override
    public void onCanel() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_self_data_faceImage) {
            // 点击头像不做处理
        } else if (v.getId() == R.id.iv_scan_qr) {
            // Without camera permission, an explanation dialog appears first. Its sure button
            // opens the same scanner under the same request code 274 as the granted path, and its
            // cancel button dismisses the dialog explicitly.
            if (!PermissionUtils.checkPermission(this, Manifest.permission.CAMERA)) {
                ABCommonNewDialog mAbFenceDialog = new ABCommonNewDialog(getString(com.ixretro.abegal.main.R.string.S0668), getString(com.ixretro.abegal.main.R.string.S0669));
                mAbFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isLogin) {
                        Intent intent = new Intent();
                        intent.setClass(SelfDataActivity.this, CustomCaptureActivity.class);
                        startActivityForResult(intent, 274);
                        return;
                    }

                    @Override
                    public void onCancel() {
                        mAbFenceDialog.dismiss();
                    }
                });
                mAbFenceDialog.setBtnCancelText(getString(com.ixretro.abegal.main.R.string.cancel));
                mAbFenceDialog.setBtnCancelTextColor(getResources().getColor(com.ixretro.abegal.main.R.color.colorBlack));

                mAbFenceDialog.setBtnSureText(getString(com.ixretro.abegal.main.R.string.S0623));
                mAbFenceDialog.setBtnSureTextColor(getResources().getColor(com.ixretro.abegal.main.R.color.colorWhite));
                mAbFenceDialog.show(getSupportFragmentManager(), "SelfDataActivity");
                // This return skips the direct launch below, so without the permission the scanner
                // opens only from the dialog.
                return;
            }
            Intent intent = new Intent();
            intent.setClass(this, CustomCaptureActivity.class);
            startActivityForResult(intent, 274);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a scan that finished with RESULT_OK under request 274 is handled; cancelled scans
        // and other request codes fall through silently.
        if (requestCode == 274 && resultCode == RESULT_OK) {
            String result = CameraScan.parseScanResult(data);
            ABLogUtil.LOGI("showShareDeviceDialog", result, false);

            // 扫码切换环境
            if (!TextUtils.isEmpty(result) && handleEnvSwitchScan(result)) {
                // The two environment markers are plain text, not JSON, so they must be
                // intercepted before the JSON parse below.
                return;
            }

            try {
                // This parse acts as a validity check: text that is not a JSON object throws and
                // shows the failure toast. The bean is then built separately from the same string
                // by Gson.
                JSONObject jsonObject = new JSONObject(result);
                // A result made up only of digits gets the failure toast.
                if (isAllNumber(result)) {
                    ABToast.showShort(getResources().getString(R.string.scan_error_failed));
                    return;
                }
                mShareDeviceDataBean = ABGsonUtil.gsonToBean(result, ShareDeviceDataBean.class);
                String token = mShareDeviceDataBean.getToken();
                // A payload without a token gets the failure toast. With a token, result is passed
                // only to pass the emptiness check, and the dialog is built from the bean.
                if (!TextUtils.isEmpty(token)) {
                    showShareDeviceDialog(result);
                } else {
                    ABToast.showShort(getResources().getString(R.string.scan_error_failed));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ABToast.showShort(getResources().getString(R.string.scan_error_failed));
            }
        }
    }

    /**
     * 处理环境切换扫码
     * "这是极视云测试服" -> 切换到测试
     * "这是极视云正式服" -> 切换到正式
     */
    private boolean handleEnvSwitchScan(String result) {
        // Returns true only for the two exact marker texts, after showing a confirmation, so the
        // caller stops there. Any other text returns false and goes on to share-device parsing.
        // The switch itself waits for the sure button.
        boolean isFormal = false;
        if ("这是极视云正式服".equals(result)) {
            isFormal = true;
        } else if ("这是极视云测试服".equals(result)) {
            isFormal = false;
        } else {
            return false;
        }

        String tipContent = isFormal ? getString(R.string.S0603) : getString(R.string.S0604);
        // A separate variable is needed because isFormal is reassigned above, so it is not
        // effectively final and cannot be captured by the anonymous listener.
        boolean targetFormal = isFormal;

        ABFenceDialog dialog = new ABFenceDialog(
                getString(R.string.remind),
                tipContent
        );
        dialog.setType(0);
        dialog.setCommonListener(new CommonListener() {
            @Override
            public void onSure(boolean isLogin) {
                doSwitchEnv(targetFormal);
            }

            @Override
            public void onCancel() {
                // 不做处理
            }
        });
        dialog.setBtnCancelText(getResources().getString(R.string.cancel));
        dialog.setBtnCancelTextColor(Color.parseColor("#666666"));
        dialog.setBtnCancelBg(getResources().getDrawable(R.drawable.common_btn_bg_gray));
        dialog.setBtnSureText(getResources().getString(R.string.confirm));
        dialog.setBtnSureTextColor(Color.parseColor("#FFFFFF"));
        dialog.setBtnSureBg(getResources().getDrawable(R.drawable.common_btn_bg_red));
        dialog.show(getSupportFragmentManager(), "login_out");
        return true;
    }

    private void doSwitchEnv(boolean isFormal) {
        // A false result is reported as already being in the named environment and ends here. Only
        // a true result leads to the restart notice.
        boolean switched = EnvSwitchHelper.switchEnv(getApplicationContext(), isFormal);
        if (!switched) {
            ABToast.showLong("当前已经是" + EnvSwitchHelper.getEnvName() + "，无需切换！");
            return;
        }
        // 切换成功，弹窗提示用户需要重启
        showEnvRestartDialog();
    }

    private void showEnvRestartDialog() {
        ABEnvRestartDialog restartDialog = new ABEnvRestartDialog(EnvSwitchHelper.getEnvName());
        // Acknowledging the notice is the only path to exitApp in this class.
        restartDialog.setOnKnowListener(this::exitApp);
        restartDialog.show(getSupportFragmentManager(), "env_restart");
    }

    private void exitApp() {
        ABLogUtil.LOGI(TAG, "环境切换完成，准备退出App", false);
        // After 800 ms, every activity in this task affinity finishes and then the process is
        // killed. The posted runnable lives on mHandler, so clearing that handler before it runs
        // would cancel the exit.
        mHandler.postDelayed(() -> {
            finishAffinity();
            android.os.Process.killProcess(android.os.Process.myPid());
        }, 800);
    }

    public boolean isAllNumber(String content) {
        // With matches(), [0-9]* must cover the whole string. For example "123" returns true and
        // "12a" returns false. A null content would throw from matcher().
        Pattern pattern = Pattern.compile("[0-9]*");
        //只输入数字
        Matcher matcher = pattern.matcher(content);
        if (!matcher.matches()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        //退回到使用共享元素的转场动画之前的状态
        ActivityCompat.finishAfterTransition(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the transition fallback and any pending exit task so neither runs after this
        // activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
