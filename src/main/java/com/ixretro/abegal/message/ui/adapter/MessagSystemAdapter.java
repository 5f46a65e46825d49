/*
 * Binds one system message, such as a device-share invitation, into a list row. It shows the local
 * event time, an optional device-name line, a title and status buttons chosen by message type and
 * share status. Every status view is first reset to a default, and then each branch turns on only
 * what its state needs. Types other than "mainDeviceShare" and "deviceShare" hide the whole row.
 * Only a pending "deviceShare" registers agree and refuse clicks with the adapter. The other
 * button states clear the status button's click listener.
 */
package com.ixretro.abegal.message.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.message.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.message.MessageItemBean;

import java.util.List;

public class MessagSystemAdapter extends LibBaseAdapter<MessageItemBean, BaseViewHolder> {

    public MessagSystemAdapter(int layoutResId, List<MessageItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageItemBean item) {
        super.convert(helper, item);

        Button btnStatus = helper.getView(R.id.btn_message_system_status);
        Button btnRefuse = helper.getView(R.id.btn_message_system_refuse);
        TextView ivStatus = helper.getView(R.id.iv_message_system_tips);
        ConstraintLayout clParent = helper.getView(R.id.cl_parent_view);

        // Rows are recycled, so visibility is reset here before any branch. Without this, buttons
        // or tips from the item previously bound to this holder would still show.
        clParent.setVisibility(View.VISIBLE);
        btnRefuse.setVisibility(View.GONE);
        btnStatus.setVisibility(View.GONE);
        ivStatus.setVisibility(View.GONE);

        ABLogUtil.LOGI(TAG, "MessageSystemAdapter item.getType()====" + item.getType(), false);
        // Converts the event date from the zero time zone to the device's default zone. It is
        // shown as yyyy-MM-dd HH:mm.
        String obtainItemTime = ABTimeUtil.zeroTimeZoneToDefaultTimeZone(item.getEventDate(), "yyyy-MM-dd HH:mm");
        helper.setText(R.id.iv_message_system_time, obtainItemTime);
        String title = "";
        // The device-name line is shown only when the metadata has a non-empty device name. In
        // every other case it is hidden.
        if (item != null && item.getMetadata() != null && !TextUtils.isEmpty(item.getMetadata().getDeviceName())) {
            helper.getView(R.id.tv_message_system_content).setVisibility(View.VISIBLE);
            title = ABResourcesUtil.getString(R.string.setting_device_name) + " " + item.getMetadata().getDeviceName();
            helper.setText(R.id.tv_message_system_content, title);
        } else {
            helper.getView(R.id.tv_message_system_content).setVisibility(View.GONE);
        }

        // The default title is the nickname plus two spaces. deviceShare branches append share
        // text to it. mainDeviceShare branches with status "0" to "3" replace it with the
        // formatted invitation text. For status "4" or an unknown status, it stays the bare
        // nickname. Metadata must be non-null from here on.
        title = item.getMetadata().getNickName() + "  ";

        if (item.getType().equals("mainDeviceShare")) {
            // Share status is compared as a string. For "0", the status button is a plain label
            // with no click action.
            if (item.getMetadata().getShareStatus().equals("0")) {  //邀请方式展示
                btnRefuse.setVisibility(View.GONE);
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setBackgroundResource(R.drawable.bg_theme_enable);
                btnStatus.setOnClickListener(null);
                btnStatus.setText(R.string.inviting);
                btnStatus.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
                title = String.format(ABResourcesUtil.getString(R.string.push_message_system_invitation), item.getMetadata().getNickName());
            } else if (item.getMetadata().getShareStatus().equals("1")) {
                btnRefuse.setVisibility(View.GONE);
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setText(R.string.accepted);
                btnStatus.setBackgroundResource(R.drawable.bg_theme_enable);
                btnStatus.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
                btnStatus.setOnClickListener(null);
                title = String.format(ABResourcesUtil.getString(R.string.push_message_system_invitation), item.getMetadata().getNickName());
            } else if (item.getMetadata().getShareStatus().equals("2") || item.getMetadata().getShareStatus().equals("3")) {
                btnRefuse.setVisibility(View.GONE);
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setText(R.string.refused);
                btnStatus.setBackgroundResource(R.drawable.bg_theme_enable);
                btnStatus.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
                btnStatus.setOnClickListener(null);
                title = String.format(ABResourcesUtil.getString(R.string.push_message_system_invitation), item.getMetadata().getNickName());
            } else if (item.getMetadata().getShareStatus().equals("4")) {
                ivStatus.setVisibility(View.VISIBLE);
                ivStatus.setText(R.string.message_system_unbinding);
            } else {
                btnRefuse.setVisibility(View.GONE);
                btnStatus.setVisibility(View.GONE);
            }
        } else if (item.getType().equals("deviceShare")) {
            // A pending incoming share shows both agree and refuse as styled actions. Their ids
            // are registered with the adapter, so the host handles taps through the adapter's
            // child-click listener.
            if (item.getMetadata().getShareStatus().equals("0")) {
                btnRefuse.setVisibility(View.VISIBLE);
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setBackgroundResource(R.drawable.bg_theme_no_border);
                btnRefuse.setBackgroundResource(R.drawable.bg_theme_border);
                btnStatus.setTextColor(ABResourcesUtil.getColor(R.color.colorWhite));
                btnStatus.setText(R.string.agree);
                btnRefuse.setText(R.string.S0768);
                title = title + ABResourcesUtil.getString(R.string.share_message_system_share);
                helper.addOnClickListener(R.id.btn_message_system_status).addOnClickListener(R.id.btn_message_system_refuse);
            } else if (item.getMetadata().getShareStatus().equals("1")) {
                btnRefuse.setVisibility(View.GONE);
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setText(R.string.accepted);
                btnStatus.setBackgroundResource(R.drawable.bg_theme_enable);
                btnStatus.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
                // Clears any click listener left on the status button when this holder was last
                // bound to a pending row.
                btnStatus.setOnClickListener(null);
                title = title + ABResourcesUtil.getString(R.string.share_message_system_share);
            } else if (item.getMetadata().getShareStatus().equals("2")) {
                btnRefuse.setVisibility(View.GONE);
                btnStatus.setVisibility(View.VISIBLE);
                btnStatus.setText(R.string.refused);
                btnStatus.setBackgroundResource(R.drawable.bg_theme_enable);
                btnStatus.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
                btnStatus.setOnClickListener(null);
                title = title + ABResourcesUtil.getString(R.string.share_message_system_share);
            } else {
                btnRefuse.setVisibility(View.GONE);
                btnStatus.setVisibility(View.GONE);
            }
        } else {
            // Any other message type hides the whole row, although the title below is still set.
            clParent.setVisibility(View.GONE);
        }

        // The title is set after all branches so the value chosen by any branch is the one shown.
        helper.setText(R.id.iv_message_system_title, title);
    }
}
