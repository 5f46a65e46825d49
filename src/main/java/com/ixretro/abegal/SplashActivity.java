package com.ixretro.abegal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.databinding.ActivitySplashBinding;
import com.ixretro.abegal.flavor.SplashFlavorBridge;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.common.arouter.ARouterConstant;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.core.widget.listener.OnPrivacyPolicyListener;
import com.ixretro.core.widget.privacy_policy.ABPrivacyPolicyDialog;
import com.ixretro.database.wrapper.ABUserWrapper;

/**
 * Launcher (route /app/SplashActivity, which also restarts the app). On the first start it asks
 * for the privacy consent; once given, the SDKs that need it are initialised, a splash ad is
 * shown when one is configured, and the page goes on to the home screen when a user is stored,
 * otherwise to log-in (the large one in agedness mode).
 * ABSharedUtil's AGREE_PRIVACY_POLICY reads true until the user agrees (its default), then false,
 * which is also what FlavorAppInitializer checks at later starts.
 */
public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    /** How long the logo stays when no splash ad is shown. */
    private static final long JUMP_DELAY_MS = 1000;
    /** Extra that carries a push message on to the home page (read by MainPagePushBridge). */
    private static final String EXTRA_PUSH_BODY = "body";

    private ActivitySplashBinding binding;
    private final SplashFlavorBridge flavorBridge = new SplashFlavorBridge();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /** Raw message of a notification that opened the app, handed on to the home page. */
    private String pushMessage;
    private boolean jumped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ABUIUtil.applyLaunchFullScreen(this);
        super.onCreate(savedInstanceState);
        // A launcher tap while the app runs already: the running task comes to the front as it is.
        Intent intent = getIntent();
        if (!isTaskRoot() && intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                && Intent.ACTION_MAIN.equals(intent.getAction())) {
            finish();
            return;
        }
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        flavorBridge.onCreate(this, intent, msg -> pushMessage = msg);
        // Loads the stored user (Room) into the wrapper's cache: the splash ad (per-user settings),
        // the next page and the other pages read it.
        ABUserWrapper.getInstance().init();

        if (ABSharedUtil.getBoolean(this, ABSharedUtil.AGREE_PRIVACY_POLICY)) {
            showPrivacyPolicy();
        } else {
            showSplashAdOrJump();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        flavorBridge.onNewIntent(intent);
    }

    private void showPrivacyPolicy() {
        ABPrivacyPolicyDialog dialog = new ABPrivacyPolicyDialog();
        dialog.setCancelable(false);
        dialog.setOnResultListener(new OnPrivacyPolicyListener() {
            @Override
            public void Agree() {
                ABLogUtil.LOGI(TAG, "privacy policy agreed", false);
                ABSharedUtil.setBoolean(getApplicationContext(), ABSharedUtil.AGREE_PRIVACY_POLICY, false);
                SplashFlavorBridge.initAfterPrivacy(getApplicationContext());
                showSplashAdOrJump();
            }

            @Override
            public void Deny() {
                // The dialog itself switches to its "not agreed" card.
            }

            @Override
            public void CloseApp() {
                finish();
            }

            @Override
            public void CheckTheAgreement() {
                ARouter.getInstance().build(ARouterConstant.ACTIVITY_WEB_VIEW)
                        .withString("ABWEBVIEW_TITLE", getString(R.string.login_privacy_policy))
                        .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getPrivacyUrl())
                        .navigation(SplashActivity.this);
            }
        });
        dialog.show(getSupportFragmentManager(), "ABPrivacyPolicyDialog");
    }

    private void showSplashAdOrJump() {
        if (!SplashFlavorBridge.canShowSplashAd()) {
            handler.postDelayed(this::jumpToMainActivity, JUMP_DELAY_MS);
            return;
        }
        SplashFlavorBridge.loadAndShowSplashAd(this, ABUIUtil.getScreenWidthInPx(this),
                (int) (ABUIUtil.getScreenHeightInPx(this) * 0.88), binding.flAdContainer,
                new SplashFlavorBridge.SplashAdCallback() {
                    @Override
                    public void onAdShow(boolean show) {
                        ABUIUtil.applyLaunchFullScreen(SplashActivity.this);
                        binding.clLogo.setVisibility(show ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void jumpToMainActivity() {
                        SplashActivity.this.jumpToMainActivity();
                    }
                });
    }

    /**
     * Home screen when a user is stored, else log-in. Runs once; the splash page closes.
     */
    private void jumpToMainActivity() {
        if (jumped || isFinishing()) {
            return;
        }
        jumped = true;
        Postcard postcard;
        if (ABUserWrapper.getInstance().obtainUserInfo() != null) {
            postcard = ARouter.getInstance().build(ARouterConstant.ACTIVITY_MAIN);
            if (!TextUtils.isEmpty(pushMessage)) {
                postcard.withString(EXTRA_PUSH_BODY, pushMessage);
            }
        } else if (SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false)) {
            postcard = ARouter.getInstance().build(ARouterConstant.ACTIVITY_LOGIN_MAX_MAIN);
        } else {
            postcard = ARouter.getInstance().build(ARouterConstant.ACTIVITY_LOGIN_MAIN);
        }
        ABLogUtil.LOGI(TAG, "jump to " + postcard.getPath(), false);
        postcard.navigation(this);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SplashFlavorBridge.onSplashPageResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SplashFlavorBridge.onSplashPagePause();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        SplashFlavorBridge.onSplashPageDestroy();
    }

    // The splash page cannot be left with back while it decides where to go.
    @Override
    public void onBackPressed() {
    }
}
