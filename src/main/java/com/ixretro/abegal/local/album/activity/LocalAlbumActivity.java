/*
 * Shows the phone's saved album files of one type at a time, photos (.png) or videos (.mp4), in a
 * three-column grid grouped under day headers. switchType sets the suffix, leaves edit mode and
 * calls loadFiles, which scans albumDir, runs the result through groupByDay and refills the shared
 * mItems list the adapter draws. A tap either opens a preview with every data row's path or, in
 * edit mode, toggles that row's checked flag. confirmDelete counts the checked rows and asks
 * first, then deleteChecked removes the files and lists again. The static mCurClickCover carries
 * the last previewed path back so onResume can scroll to it.
 */
package com.ixretro.abegal.local.album.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixretro.abegal.local.BR;
import com.ixretro.abegal.local.R;
import com.ixretro.abegal.local.album.adapter.LocalAlbumAdapter;
import com.ixretro.abegal.local.album.data.LocalAlbumItemDataBean;
import com.ixretro.abegal.local.album.data.LocalAlbumItemSectionBean;
import com.ixretro.abegal.local.album.utils.ABLocalFileUtil;
import com.ixretro.abegal.local.album.viewmodel.LocalAlbumViewModel;
import com.ixretro.abegal.local.databinding.LocalAlbumActivityBinding;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.arouter.ARouterConstant;
import com.ixretro.common.arouter.ARouterUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.ABToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;

/**
 * Local album: the snapshots (.png) and recordings (.mp4) that live view saved on the phone under
 * the album root (ABFileUtil.getLocalAlbumRootDir), newest first, under one header per day. A tap
 * opens the image or video preview; edit mode picks files to delete.
 */
@Route(path = ARouterConstant.ACTIVITY_LOCAL_ALBUM)
public class LocalAlbumActivity extends LibBindingActivity<LocalAlbumActivityBinding, LocalAlbumViewModel> {
    private static final String TAG = LocalAlbumActivity.class.getName();
    public static final String SUFFIX_IMAGE = ".png";
    public static final String SUFFIX_VIDEO = ".mp4";
    /** Path of the file the preview screens showed last; the list scrolls to it on return. */
    public static String mCurClickCover;

    /**
     * The adapter holds this list by reference, so it is only changed in place (clear, addAll); it
     * mixes header rows with data rows, and only data rows have a non-null t.
     */
    private final ArrayList<LocalAlbumItemSectionBean> mItems = new ArrayList<>();
    private LocalAlbumAdapter mAdapter;
    /**
     * Passed to the scan as its filter, and compared in switchType to choose which tab button
     * shows as selected.
     */
    private String mSuffix = SUFFIX_IMAGE;
    private boolean mEdit = false;
    /**
     * The running scan, kept so a new load or onDestroy can dispose it before its result writes
     * into mItems.
     */
    private Disposable mLoad;

    @Override
    public int initContextLayout() {
        return R.layout.local_album_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        setCenterTitle(getString(R.string.local_album_title));
        binding.tvToolbarRight.setVisibility(View.VISIBLE);
        binding.tvToolbarRight.setText(R.string.edit);
        // A status of 0 from the subheading callback turns edit mode on; any other value turns it
        // off.
        setCenterSubheading(status -> setEditMode(status == 0));

        // Built before the switchType call at the end of onCreate, because setEditMode and
        // loadFiles both use mAdapter.
        mAdapter = new LocalAlbumAdapter(R.layout.local_item_album_video_image, R.layout.local_item_album_head, mItems);
        binding.rvLocalAlbum.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter.bindToRecyclerView(binding.rvLocalAlbum);
        mAdapter.setEmptyView(getString(R.string.local_album_empty));
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(position));

        binding.btLocalPhoto.setOnClickListener(v -> switchType(SUFFIX_IMAGE));
        binding.btLocalVideo.setOnClickListener(v -> switchType(SUFFIX_VIDEO));
        // Copies the box's new state onto every row, headers included; headers have no file, so
        // deletion never counts them.
        binding.cbAllSelected.setOnClickListener(v -> {
            for (LocalAlbumItemSectionBean item : mItems) {
                item.setChecked(binding.cbAllSelected.isChecked());
            }
            mAdapter.notifyDataSetChanged();
        });
        binding.tvDelete.setOnClickListener(v -> confirmDelete());
        switchType(SUFFIX_IMAGE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from a preview: show the file it last showed.
        if (mCurClickCover != null) {
            for (int i = 0; i < mItems.size(); i++) {
                LocalAlbumItemSectionBean item = mItems.get(i);
                if (item.t != null && mCurClickCover.equals(item.t.getCover())) {
                    binding.rvLocalAlbum.scrollToPosition(i);
                    break;
                }
            }
            mCurClickCover = null;
        }
    }

    private void switchType(String suffix) {
        mSuffix = suffix;
        binding.btLocalPhoto.setSelected(SUFFIX_IMAGE.equals(suffix));
        binding.btLocalVideo.setSelected(SUFFIX_VIDEO.equals(suffix));
        // Clears every checked flag before the new type loads, so no selection survives the
        // switch.
        setEditMode(false);
        loadFiles();
    }

    /** Scans the album root for the shown type and lists it by day. */
    public void loadFiles() {
        // Drops any scan still running, so an earlier result (photos after the user chose videos,
        // for example) cannot overwrite the newer list.
        if (mLoad != null) {
            mLoad.dispose();
        }
        mLoad = ABLocalFileUtil.obtainLocalFilterFile(mSuffix, albumDir())
                .subscribe(list -> {
                    mItems.clear();
                    mItems.addAll(groupByDay(list));
                    mAdapter.notifyDataSetChanged();
                }, e -> ABLogUtil.LOGE(TAG, " load local album : " + e.getMessage(), false, false));
    }

    public String albumDir() {
        return ABFileUtil.getLocalAlbumRootDir(getString(R.string.toco_app_name));
    }

    /**
     * Sorts the rows newest first and puts a header row before each day; the day is the row's
     * timeStamp (the album folder date in the file name). Header rows in the input are dropped.
     */
    public static ArrayList<LocalAlbumItemSectionBean> groupByDay(List<LocalAlbumItemSectionBean> rows) {
        ArrayList<LocalAlbumItemSectionBean> data = new ArrayList<>();
        for (LocalAlbumItemSectionBean row : rows) {
            if (!row.isHeader && row.t != null) {
                data.add(row);
            }
        }
        Collections.sort(data);
        ArrayList<LocalAlbumItemSectionBean> result = new ArrayList<>();
        String day = null;
        for (LocalAlbumItemSectionBean row : data) {
            // day starts as null and equals(null) is false, so the first row always opens a
            // header; after that a header is added each time the timeStamp changes. Rows stamped
            // A, A, B become header A, A, A, header B, B. An empty input gives an empty list.
            if (!row.getTimeStamp().equals(day)) {
                day = row.getTimeStamp();
                result.add(new LocalAlbumItemSectionBean(true, day));
            }
            result.add(row);
        }
        return result;
    }

    /** Paths of the data rows, in list order: what the preview pages through. */
    public ArrayList<String> covers() {
        // Headers are skipped, so indices here differ from adapter positions: mItems [header, a,
        // b, header, c] gives [a, b, c], and a tap on c (position 4) must send index 2.
        ArrayList<String> covers = new ArrayList<>();
        for (LocalAlbumItemSectionBean item : mItems) {
            if (item.t != null) {
                covers.add(item.t.getCover());
            }
        }
        return covers;
    }

    private void onItemClick(int position) {
        // Ignores stale positions and header rows, which have no file to open.
        if (position < 0 || position >= mItems.size()) return;
        LocalAlbumItemSectionBean item = mItems.get(position);
        if (item.isHeader || item.t == null) return;
        if (mEdit) {
            item.setChecked(!item.isChecked());
            mAdapter.notifyItemChanged(position);
            return;
        }
        ArrayList<String> covers = covers();
        Bundle bundle = new Bundle();
        bundle.putSerializable("imageArr", covers);
        // The preview gets the index as a string under "position" and the full path list under
        // "imageArr"; both preview screens receive the same bundle.
        bundle.putString("position", String.valueOf(covers.indexOf(item.t.getCover())));
        // LOCAL_IMAGE rows open the image preview; any other type opens the video preview.
        ARouterUtils.navigation(item.t.getType() == LocalAlbumItemDataBean.LOCAL_IMAGE
                ? ARouterConstant.ACTIVITY_IMAGE_PREVIEW : ARouterConstant.ACTIVITY_VIDEO_PREVIEW, bundle);
    }

    public void setEditMode(boolean edit) {
        mEdit = edit;
        binding.tvToolbarRight.setText(edit ? R.string.cancel : R.string.edit);
        binding.clDeletePanel.setVisibility(edit ? View.VISIBLE : View.GONE);
        // Flags are reset on entering and on leaving edit mode, so each session starts with
        // nothing selected.
        binding.cbAllSelected.setChecked(false);
        for (LocalAlbumItemSectionBean item : mItems) {
            item.setChecked(false);
        }
        // mAdapter is null until onCreate builds it.
        if (mAdapter != null) {
            mAdapter.setEditModel(edit, true);
        }
    }

    private void confirmDelete() {
        // Only data rows count, so a header checked by select-all never raises the number shown in
        // the dialog.
        int count = 0;
        for (LocalAlbumItemSectionBean item : mItems) {
            if (item.t != null && item.isChecked()) count++;
        }
        // With nothing checked, only a toast is shown and no dialog opens.
        if (count == 0) {
            ABToast.showShort(getString(R.string.local_album_delete_none));
            return;
        }
        new ABTipsDialog.Builder().setContent(getString(R.string.local_album_delete_tips, count))
                .setConfirmInvoke(() -> {
                    // Files are deleted only from the dialog's confirm action; the lambda returns
                    // Unit because the builder takes a Kotlin function.
                    deleteChecked();
                    return Unit.INSTANCE;
                }).build(-1, -1, -1).show(getSupportFragmentManager(), "local_album_delete");
    }

    /** Deletes the checked files, tells the system album, leaves edit mode and lists again. */
    public int deleteChecked() {
        // A file whose delete fails is neither counted nor reported, so the result can be lower
        // than the checked count; each deleted path goes to the system album scan.
        int deleted = 0;
        for (LocalAlbumItemSectionBean item : mItems) {
            if (item.t != null && item.isChecked()) {
                File file = new File(item.t.getCover());
                if (file.delete()) {
                    deleted++;
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(file.getAbsolutePath());
                }
            }
        }
        // mItems is rebuilt from disk rather than trimmed in place, so files that failed to delete
        // stay listed.
        setEditMode(false);
        loadFiles();
        return deleted;
    }

    @Override
    protected void onDestroy() {
        // Stops a pending scan so its callback cannot touch the adapter after the activity is
        // gone.
        if (mLoad != null) {
            mLoad.dispose();
        }
        super.onDestroy();
    }
}
