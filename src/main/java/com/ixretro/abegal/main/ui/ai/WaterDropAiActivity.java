/*
 * Shows a device's whitelist of tagged people and lets the user upload a video, pick people found
 * in it and add them to that whitelist. onCreate selects the whitelist tab, wires the click
 * handlers, reads deviceDid from the intent, requests the whitelist and then registers observers
 * on the shared MainViewModel, which rebuild the lists as results arrive. The video path runs
 * through pickVideoClicked (with a storage-permission prompt before Android Q), the system picker,
 * onActivityResult and uploadVideoFile, with a loading dialog shown until the upload result
 * arrives. Adding a found person to the whitelist refreshes the whitelist and removes that person
 * from the upload results grid. Every view model call shares deviceDid and the fixed base URL.
 */
package com.ixretro.abegal.main.ui.ai;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.ActivityWaterDropAiBinding;
import com.ixretro.abegal.main.ui.ai.dialog.EditWaterDropPeopleNameDialog;
import com.ixretro.abegal.main.ui.ai.dialog.WaterDropAiSettingDialog;
import com.ixretro.abegal.main.ui.main.adapter.WaterDropPeopleAdapter;
import com.ixretro.abegal.main.ui.main.adapter.WaterDropWhiteListAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ai.WaterDropAiBean;
import com.ixretro.database.data.ai.WaterDropUploadFileResult;

import java.util.List;

/**
 * The layout and the data-binding variable id are handed to the base class through
 * initContextLayout and initVariableId; the binding and viewModel fields used throughout are
 * inherited from it.
 */
public class WaterDropAiActivity extends LibBindingActivity<ActivityWaterDropAiBinding, MainViewModel> implements View.OnClickListener {
    private static final String TAG = "WaterDropAiActivity";
    /**
     * Server root passed to every view model request on this screen, so whitelist, upload and
     * rename calls all reach the same host.
     */
    private static final String WATER_DROP_BASE_URL = "http://203.0.113.10:31048";
    private ABLoadingDialog mABLoadingDialog;
    /**
     * Upload results grid adapter; null until the first non-empty upload result arrives, and
     * replaced with a new instance on each later one.
     */
    private WaterDropPeopleAdapter mAdapter;
    /**
     * Whitelist adapter; null until the first non-empty whitelist arrives, and rebuilt on every
     * whitelist emission.
     */
    private WaterDropWhiteListAdapter mWhiteListAdapter;
    /**
     * Shared by both the rename flow and the add-to-whitelist flow; each click replaces it with a
     * new dialog.
     */
    private EditWaterDropPeopleNameDialog dialog;
    private WaterDropAiSettingDialog settingDialog;
    /**
     * 0 when the launching intent carries no "deviceDid" extra; it is still sent to the server as
     * is.
     */
    private Long deviceDid;
    /**
     * Request code for the storage permission; onRequestPermissionsResult matches on it.
     */
    private int REQUEST_CODE_REQUEST_EXTERNAL_STORAGE = 0x02;
    /**
     * Request code for the video picker; onActivityResult matches on it.
     */
    private int REQUEST_CODE_VIDEO = 0x03;

    @Override
    protected void initWindowInsets() {
        applyStatusAndNavigationBarPadding(binding.appMainContent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Starts on the whitelist tab (status 0), so the whitelist panel is visible and the upload
        // panel hidden.
        switchTabStatus(0);
        initListener();
        // initData starts the whitelist request before initLiveData registers observers; a
        // LiveData observer still gets the latest value when it becomes active, so a reply that
        // lands in between is not lost.
        initData();
        initLiveData();

    }

    private void initListener() {
        binding.tvWhitelist.setOnClickListener(this);
        binding.tvPostureAnalysis.setOnClickListener(this);
        binding.btnUploadFile.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.btnReUpload.setOnClickListener(this);
    }

    private void initData() {
        deviceDid = getIntent().getLongExtra("deviceDid", 0L);
        viewModel.getWaterDropWhiteList(WATER_DROP_BASE_URL, deviceDid, getSupportFragmentManager());
    }

    private void initLiveData() {
        // Rename result: every whitelist entry whose name equals the old tag gets the new name.
        // There is no break, so duplicate names are all renamed and each changed row is redrawn on
        // its own.
        viewModel.getGetUpdateTagNameLiveData().observe(this, waterDropUpdateNameBean -> {
            if (waterDropUpdateNameBean != null) {
                if (!mWhiteListAdapter.getData().isEmpty()) {
                    for (int i = 0; i < mWhiteListAdapter.getData().size(); i++) {
                        if (mWhiteListAdapter.getData().get(i).getName().equals(waterDropUpdateNameBean.getOldTagName())) {
                            mWhiteListAdapter.getData().get(i).setName(waterDropUpdateNameBean.getNewTagName());
                            mWhiteListAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        });
        // Delete result carries the deleted tag name. Only the first matching entry is removed;
        // e.g. names [A, B, C] with "B" removes index 1 and notifies position 1. When the list
        // ends up empty the "no data" view replaces the list.
        viewModel.getDeleteWhiteListLiveData().observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                ABToast.showLong(getString(R.string.S0419));
                if (mWhiteListAdapter != null && !mWhiteListAdapter.getData().isEmpty()) {
                    List<WaterDropAiBean.Snaps> detailBeans = mWhiteListAdapter.getData();
                    if (!detailBeans.isEmpty()) {
                        for (int i = 0; i < detailBeans.size(); i++) {
                            if (detailBeans.get(i).getName().equals(s)) {
                                detailBeans.remove(i);
                                mWhiteListAdapter.notifyItemRemoved(i);
                                break;
                            }
                        }
                        if (mWhiteListAdapter.getData().isEmpty()) {
                            binding.tvNoWhiteData.setVisibility(View.VISIBLE);
                            binding.recyclerviewWhiteList.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // Whitelist result: a non-empty list gets a new adapter in a one-column grid, which is a
        // plain vertical list. A null bean or an empty list shows the "no data" view instead.
        viewModel.getWaterDropAiBeanMutableLiveData().observe(this, waterDropAiBean -> {
            if (waterDropAiBean != null) {
                List<WaterDropAiBean.Snaps> mList = waterDropAiBean.getSnaps();
                if (!mList.isEmpty()) {
                    binding.recyclerviewWhiteList.setVisibility(View.VISIBLE);
                    binding.tvNoWhiteData.setVisibility(View.GONE);
                    mWhiteListAdapter = new WaterDropWhiteListAdapter(this, mList);
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
                    binding.recyclerviewWhiteList.setLayoutManager(layoutManager);
                    binding.recyclerviewWhiteList.setAdapter(mWhiteListAdapter);
                    ((SimpleItemAnimator) binding.recyclerviewWhiteList.getItemAnimator()).setSupportsChangeAnimations(false);
                    // Row buttons: delete, rename and AI settings. The tapped entry is read by
                    // position from the adapter's current data, so removals already reflected in
                    // the adapter keep positions aligned.
                    mWhiteListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                            WaterDropAiBean.Snaps snaps = mWhiteListAdapter.getData().get(position);
                            if (view.getId() == R.id.btn_delete_tag_name) {
                                //删除白名单标签
                                viewModel.deleteWhiteList(WATER_DROP_BASE_URL, deviceDid, snaps.getName(), getSupportFragmentManager());
                            } else if (view.getId() == R.id.iv_edit_tag_name) {
                                //更改白名单标签名称
                                dialog = new EditWaterDropPeopleNameDialog();
                                // The rename dialog is prefilled with the entry's image and
                                // current name.
                                dialog.setImageUrl(snaps.getGaitJpgUrl());
                                dialog.setTagName(snaps.getName());
                                dialog.setTitle(getString(R.string.S1057));
                                dialog.setWaterDropListener(new EditWaterDropPeopleNameDialog.WaterDropListener() {
                                    @Override
                                    public void onSure(String data) {
                                        // 更新白名单标签名称
                                        viewModel.updateWhiteList(WATER_DROP_BASE_URL, deviceDid, snaps.getName(), data, getSupportFragmentManager());
                                    }
                                });
                                dialog.show(getSupportFragmentManager(), this.getClass().getName());
                            } else if (view.getId() == R.id.btn_ai_setting) {
                                //ai设置
                                settingDialog = new WaterDropAiSettingDialog();
                                settingDialog.setImageUrl(snaps.getGaitJpgUrl());
                                settingDialog.setTagName(snaps.getName());
                                settingDialog.setTitle(getString(R.string.S1057));
                                settingDialog.setWaterDropListener(new WaterDropAiSettingDialog.WaterDropListener() {
                                    @Override
                                    public void onSure(String data) {
                                        // Confirming the settings dialog only shows a toast; no
                                        // view model request is made here.
                                        ABToast.showLong(getString(R.string.S0567));
                                    }
                                });
                                settingDialog.show(getSupportFragmentManager(), this.getClass().getName());
                            }
                        }
                    });
                } else {
                    binding.recyclerviewWhiteList.setVisibility(View.GONE);
                    binding.tvNoWhiteData.setVisibility(View.VISIBLE);
                }
            } else {
                binding.recyclerviewWhiteList.setVisibility(View.GONE);
                binding.tvNoWhiteData.setVisibility(View.VISIBLE);
            }
        });
        // Upload result: with at least one person found, the count is written into the header
        // text, the upload panel is swapped for the results panel, and the people are laid out
        // three per row.
        viewModel.getMutableLiveData().observe(this, waterDropUploadFileResult -> {
            if (waterDropUploadFileResult != null) {
                List<WaterDropUploadFileResult.Snaps> list = waterDropUploadFileResult.getSnaps();
                if (!list.isEmpty()) {
                    binding.tv1.setText(String.format(getString(R.string.S1050), list.size() + ""));
                    binding.clUploadWaterVideo.setVisibility(View.GONE);
                    binding.clGetWaterDropData.setVisibility(View.VISIBLE);
                    mAdapter = new WaterDropPeopleAdapter(this, list);
                    GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                    binding.recyclerviewControl.setLayoutManager(layoutManager);
                    binding.recyclerviewControl.setAdapter(mAdapter);
                    ((SimpleItemAnimator) binding.recyclerviewControl.getItemAnimator()).setSupportsChangeAnimations(false);
                    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                            if (view.getId() == R.id.iv_add_people) {
                                WaterDropUploadFileResult.Snaps deviceControlFeatureBean = mAdapter.getData().get(position);
                                if (deviceControlFeatureBean != null) {
                                    dialog = new EditWaterDropPeopleNameDialog();
                                    dialog.setImageUrl(deviceControlFeatureBean.getGaitJpgUrl());
                                    dialog.setTitle(getString(R.string.S1053));
                                    dialog.setWaterDropListener(new EditWaterDropPeopleNameDialog.WaterDropListener() {
                                        @Override
                                        public void onSure(String data) {
                                            // Adds this person to the whitelist by snapId under
                                            // the entered name; the outcome arrives through
                                            // getWaterDropUploadFileResultMutableLiveData.
                                            viewModel.uploadWhiteList(WATER_DROP_BASE_URL, deviceDid, deviceControlFeatureBean.getSnapId(), data, getSupportFragmentManager());
                                        }
                                    });
                                    dialog.show(getSupportFragmentManager(), this.getClass().getName());
                                }
                            }
                        }
                    });

                }
            }
            // Runs for every emission, including null or empty results, so the loading dialog
            // opened in onActivityResult always closes. With an empty result the panels stay as
            // they were.
            dismissDialogLoading();
        });
        // Add-to-whitelist result: a positive value is the snapId that was added, and zero or
        // below means failure. On success the whitelist is fetched again and that person leaves
        // the results grid; e.g. ids [5, 7] with 7 removes index 1.
        viewModel.getWaterDropUploadFileResultMutableLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer > 0) {
                    viewModel.getWaterDropWhiteList(WATER_DROP_BASE_URL, deviceDid, getSupportFragmentManager());
                    ABToast.showLong(getString(R.string.S0634));
                    List<WaterDropUploadFileResult.Snaps> listBeans = mAdapter.getData();
                    if (!listBeans.isEmpty()) {
                        for (int i = 0; i < listBeans.size(); i++) {
                            if (listBeans.get(i).getSnapId() == integer.intValue()) {
                                listBeans.remove(i);
                                mAdapter.notifyItemRemoved(i);
                                break;
                            }
                        }
                    }
                    // Once every found person has been handled, the screen returns to the upload
                    // panel so another video can be chosen.
                    if (mAdapter.getData().isEmpty()) {
                        binding.clGetWaterDropData.setVisibility(View.GONE);
                        binding.clUploadWaterVideo.setVisibility(View.VISIBLE);
                    }
                }else{
                    ABToast.showLong(getString(R.string.S1064));
                }

            }
        });
    }

    /**
     * Before Android Q, reading the chosen file needs READ_EXTERNAL_STORAGE. Without it, an
     * explanation dialog is shown first, and confirming asks the system for the permission. From Q
     * onward the picker opens at once.
     */
    public void pickVideoClicked() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionUtils.checkPermission(this.getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0670), getString(R.string.S0671));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isSure) {
                        // The answer comes back in onRequestPermissionsResult, which opens the
                        // picker only if the permission was granted.
                        PermissionUtils.requestPermission(WaterDropAiActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_REQUEST_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void onCancel() {
                        abFenceDialog.dismiss();
                    }
                });
                abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                abFenceDialog.setBtnSureText(getString(R.string.S0623));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorTheme));
                abFenceDialog.show(getSupportFragmentManager(), "WaterDropAiActivity");
            } else {
                startPickVideo();
            }
        } else {
            startPickVideo();
        }
    }

    private void startPickVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");
        startActivityForResult(intent, REQUEST_CODE_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled picker returns a different result code, and the
        // permission flow uses another request code.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_VIDEO) {
            if (data != null && data.getData() != null) {
                Uri videoUri = data.getData();
                // The resolved path can be an empty string when the provider gives no file path;
                // the upload is still started with it.
                String uri = getRealPathFromUri(videoUri);
                // The loading dialog is shown before the upload starts and is closed by the
                // getMutableLiveData observer.
                showDialogLoading(getString(R.string.S1063));
                viewModel.uploadVideoFile(this, WATER_DROP_BASE_URL, deviceDid, uri);
            }
        }
    }

    /**
     * Asks the content resolver for the MediaStore DATA column of the given URI and returns the
     * first row's value. It returns "" when the query yields no cursor or no rows, or when the
     * column is absent. The cursor is closed whenever it is non-null.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String res = "";
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndex(proj[0]);
            if (cursor.moveToFirst() && column_index >= 0) {
                res = cursor.getString(column_index);
            }
            cursor.close();
        }
        return res;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContextLayout() {
        return R.layout.activity_water_drop_ai;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request is handled here; a denial does nothing, and the user must tap
        // upload again.
        if (requestCode == REQUEST_CODE_REQUEST_EXTERNAL_STORAGE) {
            if (PermissionUtils.requestPermissionsResult(Manifest.permission.READ_EXTERNAL_STORAGE, permissions, grantResults)) {
                startPickVideo();
            }
        }
    }

    /**
     * 0 selects the whitelist tab; any other value selects the posture-analysis tab. Each branch
     * sets both tabs' selected state, background and text colour, and shows exactly one of the two
     * content panels.
     */
    private void switchTabStatus(int status) {
        if (status == 0) {
            binding.tvWhitelist.setSelected(true);
            binding.tvWhitelist.setBackground(ABResourcesUtil.getDrawable(R.drawable.bg_blue_radius_20));
            binding.tvWhitelist.setTextColor(ABResourcesUtil.getColor(R.color.colorWhite));
            binding.tvPostureAnalysis.setSelected(false);
            binding.tvPostureAnalysis.setBackground(null);
            binding.tvPostureAnalysis.setTextColor(ABResourcesUtil.getColor(R.color.color_gray4));
            binding.clGetWhiteList.setVisibility(View.VISIBLE);
            binding.clUploadVideo.setVisibility(View.GONE);
        } else {
            binding.tvWhitelist.setSelected(false);
            binding.tvWhitelist.setBackground(null);
            binding.tvWhitelist.setTextColor(ABResourcesUtil.getColor(R.color.color_gray4));
            binding.tvPostureAnalysis.setSelected(true);
            binding.tvPostureAnalysis.setBackground(ABResourcesUtil.getDrawable(R.drawable.bg_blue_radius_20));
            binding.tvPostureAnalysis.setTextColor(ABResourcesUtil.getColor(R.color.colorWhite));
            binding.clUploadVideo.setVisibility(View.VISIBLE);
            binding.clGetWhiteList.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog is created lazily with the given text, or with none when info is empty. The
     * isAdded check stops the same fragment from being shown twice while it is already on screen.
     */
    private void showDialogLoading(String info) {
        if (mABLoadingDialog == null) {
            if (!TextUtils.isEmpty(info)) {
                mABLoadingDialog = new ABLoadingDialog(true, info);
            } else {
                mABLoadingDialog = new ABLoadingDialog(true);
            }
        }
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(), this.getClass().getName());
        }
    }

    /**
     * The field is cleared even when the dialog was never added, so the next showDialogLoading
     * builds a new dialog with its own text.
     */
    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        mABLoadingDialog = null;
    }

    @Override
    public void onClick(View v) {
        // The upload and re-upload buttons both go into the same picking flow, permission check
        // included.
        if (v.getId() == R.id.tv_whitelist) {
            switchTabStatus(0);
        } else if (v.getId() == R.id.tv_posture_analysis) {
            switchTabStatus(1);
        } else if (v.getId() == R.id.btn_upload_file) {
            pickVideoClicked();
        } else if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_re_upload) {
            pickVideoClicked();
        }
    }

    /**
     * Status bar colour 0, as passed to the base class.
     */
    @Override
    protected int getDefaultStatusBarColor() {
        return 0;
    }

    /**
     * Asks the base class for dark status bar text.
     */
    @Override
    protected boolean isDefaultStatusBarTextDark() {
        return true;
    }

    /**
     * Tells the base class to use the status bar area; the content gets padding through
     * initWindowInsets.
     */
    @Override
    protected boolean isUseStatusBarArea() {
        return true;
    }
}
