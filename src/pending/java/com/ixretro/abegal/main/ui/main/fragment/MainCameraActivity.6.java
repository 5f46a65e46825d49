package com.ixretro.abegal.main.ui.main.fragment;
import android.view.View;
import android.view.ViewTreeObserver;
import com.blankj.utilcode.util.Utils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgAudioInfo;
import com.quamevia.iot.MesgAudioSetting;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.quamevia.iot.MesgPropGetRet;
import com.quamevia.iot.MesgZoomDigital;
import com.quamevia.iot.MesgZoomSetting;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.ABTocoMessage;
import com.ixretro.lib_tocolink.EventMsgInterface;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

import okhttp3.Call;

public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG;

    private DeviceNew mDeviceBean;
    private EventMsgInterface msgInterface;

    /**
     * 设备在线状态(1:上线，2:休眠，0:离线)
     */
    private int deviceStatus = 0;

    // 0：重置状态； 1：开始监控； 2：开始直播；
    private int needStartLive = 0;
    private Integer customDevConfigId = 0;
    private Map<Integer, String> devConfigs;
    private Long deviceId = 0L;

    private MesgAudioInfo mesgAudioInfo;

    //摄像头当前缩放值
    private float groupZoom0 = 1.0F, groupZoom1 = 1.0F;

    //设备上报的缩放值
    private float deviceGroupZoom0 = 1.0F, deviceGroupZoom1 = 1.0F;

    private void initTocoLinkCallBack() {
        msgInterface = new EventMsgInterface() {

            @Override
            public void onRecvMsgCallBack(long CliTID, long DID, int Stype, byte[] msg, int len) {
                // Only an empty payload from a DID above 65535 is dropped here. An empty payload
                // from a smaller DID parses to a default message with no pdata set and leaves
                // through the final else.
                if (DID > 65535 && msg.length == 0) {
                    return;
                }
                try {
                    MesgCmdS message = MesgCmdS.parseFrom(msg);
                    if (null == message) {
                        return;
                    }
                    /* MessageType* PData */
                    if (message.getPdataCase().getNumber() == 4 && DID == deviceId) {
                        // Prop replies are matched against deviceId, while event and status
                        // callbacks compare with mDeviceBean.getDid(). Both must refer to the same
                        // device for replies to apply.
                        List<MesgPropGetRet.Prop> props = message.getPdataPropGetRet().getPropsOutList();
                        for (int i = 0; i < props.size(); i++) {
                            MesgPropGetRet.Prop prop = props.get(i);
                            if (null == prop) {
                                continue;
                            }
                            // Props with a non-zero code are skipped without logging.
                            if (prop.getCode() == 0) {
                                //音乐模块
                                if (prop.getSid() == 3) {
                                    //音乐
                                    if (prop.getPid() == 14) {
                                        if (prop.hasValue() && prop.getValue().getValueCase().getNumber() != 0) {
                                            // A payload that fails to parse throws
                                            // InvalidProtocolBufferException, caught at the outer
                                            // try. That drops the remaining props and the event
                                            // branch for this whole message, not just this prop.
                                            MesgAudioSetting mesgAudioSetting = MesgAudioSetting.parseFrom((ByteString) TocoLinkUtils.getInstance().getAnyValue(prop.getValue()));
                                            if (null != mesgAudioSetting) {
                                                if (mesgAudioSetting.getAudiosCount() > 0) {
                                                    // Only the first audio entry is used; any further
                                                    // entries are ignored.
                                                    MesgAudioInfo mesgAudioInfo = mesgAudioSetting.getAudios(0);
                                                    if (mesgAudioInfo != null) {
                                                        String audioName = mesgAudioInfo.getAudioName();
                                                        String audioPath = String.format("/storage/emulated/0/Android/media/%s/PetMusic/", Utils.getApp().getApplicationContext().getPackageName());
                                                        // continue skips this prop and moves on to the next
                                                        // one in the reply.
                                                        if (!isFileInFolder(audioPath, audioName)) {
                                                            ABLogUtil.LOGE(TAG, "音频文件名无效==" + audioName, false, false);
                                                            continue;
                                                        }
                                                        // A file already on disk is shown at once; otherwise
                                                        // it is downloaded first and shown from the progress
                                                        // callback.
                                                        boolean isExisted = ABFileUtil.fileIsExists(audioName, audioPath);
                                                        if (isExisted) {
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    setPetMusicAdapterData(mesgAudioInfo);
                                                                }
                                                            });
                                                        } else {
                                                            String audioUrl = mesgAudioInfo.getFileUrl();
                                                            File file = new File(audioPath);
                                                            if (!file.exists()) {
                                                                // mkdir creates only the last path segment. When it
                                                                // returns false, no download starts and nothing is
                                                                // logged.
                                                                if (file.mkdir()) {
                                                                    downLoadAudioFile(audioUrl, audioPath, mesgAudioInfo.getAudioName(), mesgAudioInfo);
                                                                }
                                                            } else {
                                                                downLoadAudioFile(audioUrl, audioPath, mesgAudioInfo.getAudioName(), mesgAudioInfo);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                } else if (prop.getSid() == 12) {
                                    if (prop.getPid() == 7) {
                                        if (prop.hasValue() && prop.getValue().getValueCase().getNumber() != 0) {
                                            MesgZoomSetting mesgZoomSetting = MesgZoomSetting.parseFrom((ByteString) TocoLinkUtils.getInstance().getAnyValue(prop.getValue()));
                                            if (null != mesgZoomSetting) {
                                                if (mesgZoomSetting.getDigitalZoomCount() > 0) {
                                                    for (int j = 0; j < mesgZoomSetting.getDigitalZoomCount(); j++) {
                                                        MesgZoomDigital mesgZoomInfo = mesgZoomSetting.getDigitalZoom(j);
                                                        if (mesgZoomInfo != null) {
                                                            // Each zoom entry posts its own UI task. Entries are
                                                            // applied in list order, so a later entry for the
                                                            // same group overwrites an earlier one.
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (mesgZoomInfo.getGroup() == 0) {
                                                                        float fZoom = (float) mesgZoomInfo.getZoomRatio();
                                                                        // Without devConfigs only the zoom view is updated.
                                                                        // The slide bar and the device-reported value are
                                                                        // left untouched.
                                                                        if (devConfigs != null) {
                                                                            binding.vpPlayerCamera.getCameraZoomView().setDeviceZoomValue(fZoom);
                                                                            // groupZoom0 is read back from the view after
                                                                            // setDeviceZoomValue, so it holds the value the view
                                                                            // accepted. deviceGroupZoom0 keeps the raw ratio the
                                                                            // device reported. The two can differ.
                                                                            groupZoom0 = binding.vpPlayerCamera.getCameraZoomView().getCurrentZoom();
                                                                            binding.vpPlayerCamera.getVerticalSlideBar().setValue(groupZoom0, false);

                                                                            deviceGroupZoom0 = fZoom;
                                                                        } else {
                                                                            binding.vpPlayerCamera.getCameraZoomView().setDeviceZoomValue(fZoom);
                                                                            groupZoom0 = binding.vpPlayerCamera.getCameraZoomView().getCurrentZoom();
                                                                        }
                                                                    } else if (mesgZoomInfo.getGroup() == 1) {
                                                                        float fZoom = (float) mesgZoomInfo.getZoomRatio();
                                                                        if (devConfigs != null) {
                                                                            binding.vpPlayerCamera.getCameraZoomView2().setDeviceZoomValue(fZoom);
                                                                            groupZoom1 = binding.vpPlayerCamera.getCameraZoomView2().getCurrentZoom();
                                                                            binding.vpPlayerCamera.getVerticalSlideBar2().setValue(groupZoom1, false);

                                                                            deviceGroupZoom1 = fZoom;
                                                                        } else {
                                                                            binding.vpPlayerCamera.getCameraZoomView2().setDeviceZoomValue(fZoom);
                                                                            groupZoom1 = binding.vpPlayerCamera.getCameraZoomView2().getCurrentZoom();
                                                                        }
                                                                    }
                                                                }
                                                            });
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }

                                } else if (prop.getSid() == 18) {
                                    prop.getPid();
                                }
                            }
                        }
                    }

                    // Any message that is not an event command returns here. Prop replies have
                    // already been handled above.
                    if (message.getPdataCase().getNumber() == MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
                        MesgEveCmd mesgEveCmd = message.getPdataEveCmd();
                        int mid = mesgEveCmd.getEid();
                        int sid = mesgEveCmd.getSid();
                        if (mid == 1 && sid == 100) {
                            if (mesgEveCmd.getValuesInList() != null) {
                                for (MesgPivPar par : mesgEveCmd.getValuesInList()) {
                                    if (par.getVid() == 1) {
                                        // Closes this page only when the event names the current
                                        // device; the log line is written first.
                                        if (par.getValue().getVU64() == mDeviceBean.getDid()) {
                                            //当前设备匹配时写日志并关闭页面
                                            ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, message.toString());
                                            finish();
                                        }
                                    }
                                }
                            }
                        } else if (mid == 4 && sid == 100) {
                            if (mesgEveCmd.getValuesInList() != null) {
                                Long vdid = 0L;
                                int status = 0;
                                // The status and end time are written into deviceNew for every vid
                                // 3 and vid 4 entry, whether or not the did matches. They are only
                                // persisted when a vid 1 entry matched the current device.
                                DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                                for (MesgPivPar par : mesgEveCmd.getValuesInList()) {
                                    if (par.getVid() == 1) {
                                        long did = par.getValue().getVU64();
                                        if (did == mDeviceBean.getDid()) {
                                            vdid = did;
                                        }
                                    } else if (par.getVid() == 3) {
                                        status = par.getValue().getVU32();
                                        deviceNew.setPackageStatus(status);
                                    } else if (par.getVid() == 4) {
                                        deviceNew.setPackageEndTime(par.getValue().getVS64());
                                    }
                                }

                                if (vdid != 0L) {
                                    ABDeviceNewWrapper.getInstance().updateDevice(deviceNew);
                                    // status is the last vid 3 value in the list, or 0 when none
                                    // was present.
                                    viewModel.updataStatus(status);
                                }
                            }

                        } else if (mid == 1 && sid == 2) {
                            // Each vid 6 entry shows its own toast: 0 gives S0975 and any other
                            // value gives S0976.
                            for (MesgPivPar par : mesgEveCmd.getValuesInList()) {
                                if (par.getVid() == 6) {
                                    if (par.getValue().getVU32() == 0) {
                                        ABToast.showLong(getString(R.string.S0975));
                                    } else {
                                        ABToast.showLong(getString(R.string.S0976));
                                    }
                                }
                            }
                        }
                    } else {
                        return;
                    }
                } catch (InvalidProtocolBufferException e) {

                }
            }

            @Override
            public void deviceStatusCallBack(long cliTID, long did, char status) {
                // The char is stored as its numeric code, so deviceStatus matches the 1/2/0 values
                // documented on the field. It is updated for every device, not only the current
                // one.
                deviceStatus = status == '\0' ? 0 : status;
                if (did == mDeviceBean.getDid()) {
                    //设备在线
                    if (deviceStatus == 1) {
                        if (needStartLive == 1) {
                            if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                getDeviceCarInfoTocoLink();
                            }
                            if (binding != null && binding.vpPlayerCamera != null) {
                                // Starting is deferred to the view's message queue. The binding is
                                // checked again inside because the page may be gone by the time
                                // the task runs.
                                binding.vpPlayerCamera.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (binding != null && binding.vpPlayerCamera != null) {
                                            itemConnectAndStart(status == '\0' ? 0 : status);
                                        }
                                    }
                                });
                            }
                        } else if (needStartLive == 2) {
                            itemConnectP2p();
                        }

                        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                            //获取电池电量
                            getDeviceBatteryInfoTocoLink();
                        }
                        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                            //获取狗狗音乐数据
                            getDevicePetVoiceTocoLink();
                        }

                        // Reset only after an online report, so repeated online callbacks do not
                        // start monitoring or live again. A sleeping report keeps the request
                        // pending until the device wakes.
                        needStartLive = 0;
                    } else if (deviceStatus == 2) {
                        // Sleeping triggers a wake-up. needStartLive is kept so the next online
                        // report can carry out the pending start.
                        wakeUpDevice(did);
                    }
                }
                // Forwarded for every did, including other devices.
                super.deviceStatusCallBack(cliTID, did, status);
            }
        };
        TocoLinkUtils.getInstance().subscribeListener(msgInterface);
    }

    /**
     * Resolves both paths canonically and accepts the name only if it lands strictly below the
     * folder. For example, folder "/x/PetMusic/" with name "../a.mp3" resolves to "/x/a.mp3",
     * which lacks the "/x/PetMusic/" prefix, so the result is false. An empty name or "." resolves
     * to the folder itself and also fails. A null name makes new File throw NullPointerException,
     * which is caught and reported as false.
     */
    private static boolean isFileInFolder(String folder, String name) {
        try {
            File base = new File(folder).getCanonicalFile();
            File target = new File(base, name).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException | NullPointerException e) {
            return false;
        }
    }

    private void downLoadAudioFile(String audioUrl, String audioPath, String mesgAudio, MesgAudioInfo mesgAudioInfo) {
        // Checked again here because this method can be reached without the caller's check; an
        // invalid name never starts a request.
        if (!isFileInFolder(audioPath, mesgAudio)) {
            ABLogUtil.LOGE(TAG, "音频文件名无效==" + mesgAudio, false, false);
            return;
        }
        // FileCallBack saves the response into audioPath under the given name.
        OkHttpUtils.get().url(audioUrl).build().execute(new FileCallBack(audioPath, mesgAudio) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ABLogUtil.LOGE(TAG, "更新错误==" + e.getMessage(), false, false);
            }

            @Override
            public void onResponse(File response, int id) {

            }

            @Override
            public void inProgress(float progress, long total, int id) {
                super.inProgress(progress, total, id);
                // progress runs from 0 to 1, so only the completed state scales to 100. The
                // adapter is updated here rather than in onResponse, which is left empty.
                int progessIRes = (int) (progress * 100);
                if (progessIRes != 100) {
                } else {
                    ABLogUtil.LOGE(TAG, "下载完成", false, false);
                    setPetMusicAdapterData(mesgAudioInfo);
                }
            }
        });
    }

    private void getDeviceInfoTocoLink() {
        if (null == mDeviceBean) {
            return;
        }
        //属性获取请求
        List<ABTocoMessage> queryList = new ArrayList<ABTocoMessage>();
        queryList.add(new ABTocoMessage(1, 2));
        queryList.add(new ABTocoMessage(1, 3));
        queryList.add(new ABTocoMessage(1, 4));
        queryList.add(new ABTocoMessage(2, 14));
        queryList.add(new ABTocoMessage(3, 1));
        queryList.add(new ABTocoMessage(2, 2));
        queryList.add(new ABTocoMessage(2, 10));
        queryList.add(new ABTocoMessage(2, 9));
        queryList.add(new ABTocoMessage(2, 6));
        queryList.add(new ABTocoMessage(2, 15));
        queryList.add(new ABTocoMessage(6, 1));
        queryList.add(new ABTocoMessage(6, 2));
        // Sid 12 requests go to the same module whose pid 7 reply drives the zoom handling in
        // onRecvMsgCallBack. Pid 7 is added below only when there are more cameras than pictures,
        // or exactly 4 cameras and 2 pictures. For example, 4 cameras and 2 pictures qualify, but
        // 2 cameras and 2 pictures do not.
        queryList.add(new ABTocoMessage(12, 1));
        queryList.add(new ABTocoMessage(12, 2));
        queryList.add(new ABTocoMessage(12, 3));
        queryList.add(new ABTocoMessage(12, 4));
        queryList.add(new ABTocoMessage(12, 5));
        queryList.add(new ABTocoMessage(12, 6));
        queryList.add(new ABTocoMessage(10, 1));

        queryList.add(new ABTocoMessage(18, 1));

        //电子变焦
        if (devConfigs != null
                && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 4 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2
                || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)))) {
            //摄像头缩放状态
            queryList.add(new ABTocoMessage(12, 7));
        }
        Random rand = new Random();
        // The id is random and is not kept. Replies are recognised only by their sid and pid in
        // onRecvMsgCallBack.
        int msgId = rand.nextInt();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, msgId, queryList);

        List<ABTocoMessage> getServiceStatusMsg = new ArrayList<ABTocoMessage>();
        ABTocoMessage abTocoMessage = new ABTocoMessage();
        abTocoMessage.setSid(9);
        abTocoMessage.setAid(1);
        List<Integer> parameterIdList = new ArrayList<>();
        parameterIdList.add(4);
        abTocoMessage.setVid(parameterIdList);
        getServiceStatusMsg.add(abTocoMessage);
        // A second request goes out with its own random id from the same Random. It asks sid 9,
        // aid 1 for parameter 4.
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 5, rand.nextInt(), getServiceStatusMsg);
    }

    /**
     * 获取狗狗音乐数据
     */
    private void getDevicePetVoiceTocoLink() {
        // The callers run from link callbacks, so this guards against the device not being set
        // yet.
        if (null == mDeviceBean) {
            return;
        }

        List<ABTocoMessage> queryList = new ArrayList<>();
        //音频设置信息
        queryList.add(new ABTocoMessage(3, 14));
        Random rand = new Random();
        int msgId = rand.nextInt();
        // The reply to this request is handled by the sid 3 / pid 14 music branch in
        // onRecvMsgCallBack.
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, msgId, queryList);
    }

    /**
     * 获取小车的跳舞和音乐数据
     */
    private void getDeviceCarInfoTocoLink() {
        if (null == mDeviceBean) {
            return;
        }
        ABLogUtil.LOGI(TAG, "小车获取音乐和跳舞数据", false);
        //属性获取请求
        List<ABTocoMessage> queryList = new ArrayList<ABTocoMessage>();
        queryList.add(new ABTocoMessage(3, 11));
        queryList.add(new ABTocoMessage(3, 12));
        Random rand = new Random();
        int msgId = rand.nextInt();
        // Sent only from the online callback, and only when rotation mode is supported.
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, msgId, queryList);
    }

    private void getDeviceBatteryInfoTocoLink() {
        if (null == mDeviceBean) {
            return;
        }
        ABLogUtil.LOGI(TAG, "获取低功耗电量数据", false);
        //属性获取请求
        List<ABTocoMessage> queryList = new ArrayList<ABTocoMessage>();
        queryList.add(new ABTocoMessage(6, 1));
        Random rand = new Random();
        int msgId = rand.nextInt();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, msgId, queryList);
    }

    private void getDeviceWhiteLightInfoTocoLink() {
        if (null == mDeviceBean) {
            return;
        }

        List<ABTocoMessage> queryList = new ArrayList<>();
        queryList.add(new ABTocoMessage(3, 1));
        Random rand = new Random();
        int msgId = rand.nextInt();
        TocoLinkUtils.getInstance().sendMessage(mDeviceBean.getDid(), 2, msgId, queryList);
    }

    private void setPackageRemind(boolean isNeedRemind, long validUntil, long endTime) {
        // When no reminder is needed, the current visibility and texts are left as they are.
        if (isNeedRemind) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            String time = ABTimeUtil.getDateTime(endTime);
            // The content shows the device token, and the expiry line shows endTime formatted by
            // ABTimeUtil.
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), time));
        }
    }
}
