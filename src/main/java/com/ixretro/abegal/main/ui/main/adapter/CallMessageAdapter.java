/*
 * Shows one line of text for each call message, taken from the bean's content.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.main.CallMessageBean;

import java.util.List;

public class CallMessageAdapter extends LibBaseAdapter<CallMessageBean, BaseViewHolder> {

    /**
     * The row layout comes from the caller and must contain tv_call_message_conent.
     */
    public CallMessageAdapter(int layoutResId, @Nullable List<CallMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CallMessageBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_call_message_conent, item.getContent());
    }
}
