/*
 * Renders each device debug task as a row with a title and a status icon. The title colour, title
 * suffix and icon are chosen from the item's status, content, position and code. convert binds one
 * row at a time and passes every status to initRotateStatus. initRotateStatus starts a spinning
 * animation for the detecting status and stops it for every other status. Spinning animations are
 * cached per status in a map that all rows share, so rows in the same status run one shared
 * animation object.
 */
package com.ixretro.abegal.setting.ui.adapter;

import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.setting.ABDeviceDebugBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceDebugAdapter extends LibBaseAdapter<ABDeviceDebugBean.ABDeviceDebugTaskInfo, BaseViewHolder> {
    /**
     * Cached rotation per status. Only status 1 is ever stored, because convert passes isPlay true
     * for no other status.
     */
    private Map<Integer,RotateAnimation> map = new HashMap<>();
    private RotateAnimation rotate;
    private int deviceStatus = 0;
    private int code;


    public DeviceDebugAdapter(List<ABDeviceDebugBean.ABDeviceDebugTaskInfo> data) {
        super(R.layout.setting_item_debug, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ABDeviceDebugBean.ABDeviceDebugTaskInfo item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_title, item.getTitle());
        AppCompatImageView viewById = helper.getView(R.id.iv_status);
        // Status 4 is checked first. After that, && binds before ||, so the title turns red when
        // content is non-empty and status is not 5, or whenever status is 3. For example, status 2
        // with content "x" turns red, while status 5 with content stays black.
        if(item.getStatus() == 4){
            helper.setTextColor(R.id.tv_title,ABResourcesUtil.getColor(R.color.C0009));
        }else if(!TextUtils.isEmpty(item.getContent()) && item.getStatus() != 5 || item.getStatus() == 3){
            helper.setTextColor(R.id.tv_title, ABResourcesUtil.getColor(R.color.colorRed2));
        }else {
            helper.setTextColor(R.id.tv_title, ABResourcesUtil.getColor(R.color.black_color));
        }
        if(!TextUtils.isEmpty(item.getContent())){
            // Positions 4 to 6 append the item's code rather than its content. For example, title
            // "A" with code 12 becomes "A(12)".
            if(item.getPosition() == 4 || item.getPosition() == 5 || item.getPosition() == 6){
                helper.setText(R.id.tv_title, item.getTitle() + "(" + item.getCode() + ")");
            }else {
                helper.setText(R.id.tv_title, item.getTitle() + "(" + item.getContent() + ")");
            }
        }
        if (item.getStatus() == 0) {// 等待检测
            // Resource 0 clears the icon while the task is waiting.
            viewById.setImageResource(0);
            initRotateStatus(item.getStatus(),false,viewById);
        } else if (item.getStatus() == 1) {// 检测中...
            viewById.setImageResource(R.drawable.ic_blue_loading_new);
            initRotateStatus(item.getStatus(),true,viewById);
        } else if (item.getStatus() == 2) { // 成功
            initRotateStatus(item.getStatus(),false,viewById);
            viewById.setImageResource(R.drawable.ic_selected_debug);
        } else if (item.getStatus() == 3) {// 失败
            initRotateStatus(item.getStatus(),false,viewById);
            viewById.setImageResource(R.drawable.ic_unseleted_debug);
        } else if (item.getStatus() == 4) {// 警告
            initRotateStatus(item.getStatus(),false,viewById);
            viewById.setImageResource(R.drawable.ic_warning_debug);
        } else if (item.getStatus() == 5) {// 错误/离线
            initRotateStatus(item.getStatus(),false,viewById);
            viewById.setImageResource(R.drawable.ic_selected_false_debug);
        }
    }
    /**
     * Builds a fresh 360-degree linear spin about the view centre only when the status has no
     * cached animation. When playing, it caches that spin under the status and starts it.
     * Otherwise it clears this view's animation and cancels any cached animation for that status.
     */
    private void initRotateStatus(int rotateStatus,boolean isPlay,ImageView viewById){
        if(!map.containsKey(rotateStatus)){
            rotate = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            LinearInterpolator interpolator = new LinearInterpolator();
            rotate.setInterpolator(interpolator);
            rotate.setDuration(2000); //设置动画持续周期
            rotate.setRepeatCount(-1); //设置重复次数
            rotate.setStartOffset(10);//执行前的等待时间
        }
        if(isPlay){
            if(map.containsKey(rotateStatus)){
                viewById.startAnimation(map.get(rotateStatus));
            }else {
                map.put(rotateStatus,rotate);
                viewById.startAnimation(map.get(rotateStatus));
            }
        }else {
            viewById.clearAnimation();
            if(map.containsKey(rotateStatus)){
                if (map.get(rotateStatus) != null){
                    map.get(rotateStatus).cancel();
                }
            }
        }
    }

    /**
     * Only stores the values; this call redraws no row.
     */
    public void setLoadingStatus(int deviceStatus, int code) {
        this.deviceStatus = deviceStatus;
        this.code = code;

    }
}
