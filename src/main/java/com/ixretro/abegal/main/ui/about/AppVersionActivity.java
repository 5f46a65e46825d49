/*
 * Shows the installed version name and whether an update is offered. onCreate sets up the view and
 * the observer, then asks the view model for update info. For statuses 0 through 5 the observer
 * stores the bean, prepares an update dialog and shows the newer-version text; for any other
 * status it shows the latest-version text. The update button opens the prepared dialog, or shows a
 * toast when no dialog exists.
 */
package com.ixretro.abegal.main.ui.about;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainAppVersionActivityBinding;
import com.ixretro.abegal.main.helper.ABDownloadManagerUtils;
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.UpdataInfoBean;

import java.util.List;

/**
 * App版本升级
 */
public class AppVersionActivity extends LibBindingActivity<MainAppVersionActivityBinding, MainViewModel> {
    private static final String TAG = AppVersionActivity.class.getSimpleName();
    UpdataInfoBean mUpdataInfoBean;
    ABDownloadManagerUtils mManagerUtils;
    /**
     * Assigned only for statuses 0 through 5. While it stays null, the update button falls back to
     * the latest-version toast.
     */
    ABUpdateInfoDialog mDialog;

    @Override
    public int initContextLayout() {
        return R.layout.main_app_version_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        setCenterTitle(getString(R.string.S0561));
        initView();
        mManagerUtils = new ABDownloadManagerUtils(AppVersionActivity.this);
        initLiveData();

        viewModel.obtainUpdataInfoGrpc();
    }

    private void initLiveData() {
        viewModel.getUpdataInfo().observe(this, mUpdataInfoBean -> {
            this.mUpdataInfoBean = mUpdataInfoBean;

            // The six comparisons together cover each status from 0 to 5. A status such as 6 or -1
            // takes the else branch.
            if (mUpdataInfoBean.getStatus() == 0 || mUpdataInfoBean.getStatus() == 1 || mUpdataInfoBean.getStatus() == 3 || mUpdataInfoBean.getStatus() == 2 || mUpdataInfoBean.getStatus() == 4 || mUpdataInfoBean.getStatus() == 5) {
                // The dialog receives version, description, version number, level and download URL
                // from the bean, plus a false flag, and setCancel(false) is applied before the
                // dialog can be shown.
                mDialog = new ABUpdateInfoDialog(
                        mUpdataInfoBean.getVersion(),
                        mUpdataInfoBean.getDescription(),
                        mUpdataInfoBean.getVersionNum(),
                        mUpdataInfoBean.getLevel(),
                        mUpdataInfoBean.getDownloadUrl(),
                       false);
                mDialog.setCancel(false);
                binding.tvAppVersionLastVersion.setVisibility(View.GONE);
                binding.tvAppVersionNew.setVisibility(View.VISIBLE);
                // The bean's version string fills the placeholder in updata_version_newest.
                binding.tvAppVersionNew.setText(String.format(getString(R.string.updata_version_newest), mUpdataInfoBean.getVersion()));
            } else {
                binding.tvAppVersionNew.setVisibility(View.GONE);
                binding.tvAppVersionLastVersion.setVisibility(View.VISIBLE);
                binding.tvAppVersionLastVersion.setText(getString(R.string.updata_version_last));
            }
        });
    }


    private void initView() {
        binding.tvAppVersionV.setText(getString(R.string.app_cur_version) + "  " + ABPackageInfoUtil.getAppVersionName());
        binding.btnAppUpdate.setOnClickListener(view -> {
            // Both fields must be set. The bean alone is not enough, because statuses outside 0 to
            // 5 store the bean without creating a dialog.
            if (mUpdataInfoBean != null && mDialog != null) {
                mDialog.show(getSupportFragmentManager(), TAG);
            } else {
                ABToast.showLong(ABResourcesUtil.getString(R.string.updata_version_last));
            }
        });
    }

    //判断是否安装了mobile_sp的APP
    public boolean isMobile_spExist() {
        // Lists every installed package and compares each name to the target, ignoring case.
        // Returns true at the first match and false when nothing matches or the list is empty.
        PackageManager manager = getPackageManager();
        List<PackageInfo> packageInfoList = manager.getInstalledPackages(0);
        for (int i = 0; i < packageInfoList.size(); i++) {
            String targetPackageName = "com.ixretro.abegal";
            String innerPackage = packageInfoList.get(i).packageName;
            if (innerPackage.equalsIgnoreCase(targetPackageName)) {
                return true;
            }
        }
        return false;
    }

}
