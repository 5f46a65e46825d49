/*
 * Dialog listing ServiceInfo entries through ABServiceListAdapter; the user picks one and submit
 * reports it to OnWifiListListener. Selection lives only in each item's select flag: a click
 * clears every flag and sets the tapped item's, and submit reports the first flagged item. With
 * the no-argument constructor, as after fragment recreation, onCreate builds an adapter with an
 * empty list, so the empty-state text shows. onStart sizes the window to 80% of the screen width
 * and 65% of its height.
 */
package com.ixretro.abegal.login.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.ConfigureDialogServiceChooseBinding;
import com.ixretro.database.data.login.ServiceListInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ABServiceChooseDialog extends DialogFragment {


    Context mContext;
    ConfigureDialogServiceChooseBinding mBinding;
    private OnWifiListListener mOnWifiListListener;
    /**
     * Records the last clicked row position.
     */
    private int positionIndex = -1;
    ABServiceListAdapter mAGServiceListAdapter;
    LinearLayoutManager mLinearLayoutManager;

    /**
     * Passed to the adapter. When false, the adapter highlights and selects the item marked as
     * default until the user clicks a row.
     */
    private boolean isDefaultChoose;

    public ABServiceChooseDialog() {
    }

    /**
     * Builds the adapter immediately with the caller's list, so the list survives only as long as
     * this instance does.
     */
    public ABServiceChooseDialog(Context context, ArrayList<ServiceListInfoBean.ServiceInfo> serviceChooseList, boolean isDefaultChoose) {
        this.mContext = context;
        this.isDefaultChoose = isDefaultChoose;
        mAGServiceListAdapter = new ABServiceListAdapter(mContext, R.layout.configure_item_service_choose, serviceChooseList, isDefaultChoose);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A context given to the constructor wins. Otherwise the host context is used, and it must
        // be set before onCreate builds the adapter and the layout manager.
        if (mContext == null) {
            mContext = context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.WifiChooseDialog);
        if (mAGServiceListAdapter == null) {
            mAGServiceListAdapter = new ABServiceListAdapter(mContext, R.layout.configure_item_service_choose, new ArrayList<>(), isDefaultChoose);
        }

        // Created here but attached to the RecyclerView only in onCreateView, which runs after
        // onCreate.
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        initSingleClick();
    }


    private void initSingleClick() {

        mAGServiceListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks that arrive before the view is bound are ignored.
            if (mBinding == null) {
                return;
            }
            if (position > mAGServiceListAdapter.getData().size()) {
                return;
            }

            positionIndex = position;

            for (int i = 0; i < mAGServiceListAdapter.getData().size(); i++) {
                mAGServiceListAdapter.getData().get(i).setSelect(false);
            }
            mAGServiceListAdapter.getData().get(position).setSelect(true);

            // Switches the adapter to plain selection mode, so the default item no longer
            // highlights itself and only the clicked row shows as chosen.
            mAGServiceListAdapter.setDefaultChoose(true);

            // A full refresh is used because every row's flag may have changed, not just the
            // tapped one.
            mAGServiceListAdapter.notifyDataSetChanged();
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.configure_dialog_service_choose, container, false);
        mBinding = DataBindingUtil.bind(view);

        mBinding.rvDialogConfigureServiceChoose.setLayoutManager(mLinearLayoutManager);
        mBinding.rvDialogConfigureServiceChoose.setAdapter(mAGServiceListAdapter);
        ((SimpleItemAnimator) mBinding.rvDialogConfigureServiceChoose.getItemAnimator()).setSupportsChangeAnimations(false);

        mBinding.btnCancel.setOnClickListener(v -> {
            dismiss();
        });

        // An empty list does nothing. Only the first selected item is reported. With no listener
        // set, the loop stops without dismissing, so the dialog stays open.
        mBinding.btnSubmit.setOnClickListener(v -> {
            List<ServiceListInfoBean.ServiceInfo> data = mAGServiceListAdapter.getData();

            if (data == null || data.size() <= 0) {
                return;
            }

            for (ServiceListInfoBean.ServiceInfo serviceInfo : data) {
                if (serviceInfo.isSelect()) {
                    if (mOnWifiListListener != null) {
                        mOnWifiListListener.onServiceItemChoose(serviceInfo);
                        dismiss();
                    }
                    break;
                }
            }
        });

        // The empty-state view is chosen once, when the view is created, from the adapter's size
        // at that moment.
        if (mAGServiceListAdapter.getData().size() > 0) {
            mBinding.tvNoWifiList.setVisibility(View.GONE);
            mBinding.rvDialogConfigureServiceChoose.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNoWifiList.setVisibility(View.VISIBLE);
            mBinding.rvDialogConfigureServiceChoose.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // For example, a 2000 x 1080 px screen gives a 1300 px tall, 864 px wide window; the casts
        // truncate any fraction.
        int height = (int) (ScreenUtils.getScreenHeight() * 0.65); // 高度设置为屏幕的0.65
        int width = (int) (ScreenUtils.getScreenWidth() * 0.8); // 宽度设置为屏幕的0.8
        getDialog().getWindow().setLayout(width, height);
        getDialog().setCanceledOnTouchOutside(true);
    }

    public void setOnServiceListListener(OnWifiListListener listListener) {
        mOnWifiListListener = listListener;
    }


    public interface OnWifiListListener {
        void onServiceItemChoose(ServiceListInfoBean.ServiceInfo serviceInfo);
    }

}
