/*
 * Shows each AI event's target as a name label with an avatar. An empty target name clears the
 * label and shows the default avatar. A name with an avatar URL loads a circle-cropped image, and
 * a name without one uses the default avatar.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.lib_grpcapi.AiEventInfo;

import java.util.List;

public class MainAiProfilePictureAdapter  extends LibBaseAdapter<AiEventInfo, BaseViewHolder> {

    public MainAiProfilePictureAdapter(Context context, List<AiEventInfo> datas) {
        super(R.layout.item_pet_info, datas);

    }

    /**
     * The default avatar is set on both the no-name and the no-URL paths, so a reused row never
     * keeps an older image.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, AiEventInfo item) {
        super.convert(helper, item);
        if (!TextUtils.isEmpty(item.getTargetName())) {
            helper.setText(R.id.tv_tag_name,item.getTargetName());
            if (!TextUtils.isEmpty(item.getTargetAvatarUrl())) {
                ABGlideUtil.loadCircleCrop((ImageView) helper.getView(R.id.iv_pet_image), item.getTargetAvatarUrl(), R.drawable.ic_avatar_logged);
            } else {
                helper.setImageResource(R.id.iv_pet_image, R.drawable.ic_avatar_logged);
            }
        } else {
            helper.setText(R.id.tv_tag_name, "");
            helper.setImageResource(R.id.iv_pet_image, R.drawable.ic_avatar_logged);
        }
    }
}
