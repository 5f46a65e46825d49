/*
 * Binds cloud event messages into list rows, each showing an event-type badge picked from the
 * metadata mode, a thumbnail or preview animation, the trigger date and time, and up to two
 * recognized-person avatars. For rows with labels, person details are fetched over the network,
 * written to the local person store, and cached on the item as a someInfoBeanList. Later binds
 * render from that cache until setNeedRefresh(true) clears it. One shared GifDrawable plays the
 * preview for the row whose id equals mGifChooseId; when it ends, the view is hidden and the
 * registered GifFinishCallBackInterface receives that id. The host sets the chosen ids, device
 * ownership and the label map before rows are rebound, because convert reads them at bind time.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.main.ui.main.viewmodel.AIWrapper;
import com.ixretro.abegal.main.util.AppManager;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.ai.AIPersonInfo;
import com.ixretro.database.ai.AIPersonSomeInfoBean;
import com.ixretro.database.ai.AiPersonDataBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.wrapper.ABAIPersonWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * List adapter over MessageItemBean rows; state that shapes how rows are bound is held in fields,
 * so changing a field affects only rows bound afterwards.
 */
public class MainCloudAdapter extends LibBaseAdapter<MessageItemBean, BaseViewHolder> {
    private final String TAG = MainCloudAdapter.class.getName();
    private OnItemClickListener mListener;
    private Context context;
    /**
     * Id of the row whose thumbnail slot shows the looping play animation instead of its image.
     */
    private String mChooseId = "";
    /**
     * Id of the row whose preview GIF is loaded and played once; it is also the id passed to the
     * finish callback.
     */
    private String mGifChooseId = "";
    /**
     * One-shot flag: the next row with labels that is bound clears its cached person list and
     * refetches, then resets the flag, so one set causes one refetch.
     */
    private boolean needRefresh = false;
    /**
     * When "no", the preview GIF is not loaded and the note badges on person avatars are hidden.
     */
    private String mDeviceMine = "yes";
    /**
     * Vertical offset captured on ACTION_DOWN and sent to ShowImageActivity on long press.
     */
    private int pointerH = 0;
    /**
     * False from the moment startGif starts a GIF until its end callback runs.
     */
    private boolean currentGifIsFinish = true;
    /**
     * Set to false when startGif runs while the previous GIF has not reported its end, which keeps
     * onAnimationEnd from notifying the finish callback.
     */
    private boolean canCallBack = true;
    /**
     * key: labels
     */
    private Map<String, AiPersonDataBean> aiPersonDataBeanMap;
    /**
     * Each row inflates R.layout.main_item_cloud; the listener only receives delete taps.
     */
    public MainCloudAdapter(Context context, List<MessageItemBean> datas, OnItemClickListener listener) {
        super(R.layout.main_item_cloud, datas);
        this.mListener = listener;
        this.context = context;
    }

    /**
     * Tags the row view with its item first, so the network reply in obtainCloudVideoInfoForAI can
     * tell whether the view is still bound to the same item. A null item or metadata returns
     * before any other view is touched.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageItemBean item) {
        helper.itemView.setTag(R.id.rl_ai_person, item);
        if(item==null||item.getMetadata()==null)
            return;
        // Rows are recycled, so every badge, gait, pet and similarity view is hidden first; the
        // mode branch below then shows only its own views. The main image is shown by default and
        // only mode 19 hides it.
        helper.setGone(R.id.iv_cloud_call, false);
        helper.setGone(R.id.iv_cloud_call_bg, false);
        helper.setGone(R.id.iv_cloud_pir, false);
        helper.setGone(R.id.iv_cloud_pir_bg, false);
        helper.setGone(R.id.iv_cloud_fence,false);
        helper.setGone(R.id.iv_cloud_fence_bg,false);

        helper.setGone(R.id.iv_cloud_fire, false);
        helper.setGone(R.id.iv_cloud_fire_bg, false);

        helper.setGone(R.id.iv_cloud_radar, false);
        helper.setGone(R.id.iv_cloud_radar_bg, false);

        helper.setGone(R.id.iv_pet_bg,false);
        helper.setGone(R.id.iv_pet,false);

        helper.setGone(R.id.iv_human_gait_bg,false);
        helper.setGone(R.id.iv_human_gait,false);
        helper.setGone(R.id.iv_face_img, false);
        helper.setGone(R.id.iv_gait_img, false);
        helper.setGone(R.id.tv_tag_name,false);
        helper.setGone(R.id.tv_similar,false);

        helper.setGone(R.id.iv_pet_posture_bg,false);
        helper.setGone(R.id.iv_pet_posture,false);
        helper.setGone(R.id.iv_cloud_img,true);
        if(item.getMetadata()!=null) {
            // Mode strings map to badges: "1" and "6" call, "2" and "9" PIR, "3" and "8" radar,
            // "11" fire, "18" pet, "30" fence, "10" fall, "19" gait, "20" pet posture, and "0" and
            // "4" show none. getMode must not return null, since equals is called on it.
            if (item.getMetadata().getMode().equals("0")) {

            } else if (item.getMetadata().getMode().equals("1")) {
                helper.setGone(R.id.iv_cloud_call, true);
                helper.setGone(R.id.iv_cloud_call_bg, true);
            } else if (item.getMetadata().getMode().equals("2")) {
                helper.setGone(R.id.iv_cloud_pir, true);
                helper.setGone(R.id.iv_cloud_pir_bg, true);
            } else if (item.getMetadata().getMode().equals("3")||item.getMetadata().getMode().equals("8")){
                helper.setGone(R.id.iv_cloud_radar,true);
                helper.setGone(R.id.iv_cloud_radar_bg,true);
            } else if (item.getMetadata().getMode().equals("4")){

            } else if (item.getMetadata().getMode().equals("11")) {//火焰报警
                helper.setGone(R.id.iv_cloud_fire, true);
                helper.setGone(R.id.iv_cloud_fire_bg, true);
            } else if (item.getMetadata().getMode().equals("6")) {
                helper.setGone(R.id.iv_cloud_call, true);
                helper.setGone(R.id.iv_cloud_call_bg, true);
            } else if (item.getMetadata().getMode().equals("9")) {
                helper.setGone(R.id.iv_cloud_pir, true);
                helper.setGone(R.id.iv_cloud_pir_bg, true);
            } else if (item.getMetadata().getMode().equals("18")) {//宠物识别
                helper.setGone(R.id.iv_pet_bg, true);
                helper.setGone(R.id.iv_pet, true);
            } else if (item.getMetadata().getMode().equals("30")) {//电子围栏
                helper.setGone(R.id.iv_cloud_fence, true);
                helper.setGone(R.id.iv_cloud_fence_bg, true);
            } else if (item.getMetadata().getMode().equals("10")) {//摔倒
                // Mode 10 reuses the PIR views, giving them the fall icon and background.
                helper.setGone(R.id.iv_cloud_pir, true);
                helper.setBackgroundRes(R.id.iv_cloud_pir, R.drawable.ic_shuaidao);
                helper.setGone(R.id.iv_cloud_pir_bg, true);
                helper.setBackgroundRes(R.id.iv_cloud_pir_bg, R.drawable.shape_vertical_shuaidao);
            } else if (item.getMetadata().getMode().equals("11")) {//火焰报警
                helper.setGone(R.id.iv_cloud_pir, true);
                helper.setBackgroundRes(R.id.iv_cloud_pir, R.drawable.ic_fire);
                helper.setGone(R.id.iv_cloud_pir_bg, true);
                helper.setBackgroundRes(R.id.iv_cloud_pir_bg, R.drawable.shape_vertical_fire);
            } else if (item.getMetadata().getMode().equals("19")) {//人形步态
                helper.setGone(R.id.tv_tag_name, true);
                helper.setGone(R.id.tv_similar, true);
                if (!TextUtils.isEmpty(item.getMetadata().getTagName())) {
                    helper.setText(R.id.tv_tag_name, item.getMetadata().getTagName());
                }
                // The similarity is shown as a percent with 0 to 2 fraction digits inside the
                // S0949 text; in an English locale 0.8756 becomes "87.56%" and 0.5 becomes "50%".
                // A value of zero or less leaves the text untouched.
                if (item.getMetadata().getSimilar() > 0) {
                    NumberFormat numberFormat = java.text.NumberFormat.getPercentInstance(); //设置保留几位小数点
                    numberFormat.setMinimumFractionDigits(0);
                    numberFormat.setMaximumFractionDigits(2);
                    helper.setText(R.id.tv_similar, String.format(mContext.getString(R.string.S0949), numberFormat.format(item.getMetadata().getSimilar())));
                }
                helper.setGone(R.id.iv_human_gait_bg, true);
                helper.setGone(R.id.iv_human_gait, true);
                helper.setGone(R.id.iv_cloud_img,false);
                // Image_1 holds comma-separated URLs: the first goes to the gait image and the
                // second to the face image, and any more are ignored. For example "a.jpg,b.jpg"
                // fills both, while "a.jpg" fills only the gait image. Image_1 must not be null
                // for the split.
                String[] imageUrl = item.getMetadata().getImage_1().split(",");
                if (imageUrl.length > 0) {
                    for (int i = 0; i < imageUrl.length; i++) {
                        if (i == 0) {
                            helper.setGone(R.id.iv_gait_img, true);
                            ABGlideUtil.loadCircleCrop((ImageView) helper.getView(R.id.iv_gait_img), imageUrl[i], R.drawable.ic_cloud_album_normal_joysee, 20);
                        } else if (i == 1) {
                            helper.setGone(R.id.iv_face_img, true);
                            ABGlideUtil.loadCircleCrop((ImageView) helper.getView(R.id.iv_face_img), imageUrl[i], R.drawable.ic_cloud_album_normal_joysee, 20);
                        }
                    }
                }
            } else if (item.getMetadata().getMode().equals("20")) {
                helper.setGone(R.id.iv_pet_posture_bg, true);
                helper.setGone(R.id.iv_pet_posture, true);
                helper.setGone(R.id.tv_tag_name,true);
                helper.setGone(R.id.tv_similar,true);
                if (!TextUtils.isEmpty(item.getMetadata().getTagName())) {
                    helper.setText(R.id.tv_tag_name, item.getMetadata().getTagName());
                }
                if (item.getMetadata().getSimilar() > 0) {
                    NumberFormat numberFormat = java.text.NumberFormat.getPercentInstance(); //设置保留几位小数点
                    numberFormat.setMinimumFractionDigits(0);
                    numberFormat.setMaximumFractionDigits(2);
                    helper.setText(R.id.tv_similar, String.format(mContext.getString(R.string.S0949), numberFormat.format(item.getMetadata().getSimilar())));
                }
            }
            // The cloud icon appears only for items whose type is "1".
            if (!TextUtils.isEmpty(item.getType()) && item.getType().equals("1")) {
                helper.setGone(R.id.iv_cloud_icon, true);
            } else {
                helper.setGone(R.id.iv_cloud_icon, false);
            }

            ABLogUtil.LOGI(TAG, " item id : " + item.getId() + " , chooseId : " + mChooseId + " equals : " + item.getId().equals(mChooseId) + " item.getType()==" + item.getType(), false);

            // The preview row loads previewPath as a GIF, and only when it has a stream id and the
            // device is not "no". When ready, the listener stores the drawable in the shared
            // field, limits it to one loop and starts it. Returning false lets Glide still put the
            // drawable into the view.
            if (item.getId().equals(mGifChooseId)) {
                if (!TextUtils.isEmpty(item.getMetadata().getStreamId()) && !mDeviceMine.equals("no")) {
                    helper.setGone(R.id.iv_cloud_gif, true);
                    Glide.with(helper.getView(R.id.iv_cloud_img).getContext())
                            .asGif()
                            .load(item.getPreviewPath())
                            .addListener(new RequestListener<GifDrawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                                    gifDrawable = resource;
                                    gifDrawable.setLoopCount(1);
                                    startGif(helper.getView(R.id.iv_cloud_gif));
                                    return false;
                                }
                            })
                            .into((ImageView) helper.getView(R.id.iv_cloud_gif));

                }
            } else {
                // Rows other than the preview row hide the GIF view and show the static first
                // image.
                helper.setGone(R.id.iv_cloud_gif, false);
                ABGlideUtil.loadCircleCrop((ImageView) helper.getView(R.id.iv_cloud_img), item.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee, 20);
            }

            // Separately, the mChooseId row hides the GIF view and shows the play animation in the
            // image slot. Every other row loads the static image here, a second time for rows that
            // took the branch above.
            if (!item.getId().equals(mChooseId)) {
                ABGlideUtil.loadCircleCrop((ImageView) helper.getView(R.id.iv_cloud_img), item.getMetadata().getImage_1(), R.drawable.ic_cloud_album_normal_joysee, 20);
            } else {
                helper.setGone(R.id.iv_cloud_gif, false);
                ABGlideUtil.loadGif((ImageView) helper.getView(R.id.iv_cloud_img), R.drawable.main_cloud_play_joysee);
            }

            // The position is read when the tap happens, not at bind time, so it follows any moves
            // since the row was bound.
            helper.getView(R.id.item_delete).setOnClickListener(view -> {
                mListener.onClickDelete(item, helper.getAdapterPosition());
            });
            // A long press stops the shared GIF and opens ShowImageActivity with the image, the
            // pointerH from the preceding ACTION_DOWN, the stream id and the preview URL. It then
            // stops the parent from intercepting the gesture until UP or CANCEL releases it below.
            helper.getView(R.id.iv_cloud_img).setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    stopGif();
                    ARouter.getInstance().build("/main/ShowImageActivity")
                            .withString("imageUrl", item.getMetadata().getImage_1())
                            .withInt("pointerH", pointerH)
                            .withString("streamId", item.getMetadata().getStreamId())
                            .withString("gifUrl", item.getPreviewPath())
                            .navigation();
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
            // The touch listener returns false, so it only observes events; click and long click
            // still run as usual.
            helper.getView(R.id.iv_cloud_img).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ABLogUtil.LOGI("MainCloudAdapter", "onTouchgetAction=" + event.getAction(), false);
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // A screenshot of the activity is taken on touch down only when
                            // CommonUtils holds none yet.
                            if (CommonUtils.getBitmap() == null) {
                                CommonUtils.activityShot((Activity) v.getContext());
                            }

                            //获得这个View的左上角在屏幕中的坐标
                            int[] location = new int[2];
                            v.getLocationOnScreen(location);
                            // This is the view's screen Y minus its Y inside its parent. For
                            // example, with location[1] = 600 and getY() = 400, pointerH is 200.
                            pointerH = location[1] - (int) v.getY();//location[1]为距离整个屏幕顶部的高度
                            break;
                        case MotionEvent.ACTION_UP:
                            // On lift or cancel, AppManager finishes an activity and the parent
                            // may intercept touches again.
                            AppManager.getInstance().finishActivity();
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                        case MotionEvent.ACTION_CANCEL:
                            AppManager.getInstance().finishActivity();
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                    return false;
                }
            });
        }

        // Any failure while formatting the date is caught, so the rest of the row still binds.
        try {

            // triggeredDate is read as epoch milliseconds and formatted as "MM.dd,HH:mm", then
            // split at the comma. For example, March 3 at 14:05 gives "03.03,14:05", which becomes
            // "03.03" and "14:05".
            SimpleDateFormat simple = new SimpleDateFormat("MM.dd,HH:mm", Locale.getDefault());
            String date = simple.format(new Date(item.getTriggeredDate()));
            String[] datetime = date.split(",");
            helper.setText(R.id.tv_cloud_date, datetime[0]);
            helper.setText(R.id.tv_cloud_time, datetime[1]);
        }catch (Exception e){
            e.printStackTrace();
        }


        // Builds a comma-joined string of the item's labels, so [a, b] becomes "a,b". This string
        // is the query for obtainCloudVideoInfoForAI.
        if (item.getLables() != null) {
            helper.setGone(R.id.rl_ai_person, true);
            int size = item.getLables().size();
            StringBuilder tempLabels = new StringBuilder();
            for (int i = 0; i < size; i++) {
                AiPersonDataBean dataBean = getAiPersonDataBeanMap().get(item.getLables().get(i));
                if (dataBean != null) {
                    if (tempLabels.toString().length() == 0) {
                        tempLabels.append(item.getLables().get(i));
                    } else {
                        tempLabels.append(",").append(item.getLables().get(i));
                    }
                } else {
                    if (tempLabels.toString().length() == 0) {
                        tempLabels.append(item.getLables().get(i));
                    } else {
                        tempLabels.append(",").append(item.getLables().get(i));
                    }
                }
            }
            if (this.isNeedRefresh()) {
                this.setNeedRefresh(false);
                item.setSomeInfoBeanList(null);
            }
            // With no cached list, person info is fetched. Otherwise the cache is rendered: entry
            // 0 fills person_one and the name, and entry 1 fills person_two. An empty label shows
            // the note and tags it "0", otherwise the note is hidden and tagged "1". The avatar's
            // own tag holds match_lid for status 2 and lid for any other status.
            if (item.getSomeInfoBeanList() == null) {
                obtainCloudVideoInfoForAI(tempLabels.toString(), helper, item);
            } else {
                List<AIPersonSomeInfoBean> someInfoBeanList = item.getSomeInfoBeanList();
                for (int i = 0; i < someInfoBeanList.size(); i++) {
                    if (i == 0) {
                        if (someInfoBeanList.get(i).getLabel().isEmpty()) {
                            helper.setGone(R.id.note_one, true);
                            helper.setTag(R.id.person_one, R.id.note_one, "0");
                        } else {
                            helper.setGone(R.id.note_one, false);
                            helper.setTag(R.id.person_one, R.id.note_one, "1");
                        }
                        helper.setText(R.id.tv_person_name, someInfoBeanList.get(i).getLabel());
                        if (someInfoBeanList.get(i).getStatus() == 2) {
                            helper.setTag(R.id.person_one, R.id.person_one, someInfoBeanList.get(i).getMatch_lid());
                        } else {
                            helper.setTag(R.id.person_one, R.id.person_one, someInfoBeanList.get(i).getLid());
                        }
                        ABGlideUtil.loadCircleCrop((ImageView) helper.getView(R.id.person_one), someInfoBeanList.get(i).getImageUrl(), R.drawable.ic_cloud_album_normal_joysee, 6);
                    }
                    if (i == 1) {
                        if (someInfoBeanList.get(i).getLabel().isEmpty()) {
                            helper.setGone(R.id.note_two, true);
                            helper.setTag(R.id.person_two, R.id.note_two, "0");
                        } else {
                            helper.setGone(R.id.note_two, false);
                            helper.setTag(R.id.person_two, R.id.note_two, "1");
                        }
                        if (someInfoBeanList.get(i).getStatus() == 2) {
                            helper.setTag(R.id.person_two, R.id.person_two, someInfoBeanList.get(i).getMatch_lid());
                        } else {
                            helper.setTag(R.id.person_two, R.id.person_two, someInfoBeanList.get(i).getLid());
                        }
                        ABGlideUtil.loadCircleCrop((ImageView) helper.getView(R.id.person_two), someInfoBeanList.get(i).getImageUrl(), R.drawable.ic_cloud_album_normal_joysee, 6);
                    }
                }
                // Visibility of the person area is set from the cached count after the avatars are
                // filled.
                setPersonView(helper, someInfoBeanList.size());
            }

        } else {
            helper.setGone(R.id.rl_ai_person, false);
        }
        // Registers these child ids with the base adapter, so taps on them reach its child-click
        // listener with this row.
        helper.addOnClickListener(R.id.iv_cloud_img).addOnClickListener(R.id.iv_cloud_gif)
                .addOnClickListener(R.id.person_one)
                .addOnClickListener(R.id.person_two)
                .addOnClickListener(R.id.cl_main_item_bg);
    }

    /**
     * Created lazily, so callers get an empty map instead of null before setAiPersonDataBeanMap is
     * called.
     */
    public Map<String, AiPersonDataBean> getAiPersonDataBeanMap() {
        if (aiPersonDataBeanMap == null) {
            aiPersonDataBeanMap = new HashMap<>();
        }
        return aiPersonDataBeanMap;
    }

    /**
     * Sets the person area by count. With 1, only person_one and the name are shown. With 2, both
     * avatars are shown and the name is hidden. Above 2, a "more" indicator is added as well. With
     * 0 or less, the whole area is hidden. A device that is not the user's ("no") hides both note
     * badges at the end, whatever the count.
     */
    public void setPersonView(BaseViewHolder holder, int size) {
        if (size == 1) {
            holder.setGone(R.id.person_one, true);
            holder.setGone(R.id.tv_person_name, true);
            holder.setGone(R.id.person_two, false);
            holder.setGone(R.id.note_two, false);
            holder.setGone(R.id.person_more_three, false);
        } else if (size == 2) {
            holder.setGone(R.id.person_one, true);
            holder.setGone(R.id.tv_person_name, false);
            holder.setGone(R.id.person_two, true);
            holder.setGone(R.id.person_more_three, false);
        } else if (size > 2) {
            holder.setGone(R.id.person_one, true);
            holder.setGone(R.id.tv_person_name, false);
            holder.setGone(R.id.person_two, true);
            holder.setGone(R.id.person_more_three, true);
        } else {
            holder.setGone(R.id.rl_ai_person, false);
        }
        if (mDeviceMine.equals("no")) {
            holder.setGone(R.id.note_two, false);
            holder.setGone(R.id.note_one, false);
        }
    }


    /**
     * 停止播放
     */
    public void stopGif() {
        // The GIF is null until a preview has finished loading; these calls affect only the most
        // recently loaded GIF.
        if (gifDrawable != null)
            gifDrawable.stop();
    }

    /**
     * 重新播放gif
     */
    public void restartGif() {
        if (gifDrawable != null)
            gifDrawable.start();
    }

    /**
     * 设置item需要刷新
     */
    public void setNeedRefresh(boolean needRefresh) {
        // Written to the log under the tag "onActivityResult" each time it is set.
        ABLogUtil.LOGI("onActivityResult", "setNeedRefresh=" + needRefresh, false);
        this.needRefresh = needRefresh;
    }

    /**
     * 获取 item 是否需要刷新
     * @return the NeedRefresh
     */
    public boolean isNeedRefresh() {
        return needRefresh;
    }

    /**
     * Implemented by the host to handle the delete button on a row.
     */
    public interface OnItemClickListener {
        void onClickDelete(MessageItemBean item, int position);
    }

    /**
     * Shared by every row: it holds the preview GIF loaded most recently by convert, and stopGif,
     * restartGif and startGif all act on it.
     */
    private GifDrawable gifDrawable;

    /**
     * Called from the Glide ready callback after gifDrawable is assigned, so the field is non-null
     * here. The registered callback removes itself on the first end, hides the view and marks the
     * GIF finished. It passes mGifChooseId as it stands when the GIF ends, not when it started.
     */
    public void startGif(ImageView view) {
        if (!currentGifIsFinish) {
            canCallBack = false;
        } else {
            canCallBack = true;
        }
        // With a single loop the end callback fires after one playthrough.
        gifDrawable.setLoopCount(1);
        gifDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
            @Override
            public void onAnimationStart(Drawable drawable) {
                super.onAnimationStart(drawable);
            }

            @Override
            public void onAnimationEnd(Drawable drawable) {
                super.onAnimationEnd(drawable);
                gifDrawable.unregisterAnimationCallback(this);
                view.setVisibility(View.GONE);
                currentGifIsFinish = true;
                ABLogUtil.LOGI(TAG, " getPreviewPath : canCallBack=" + canCallBack, false);
                if (canCallBack && gifFinishCallBackInterface != null) {
                    gifFinishCallBackInterface.gifAnimationEnd(mGifChooseId);
                }
                ABLogUtil.LOGI(TAG, " getPreviewPath : onAnimationEnd", false);
            }
        });
        view.setVisibility(View.VISIBLE);
        gifDrawable.start();
        // Marked unfinished only after start, so a later startGif before this GIF ends will
        // disable the callback.
        currentGifIsFinish = false;
    }

    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Replaces the label map; passing null makes the getter build a new empty map.
     */
    public void setAiPersonDataBeanMap(Map<String, AiPersonDataBean> aiPersonDataBeanMap) {
        this.aiPersonDataBeanMap = aiPersonDataBeanMap;
    }

    /**
     * 当前 的item  可以显示动画一次
     *
     * @param mChooseId
     */
    public void setChooseId(String mChooseId) {
        this.mChooseId = mChooseId;
    }

    /**
     * "no" disables the preview GIF and the note badges from the next bind onward.
     */
    public void setDeviceMine(String mDeviceMine) {
        this.mDeviceMine = mDeviceMine;
    }

    /**
     * 获取item上的图片
     *
     * @param holder
     */
    public void obtainCloudVideoInfoForAI(String labels, BaseViewHolder holder, MessageItemBean itemBean) {
        // An empty label string sends no request and hides the person area.
        if (TextUtils.isEmpty(labels)) {
            setPersonView(holder, 0);
            return;
        }
        // Fetches person info without a loading indicator; the reply can arrive after the row has
        // been recycled for another item.
        HttpUtil.getInstance().subscribe(AIWrapper.obtainAIService().obtainAIPersonInfo(labels))
                .notLoading()
                .Execute(new NetWorkSubscriber<AIPersonInfo>() {
                    @Override
                    protected void _onNext(AIPersonInfo aiPersonInfo) {
                        List<AIPersonSomeInfoBean> someInfoBeanList = new ArrayList<>();
                        // True only if this holder still shows itemBean. View updates below depend
                        // on it, but the cache on itemBean is stored either way.
                        boolean bound = holder != null && holder.itemView.getTag(R.id.rl_ai_person) == itemBean;

                        List<AiPersonDataBean> datas = aiPersonInfo.getData();
                        List<AiPersonDataBean> dataBeanList = new ArrayList<>();
                        // All returned persons are written to the store before filtering, so
                        // match_lid lookups below can find persons that came in this same
                        // response.
                        insertAiPersonDataBean(datas);
                        // Keeps entries with status 0 or 1, and other entries only when meta
                        // carries a match_lid. For example, [status 0, status 2 without meta,
                        // status 2 with match_lid] keeps the first and third. The filter also
                        // means getMeta() is non-null for every status-2 entry used below.
                        for (int n = 0; n < datas.size(); n++) {
                            AiPersonDataBean dataBean = datas.get(n);
                            if (dataBean.getStatus() == 0 || dataBean.getStatus() == 1) {
                                dataBeanList.add(dataBean);
                            } else if (dataBean.getMeta() != null && dataBean.getMeta().getMatch_lid() != null) {
                                dataBeanList.add(dataBean);
                                ABLogUtil.LOGI("dataBean.getMeta", dataBean.getMeta().getMatch_lid(), false);
                            }
                        }

                        for (int n = 0; n < dataBeanList.size(); n++) {
                            AiPersonDataBean dataBean = dataBeanList.get(n);

                            // For the first entry: status 0 shows the note and the entry's label,
                            // tagged "0"; status 1 hides the note, tagged "1". Status 2 shows the
                            // matched person's label, lid and cover, but only when the store
                            // resolves match_lid.
                            if (n == 0) {
                                if (bound) {
                                    AiPersonDataBean dataBeanOne = null;
                                    if (dataBean.getStatus() == 2) {
                                        dataBeanOne = ABAIPersonWrapper.getInstance().getAiPersonInfo(dataBean.getMeta().getMatch_lid());
                                    }
                                    if (dataBean.getStatus() == 0) {
                                        holder.setGone(R.id.note_one, true);
                                        holder.setText(R.id.tv_person_name, dataBean.getLabel());
                                        holder.setTag(R.id.person_one, R.id.note_one, "0");
                                    } else if (dataBean.getStatus() == 1) {
                                        holder.setGone(R.id.note_one, false);
                                        holder.setText(R.id.tv_person_name, dataBean.getLabel());
                                        holder.setTag(R.id.person_one, R.id.note_one, "1");
                                    } else {
                                        if (dataBeanOne != null) {
                                            holder.setGone(R.id.note_one, false);
                                            holder.setText(R.id.tv_person_name, dataBeanOne.getLabel());
                                            holder.setTag(R.id.person_one, R.id.note_one, "1");
                                        }
                                    }
                                    if (dataBean.getStatus() == 2) {
                                        if (dataBeanOne != null) {
                                            holder.setTag(R.id.person_one, R.id.person_one, dataBeanOne.getLid());
                                            ABGlideUtil.loadCircleCrop((ImageView) holder.getView(R.id.person_one), dataBeanOne.getCover(), R.drawable.ic_cloud_album_normal_joysee, 6);
                                        }
                                    } else {
                                        holder.setTag(R.id.person_one, R.id.person_one, dataBean.getLid());
                                        ABGlideUtil.loadCircleCrop((ImageView) holder.getView(R.id.person_one), dataBean.getCover(), R.drawable.ic_cloud_album_normal_joysee, 6);
                                    }
                                }
                            }
                            // The second entry shows its note only for status 0 and sets no name
                            // text. Status 2 again takes lid and cover from the matched person
                            // when found.
                            if (n == 1) {
                                if (bound) {
                                    if (dataBean.getStatus() == 0) {
                                        holder.setGone(R.id.note_two, true);
                                        holder.setTag(R.id.person_two, R.id.note_two, "0");
                                    } else {
                                        holder.setGone(R.id.note_two, false);
                                        holder.setTag(R.id.person_two, R.id.note_two, "1");
                                    }

                                    if (dataBean.getStatus() == 2) {
                                        AiPersonDataBean dataBeanTwo = ABAIPersonWrapper.getInstance().getAiPersonInfo(dataBean.getMeta().getMatch_lid());

                                        if (dataBeanTwo != null) {
                                            holder.setTag(R.id.person_two, R.id.person_two, dataBeanTwo.getLid());
                                            ABGlideUtil.loadCircleCrop((ImageView) holder.getView(R.id.person_two), dataBeanTwo.getCover(), R.drawable.ic_cloud_album_normal_joysee, 6);
                                        }
                                    } else {
                                        holder.setTag(R.id.person_two, R.id.person_two, dataBean.getLid());
                                        ABGlideUtil.loadCircleCrop((ImageView) holder.getView(R.id.person_two), dataBean.getCover(), R.drawable.ic_cloud_album_normal_joysee, 6);
                                    }
                                }
                            }
                        }

                        // Builds cache entries that keep lid, status and match_lid. Label and
                        // image are replaced by the matched person's when resolvable, so the
                        // cached path in convert can use match_lid for status 2.
                        for (int n = 0; n < dataBeanList.size(); n++) {
                            AiPersonDataBean dataBean = dataBeanList.get(n);
                            AIPersonSomeInfoBean someInfoBean = new AIPersonSomeInfoBean();
                            someInfoBean.setImageUrl(dataBean.getCover());
                            someInfoBean.setLabel(dataBean.getLabel());
                            someInfoBean.setLid(dataBean.getLid());
                            someInfoBean.setStatus(dataBean.getStatus());
                            if (dataBean.getStatus() == 2 && dataBean.getMeta() != null && dataBean.getMeta().getMatch_lid() != null) {
                                AiPersonDataBean dataBeanTwo = ABAIPersonWrapper.getInstance().getAiPersonInfo(dataBean.getMeta().getMatch_lid());
                                someInfoBean.setMatch_lid(dataBean.getMeta().getMatch_lid());
                                if (dataBeanTwo != null) {
                                    someInfoBean.setImageUrl(dataBeanTwo.getCover());
                                    someInfoBean.setLabel(dataBeanTwo.getLabel());
                                }
                            }
                            someInfoBeanList.add(someInfoBean);
                        }

                        // The person area is resized only when the row still belongs to this item.
                        if (bound) {
                            setPersonView(holder, dataBeanList.size());
                        }

                        // Cached even when unbound, so the next bind renders from it without a new
                        // request.
                        itemBean.setSomeInfoBeanList(someInfoBeanList);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // On error a toast is shown and the cache stays null, so the next bind of
                        // this item tries again.
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    /**
     * 将人脸数据写入数据库
     *
     * @param dataBeans
     */
    public void insertAiPersonDataBean(List<AiPersonDataBean> dataBeans) {
        // The insert runs on the calling thread. The Observable that follows only emits a log line
        // on an io thread.
        ABAIPersonWrapper.getInstance().insertPersonList(dataBeans);
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext("AiPersonDataBean --insertAiPersonDataBean ");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                ABLogUtil.LOGI(TAG, " GifUrlBean onNext ==" + s, false);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * While this is null, the end of a preview GIF is not reported.
     */
    private GifFinishCallBackInterface gifFinishCallBackInterface;

    public void setGifFinishCallBackInterfaceListener(GifFinishCallBackInterface gifFinishCallBackInterface) {
        this.gifFinishCallBackInterface = gifFinishCallBackInterface;
    }

    /**
     * Read by convert to choose the preview row, and again when a GIF ends as the id sent to the
     * callback.
     */
    public void setmGifChooseId(String mGifChooseId) {
        this.mGifChooseId = mGifChooseId;
    }
}
