/*
 * Binds cloud-recorded event videos to list rows, each with a time label, cover image, inline
 * player, download button and mute toggle. convert() turns the bean's cover and video paths into
 * load URLs through OSSWapper.encryptionSource and wires every click on the row. Playback is
 * handed to the AIVideoPlayCallBackInterface given to setOnPlayListener, which must be set before
 * a play tap or before a playing row is detached. The mute flag, the saved volume and the owning
 * row position are adapter fields shared by all rows, and they change the device's music stream
 * volume. onViewDetachedFromWindow stops a row that scrolls away while playing, and
 * showPlayerLoading and showPlayerError switch the row's panel between its loading and error
 * modes.
 */
package com.ixretro.abegal.main.ui.main.adapter;

import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.abegal.cloudstorage.OSSWapper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.callback.AIVideoPlayCallBackInterface;
import com.ixretro.abegal.main.widget.CircularProgressView;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.core.LibBaseAdapter;
import com.ixretro.database.data.cloud.CloudVideoBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.localplayer.Tvd;
import com.ixretro.localplayer.TvdCloud;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.List;

import okhttp3.Call;

public class AICharacterDetailsAdapter extends LibBaseAdapter<CloudVideoBean, BaseViewHolder> {

    private AudioManager mAudioManager;
    /**
     * convert() hides the more button only when this equals "no"; any other value leaves that
     * button as it is.
     */
    private String mDeviceMine = "yes";
    private BaseViewHolder currentHelper;
    private AIVideoPlayCallBackInterface aiVideoPlayCallBackInterface;
    private int mRingerVolume = 0;                      //当前设备音量
    /**
     * True while this adapter holds the music stream at zero; one flag serves every row.
     */
    private boolean mIsCloudMute = false;
    /**
     * Adapter position of the row whose mute button was last tapped, or -1 before any tap; a tap
     * on a different row resets the mute state.
     */
    private int mPosition = -1;

    /**
     * Every row inflates main_person_detail_item; the list goes to the base adapter.
     */
    public AICharacterDetailsAdapter(List<CloudVideoBean> cloudVideoBeans) {
        super(R.layout.main_person_detail_item, cloudVideoBeans);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CloudVideoBean item) {
        super.convert(helper, item);
        // In this holder setGone(id, true) shows a view and false hides it, so the top line is
        // hidden only on the first row.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.tv_line_all, false);
        } else {
            helper.setGone(R.id.tv_line_all, true);
        }
        // The creation time is shown to the minute.
        String millisToString = ABTimeUtil.getDateToString(item.getCreateDate(), "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_event_time, millisToString);
        // Both paths go through encryptionSource with the device token joined to the cloud plan as
        // the second argument; the play and download listeners below both use the resulting video
        // URL.
        String cloudImgPaht = OSSWapper.getInstance().encryptionSource(item.getCoverPath(), (item.getDeviceToken() + item.getCloudPlan()));
        String cloudVideoPath = OSSWapper.getInstance().encryptionSource(item.getPath(), (item.getDeviceToken() + item.getCloudPlan()));
        ABGlideUtil.loadWithPlaceholder((ImageView) helper.getView(R.id.iv_cover_pic), cloudImgPaht, R.drawable.ic_cloud_album_normal);
        helper.getView(R.id.iv_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A play tap first undoes any active mute by writing mRingerVolume back to the
                // music stream, so the new clip starts with sound.
                if (mIsCloudMute) {
                    mIsCloudMute = false;
                    //取消静音，恢复之前保存的音量
                    CommonUtils.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                    ((TvdCloud) helper.getView(R.id.ts_player_camera_cloud)).getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
                }
                currentHelper = helper;
                // The player container and the loading panel are shown before the callback starts
                // playback with this row's URL and TvdCloud view.
                helper.setGone(R.id.rl_tv_play, true);
                showPlayerLoading(helper, ABResourcesUtil.getString(R.string.loading));
                aiVideoPlayCallBackInterface.playVideo(helper, cloudVideoPath, ((TvdCloud) helper.getView(R.id.ts_player_camera_cloud)));
                ABLogUtil.LOGI("positionclick", helper.getAdapterPosition() + "", false);
            }
        });
        // 下载
        helper.getView(R.id.iv_download).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = ABFileUtil.getLocalAlbumRootDir(ABResourcesUtil.getString(R.string.toco_app_name));
                ABLogUtil.LOGI("downloadMP4", "savePath=" + path, false);

                // The download name comes from the user id and the value mapped to this device
                // token in CommonUtils.getMapCSDID(); any file already at that name is removed
                // before the request starts.
                String csDidKey = (String) CommonUtils.getMapCSDID().get(item.getDeviceToken());
                File file = new File(path, ABFileUtil.obtainVideoName(ABUserWrapper.getInstance().getUserId(), csDidKey));
                if (file.exists()) {
                    file.delete();
                }
                // The download icon gives way to the progress circle until the download completes
                // or fails.
                helper.setGone(R.id.iv_download,false);
                helper.setGone(R.id.circle,true);
                OkHttpUtils
                        .get()
                        .url(cloudVideoPath)
                        .build()
                        .execute(new FileCallBack(path, ABFileUtil.obtainVideoName(ABUserWrapper.getInstance().getUserId(), csDidKey)) {
                            @Override
                            public void inProgress(float progress, long total, int id) {
                                super.inProgress(progress, total, id);
                                // The fraction is scaled to a whole percent, for example 0.456
                                // becomes 45; at exactly 100 the icon comes back and the circle is
                                // hidden.
                                int p = (int) (progress * 100);
                                if( (CircularProgressView) helper.getView(R.id.circle) != null){
                                    ((CircularProgressView) helper.getView(R.id.circle)).setProgress(p);
                                    if(p == 100){
                                        helper.setGone(R.id.iv_download,true);
                                        helper.setGone(R.id.circle,false);
                                    }
                                }

                                ABLogUtil.LOGI("downloadMP4", "progress=" + p + "total=" + total, false);
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On failure the icon is restored and the partly written file is
                                // deleted.
                                ABLogUtil.LOGI("downloadMP4", "onError=" + e, false);
                                helper.setGone(R.id.iv_download,true);
                                helper.setGone(R.id.circle,false);
                                File file = new File(path, ABFileUtil.obtainVideoName(ABUserWrapper.getInstance().getUserId(), csDidKey));
                                if (file.exists()) {
                                    file.delete();
                                }
                            }

                            @Override
                            public void onResponse(File response, int id) {
                                ABLogUtil.LOGI("downloadMP4", "id=" + id, false);
                                // The finished file goes to ABAlbumNotifyUtil.saveVideo with the
                                // application context.
                                ABAlbumNotifyUtil.saveVideo(Utils.getApp().getApplicationContext(), response);
                            }

                        });
            }
        });
        //静音切换
        helper.getView(R.id.iv_camera_cloud_mute).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ABLogUtil.LOGE(TAG,"mIsCloudMute  "+mIsCloudMute,false,false);
                // Example with volume 7: a tap on row 2 finds mPosition -1, resets and takes row
                // 2, then mutes, saves 7 and sets 0. A later tap on row 4 first restores 7 and
                // resets, then mutes again, saving 7.
                if (CommonUtils.getAudioManager() != null) {
                    if (mPosition != helper.getAdapterPosition()) {
                        if (mIsCloudMute) {
                            CommonUtils.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                        }
                        mIsCloudMute = false;
                        mPosition = helper.getAdapterPosition();
                    }
                    // A second tap on the same row flips back to unmuted and restores the saved
                    // volume.
                    mIsCloudMute = !mIsCloudMute;
                    if (mIsCloudMute) {
                        //保存当前音量
                        mRingerVolume = CommonUtils.getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
                        CommonUtils.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                        ((TvdCloud) helper.getView(R.id.ts_player_camera_cloud)).getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_off_new);
                    } else {
                        CommonUtils.getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                        ((TvdCloud) helper.getView(R.id.ts_player_camera_cloud)).getIvCameraCloudMute().setImageResource(R.drawable.ic_voice_on_new);
                    }
                }
            }
        });
        // The field is reassigned on every bind, but each player keeps the lambda from its own
        // bind. onPrepared hides the panel, and onError shows the error with a retry that resets
        // and restarts the player.
        mOnTVDStateCallback = (state) -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            if (state.equals("onPrepared")) {
                helper.setGone(R.id.rl_error_panel, false);
            } else if (state.equals("onError")) {
                showPlayerError(helper, ABResourcesUtil.getString(R.string.main_cloud_load_error), ABResourcesUtil.getString(R.string.main_cloud_load_refresh), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPlayerLoading(helper, ABResourcesUtil.getString(R.string.loading));
                        ((TvdCloud) helper.getView(R.id.ts_player_camera_cloud)).reset();
                        ((TvdCloud) helper.getView(R.id.ts_player_camera_cloud)).startVideo();
                    }
                });
            }
        };
        ((TvdCloud) helper.getView(R.id.ts_player_camera_cloud)).setOnStateCallback(mOnTVDStateCallback);
        if (getDeviceMine().equals("no")) {
            helper.setGone(R.id.iv_more, false);
        }
        // The more button's clicks go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_more);
    }

    private Tvd.OnStateCallback mOnTVDStateCallback;

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ABLogUtil.LOGI("holder.getAdapterPosition()", "holder.getAdapterPosition();" + holder.getAdapterPosition(), false);
        // A visible player container means this row was playing: it is hidden, the player's start
        // button action runs, and the callback stops the video.
        if (holder.getView(R.id.rl_tv_play).getVisibility() == View.VISIBLE) {
            holder.setGone(R.id.rl_tv_play, false);
            ((TvdCloud) holder.getView(R.id.ts_player_camera_cloud)).startButtonClick();
            aiVideoPlayCallBackInterface.stopVideo();
        }
        // A visible loading or error panel is hidden too, so the row is clean when it is shown
        // again.
        if (holder.getView(R.id.rl_error_panel).getVisibility() == View.VISIBLE) {
            holder.setGone(R.id.rl_error_panel, false);
        }
    }

    /**
     * Puts the panel in loading mode, with the animated spinner and the message s shown and the
     * error text and refresh link hidden.
     */
    private void showPlayerLoading(BaseViewHolder holder, String s) {
        holder.setGone(R.id.tv_player_error, false);
        holder.setGone(R.id.tv_player_error_2_refresh, false);
        ABGlideUtil.loadGif((ImageView) holder.getView(R.id.iv_player_error_loading), R.drawable.loading_circle_black);
        holder.setText(R.id.tv_player_error_loading, s);
        holder.setGone(R.id.tv_player_error_loading, true);
        holder.setGone(R.id.iv_player_error_loading, true);
        holder.setGone(R.id.rl_error_panel, true);
    }

    /**
     * Puts the panel in error mode with message s and refresh text; onClickListener is attached to
     * the refresh text and replaces any earlier one.
     */
    private void showPlayerError(BaseViewHolder holder, String s, String refresh, View.OnClickListener onClickListener) {
        holder.setGone(R.id.tv_player_error_loading, false);
        holder.setGone(R.id.iv_player_error_loading, false);
        holder.setGone(R.id.tv_player_error, true);
        holder.setGone(R.id.tv_player_error_2_refresh, true);
        holder.setText(R.id.tv_player_error, s);
        holder.setText(R.id.tv_player_error_2_refresh, refresh);
        holder.getView(R.id.tv_player_error_2_refresh).setOnClickListener(onClickListener);
        holder.setGone(R.id.rl_error_panel, true);
    }


    public String getDeviceMine() {
        return mDeviceMine;
    }

    public void setDeviceMine(String deviceMine) {
        mDeviceMine = deviceMine;
    }

    /**
     * Playback starts and stops through this listener, so it must be set before a row can play.
     */
    public void setOnPlayListener(AIVideoPlayCallBackInterface listener) {
        aiVideoPlayCallBackInterface = listener;
    }
}
