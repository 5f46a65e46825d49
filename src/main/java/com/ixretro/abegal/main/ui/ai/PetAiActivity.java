/*
 * Shows a two-tab screen for a device: a whitelist tab that lists named snapshots and a
 * posture-analysis tab with upload controls. onCreate selects the posture tab, wires the click
 * listeners, asks the view model for the device's whitelist and registers LiveData observers. It
 * then seeds the whitelist grid with two local drawable entries. View model results come back
 * through those observers, which rebuild or patch the two adapters and open naming dialogs that
 * send further view model requests. Picking a video goes through a storage-permission step below
 * Android Q, and onActivityResult then resolves a file path and starts the upload behind a loading
 * dialog.
 */
package com.ixretro.abegal.main.ui.ai;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.ActivityPetAiBinding;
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

import java.util.ArrayList;
import java.util.List;

public class PetAiActivity extends LibBindingActivity<ActivityPetAiBinding, MainViewModel>
        implements View.OnClickListener {

    private static final String TAG = "WaterDropAiActivity";
    /**
     * Used only as the permission request code checked in onRequestPermissionsResult, not as an
     * activity result code.
     */
    private static final int REQUEST_CODE_REQUEST_EXTERNAL_STORAGE = 2;
    private static final int REQUEST_CODE_VIDEO = 3;
    private static final int REQUEST_CODE_CAPTURE_PHOTO = 2001;
    private static final int REQUEST_CODE_CROP_PHOTO = 2002;
    /**
     * Created lazily by showDialogLoading and set back to null by dismissDialogLoading, so each
     * loading cycle builds a new dialog carrying its own message.
     */
    private ABLoadingDialog mABLoadingDialog;
    /**
     * Replaced whenever the whitelist observer receives a non-empty list; the rename and delete
     * observers edit whichever instance is current at that moment.
     */
    private WaterDropWhiteListAdapter mWhiteListAdapter;
    /**
     * Shared by the rename and add-to-whitelist flows; each click assigns a new dialog instance
     * here.
     */
    private EditWaterDropPeopleNameDialog dialog;
    private WaterDropAiSettingDialog settingDialog;
    /**
     * Read once in initData and passed to every view model request made by this screen.
     */
    private Long deviceDid;
    /**
     * Null until the snapshot-list observer first receives a non-empty list; only that observer
     * assigns it.
     */
    private WaterDropPeopleAdapter mAdapter;
    /**
     * Built on the first call to showPetPicturePopup and reused after that; onStop and onDestroy
     * hide it.
     */
    private PopupWindow mPetPicturePopupWindow;
    @Override
    protected void initWindowInsets() {
        // Pads the root content for the system bars, because isUseStatusBarArea lets the layout
        // extend under the status bar.
        applyStatusAndNavigationBarPadding(binding.appMainContent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before any field is read, so routed values are in place for the init
        // calls below.
        ARouter.getInstance().inject(this);
        // Tab 1 is applied before the data is loaded, so the screen opens on the posture-analysis
        // tab.
        switchTabStatus(1);
        initListener();
        initData();
        // Observers are attached after the whitelist request has been sent. LiveData still
        // delivers the latest value once the activity starts, so a fast response is not lost.
        initLiveData();
        // This runs after the observers are registered. LiveData only dispatches once the activity
        // is started, so mWhiteListAdapter already exists when the rename and delete observers
        // read it without a null check.
        initPetAiListData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the popup whenever the activity leaves the foreground, so it is not still showing
        // when the user returns.
        dismissPetPicturePopup();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, while the activity window that anchors the popup still
        // exists.
        dismissPetPicturePopup();
        super.onDestroy();
    }

    /**
     * Seeds the whitelist grid with two entries that point at drawable ids instead of server image
     * URLs. Their child-click handler only shows a toast. The delete, rename and setting actions
     * are wired up later, when a non-empty server list replaces this adapter.
     */
    private void initPetAiListData() {

        binding.tvNoWhiteData.setVisibility(View.GONE);
        List<WaterDropAiBean.Snaps> mList = new ArrayList<>();
        WaterDropAiBean.Snaps snaps = new WaterDropAiBean.Snaps();
        snaps.setRawId(R.drawable.img_pet_af);
        snaps.setName("毛毛");
        WaterDropAiBean.Snaps snaps1 = new WaterDropAiBean.Snaps();
        snaps1.setRawId(R.drawable.img_pet_xb);
        snaps1.setName("小白");
        mList.add(snaps);
        mList.add(snaps1);
        mWhiteListAdapter = new WaterDropWhiteListAdapter(this, mList );
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.recyclerviewWhiteList.setLayoutManager(gridLayoutManager);
        binding.recyclerviewWhiteList.setAdapter(mWhiteListAdapter);
        ((SimpleItemAnimator) binding.recyclerviewWhiteList.getItemAnimator())
                .setSupportsChangeAnimations(false);
        mWhiteListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_delete_tag_name) {
                    //删除白名单
                    ABToast.showLong(getString(R.string.S1074));
                } else if (view.getId() == R.id.iv_edit_tag_name) {
                    //修改白名单
                    ABToast.showLong(getString(R.string.S1074));
                } else if (view.getId() == R.id.btn_ai_setting) {
                    //AI开关
                    ABToast.showLong(getString(R.string.S1074));
                }
            }
        });
    }

    private void initListener() {

        binding.tvWhitelist.setOnClickListener(this);
        binding.tvPostureAnalysis.setOnClickListener(this);
        binding.btnUploadFile.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.btnReUpload.setOnClickListener(this);
        binding.tvAddPetPicture.setOnClickListener(this);

    }
    /**
     * 获取宠物图片
     */
    private void showPetPicturePopup(View anchorView) {
        if (mPetPicturePopupWindow == null) {
            // Inflated with a null parent because the PopupWindow supplies the size; both rows
            // dismiss the popup before they start their action.
            View contentView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_pet_ai_picture_popup,
                    null, false);
            contentView.findViewById(R.id.cl_take_photo_upload).setOnClickListener(v -> {
                dismissPetPicturePopup();
                // The capture screen returns a cropped file path in the "extra_cropped_path"
                // extra, which is read in onActivityResult under this request code.
                startActivityForResult(new Intent(this, PetAiCaptureActivity.class), REQUEST_CODE_CAPTURE_PHOTO);
            });
            contentView.findViewById(R.id.cl_album_upload).setOnClickListener(v -> {
                dismissPetPicturePopup();
                //todo  打开相册
                ABToast.showLong(getString(R.string.S1151));
            });
            // Passing true makes the popup focusable, so it takes touches and the back key. The
            // transparent background set next lets a touch outside the popup dismiss it, and
            // turning clipping off lets it extend past the screen edge.
            mPetPicturePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            mPetPicturePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            mPetPicturePopupWindow.setOutsideTouchable(true);
            mPetPicturePopupWindow.setTouchable(true);
            mPetPicturePopupWindow.setClippingEnabled(false);
        }
        // A second tap on the anchor while the popup is open closes it instead of showing it
        // again.
        if (mPetPicturePopupWindow.isShowing()) {
            dismissPetPicturePopup();
            return;
        }
        // Posting waits until the anchor has been laid out, so getWidth returns its real size. The
        // state is checked again because the popup may have been shown or dismissed between
        // posting and running.
        anchorView.post(() -> {
            if (mPetPicturePopupWindow == null || mPetPicturePopupWindow.isShowing()) {
                return;
            }
            View contentView = mPetPicturePopupWindow.getContentView();
            // The content is measured with no constraints to get its natural width before the
            // popup is placed.
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int popWidth = contentView.getMeasuredWidth();
            // The popup's right edge is aligned with the anchor's right edge and then moved right
            // by spacing_24. For example, with an anchor of 300 px, a popup of 400 px and a
            // spacing of 72 px, xOffset = 300 - 400 + 72 = -28, measured from the anchor's start
            // edge because of Gravity.START.
            int xOffset = anchorView.getWidth() - popWidth + getResources().getDimensionPixelSize(R.dimen.spacing_24);
            PopupWindowCompat.showAsDropDown(mPetPicturePopupWindow, anchorView, xOffset, 0, Gravity.START);
        });
    }

    /**
     * Does nothing when the popup was never built or is already hidden, so the lifecycle callbacks
     * can call it without checking first.
     */
    private void dismissPetPicturePopup() {
        if (mPetPicturePopupWindow != null && mPetPicturePopupWindow.isShowing()) {
            mPetPicturePopupWindow.dismiss();
        }
    }
    private void initData() {
        // Falls back to 0 when the extra is missing, and that 0 is then passed to every request.
        deviceDid = getIntent().getLongExtra("deviceDid", 0);
        viewModel.getWaterDropWhiteList( "http://203.0.113.1:31048", deviceDid, getSupportFragmentManager());
    }

    private void initLiveData() {

        //修改白名单返回
        viewModel.getGetUpdateTagNameLiveData().observe(this, waterDropUpdateNameBean -> {
            // Renames every row whose name equals the old tag name, not just the first one. For
            // example, rows [A, B, A] with old name A and new name C update positions 0 and 2,
            // each with its own notify.
            if (waterDropUpdateNameBean != null && !mWhiteListAdapter.getData().isEmpty()) {
                for (int i = 0; i < mWhiteListAdapter.getData().size(); i++) {
                    if (mWhiteListAdapter.getData().get(i).getName().equals(waterDropUpdateNameBean.getOldTagName())) {
                        mWhiteListAdapter.getData().get(i).setName(waterDropUpdateNameBean.getNewTagName());
                        mWhiteListAdapter.notifyItemChanged(i);
                    }
                }
            }
        });
        // Deletion edits the adapter's backing list directly. An empty tag name from the view
        // model is ignored, with no toast.
        viewModel.getDeleteWhiteListLiveData().observe(this, deleteTagName -> {
            if (!TextUtils.isEmpty(deleteTagName)) {
                ABToast.showLong(getString(R.string.S0419));
                if (mWhiteListAdapter != null && !mWhiteListAdapter.getData().isEmpty()) {
                    List<WaterDropAiBean.Snaps> list = mWhiteListAdapter.getData();
                    if (!list.isEmpty()) {
                        for (int i = 0; i < list.size(); i++) {
                            // Removes only the first row with a matching name. The break stops the
                            // loop right after the removal, so no later index is read from the
                            // shortened list.
                            if (list.get(i).getName().equals(deleteTagName)) {
                                list.remove(i);
                                mWhiteListAdapter.notifyItemRemoved(i);
                                break;
                            }
                        }
                        // When the last row is removed, the grid is swapped for the empty-state
                        // text.
                        if (mWhiteListAdapter.getData().isEmpty()) {
                            binding.tvNoWhiteData.setVisibility(View.VISIBLE);
                            binding.recyclerviewWhiteList.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // A non-empty whitelist response replaces the seeded adapter with a new one on a fresh
        // one-column layout manager. A null or empty response leaves the current adapter and
        // visibility unchanged.
        viewModel.getWaterDropAiBeanMutableLiveData().observe(this, waterDropAiBean -> {
            if (waterDropAiBean != null) {
                List<WaterDropAiBean.Snaps> list = waterDropAiBean.getSnaps();
                if (!list.isEmpty()) {
                    binding.recyclerviewWhiteList.setVisibility(View.VISIBLE);
                    binding.tvNoWhiteData.setVisibility(View.GONE);
                    mWhiteListAdapter = new WaterDropWhiteListAdapter(this, list);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                    binding.recyclerviewWhiteList.setLayoutManager(gridLayoutManager);
                    binding.recyclerviewWhiteList.setAdapter(mWhiteListAdapter);
                    ((SimpleItemAnimator) binding.recyclerviewWhiteList.getItemAnimator())
                            .setSupportsChangeAnimations(false);
                    mWhiteListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // The row is read at click time by position, and the dialog callbacks
                            // below capture it, so its name at that moment is sent as the old tag
                            // name.
                            WaterDropAiBean.Snaps snapBean = mWhiteListAdapter.getData().get(position);
                            if (view.getId() == R.id.btn_delete_tag_name) {
                                //删除白名单
                                viewModel.deleteWhiteList("http://203.0.113.1:31048", deviceDid, snapBean.getName(), getSupportFragmentManager());
                            } else if (view.getId() == R.id.iv_edit_tag_name) {
                                //修改白名单
                                dialog = new EditWaterDropPeopleNameDialog();
                                dialog.setImageUrl(snapBean.getGaitJpgUrl());
                                dialog.setTagName(snapBean.getName());
                                dialog.setTitle(getString(R.string.S1057));
                                dialog.setWaterDropListener(new EditWaterDropPeopleNameDialog.WaterDropListener() {
                                    @Override
                                    public void onSure(String inputTagName) {
                                        //更新白名单
                                        viewModel.updateWhiteList("http://203.0.113.1:31048", deviceDid, snapBean.getName(), inputTagName, getSupportFragmentManager());
                                    }
                                });
                                dialog.show(getSupportFragmentManager(), getClass().getName());
                            } else if (view.getId() == R.id.btn_ai_setting) {
                                //AI开关
                                settingDialog = new WaterDropAiSettingDialog();
                                settingDialog.setImageUrl(snapBean.getGaitJpgUrl());
                                settingDialog.setTagName(snapBean.getName());
                                settingDialog.setTitle(getString(R.string.S1057));
                                settingDialog.setWaterDropListener(new WaterDropAiSettingDialog.WaterDropListener() {
                                    @Override
                                    public void onSure(String value) {
                                        // Confirming the setting dialog only shows a toast; the
                                        // value it returns is not passed on.
                                        ABToast.showLong(getString(R.string.S0567));
                                    }
                                });
                                settingDialog.show(getSupportFragmentManager(), getClass().getName());
                            }
                        }
                    });
                }
            }

        });

        // Receives the snapshot list produced after a video upload and fills a three-column grid.
        // It swaps the upload panel for the results panel whenever the list is non-empty.
        viewModel.getMutableLiveData().observe(this, deviceControlFeatureBean -> {
            if (deviceControlFeatureBean != null) {
                List<WaterDropUploadFileResult.Snaps> list = deviceControlFeatureBean.getSnaps();
                if (!list.isEmpty()) {
                    // The count is turned into a String before formatting; for example, 5
                    // snapshots pass "5" as the argument.
                    binding.tv1.setText(String.format(getString(R.string.S1050), "" + list.size()));
                    binding.clUploadWaterVideo.setVisibility(View.GONE);
                    binding.clGetWaterDropData.setVisibility(View.VISIBLE);

                    mAdapter = new WaterDropPeopleAdapter(this, list);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                    binding.recyclerviewControl.setLayoutManager(gridLayoutManager);
                    binding.recyclerviewControl.setAdapter(mAdapter);
                    ((SimpleItemAnimator) binding.recyclerviewControl.getItemAnimator())
                            .setSupportsChangeAnimations(false);

                    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (view.getId() == R.id.iv_add_people) {
                                //添加白名单
                                WaterDropUploadFileResult.Snaps deviceControlFeatureBean = mAdapter.getData().get(position);
                                if (deviceControlFeatureBean != null) {
                                    dialog = new EditWaterDropPeopleNameDialog();
                                    dialog.setImageUrl(deviceControlFeatureBean.getGaitJpgUrl());
                                    dialog.setTitle(getString(R.string.S1053));
                                    dialog.setWaterDropListener(new EditWaterDropPeopleNameDialog.WaterDropListener() {
                                        @Override
                                        public void onSure(String inputTagName) {
                                            // Sends the clicked snapshot's id together with the
                                            // name typed in the dialog, to add that snapshot to
                                            // the whitelist.
                                            viewModel.uploadWhiteList("http://203.0.113.1:31048", deviceDid, deviceControlFeatureBean.getSnapId(), inputTagName, getSupportFragmentManager());
                                        }
                                    });
                                    dialog.show(getSupportFragmentManager(), getClass().getName());
                                }
                            }
                        }
                    });
                }
            }
            // Runs for every emission, including null or empty lists, so the loading dialog shown
            // before an upload always closes here.
            dismissDialogLoading();
        });
        // A positive id means success. The whitelist is reloaded from the server and the matching
        // snapshot is removed from the results grid. Zero or a negative value shows the failure
        // toast and leaves the grid as it is.
        viewModel.getWaterDropUploadFileResultMutableLiveData().observe(this, deleteId -> {
            //从人脸列表删除指定的人脸
            if (deleteId > 0) {
                //刷新白名单列表
                viewModel.getWaterDropWhiteList( "http://203.0.113.1:31048", deviceDid, getSupportFragmentManager());
                ABToast.showLong(getString(R.string.S0634));

                List<WaterDropUploadFileResult.Snaps> list = mAdapter.getData();
                if (!list.isEmpty()) {
                    for (int i = 0; i < list.size(); i++) {
                        // Only the first snapshot with this id is removed; the break stops the
                        // loop right after the removal.
                        if (list.get(i).getSnapId() == deleteId) {
                            list.remove(i);
                            mAdapter.notifyItemRemoved(i);
                            break;
                        }
                    }
                }
                // Once no snapshots are left, the results panel is swapped back for the upload
                // panel.
                if (mAdapter.getData().isEmpty()) {
                    binding.clGetWaterDropData.setVisibility(View.GONE);
                    binding.clUploadWaterVideo.setVisibility(View.VISIBLE);
                }
            } else {
                ABToast.showLong(getString(R.string.S1064));
            }
        });
    }

    public void pickVideoClicked() {
        // Below Android Q the storage permission is checked first. On Q and later the picker opens
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (!PermissionUtils.checkPermission(getBaseContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Explains the request before asking. Confirming asks for the permission, and the
                // answer comes back in onRequestPermissionsResult.
                ABCommonNewDialog abFenceDialog = new ABCommonNewDialog(getString(R.string.S0670), getString(R.string.S0671));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean value) {
                        PermissionUtils.requestPermission(PetAiActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE, REQUEST_CODE_REQUEST_EXTERNAL_STORAGE);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling only closes the dialog, so the picker is not opened.
                        abFenceDialog.dismiss();
                    }
                });
                abFenceDialog.setBtnCancelText( getString(R.string.cancel));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                abFenceDialog.setBtnSureText( getString(R.string.S0623) );
                abFenceDialog.setBtnSureTextColor( getResources().getColor(R.color.colorTheme));
                abFenceDialog.show(getSupportFragmentManager(), TAG);
            } else {
                startPickVideo();
            }
        } else {
            startPickVideo();
        }
    }

    private void startPickVideo() {
        //访问相册
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // setDataAndType is used because setData on its own would clear the MIME type. The result
        // comes back under REQUEST_CODE_VIDEO.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "video/*");
        startActivityForResult(intent, REQUEST_CODE_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The capture and video results are checked independently, and each one needs RESULT_OK.
        // The captured path is only shown as a toast when it is not empty.
        if (requestCode == REQUEST_CODE_CAPTURE_PHOTO && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            String path = data.getStringExtra("extra_cropped_path");
            if (!TextUtils.isEmpty(path)) {
                ABToast.showLong(path);
            }
        }
        if (requestCode == REQUEST_CODE_VIDEO && resultCode == RESULT_OK) {
            if (data != null && data.getData() != null) {

                // An empty string comes back when the path cannot be resolved, and that value is
                // passed to the upload unchanged.
                String url = getRealPathFromUri(data.getData());
                // The loading dialog shown here is closed by the snapshot-list observer when the
                // upload result arrives.
                showDialogLoading(getString(R.string.S1063));
                viewModel.uploadVideoFile(this, "http://203.0.113.1:31048", deviceDid, url);
            }

        }

    }

    /**
     * Resolves a content Uri to a file path by querying its DATA column. It returns an empty
     * string when the query gives no cursor, the column is missing or there are no rows, and it
     * closes the cursor whenever one was opened.
     */
    public String getRealPathFromUri(Uri contentUri) {
        String res = "";
        String[] proj = {MediaStore.Images.Media.DATA};// DATA 表示文件路径
        Cursor cursor = this.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            //将光标移至开头 ，这个很重要，不小心很容易引起越界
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
        // The view model is bound to the layout's viewModel variable.
        return BR.viewModel;
    }

    @Override
    public int initContextLayout() {
        return R.layout.activity_pet_ai;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the storage request is handled here. A grant opens the picker; a denial does
        // nothing more.
        if (requestCode == REQUEST_CODE_REQUEST_EXTERNAL_STORAGE) {
            if (PermissionUtils.requestPermissionsResult(Manifest.permission.READ_EXTERNAL_STORAGE, permissions, grantResults)) {
                startPickVideo();
            }
        }
    }

    /**
     * style： 0 白名单   1 姿态
     */
    private void switchTabStatus(int style) {
        // Any value other than 0 takes the posture-analysis branch. The selected tab gets the blue
        // rounded background and white text, and only its panel is visible.
        if (style == 0) {
            binding.tvWhitelist.setSelected(true);
            binding.tvWhitelist.setBackground(ABResourcesUtil.getDrawable( R.drawable.bg_blue_radius_20));
            binding.tvWhitelist.setTextColor(ABResourcesUtil.getColor(R.color.colorWhite));

            binding.tvPostureAnalysis.setSelected(false);
            binding.tvPostureAnalysis.setBackground(null);
            binding.tvPostureAnalysis.setTextColor(ABResourcesUtil.getColor( R.color.color_gray4));

            binding.clGetWhiteList.setVisibility(View.VISIBLE);
            binding.clUploadVideo.setVisibility(View.GONE);
        } else {
            binding.tvWhitelist.setSelected(false);
            binding.tvWhitelist.setBackground(null);
            binding.tvWhitelist.setTextColor(ABResourcesUtil.getColor( R.color.color_gray4));

            binding.tvPostureAnalysis.setSelected(true);
            binding.tvPostureAnalysis.setBackground(ABResourcesUtil.getDrawable(R.drawable.bg_blue_radius_20));
            binding.tvPostureAnalysis.setTextColor(ABResourcesUtil.getColor(R.color.colorWhite));

            binding.clUploadVideo.setVisibility(View.VISIBLE);
            binding.clGetWhiteList.setVisibility(View.GONE);
        }

    }



    private void showDialogLoading(String msg) {
        // A dialog that already exists is reused, so a second call before dismissal keeps the
        // first message.
        if (mABLoadingDialog == null) {
            if (!TextUtils.isEmpty(msg)) {
                mABLoadingDialog = new ABLoadingDialog(true, msg);
            } else {
                mABLoadingDialog = new ABLoadingDialog(true);
            }
        }
        // The isAdded check keeps the same dialog fragment from being shown twice.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(), getClass().getName());
        }
    }

    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        // Cleared even when the dialog was never added, so the next showDialogLoading builds a new
        // dialog with its new message.
        mABLoadingDialog = null;
    }

    @Override
    public void onClick(View view) {
        // Both upload buttons open the same popup, anchored to whichever view was tapped.
        if (view.getId() == R.id.tv_whitelist) {
            //白名单
            switchTabStatus(0);
        } else if (view.getId() == R.id.tv_posture_analysis) {
            //姿态分析
            switchTabStatus(1);
        } else if (view.getId() == R.id.btn_upload_file) {
            //弹出上传图片悬浮框
            showPetPicturePopup(binding.btnUploadFile);
        } else if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.btn_re_upload) {
            //TODO  重新上传
            ABToast.showLong(getString(R.string.S1074));
        } else if (view.getId() == R.id.tv_add_pet_picture) {
            //弹出上传图片悬浮框
            showPetPicturePopup(binding.tvAddPetPicture);
        }
    }

    @Override
    protected boolean isUseStatusBarArea() {
        // Returning true lets content draw under the status bar, which is why initWindowInsets
        // adds padding.
        return true;
    }

    @Override
    protected int getDefaultStatusBarColor() {
        // A color int of 0 is fully transparent, so the status bar shows the content behind it.
        return 0;
    }

    @Override
    protected boolean isDefaultStatusBarTextDark() {
        // Dark status bar icons are requested so they stay readable over the light content drawn
        // behind them.
        return true;
    }
}
