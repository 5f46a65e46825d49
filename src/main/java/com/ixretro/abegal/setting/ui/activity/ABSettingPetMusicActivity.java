/*
 * Lets the user preview eight bundled pet sounds plus at most one custom recording, and keeps that
 * recording in sync with a device over TocoLink. On start it subscribes a message listener and
 * queries the device's audio setting. A get-reply that names an audio shows it from the local
 * PetMusic folder, downloading it there first if needed, and a reply with no audio removes the
 * custom row. Recording goes through permission checks, a record dialog and an upload-policy
 * request; the upload result is packed into the shared audioSetting builder and sent as a set
 * message, and a successful set reply or a change notification triggers a fresh query. The adapter
 * list starts with the eight built-in rows, so any size above eight means the custom row is
 * present as the last item.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quamevia.iot.MesgAudioInfo;
import com.quamevia.iot.MesgAudioSetting;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgPropCgeCmd;
import com.quamevia.iot.MesgPropGetRet;
import com.quamevia.iot.MesgPropSetRet;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityPetMusicBinding;
import com.ixretro.abegal.setting.ui.adapter.PetMusicAdapter;
import com.ixretro.abegal.setting.ui.dialog.ABRecordVoiceDialog;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABMD5Util;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.CommonListener;
import com.ixretro.core.widget.listener.OnRecordVoiceListener;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

public class ABSettingPetMusicActivity extends LibBindingActivity<SettingActivityPetMusicBinding, SettingViewModel> {

    private static final String TAG = ABSettingPetMusicActivity.class.getName();

    /**
     * Holds the eight built-in rows from getPetMusicData followed by the optional custom row; many
     * checks compare its size with a freshly built built-in list to detect that row.
     */
    PetMusicAdapter adapter;
    private Long deviceDid;
    private String voiceTitle;
    /**
     * Duration reported by the record dialog's onDone, later sent as the audio duration once the
     * upload finishes.
     */
    private int recordTime = 0;

    /**
     * Name of the current custom recording inside the PetMusic folder: a random lowercase UUID
     * plus .aac when recording, or the name reported by the device, and cleared to empty when the
     * row is removed.
     */
    String fileName;
    /**
     * Mirror of the device's audio setting holding at most one entry, because every writer clears
     * it before adding; title renames start from its first entry.
     */
    private final MesgAudioSetting.Builder audioSetting = MesgAudioSetting.newBuilder();
    /**
     * Pending end-of-preview timer from listenVoice; while it is non-null a preview counts as
     * playing, which turns the next row tap into a stop.
     */
    Disposable disposable = null;

    /**
     * Message id reused for every set message this screen sends; chosen once in initData.
     */
    private int mesgId;
    private EventMsgInterface msgInterface;
    /**
     * Scratch lists reused by sendTocoLinkInfo and cleared on each call, so a send never carries
     * leftovers from an earlier one.
     */
    private List<ABTocoMessage> tocoMessages = new ArrayList<>();
    private HashMap<String, Object> mCommandMap = new HashMap<>();

    ABRecordVoiceDialog dialog;
    /**
     * Main-thread handler that carries amplitude readings from the Timer thread to the record
     * dialog.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created per recording by startRecording and cancelled by stopRecording; a cancelled
     * java.util.Timer cannot be rescheduled, so each recording makes a new one.
     */
    private Timer timer;
    private RxPermissions mRxPermissions;
    /**
     * Microphone-permission explanation dialog, built on first need and reshown on later attempts.
     */
    private ABCommonNewDialog abFenceDialog;

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_pet_music;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar();
        setCenterTitle(getString(R.string.S0909));
        // initData must run before initView because the view listeners read the adapter it
        // creates, and the TocoLink listener is subscribed before the first query so its reply has
        // a handler.
        initData();
        initView();
        initLiveData();
        initTocoLinkCallBack();
        getDeviceInfoTocoLink();
    }

    private void initData(){
        // nextInt(Integer.MAX_VALUE - 1) yields 0 to MAX_VALUE - 2, and the +1 shifts that to 1 to
        // MAX_VALUE - 1, so the id is never zero or negative.
        mesgId = new Random().nextInt(Integer.MAX_VALUE - 1) + 1;

        // Defaults to 0 when the extra is missing; getDeviceInfoTocoLink then sends nothing
        // because it ignores ids of zero or less.
        deviceDid = getIntent().getLongExtra("deviceDid", 0);
        adapter = new PetMusicAdapter(R.layout.setting_item_pet_music, getPetMusicData());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
        // Two child views per row are handled: the row body previews the sound, and the check box
        // sets the selection used by rename and remove.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.cl_pet_music){
                    // While a preview timer is pending, any row tap only stops playback and clears
                    // every highlighted row, then returns without starting the tapped sound, so a
                    // second tap is needed to play it.
                    if (disposable != null){
                        disposable.dispose();
                        disposable = null;
                        ABAudioUtil.getInstance().stopAndRelease();
                        List<DeviceMoveMusicBean.DeviceMusicBean> data = ABSettingPetMusicActivity.this.adapter.getData();
                        for (int i=0; i<data.size(); i++){
                            if (data.get(i).isClick()){
                                data.get(i).setClick(false);
                                ABSettingPetMusicActivity.this.adapter.notifyItemChanged(i);
                            }
                        }
                        return;
                    }
                    // Ids 1 to 8 are the built-in rows, each mapped to its bundled raw sound and
                    // previewed for its stored time of 10 seconds; id 9 is the custom row, which
                    // setAdapterData creates as list size plus one after the eight built-ins.
                    switch (ABSettingPetMusicActivity.this.adapter.getData().get(position).getId()){
                        case 1:
                            setVoiceSelectStatus(2, true, position);
                            ABAudioUtil.getInstance().playLocaAudio(ABSettingPetMusicActivity.this, R.raw.pet01);
                            listenVoice(ABSettingPetMusicActivity.this.adapter.getData().get(position).getTime(), position);
                            break;
                        case 2:
                            setVoiceSelectStatus(2, true, position);
                            ABAudioUtil.getInstance().playLocaAudio(ABSettingPetMusicActivity.this, R.raw.pet02);
                            listenVoice(ABSettingPetMusicActivity.this.adapter.getData().get(position).getTime(), position);
                            break;
                        case 3:
                            setVoiceSelectStatus(2, true, position);
                            ABAudioUtil.getInstance().playLocaAudio(ABSettingPetMusicActivity.this, R.raw.pet03);
                            listenVoice(ABSettingPetMusicActivity.this.adapter.getData().get(position).getTime(), position);
                            break;
                        case 4:
                            setVoiceSelectStatus(2, true, position);
                            ABAudioUtil.getInstance().playLocaAudio(ABSettingPetMusicActivity.this, R.raw.pet04);
                            listenVoice(ABSettingPetMusicActivity.this.adapter.getData().get(position).getTime(), position);
                            break;
                        case 5:
                            setVoiceSelectStatus(2, true, position);
                            ABAudioUtil.getInstance().playLocaAudio(ABSettingPetMusicActivity.this, R.raw.pet05);
                            listenVoice(ABSettingPetMusicActivity.this.adapter.getData().get(position).getTime(), position);
                            break;
                        case 6:
                            setVoiceSelectStatus(2, true, position);
                            ABAudioUtil.getInstance().playLocaAudio(ABSettingPetMusicActivity.this, R.raw.pet06);
                            listenVoice(ABSettingPetMusicActivity.this.adapter.getData().get(position).getTime(), position);
                            break;
                        case 7:
                            setVoiceSelectStatus(2, true, position);
                            ABAudioUtil.getInstance().playLocaAudio(ABSettingPetMusicActivity.this, R.raw.pet07);
                            listenVoice(ABSettingPetMusicActivity.this.adapter.getData().get(position).getTime(), position);
                            break;

                        case 8:
                            setVoiceSelectStatus(2, true, position);
                            ABAudioUtil.getInstance().playLocaAudio(ABSettingPetMusicActivity.this, R.raw.pet08);
                            listenVoice(ABSettingPetMusicActivity.this.adapter.getData().get(position).getTime(), position);
                            break;

                        case 9:
                            // Plays the file named by the current fileName in the PetMusic folder,
                            // the same path getAudioFilePath builds.
                            String filePath = "/storage/emulated/0/Android/media/"
                                    + Utils.getApp().getApplicationContext().getPackageName()
                                    + "/PetMusic/" + fileName;
                            ABLogUtil.LOGI(TAG, "点击音频，获取的time======" + ABSettingPetMusicActivity.this.adapter.getData().get(position).getTime(), false);
                            setVoiceSelectStatus(2, true, position);
                            ABAudioUtil.getInstance().playAudio(ABSettingPetMusicActivity.this, filePath);
                            listenVoice(ABSettingPetMusicActivity.this.adapter.getData().get(position).getTime(), position);
                            break;
                            default:
                                break;
                    }
                }else if (view.getId() == R.id.cb_check){
                    // The check box's checked state, already toggled by the tap, becomes the row's
                    // select flag.
                    CheckBox cbCheck = view.findViewById(R.id.cb_check);
                    setVoiceSelectStatus(1, cbCheck.isChecked(), position);
                }
            }
        });
    }

    /**
     * 音频播放监听
     * @param time
     * @param position
     */
    private void listenVoice(int time, int position){
        // Any earlier timer is disposed first, so only the most recent preview's end is tracked.
        if (disposable != null){
            disposable.dispose();
            disposable = null;
        }
        // After time seconds the tapped row's highlight is cleared on the UI thread; for a
        // built-in row time is 10, so the highlight lasts ten seconds from the tap.
        disposable = Observable.timer(time, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Guards against a stale position: with the custom row present the
                                // size is 9 and every position passes, but after that row is
                                // removed the size is 8 and position 8 fails 8 < 8, so a removed
                                // row is never touched.
                                if (adapter.getData().size() > getPetMusicData().size()
                                        || position < getPetMusicData().size()) {
                                    setVoiceSelectStatus(2, false, position);
                                }
                            }
                        });
                        // Clearing the field marks the preview as finished, so the next row tap
                        // plays instead of stopping.
                        if (disposable != null){
                            disposable.dispose();
                            disposable = null;
                        }
                    }
                });
    }

    private void initLiveData() {
        // Second step of the upload: the policy returned for getUploadPolicy gives the host and
        // directory, and the object name is that directory, a slash, then fileName, for example
        // dir/abc.aac.
        viewModel.getUploadPolicyBeanMutableLiveData().observe(this, s -> {
            if (s != null) {
                String objectName = s.getDirectory() + "/" + fileName;
                String filePath = "/storage/emulated/0/Android/media/" + Utils.getApp().getApplicationContext().getPackageName() + "/PetMusic/" + fileName;
                viewModel.uploadFile(s.getHost(), objectName, s.getPolicy(), s.getAccess_id(), 200, s.getCallback(), s.getSignature(), filePath, getSupportFragmentManager());
            }
        });

        // Third step: once the file is uploaded, its id, url, name, title, duration and the
        // upper-case MD5 of the local file are packed into one audio entry that replaces whatever
        // audioSetting held, and the result is sent to the device.
        viewModel.getABUploadFileMutableLiveData().observe(this, uploadFileData -> {
            if (uploadFileData != null){
                String filePath = "/storage/emulated/0/Android/media/" + Utils.getApp().getApplicationContext().getPackageName() + "/PetMusic/" + fileName;
                //发送音频设置
                MesgAudioInfo.Builder builder = MesgAudioInfo.newBuilder();
                builder.setFileFid(String.valueOf(uploadFileData.getFileId()));

                builder.setFileUrl(uploadFileData.getUrl());
                builder.setAudioName(fileName);
                builder.setAudioTitle(voiceTitle);
                builder.setAudioDuration(recordTime);
                builder.setFileMd5(ABMD5Util.getFileMD5(filePath).toUpperCase());

                this.audioSetting.clearAudios();
                this.audioSetting.addAudios(builder.build());
                ABLogUtil.LOGI(TAG, "新的音频文件上传阿里云成功，UUID======" + fileName, false);
                this.sendTocoLinkInfo(51, this.mesgId, this.audioSetting.build());
            }
        });
    }

    /**
     * TocoLink消息发送
     */
    private void sendTocoLinkInfo(int eventId, int mesgId, MesgAudioSetting data) {
        // Both shared lists are emptied first so a send carries only this call's message.
        tocoMessages.clear();
        mCommandMap.clear();

        int sid = 0;
        // Only event 51 builds a message, a single property at sid 3 and pid 14 carrying the
        // serialized setting; any other event leaves the list empty and nothing is sent.
        if (eventId == 51){
            sid = 3;
            ABTocoMessage msg = new ABTocoMessage();
            msg.setSid(3);
            msg.setPid(14);
            msg.setValue(data.toByteString());
            tocoMessages.add(msg);
        }

        if (tocoMessages.size() > 0) {
            TocoLinkUtils.getInstance().sendMessage(deviceDid, sid, mesgId, 0,tocoMessages);
        }
    }

    /**
     * 发送消息获取具体信息
     */
    private void getDeviceInfoTocoLink() {
        // Nothing is sent when no device id was passed in.
        if (deviceDid <= 0) {
            return;
        }
        List<ABTocoMessage> msgList = new ArrayList<>();
        // Requests the same sid 3 / pid 14 property that sendTocoLinkInfo writes, so the get-reply
        // branch of the listener receives the current audio setting.
        msgList.add(new ABTocoMessage(3,14));
        // A fresh random int is used here instead of mesgId, and Random.nextInt() may return any
        // int, negatives included.
        Random mesgId = new Random();
        TocoLinkUtils.getInstance().sendMessage(deviceDid, 2,
                mesgId.nextInt(), msgList);
    }

    /**
     * 根据fileName获取文件路径
     *
     * @param fileName
     * @return
     */
    private String getAudioFilePath(String fileName) {
        // Same PetMusic path that playback, upload and the MD5 step build inline.
        String filePath = "/storage/emulated/0/Android/media/"
                + Utils.getApp().getApplicationContext().getPackageName()
                + "/PetMusic/" + fileName;
        return filePath;
    }

    /**
     * tocoLink回调
     */
    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {
            @Override
            public void onRecvMsgCallBack(long timestamp, long did, int pdp_code, byte[] data, int error) {
                // 是否是正确的did
                if (did > 65535L) {
                    if (did != deviceDid) {
                        return;
                    }
                }

                MesgCmdS result;
                try {
                    // Malformed data throws InvalidProtocolBufferException, which the catch below
                    // swallows, so such messages are dropped without effect.
                    result = MesgCmdS.parseFrom(data);
                    if (result == null) {
                        return ;
                    }

                    // Case 4 reads getPdataPropGetRet, the reply to getDeviceInfoTocoLink; case 6
                    // reads the set reply and case 7 the property-change notification.
                    if (result.getPdataCase().getNumber() == 4) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Any get reply makes the record button visible, whatever state
                                // the layout gave it.
                                binding.btnAudio.setVisibility(View.VISIBLE);
                            }
                        });
                        List<MesgPropGetRet.Prop> list = result.getPdataPropGetRet().getPropsOutList();
                        for (MesgPropGetRet.Prop prop : list) {
                            if (null == prop) {
                                continue;
                            }

                            if (prop.getSid() == 3
                                    && prop.getPid() == 14) {
                                // Properties with a non-zero code or no value are skipped, as are
                                // values whose case number is 0, the protobuf marker for an unset
                                // oneof.
                                if (prop.getCode() != 0 || !prop.hasValue()) {
                                    continue;
                                }

                                if (prop.getValue().getValueCase().getNumber() == 0) {
                                    continue;
                                }
                                // The value is unwrapped to bytes by getAnyValue and parsed as the
                                // audio setting; only its first audio entry is used.
                                MesgAudioSetting audioSetting = MesgAudioSetting.parseFrom((ByteString) TocoLinkUtils.getInstance().getAnyValue(prop.getValue()));
                                if (audioSetting != null && audioSetting.getAudiosCount() > 0) {
                                    MesgAudioInfo audios = audioSetting.getAudios(0);
                                    if (audios != null) {
                                        // The local builder is overwritten with the device's entry
                                        // so a later rename starts from the device's data.
                                        ABSettingPetMusicActivity.this.audioSetting.clearAudios();
                                        ABSettingPetMusicActivity.this.audioSetting.addAudios(audios);
                                        String audioName = audios.getAudioName();
                                        // A non-empty name whose canonical parent is not the
                                        // PetMusic folder is skipped, so a name such as ../x.aac
                                        // never becomes a download target or a playback path.
                                        if (!TextUtils.isEmpty(audioName) && !isInAudioDir(audioName)) {
                                            continue;
                                        }
                                        // A file already present is shown directly; the adapter
                                        // update is posted to the UI thread, as every list change
                                        // in this callback is.
                                        if (fileIsExists(audioName)) { //文件已存在
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    setAdapterData(audioName, audios.getAudioTitle(),
                                                            audios.getAudioDuration());
                                                }
                                            });
                                        } else { //文件不存在
                                            //去下载
                                            String fileUrl = audios.getFileUrl();
                                            String filePath = "/storage/emulated/0/Android/media/"
                                                    + Utils.getApp().getApplicationContext().getPackageName()
                                                    + "/PetMusic";
                                            File file = new File(filePath);
                                            // mkdir creates only the last folder level, so the
                                            // download is skipped if the folder is absent and
                                            // cannot be created.
                                            if (file.exists() || file.mkdir()) {
                                                downLoadAudioFile(fileUrl, filePath, audios.getAudioName(),
                                                        audios.getAudioTitle(), audios.getAudioDuration());
                                            }
                                        }
                                    }
                                } else {
                                    // With no audio on the device, an existing custom row is
                                    // removed by calling setAdapterData with empty values.
                                    if (adapter.getData().size() > getPetMusicData().size()) {
                                        if (adapter.getData().size() > getPetMusicData().size()){
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    setAdapterData("", "", 0.0);
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    } else if (result.getPdataCase().getNumber() == 6) {
                        // A set reply with code 0 for the audio property triggers a fresh query,
                        // which refreshes the row from the device's stored state.
                        List<MesgPropSetRet.Prop> list = result.getPdataPropSetRet().getPropsOutList();
                        for (MesgPropSetRet.Prop prop : list) {
                            if (null == prop) {
                                continue;
                            }

                            if (prop.getSid() == 3
                                    && prop.getPid() == 14
                                    && prop.getCode() == 0) {
                                getDeviceInfoTocoLink();
                            }
                        }
                    } else if (result.getPdataCase().getNumber() == 7) { //属性变更通知
                        // A change notification for the audio property also re-queries, so changes
                        // made from elsewhere show up here.
                        List<MesgPropCgeCmd.Prop> list = result.getPdataPropCgeCmd().getPropsInList();

                        for (MesgPropCgeCmd.Prop prop : list) {
                            if (null == prop) {
                                continue;
                            }
                            if (prop.getSid() == 3 && prop.getPid() == 14) {
                                getDeviceInfoTocoLink();
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {

                }
            }

            @Override
            public void deviceStatusCallBack(long msg_id, long did, char is_online) {
                if (is_online == 0) {
                    is_online = 0;
                }
                // Status for other devices is ignored; for this device, online (1) re-queries the
                // setting and any other value sends a wake-up request.
                if (did == deviceDid) {
                    if (is_online == 1) {
                        getDeviceInfoTocoLink();
                    } else {
                        //设备处于休眠状态 发送唤醒请求
                        wakeUpDevice(did);
                    }
                }
                super.deviceStatusCallBack(msg_id, did, is_online);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    private void wakeUpDevice(long did){
      TocoLinkUtils.getInstance().wakeupDevice(did);
    }

    private void initView(){

        // With a custom row present, a confirmation dialog runs first, because a finished upload
        // replaces the single audio entry; otherwise recording setup starts at once.
        binding.btnAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.getData().size() > getPetMusicData().size()){
                    ABCommonNewDialog dialog = new ABCommonNewDialog(getResources().getString(R.string.S0918), "");
                    dialog.setCommonListener(new CommonListener() {
                        @Override
                        public void onSure(boolean isSure) {
                            dialog.dismiss();
                            setVoiceData();
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setBtnSureText(getString(R.string.S0085));
                    dialog.setBtnSureTextColor(getResources().getColor(R.color.colorTheme));
                    dialog.setBtnCancelText(getString(R.string.cancel));
                    dialog.setBtnCancelTextColor(getResources().getColor(R.color.colorGray1));
                    dialog.setContentReveal(false);
                    dialog.setTitleSize(15);
                    dialog.show(getSupportFragmentManager(), TAG);
                }else {
                    setVoiceData();
                }

            }
        });
        binding.btnStopAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the current fileName from the PetMusic folder without starting a preview
                // timer, so row highlights are left alone.
                String filePath =  "/storage/emulated/0/Android/media/"
                        + Utils.getApp().getApplicationContext().getPackageName()
                        + "/PetMusic/" + fileName;
                ABAudioUtil.getInstance().playAudio(ABSettingPetMusicActivity.this, filePath);
            }
        });

        binding.tvEditName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && !adapter.getData().isEmpty()){
                    List<DeviceMoveMusicBean.DeviceMusicBean> beanList = adapter.getData();
                    // Rename looks only at the last row's select flag; when it is unset a toast is
                    // shown instead.
                    if (beanList.get(beanList.size() - 1).isSelect()) {
                        Intent intent = new Intent(ABSettingPetMusicActivity.this, ABSettingEditNameActivity.class);
                        intent.putExtra("deviceName", voiceTitle);
                        intent.putExtra("titleName", getString(R.string.S0910));
                        // Request code 111 is matched in onActivityResult, which reads the new
                        // title back from the deviceName extra.
                        startActivityForResult(intent, 111);
                    }else {
                        ABToast.showLong(getString(R.string.S0912));
                    }
                }
            }
        });

        binding.tvRemoveVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && !adapter.getData().isEmpty()){
                    List<DeviceMoveMusicBean.DeviceMusicBean> beanList = adapter.getData();
                    // Same last-row check as rename, using the select flag that setVoiceEditStatus
                    // sets on the custom row.
                    if (beanList.get(beanList.size() - 1).isSelect()){
                        MesgAudioSetting.Builder builder = MesgAudioSetting.newBuilder();
                        // Removal sends an empty audio setting; the row itself disappears later,
                        // when the re-query after a successful set reply finds no audio.
                        sendTocoLinkInfo(51, mesgId, builder.build());
                    }else {
                        ABToast.showLong(getString(R.string.S0912));
                    }
                }
            }
        });

        TextView tvEdit = findViewById(com.ixretro.common.R.id.tl_toolbar).findViewById(R.id.tv_toolbar_right);
        setCenterSubheading(new TextRightInterface() {
            @Override
            public void textRightStatusCallback(int status) {
                // Status 0 enters edit mode: the toolbar text changes to cancel, the custom row
                // shows its editing state, and the edit panel replaces the record button; any
                // other status reverses all of this.
                if (status == 0) {
                    tvEdit.setText(getString(R.string.cancel));
                    setVoiceEditStatus(true);
                    binding.btnAudio.setVisibility(View.GONE);
                    binding.clEditView.setVisibility(View.VISIBLE);
                } else {
                    tvEdit.setText(getString(R.string.edit));
                    setVoiceEditStatus(false);
                    binding.btnAudio.setVisibility(View.VISIBLE);
                    binding.clEditView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 设置录音
     */
    private void setVoiceData(){
        // Below API 29 the write-storage permission is checked first and, if missing, requested
        // after an explanation dialog; from API 29 on this step is skipped.
        if (Build.VERSION.SDK_INT < 29) {
            if (!PermissionUtils.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0916), getString(R.string.S0917));
                dialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isSure) {
                        if (mRxPermissions == null) {
                            mRxPermissions = new RxPermissions(ABSettingPetMusicActivity.this);
                        }
                        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(granted -> {
                                    if (granted) {
                                        startVoiceRecord();
                                    } else {
                                        ABToast.showShort(R.string.intercom_permission_denied);
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });

                dialog.setBtnCancelText(getString(R.string.cancel));
                dialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                dialog.setBtnSureText(getString(R.string.S0623));
                dialog.setBtnSureTextColor(getResources().getColor(R.color.colorTheme));
                dialog.show(getSupportFragmentManager(), TAG);
            }else {
                startVoiceRecord();
            }
        }else {
            startVoiceRecord();
        }
    }

    private void startVoiceRecord(){
        // With microphone permission the record dialog opens; otherwise the explanation dialog is
        // shown, and its confirm button requests the permission and opens the record dialog if
        // granted.
        if (PermissionUtils.checkPermission(this, Manifest.permission.RECORD_AUDIO)) {
            setVoiceDialog();
        } else {
            if (abFenceDialog != null){
                abFenceDialog.show(getSupportFragmentManager(), TAG);
            }else {
                abFenceDialog = new ABCommonNewDialog(getString(R.string.S0913), getString(R.string.S0914));
                abFenceDialog.setCommonListener(new CommonListener() {
                    @Override
                    public void onSure(boolean isSure) {
                        if (mRxPermissions == null) {
                            mRxPermissions = new RxPermissions(ABSettingPetMusicActivity.this);
                        }
                        mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(granted -> {
                                    if (granted) {
                                        setVoiceDialog();
                                    } else {
                                        ABToast.showShort(R.string.intercom_permission_denied);
                                    }
                                });
                    }

                    @Override
                    public void onCancel() {
                        abFenceDialog.dismiss();
                    }
                });

                abFenceDialog.setBtnCancelText(getString(R.string.cancel));
                abFenceDialog.setBtnCancelTextColor(getResources().getColor(R.color.colorBlack));
                abFenceDialog.setBtnSureText(getString(R.string.S0623));
                abFenceDialog.setBtnSureTextColor(getResources().getColor(R.color.colorTheme));
                abFenceDialog.show(getSupportFragmentManager(), TAG);
            }
        }
    }

    private void startRecording() {
        // Polling starts only when the dialog exists and the recorder is available; every 100 ms
        // the max amplitude is read on the Timer thread and posted to the main thread for the
        // dialog.
        if (dialog != null && ABAudioUtil.getInstance().getMediaRecorder() != null) {
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    int amplitude = ABAudioUtil.getInstance().getMediaRecorder().getMaxAmplitude();
                    handler.post(() -> dialog.setAmplitude(amplitude));
                }
            }, 0, 100);

        }
    }

    private void stopRecording() {
        // Cancelling stops the polling; the field keeps the cancelled Timer until startRecording
        // replaces it.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void setVoiceDialog() {
        // The dialog is created once and reused, while the listener is reattached on each call.
        if (dialog == null) {
            dialog = new ABRecordVoiceDialog();
        }
        dialog.setOnRecordVoiceListener(new OnRecordVoiceListener() {
            @Override
            public void onCanel() {
                // Cancel and done act only while the dialog reports it is recording; both stop
                // polling and call startRecord again with the same fileName.
                if (dialog.getRecordStatus()) {
                    stopRecording();
                    ABAudioUtil.getInstance().startRecord(fileName);
                }
            }

            @Override
            public void onRecord() {
                // Deletes the whole PetMusic folder first, so any earlier recording or downloaded
                // file is gone before the new one starts, then picks a fresh lowercase UUID plus
                // .aac as the name.
                String filePath = "/storage/emulated/0/Android/media/" + Utils.getApp().getApplicationContext().getPackageName() + "/PetMusic";
                File file = new File(filePath);
                if (file.exists()) {
                    ABAudioUtil.getInstance().deleteDir(file);
                }
                fileName = UUID.randomUUID().toString().toLowerCase() + ".aac";

                ABAudioUtil.getInstance().startRecord(fileName);
                startRecording();
            }

            @Override
            public void onDone(String titie, int time) {
                if (dialog.getRecordStatus()) {
                    stopRecording();
                    ABAudioUtil.getInstance().startRecord(fileName);
                    if (adapter != null) {
                        // Title and duration are stored for the upload-result handler, and the
                        // upload-policy request starts the upload chain handled in initLiveData.
                        voiceTitle = titie;
                        recordTime = time;
                        viewModel.getUploadPolicy(4, deviceDid);
                    }
                }
            }
        });

        // Showing is skipped while the activity is finishing.
        if (!isFinishing()) {
            dialog.show(getSupportFragmentManager(), getClass().getName());
        }
    }

    /**
     * 修改声音编辑状态
     *
     * @param edit
     */
    private void setVoiceEditStatus(boolean edit) {
        // Only the custom row, the last item when the list exceeds the eight built-ins, gets the
        // edit flag, and it is also marked selected so rename and remove act on it.
        if (adapter.getData().size() > getPetMusicData().size()){
            List<DeviceMoveMusicBean.DeviceMusicBean> beanList = adapter.getData();
            beanList.get(adapter.getData().size() - 1).setEdit(edit);
            beanList.get(adapter.getData().size() - 1).setSelect(true);
            adapter.notifyItemChanged(adapter.getData().size() - 1);
        }
    }

    private void setVoiceSelectStatus(int type, boolean selectStatus, int position) {
        List<DeviceMoveMusicBean.DeviceMusicBean> beanList = adapter.getData();
        // Type 1 sets the selection flag from the check box and type 2 the playing highlight; the
        // row is redrawn either way.
        if (type == 1) {
            beanList.get(position).setSelect(selectStatus);
        } else if (type == 2) {
            beanList.get(position).setClick(selectStatus);
        }
        adapter.notifyItemChanged(position);
    }

    /**
     * 列表数据
     *
     * @param fileName
     * @param voiceName
     * @param duration
     */
    private void setAdapterData(String fileName, String voiceName, double duration) {
        if (adapter != null) {
            List<DeviceMoveMusicBean.DeviceMusicBean> beanList = adapter.getData();
            // Any existing custom row is removed first, so the list never holds more than one.
            if (beanList.size() > getPetMusicData().size()) {
                adapter.remove(beanList.size() - 1);
            }

            // An empty name or title means there is no recording: the subtitle and stored names
            // are cleared and the record button returns, with the edit panel hidden.
            if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(voiceName)) { //隐藏我的录音
                setCenterSubheading("", getResources().getColor(R.color.black_color));
                voiceTitle = "";
                this.fileName = "";
                binding.btnAudio.setVisibility(View.VISIBLE);
                binding.clEditView.setVisibility(View.GONE);
                adapter.notifyItemRemoved(beanList.size() - 1);
            } else {
                // The new row gets id size + 1, which is 9 after the eight built-ins, and a
                // duration rounded by truncating and adding one, so 3.6 gives 4 and 3.0 also gives
                // 4.
                adapter.addData(beanList.size(), new DeviceMoveMusicBean.DeviceMusicBean(beanList.size() + 1, voiceName, false, (int) duration + 1));
                adapter.notifyItemChanged(adapter.getData().size());
                setCenterSubheading(getString(R.string.edit), getResources().getColor(R.color.black_color));
                voiceTitle = voiceName;
                this.fileName = fileName;
            }
        }
    }

    /**
     * 下载录音文件
     *
     * @param url
     */
    private void downLoadAudioFile(String url, String saveFilePath, String saveFileName, String voiceName, double duration) {
        // The file is saved into the given folder under the device's audio name; the row is added
        // once reported progress reaches 100 percent, and errors are only logged.
        OkHttpUtils.get().url(url).build()
                .execute(new FileCallBack(saveFilePath, saveFileName) {
                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // Only when progress times 100 truncates to exactly 100, as for 1.0, is
                        // the row added; lower progress does nothing.
                        int p = (int) (progress * 100);
                        if (p == 100) {
                            ABLogUtil.LOGE(TAG, "下载完成", false, false);
                            setAdapterData(saveFileName, voiceName, duration);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ABLogUtil.LOGE(TAG, "更新错误==" + e.getMessage(), false, false);
                    }

                    @Override
                    public void onResponse(File response, int id) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 111 with a non-empty title and an existing audio entry: the
        // first entry's title is replaced in the local builder, the edit panel is hidden, and the
        // whole setting is resent.
        if (data != null && requestCode == 111) {
            String newTitle = data.getStringExtra("deviceName");
            if (!TextUtils.isEmpty(newTitle)) {
                if (audioSetting.getAudiosCount() > 0) {
                    MesgAudioInfo.Builder builder = audioSetting.getAudios(0).toBuilder();
                    builder.setAudioTitle(newTitle);
                    audioSetting.setAudios(0, builder);

                    binding.btnAudio.setVisibility(View.VISIBLE);
                    binding.clEditView.setVisibility(View.GONE);
                    this.sendTocoLinkInfo(51, this.mesgId, this.audioSetting.build());
                }
            }
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param fileName
     * @return
     */
    private boolean isInAudioDir(String fileName) {
        // Resolves the name against the PetMusic folder and compares canonical parents, so a.aac
        // passes while ../a.aac or sub/a.aac fails because its parent differs; any IOException
        // counts as outside.
        File dir = new File("/storage/emulated/0/Android/media/"
                + Utils.getApp().getApplicationContext().getPackageName()
                + "/PetMusic");
        try {
            File parent = new File(dir, fileName).getCanonicalFile().getParentFile();
            return parent != null && parent.equals(dir.getCanonicalFile());
        } catch (IOException e) {
            return false;
        }
    }

    private boolean fileIsExists(String fileName) {
        // Checks the same PetMusic path used for playback and upload.
        String path = getAudioFilePath(fileName);
        File file = new File(path);
        if (file.exists()) {
            return true;
        }
        return false;
    }

    private List<DeviceMoveMusicBean.DeviceMusicBean> getPetMusicData() {
        // Built fresh on each call, and its size of 8 serves throughout as the count of built-in
        // rows; each row has time 10, used as its preview length.
        List<DeviceMoveMusicBean.DeviceMusicBean> petMusicList = new ArrayList<>();
        petMusicList.add(new DeviceMoveMusicBean.DeviceMusicBean(1, getString(R.string.S0692), false, 10));
        petMusicList.add(new DeviceMoveMusicBean.DeviceMusicBean(2, getString(R.string.S0693), false, 10));
        petMusicList.add(new DeviceMoveMusicBean.DeviceMusicBean(3, getString(R.string.S0694), false, 10));
        petMusicList.add(new DeviceMoveMusicBean.DeviceMusicBean(4, getString(R.string.S0695), false, 10));
        petMusicList.add(new DeviceMoveMusicBean.DeviceMusicBean(5, getString(R.string.S0696), false, 10));
        petMusicList.add(new DeviceMoveMusicBean.DeviceMusicBean(6, getString(R.string.S0697), false, 10));
        petMusicList.add(new DeviceMoveMusicBean.DeviceMusicBean(7, getString(R.string.S0698), false, 10));
        petMusicList.add(new DeviceMoveMusicBean.DeviceMusicBean(8, getString(R.string.S0699), false, 10));

        return petMusicList;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing preview when the screen is left.
        ABAudioUtil.getInstance().stopAndRelease();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops amplitude polling, unsubscribes the TocoLink listener so no later callback reaches
        // this activity, and disposes any pending preview timer.
        stopRecording();
        TocoLinkUtils.getInstance().unSubscribeListener(msgInterface);
        if (disposable != null){
            disposable.dispose();
            disposable = null;
        }
    }
}
