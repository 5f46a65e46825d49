/*
 * Shows a list of Wi-Fi names for the user to pick one, and reports the pick as an index into the
 * list passed to the constructor. That list becomes the adapter's data directly, so checked flags
 * set here show through the caller's references to the same beans. onAttach stores the context,
 * and onCreate builds the layout manager from it and registers the row click handler. onCreateView
 * then binds the RecyclerView. A row click marks that row alone as checked, tells the listener and
 * closes the dialog. An empty list shows a no-Wi-Fi message and a submit button that only closes
 * the dialog.
 */
package com.ixretro.abegal.configure.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ScreenUtils;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureDialogWifiChooseBinding;
import com.ixretro.database.data.configure.WifiChooseItemBean;

import java.util.ArrayList;

public class ABWifiChooseDialog extends DialogFragment {
    Context mContext;
    ConfigureDialogWifiChooseBinding mBinding;
    LinearLayoutManager mLinearLayoutManager;
    ABWiFiListAdapter mAGWiFiListAdapter;
    /**
     * Set through setOnWifiListListener; without it, a row click checks the row but leaves the
     * dialog open.
     */
    private OnWifiListListener mOnWifiListListener;

    public ABWifiChooseDialog(ArrayList<WifiChooseItemBean> wifiChooseItemBeanArrayList) {
        mAGWiFiListAdapter = new ABWiFiListAdapter(R.layout.configure_item_wifi_choose, wifiChooseItemBeanArrayList);
    }

    /**
     * 供系统重建时使用
     * <p>
     * The list and the listener are not kept (the position chosen indexes the
     * caller's list), so the re-created dialog closes in onCreateView.
     */
    public ABWifiChooseDialog() {
        this(new ArrayList<>());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.WifiChooseDialog);
        // Relies on onAttach having run first, which stores mContext.
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        initSingleClick();
    }


    private void initSingleClick() {
        mAGWiFiListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clicks arriving while no view is bound are ignored.
            if (null == mBinding) return;

            if (position > mAGWiFiListAdapter.getData().size()) {
                return;
            }
            // All flags are cleared before the clicked one is set, so exactly one item stays
            // checked. The whole list is redrawn because the previously checked row is not
            // tracked.
            for (int i = 0; i < mAGWiFiListAdapter.getData().size(); i++) {
                mAGWiFiListAdapter.getData().get(i).setChecked(false);
            }
            mAGWiFiListAdapter.getData().get(position).setChecked(true);
            mAGWiFiListAdapter.notifyDataSetChanged();
            if (null != mOnWifiListListener) {
                mOnWifiListListener.onWifiItemChoose(position);
                ABWifiChooseDialog.this.dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            dismiss();
            return null;
        }
        View view = inflater.inflate(R.layout.configure_dialog_wifi_choose, container, false);
        mBinding = DataBindingUtil.bind(view);
        mBinding.rvDialogConfigureWifiChoose.setLayoutManager(mLinearLayoutManager);
        mBinding.rvDialogConfigureWifiChoose.setAdapter(mAGWiFiListAdapter);
        ((SimpleItemAnimator) mBinding.rvDialogConfigureWifiChoose.getItemAnimator()).setSupportsChangeAnimations(false);
        // Posted so it runs after the view is attached; the negative top margin pulls the button
        // up by its layout-param height.
        mBinding.btnDialogConfigureWifiSubmit.post(() -> {
            ConstraintLayout.LayoutParams mLayoutParams = (ConstraintLayout.LayoutParams) mBinding.btnDialogConfigureWifiSubmit.getLayoutParams();
            mLayoutParams.setMargins(0, -mLayoutParams.height, 0, 0);
            mBinding.btnDialogConfigureWifiSubmit.setLayoutParams(mLayoutParams);
        });

        mBinding.btnDialogConfigureWifiSubmit.setOnClickListener(v ->  {
            int pos = -1;
            for (int i=0; i<mAGWiFiListAdapter.getData().size(); i++) {
                if(mAGWiFiListAdapter.getData().get(i).isChecked()) {
                    pos = i;
                    break;
                }
            }

            ABWifiChooseDialog.this.dismiss();
        });


        // With items present, the list alone is shown; with none, the message and submit button
        // replace it.
        if (mAGWiFiListAdapter.getData().size() > 0) {
            mBinding.tvNoWifiList.setVisibility(View.GONE);
            mBinding.btnDialogConfigureWifiSubmit.setVisibility(View.GONE);
            mBinding.rvDialogConfigureWifiChoose.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNoWifiList.setVisibility(View.VISIBLE);
            mBinding.btnDialogConfigureWifiSubmit.setVisibility(View.VISIBLE);
            mBinding.rvDialogConfigureWifiChoose.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Releases the binding when the dialog closes, whichever path closed it.
        if (null != mBinding){
            mBinding.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized in onStart, once the window exists, to 80% of screen width and 78% of screen
        // height.
        int dialogHeight = (int) (ScreenUtils.getScreenHeight() * 0.78);
        int dialogWidth = (int) (ScreenUtils.getScreenWidth() * 0.8);
        getDialog().getWindow().setLayout(dialogWidth, dialogHeight);
        getDialog().setCanceledOnTouchOutside(true);
    }

    public void setOnWifiListListener(OnWifiListListener onWifiListListener) {
        this.mOnWifiListListener = onWifiListListener;
    }

    /**
     * position is the index of the clicked row in the list given to the constructor.
     */
    public interface OnWifiListListener {
        void onWifiItemChoose(int position);
    }

}
