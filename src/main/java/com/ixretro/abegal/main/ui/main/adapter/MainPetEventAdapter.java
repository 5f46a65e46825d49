/*
 * Binds message items into rows of a pet event list, each showing a circular image, a description
 * chosen by the item's metadata mode, and a time label giving the event's age. A tap on a row's
 * control area goes to the OnItemClickListener with the item and its current adapter position.
 * When the item or its metadata is null, convert binds nothing, so that row keeps whatever text,
 * image and listener its recycled view last held.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.message.MessageItemBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainPetEventAdapter extends LibBaseAdapter<MessageItemBean, BaseViewHolder> {

    private final String TAG = MainPetEventAdapter.class.getName();
    private MainPetEventAdapter.OnItemClickListener mListener;
    private Context context;
    private int pointerH = 0;

    /**
     * The data list and the item_pet_event layout go to the base adapter; the context and listener
     * are kept, and the listener must be non-null because the click handler calls it without a
     * check.
     */
    public MainPetEventAdapter(Context context, List<MessageItemBean> data, MainPetEventAdapter.OnItemClickListener mListener) {
        super(R.layout.item_pet_event, data);
        this.mListener = mListener;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageItemBean item) {
        if (item != null && item.getMetadata() != null) {
            // The listener is set again on every bind so a recycled view reports the item it now
            // shows; the position is read when the tap happens, so it follows moves made after
            // binding.
            helper.getView(R.id.cl_control_feature).setOnClickListener(view -> {
                mListener.onClickItem(item, helper.getAdapterPosition());
            });
            if (item.getMetadata() != null) {
                // The image is loaded for every mode, before the description is chosen.
                ABGlideUtil.loadCircleCrop((ImageView) helper.getView(R.id.iv_event_img), item.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee, 20);
                // getMode() must not be null here, because this check runs outside the try below.
                // Modes with an empty branch show an empty description. Modes not
                // listed fall through to the last branch.
                helper.setText(R.id.tv_event_description, "");
                if (item.getMetadata().getMode().equals("0") || item.getMetadata().getMode().equals("1")) {
                } else if (item.getMetadata().getMode().equals("2")) {
                    // Each branch with text follows the same rule: a non-empty message wins,
                    // otherwise a fixed string resource for that mode is shown; for example mode
                    // "11" with an empty message shows S1078.
                    if (!TextUtils.isEmpty(item.getMessage())) {
                        helper.setText(R.id.tv_event_description, item.getMessage());
                    } else {
                        helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1075));
                    }
                } else if (item.getMetadata().getMode().equals("3") || item.getMetadata().getMode().equals("8") || item.getMetadata().getMode().equals("4")) {
                } else if (item.getMetadata().getMode().equals("6")) {
                    if (!TextUtils.isEmpty(item.getMessage())) {
                        helper.setText(R.id.tv_event_description, item.getMessage());
                    } else {
                        helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1109));
                    }
                } else if (item.getMetadata().getMode().equals("11")) {
                    if (!TextUtils.isEmpty(item.getMessage())) {
                        helper.setText(R.id.tv_event_description, item.getMessage());
                    } else {
                        helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1078));
                    }
                } else if (item.getMetadata().getMode().equals("6") || item.getMetadata().getMode().equals("9")) {
                } else if (item.getMetadata().getMode().equals("18")) {
                    if (!TextUtils.isEmpty(item.getMessage())) {
                        helper.setText(R.id.tv_event_description, item.getMessage());
                    } else {
                        helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1083));
                    }
                } else if (item.getMetadata().getMode().equals("30")) {
                } else if (item.getMetadata().getMode().equals("10")) {
                    if (!TextUtils.isEmpty(item.getMessage())) {
                        helper.setText(R.id.tv_event_description, item.getMessage());
                    } else {
                        helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1080));
                    }
                } else if (item.getMetadata().getMode().equals("19")) {
                } else if (item.getMetadata().getMode().equals("20")) {
                    if (!TextUtils.isEmpty(item.getMessage())) {
                        helper.setText(R.id.tv_event_description, item.getMessage());
                    } else {
                        helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1083));
                    }
                } else {//Others
                    if (!TextUtils.isEmpty(item.getMessage())) {
                        helper.setText(R.id.tv_event_description, item.getMessage());
                    } else {
                        helper.setText(R.id.tv_event_description, mContext.getString(R.string.S1075));
                    }
                }
            }
            // Only the time label is inside the try; if anything here throws, the stack trace is
            // printed and tv_event_time keeps its previous text.
            try {
                long currentTime = System.currentTimeMillis();
                long triggeredDate = item.getTriggeredDate();
                // Age in milliseconds; a trigger time later than the device clock gives a negative
                // value, which is clamped to 0 so it falls into the under-one-minute branch.
                long time = currentTime - triggeredDate;
                if (time < 0) {
                    time = 0;
                }
                // Integer division rounds down: 59,999 ms gives 0 minutes, and 3,600,000 ms gives
                // 60 minutes and 1 hour.
                long timeMinuter = time / (60 * 1000);
                long timeHour = time / (60 * 60 * 1000);
                String showValues = "";
                // Worked cases: 45 minutes formats S1133 with 45; 90 minutes gives timeHour 1 and
                // formats S1134 with 1; 6 h 59 min still gives 6 hours; from 7 hours on, the clock
                // time is shown.
                if (timeMinuter < 60) {
                    if (timeMinuter <= 0) {
                        showValues = mContext.getString(R.string.S1132);
                    } else {
                        showValues = String.format(mContext.getString(R.string.S1133), timeMinuter);
                    }
                } else if (timeHour <= 6) {
                    showValues = String.format(mContext.getString(R.string.S1134), timeHour);
                } else {
                    // Only the time of day is shown, in the default locale and time zone, so an
                    // event from several days ago looks the same as one from earlier today.
                    SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
                    showValues = format.format(new Date(triggeredDate));
                }
                helper.setText(R.id.tv_event_time, showValues);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The position passed here is read at tap time and can be RecyclerView.NO_POSITION (-1) if the
     * holder is no longer bound to a position.
     */
    public interface OnItemClickListener {
        void onClickItem(MessageItemBean Item, int position);
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
}
