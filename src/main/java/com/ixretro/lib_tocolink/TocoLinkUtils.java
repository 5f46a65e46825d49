/*
 * Keeps one handle to the TocoLink library and builds the protobuf commands sent to devices over
 * it. init(long, ...) obtains the handle, and almost every other method does nothing or returns
 * false while the handle is zero; exit() resets it to zero. Devices registered here get a
 * repeating re-register timer, and woken devices can get a wakeup timer that fires the wakeup
 * again. Outgoing commands are built as MesgCmdS from ABTocoMessage lists, chosen by a payload
 * case number, and handed as bytes to the MsgTimeoutTimerManager. That manager is built with this
 * object, whose sendMsg override passes bytes on to TocoLinkLib.sendMesg. Incoming messages reach
 * the listener set in the constructor, which forwards them to the handler registered for their
 * message id.
 */
package com.ixretro.lib_tocolink;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.AnyValue;
import com.quamevia.iot.MesgActCmd;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgMonthList;
import com.quamevia.iot.MesgOtaCmd;
import com.quamevia.iot.MesgP2PCmd;
import com.quamevia.iot.MesgP2PGetRecListReq;
import com.quamevia.iot.MesgP2PGetRecMonthsReq;
import com.quamevia.iot.MesgP2PGetRecYearsReq;
import com.quamevia.iot.MesgP2PRecPause;
import com.quamevia.iot.MesgP2PRecPlay;
import com.quamevia.iot.MesgP2PRecSeek;
import com.quamevia.iot.MesgP2PSerList;
import com.quamevia.iot.MesgPivPar;
import com.quamevia.iot.MesgPropGetCmd;
import com.quamevia.iot.MesgPropGetRet;
import com.quamevia.iot.MesgPropSetCmd;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.lib_tocolink.databean.P2pInfoBean;

import io.reactivex.disposables.Disposable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class TocoLinkUtils implements IMSClientInterface {
    private static final String TAG = "TocoLinkUtils";
    /**
     * Handle returned by initLink. Zero means there is no live link, and the register, wakeup and
     * send paths test for zero first. It is volatile so a reset to zero by exit is seen by other
     * threads.
     */
    private volatile long currendHandler;
    /**
     * Set only through setDeviceStatus and read by getTocoLinkInitStatus. exit() does nothing
     * while it is still -1, so teardown needs this to have been changed first.
     */
    private int status = -1;
    /**
     * Device ids passed to init and registerDevice. unregisterDevice uses it to decide whether the
     * library must be told, and exit() clears it.
     */
    private List<Long> connectDevices = new ArrayList<>();
    private MsgDispatcher dispatcher;
    private MsgTimeoutTimerManager msgTimeoutTimerManager;
    private DeviceSubscribeTimerManager deviceSubscribeTimerManager;
    /**
     * Keyed by device id string and written and read only through the synchronized accessors
     * below. getP2pInfo hands out the map itself, not a copy.
     */
    private Map<String, P2pInfoBean> mMapList = new HashMap<>();
    private boolean tocoLinkInitStatus = false;
    private Map<Long, Disposable> disposableMap = new HashMap<>();
    private DeviceWakeupSubscribeTimerManager deviceWakeupSubscribeTimerManager;

    private static volatile TocoLinkUtils INSTANCE;

    /**
     * The method is synchronized and also locks on the class inside, so only one thread at a time
     * can create INSTANCE.
     */
    public static synchronized TocoLinkUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (TocoLinkUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TocoLinkUtils();
                }
            }
        }
        return INSTANCE;
    }

    public TocoLinkUtils() {
        // The lambda is stored in onEventListener and passed to init(OnEventListener) in one step.
        // So the dispatcher and the message timeout manager exist as soon as construction ends,
        // which the sendMessage null checks depend on.
        init(onEventListener = msg -> {
            // A message id of zero is dropped before the lookup, so a handler stored under key 0
            // is never called.
            if (msg.getMsgid() == 0) return;

            if (TocoLinkLib.getInstance().integerEventMsgInterfaceMap.containsKey(msg.getMsgid())) {
                // The handler receives the serialized message bytes and their length, with zero
                // for the first two arguments.
                TocoLinkLib.getInstance().integerEventMsgInterfaceMap.get(msg.getMsgid()).onRecvMsgCallBack(0, 0, msg.getMsgid(), msg.toByteArray(), msg.toByteArray().length);
            }
        });
    }

    public synchronized void putP2pInfo(String deviceId, P2pInfoBean p2pInfoBean) {
        mMapList.put(deviceId, p2pInfoBean);
    }


    OnEventListener onEventListener;


    public synchronized Map<String, P2pInfoBean> getP2pInfo() {
        return mMapList;
    }

    /**
     * Returns false when version or reserve is empty, before any state changes. After that it
     * returns true whatever handle initLink gives back, so callers should check getDeviceStatus.
     * Each deviceID[i] is paired with pToken[i], so pToken must be at least as long as deviceID.
     */
    public synchronized boolean init(long userId, int appId, int[] version, int[] reserve, String vendor, String mode,
                                     long[] deviceID, String[] pToken) {
        ABLogUtil.LOGI(TAG, "TocoLinkUtils by sam init", false);
        if (version.length == 0 || reserve.length == 0) {
            return false;
        }

        // Replaces any earlier subscribe timer manager with a new one before the devices are added
        // to it.
        deviceSubscribeTimerManagerInit();
        for (int i = 0; i < deviceID.length; i++) {
            if (null != deviceSubscribeTimerManager) {
                // Every device in the initial list starts a re-register timer with the same
                // 720000L value that registerDevice and subscribeRegisterDevice use.
                deviceSubscribeTimerManager.add(deviceID[i], pToken[i], 720000L);
            }
            connectDevices.add(deviceID[i]);
        }
        // A test uid stored in preferences overrides the userId argument when it is not empty. It
        // must be a decimal long, or parseLong throws NumberFormatException.
        String tuid = SPUtils.getInstance().getString(ABConstant.USER_TEST_UID, "");
        if (!TextUtils.isEmpty(tuid)) {
            currendHandler = TocoLinkLib.getInstance().initLink(1, Long.parseLong(tuid), appId, version
                    , reserve, vendor, mode, deviceID, pToken);
        } else {
            currendHandler = TocoLinkLib.getInstance().initLink(1, userId, appId, version
                    , reserve, vendor, mode, deviceID, pToken);
        }
        return true;
    }

    /**
     * Must be called before wakeup timers are used. Until then the manager field is null, and
     * subscribeRegisterDeviceWakeUp only sends the wakeup without adding a timer.
     */
    public void deviceWakeupSubscribeTimerManagerInit() {
        //初始化订阅定时管理器
        deviceWakeupSubscribeTimerManager = new DeviceWakeupSubscribeTimerManager(new DeviceWakeupSubscribeTimerInterface() {
            @Override
            public void deviceSubscribe(long deviceId) {
                // Each timer firing calls back into the same wakeup path, so the device is woken
                // again on every tick.
                subscribeRegisterDeviceWakeUp(deviceId);

            }

            @Override
            public DeviceWakeupSubscribeTimerManager getWakeupSubscribeTimerManager() {
                return deviceWakeupSubscribeTimerManager;
            }
        });
    }

    public void subscribeRegisterDeviceWakeUp(long deviceId) {
        if (0L == currendHandler) {
            return;
        }

        // Adds a timer only for devices the manager is not already tracking. Repeat calls from the
        // timer callback then resend the wakeup without stacking new timers.
        if (deviceWakeupSubscribeTimerManager != null && !deviceWakeupSubscribeTimerManager.isSubscribeDevice(deviceId)) {
            deviceWakeupSubscribeTimerManager.add(deviceId, 6 * 1000, 5);
        }
        TocoLinkLib.getInstance().wakeupDevice(currendHandler, deviceId);
    }


    /**
     * Same as subscribeRegisterDeviceWakeUp, but reports false when there is no handle and true
     * otherwise.
     */
    public boolean wakeupDeviceSubscribeRegister(long deviceID) {
        if (0L == currendHandler) {
            return false;
        }

        subscribeRegisterDeviceWakeUp(deviceID);
        return true;
    }

    /**
     * Only cancels the wakeup timer for the device. It sends nothing to the library, and it does
     * nothing when the handle is zero.
     */
    public void wakeupDeviceSubscribeUnregister(long deviceID){
        if (0L == currendHandler) {
            return;
        }
        if (deviceWakeupSubscribeTimerManager != null) {
            deviceWakeupSubscribeTimerManager.remove(deviceID);
        }
    }

    private void deviceSubscribeTimerManagerInit() {
        //初始化订阅定时管理器
        deviceSubscribeTimerManager = new DeviceSubscribeTimerManager((deviceDID, pToken) -> {
            deviceSubscribeTimerManager.remove(deviceDID);

            subscribeRegisterDevice(deviceDID, pToken);
        });
    }


    /**
     * Returns false for a zero handle or an empty token. Otherwise the device is always registered
     * with the library and appended to connectDevices.
     */
    public boolean registerDevice(long deviceDid, String pToken) {
        if (0L == currendHandler) {
            return false;
        }
        if (TextUtils.isEmpty(pToken)) {
            return false;
        }
        boolean existing = false;
        // Linear scan by value. The loop does not stop at the first match, so the cost is always
        // the full list length.
        for (int i = 0; i < connectDevices.size(); i++) {
            if (connectDevices.get(i).longValue() == deviceDid) {
                existing = true;
            }
        }

        // the subscribe timer is only started for devices not yet in the list
        if (!existing && null != deviceSubscribeTimerManager) {
            deviceSubscribeTimerManager.add(deviceDid, pToken, 720000L);
        }

        connectDevices.add(deviceDid);
        ABLogUtil.LOGI(TAG, "deviceDid======" + deviceDid, false);
        TocoLinkLib.getInstance().registerDevice(currendHandler, deviceDid, pToken);
        return true;
    }

    /**
     * Used by the subscribe timer callback. Unlike registerDevice, it always adds a timer and does
     * not touch connectDevices.
     */
    public boolean subscribeRegisterDevice(long deviceDid, String pToken) {
        if (0L == currendHandler) {
            return false;
        }

        if (null != deviceSubscribeTimerManager) {
            deviceSubscribeTimerManager.add(deviceDid, pToken, 720000L);
        }
        TocoLinkLib.getInstance().registerDevice(currendHandler, deviceDid, pToken);
        return true;
    }


    public boolean unregisterDevice(long did) {
        if (0L == currendHandler) {
            return false;
        }

        // Long.valueOf makes this call List.remove(Object), which removes the first matching id.
        // Passing a long directly would not compile against remove(int). The library and the timer
        // are told only when the id was present.
        boolean status = connectDevices.remove(Long.valueOf(did));
        if (status) {
            if (null != deviceSubscribeTimerManager) {
                deviceSubscribeTimerManager.remove(did);
            }
            TocoLinkLib.getInstance().unregisterDevice(currendHandler, did);
        }
        // Returns true even when the id was not in the list. False means only that there is no
        // handle.
        return true;
    }

    /**
     * Sends one wakeup with no timer, so unlike subscribeRegisterDeviceWakeUp it is not repeated.
     */
    public boolean wakeupDevice(long did) {
        ABLogUtil.LOGI(TAG, "toco: wakeupDevice deviceId===" + did, false);
        if (0L == currendHandler) {
            return false;
        }
        ABLogUtil.LOGI("TAG", "[P2P] START live start 开始唤醒 status=====" + getTocoLinkInitStatus(), false);
        TocoLinkLib.getInstance().wakeupDevice(currendHandler, did);
        return true;
    }

    /**
     * Returns true without doing anything when there is no handle or status is still -1. Otherwise
     * it clears the device list, cancels every subscribe timer, closes the library handle and
     * zeroes it, so later calls become no-ops until init runs again.
     */
    public synchronized boolean exit() {
        if (0L == currendHandler || -1 == status)
            return true;
        connectDevices.clear();
        if (null != deviceSubscribeTimerManager) {
            deviceSubscribeTimerManager.removeAll();
        }
        ABLogUtil.LOGI(TAG, "TocoLinkUtils exit", false);

        TocoLinkLib.getInstance().exit(currendHandler);
        currendHandler = 0L;
        return true;
    }

    /**
     * Returns null for a null or empty array. Otherwise it gives comma-separated two-digit
     * lower-case hex with a 0x prefix; for example {0x0A, (byte) 0xFF} gives "0x0a,0xff".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF stops sign extension. Without it, (byte) 0xFF would become -1 and
            // print as "ffffffff".
            int v = src[i] & 0xFF;
            stringBuilder.append("0x");
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                // Pads a single hex digit to two, so 0x0A prints as "0a" and not "a".
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);

            if (i != src.length - 1) {
                stringBuilder.append(",");
            }

        }
        return stringBuilder.toString();
    }

    /**
     * Returns the boxed value of whichever oneof field is set. The u32 and u64 fields come back as
     * Java int and long, so unsigned values above the signed maximum read as negative.
     */
    public final Object getAnyValue(AnyValue anyValue) {
        switch (anyValue.getValueCase().getNumber()) {
            case 1:
                return anyValue.getVBool();
            case 2:
                return anyValue.getVU32();
            case 3:
                return anyValue.getVU64();
            case 4:
                return anyValue.getVS32();
            case 5:
                return anyValue.getVS64();
            case 6:
                return anyValue.getVFloat();
            case 7:
                return anyValue.getVDouble();
            case 8:
                return anyValue.getVString();
            case 9:
                return anyValue.getVBytes();
        }
        // Case number 0 (no value set) and any unlisted case return Integer 0. A caller cannot
        // tell this from a real zero.
        return 0;
    }

    public void subscribeListener(EventMsgInterface eventMsgInterface) {
        ABLogUtil.LOGE("TOCO", "订阅 tocolink " + eventMsgInterface, false, false);
        TocoLinkLib.subscribeListener(eventMsgInterface);
    }

    public void unSubscribeListener(EventMsgInterface eventMsgInterface) {
        ABLogUtil.LOGE("TOCO", "取消订阅 tocolink " + eventMsgInterface, false, false);
        TocoLinkLib.unSubscribeListener(eventMsgInterface);
    }

    public void subscribeListener(int msgID, EventMsgInterface eventMsgInterface) {
        ABLogUtil.LOGE("TOCO", "订阅 tocolink msg " + msgID + " " + eventMsgInterface, false, false);
        TocoLinkLib.subscribeListener(msgID, eventMsgInterface);
    }

    public void unSubscribeListener(int msgID,  EventMsgInterface eventMsgInterface) {
        ABLogUtil.LOGE("TOCO", "取消订阅 tocolink msg " + msgID + " " + eventMsgInterface, false, false);
        TocoLinkLib.unSubscribeListener(msgID, eventMsgInterface);
    }

    /**
     * The eventMsgInterface argument is not used. The bytes are queued under msgid for did, and
     * false is returned only when there is no handle or no timeout manager.
     */
    public boolean sendMessage(long did, int msgid, byte[] msg, EventMsgInterface eventMsgInterface) {
        if (0L == currendHandler) {
            return false;
        }

        if (null == msgTimeoutTimerManager) {
            return false;
        }

        try {
            // Parsing here only serves the log line. A parse failure is printed and the raw bytes
            // are still queued.
            Log.e("toco: by sam:", MesgCmdS.parseFrom(msg).toString());
            Log.e("toco: by sam:", msgid + "");
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
        msgTimeoutTimerManager.add(msgid, msg, did);
        return true;
    }

    /**
     * Uses the given option in the header. For payload cases that return null on an empty pidList,
     * message is null and toByteArray throws NullPointerException, so pidList must not be empty
     * for those cases.
     */
    public boolean sendMessage(long did, int pdatacase, int msgid, int option, List<ABTocoMessage> pidList) {
        if (0L == currendHandler) {
            return false;
        }

        MesgCmdS message = generateProtoMessage(pdatacase, option, msgid, pidList);

        if (null == msgTimeoutTimerManager) {
            return false;
        }

        msgTimeoutTimerManager.add(msgid, message.toByteArray(), did);
        return true;
    }

    /**
     * Puts option 0 in the header. This overload and the timeout one do not check the handle, so
     * they queue the message even before init.
     */
    public boolean sendMessage(long did, int pdatacase, int msgid, List<ABTocoMessage> pidList) {
        MesgCmdS message = generateProtoMessage(pdatacase, msgid, pidList);

        if (null == msgTimeoutTimerManager) {
            return false;
        }

        msgTimeoutTimerManager.add(msgid, message.toByteArray(), did);
        return true;
    }

    /**
     * Same as the overload above, but passes a timeout value through to the timeout manager.
     */
    public boolean sendMessage(long did, int pdatacase, int msgid, List<ABTocoMessage> pidList, int timeout) {
        MesgCmdS message = generateProtoMessage(pdatacase, msgid, pidList);
        Log.e("toco:", msgTimeoutTimerManager + "--------------" + message.toByteArray().length);
        if (null == msgTimeoutTimerManager) {
            return false;
        }

        msgTimeoutTimerManager.add(msgid, message.toByteArray(), did, timeout);
        return true;
    }

    private MesgCmdS generateProtoMessage(int pdatacase, int msgId, List<ABTocoMessage> pidList) {
        return generateProtoMessage(pdatacase, 0, msgId, pidList);
    }

    /**
     * Builds a MesgCmdS with option and msgId and fills the payload chosen by pdatacase. Unknown
     * cases, including 11, leave the payload unset. Cases 9, 10, 12, 14 and 15 return null for an
     * empty pidList, and cases 7 and 8 throw IndexOutOfBoundsException on it.
     */
    public MesgCmdS generateProtoMessage(int pdatacase, int option, int msgId, List<ABTocoMessage> pidList) {
        MesgCmdS.Builder build = MesgCmdS.newBuilder();
        build.setOption(option)
                .setMsgid(msgId);

        switch (pdatacase) {
            // property get
            case 2:
            // Cases 2 and 4 build the same property get command, one pid/sid entry for each list
            // element.
            case 4: {
                MesgPropGetCmd.Builder msgPropGetCmdBuilder = MesgPropGetCmd.newBuilder();
                for (ABTocoMessage pidBean : pidList) {
                    MesgPropGetCmd.Prop prop = MesgPropGetCmd.Prop.newBuilder()
                            .setPid(pidBean.getPid())
                            .setSid(pidBean.getSid())
                            .build();
                    msgPropGetCmdBuilder.addPropsIn(prop);
                }
                build.setPdataPropGetCmd(msgPropGetCmdBuilder);
                break;
            }

            // property set
            case 3: {
                MesgPropSetCmd.Builder mesgPropSetCmdBuilder = MesgPropSetCmd.newBuilder();
                for (ABTocoMessage pidBean : pidList) {
                    MesgPropSetCmd.Prop prop;
                    // A null value sends only pid and sid. Otherwise isSign picks the signed
                    // encoder; for example Integer 5 becomes vU32=5 normally and vS32=5 when
                    // isSign is true.
                    if (pidBean.getValue() == null) {
                        prop = MesgPropSetCmd.Prop.newBuilder()
                                .setPid(pidBean.getPid())
                                .setSid(pidBean.getSid())
                                .build();

                    } else {
                        AnyValue anyValue = pidBean.isSign() ? tranObjToSign(pidBean.getValue()) : tranObjToAnyvalue(pidBean.getValue());

                        prop = MesgPropSetCmd.Prop.newBuilder()
                                .setPid(pidBean.getPid())
                                .setSid(pidBean.getSid())
                                .setValue(anyValue)
                                .build();
                    }
                    mesgPropSetCmdBuilder.addPropsIn(prop);
                }
                build.setPdataPropSetCmd(mesgPropSetCmdBuilder);
                break;
            }

            // action
            case 5: {
                // All list elements share one MesgActCmd, so each element overwrites aid and sid
                // and the last one wins, while values from every element accumulate.
                MesgActCmd.Builder mesgActCmdBuilder = MesgActCmd.newBuilder();
                for (ABTocoMessage pidBean : pidList) {
                    if (pidBean.getValue() == null && pidBean.getListValue() == null) {
                        mesgActCmdBuilder.setAid(pidBean.getAid());
                        mesgActCmdBuilder.setSid(pidBean.getSid());
                        // With no values at all, each vid is sent as a parameter with no value
                        // attached.
                        if (pidBean.getVid() != null) {
                            for (Integer vid : pidBean.getVid()) {
                                MesgPivPar.Builder mesgPivParBuilder = MesgPivPar.newBuilder();
                                mesgPivParBuilder.setVid(vid);
                                mesgActCmdBuilder.addValuesIn(mesgPivParBuilder);
                            }
                        }
                    } else {
                        mesgActCmdBuilder.setAid(pidBean.getAid());
                        mesgActCmdBuilder.setSid(pidBean.getSid());
                        // Entered when either value or listValue is non-null, but only listValue
                        // is read. It must be non-null, and getVid() must have at least as many
                        // entries, since index i is paired across both lists.
                        for (int i = 0; i < pidBean.getListValue().size(); i++) {
                            MesgPivPar.Builder mesgPivParBuilder = MesgPivPar.newBuilder();
                            mesgPivParBuilder.setVid(pidBean.getVid().get(i));
                            mesgPivParBuilder.setValue(pidBean.isSign() ? tranObjToSign(pidBean.getListValue().get(i)) : tranObjToAnyvalue(pidBean.getListValue().get(i)));
                            mesgActCmdBuilder.addValuesIn(mesgPivParBuilder);
                        }
                    }
                }
                build.setPdataActCmd(mesgActCmdBuilder);
                break;
            }

            /**
             * OUT Message
             */
            case 6: {
                // Builds a get-return message with the same null and isSign rules as the property
                // set case, but adds the entries to props out.
                MesgPropGetRet.Builder msgPropGetRetBuilder = MesgPropGetRet.newBuilder();
                for (ABTocoMessage pidBean : pidList) {

                    MesgPropGetRet.Prop prop;
                    if (pidBean.getValue() == null) {
                        prop = MesgPropGetRet.Prop.newBuilder()
                                .setPid(pidBean.getPid())
                                .setSid(pidBean.getSid())
                                .build();

                    } else {
                        AnyValue anyValue = pidBean.isSign() ? tranObjToSign(pidBean.getValue()) : tranObjToAnyvalue(pidBean.getValue());

                        prop = MesgPropGetRet.Prop.newBuilder()
                                .setPid(pidBean.getPid())
                                .setSid(pidBean.getSid())
                                .setValue(anyValue)
                                .build();
                    }
                    msgPropGetRetBuilder.addPropsOut(prop);
                }
                build.setPdataPropGetRet(msgPropGetRetBuilder);
                break;
            }
            // OTA
            case 7: {
                MesgOtaCmd.Builder msgOtaCmdBuilder = MesgOtaCmd.newBuilder();
                // Only the first list element is used. It supplies the md5, url and version
                // fields.
                ABTocoMessage pidBean = pidList.get(0);
                msgOtaCmdBuilder.setMd5(pidBean.getMd5());
                msgOtaCmdBuilder.setUrl(pidBean.getUrl());
                msgOtaCmdBuilder.setVer(pidBean.getVer());
                build.setPdataOtaCmd(msgOtaCmdBuilder);
                break;
            }
            // P2P server list
            case 8: {
                MesgP2PCmd.Builder msgP2PCmdBuilder = MesgP2PCmd.newBuilder();
                MesgP2PSerList.Builder msgP2PSerListBuilder = MesgP2PSerList.newBuilder();
                // The first element's value must be a P2pInfoBean, or the cast throws
                // ClassCastException.
                P2pInfoBean p2pInfoBean = (P2pInfoBean) pidList.get(0).getValue();
                msgP2PSerListBuilder.setDeviceId(p2pInfoBean.getDid());
                msgP2PSerListBuilder.setMobileId(p2pInfoBean.getUid());
                msgP2PSerListBuilder.setSessionId(p2pInfoBean.getSessonId());
                msgP2PSerListBuilder.addAllTcpServer(p2pInfoBean.getTcpLists());
                msgP2PSerListBuilder.addAllUdpServer(p2pInfoBean.getUdpLists());
                msgP2PSerListBuilder.setTransMode(p2pInfoBean.getTranMode());
                msgP2PSerListBuilder.setToken(p2pInfoBean.getTokenDst());
                msgP2PSerListBuilder.setTokenChecksume(p2pInfoBean.getTokenChecksumDst());
                msgP2PCmdBuilder.setCmdSerList(msgP2PSerListBuilder);
                build.setPdataP2PCmd(msgP2PCmdBuilder);
                break;
            }
            // record playback
            case 9: {
                MesgP2PCmd.Builder msgP2PCmdBuilder = MesgP2PCmd.newBuilder();
                MesgP2PRecPlay.Builder msgP2PSerListBuilder = MesgP2PRecPlay.newBuilder();
                if (pidList.size() == 0) {
                    return null;
                }
                ABTocoMessage pidBean = pidList.get(0);
                msgP2PSerListBuilder.setDate(pidBean.getP2pdate());
                msgP2PSerListBuilder.setTime(pidBean.getP2ptime());
                msgP2PCmdBuilder.setCmdRecPlay(msgP2PSerListBuilder);
                build.setPdataP2PCmd(msgP2PCmdBuilder);
                break;
            }

            // record seek
            case 10: {
                MesgP2PCmd.Builder msgP2PCmdBuilder = MesgP2PCmd.newBuilder();
                MesgP2PRecSeek.Builder mesgP2PRecSeek = MesgP2PRecSeek.newBuilder();
                if (pidList.size() == 0) {
                    return null;
                }

                mesgP2PRecSeek.setTime(pidList.get(0).getP2pseekProgress());

                msgP2PCmdBuilder.setCmdRecSeek(mesgP2PRecSeek);
                build.setPdataP2PCmd(msgP2PCmdBuilder);
                break;
            }

            // record pause
            case 12: {
                MesgP2PCmd.Builder msgP2PCmdBuilder = MesgP2PCmd.newBuilder();
                MesgP2PRecPause.Builder mesgP2PRecPause = MesgP2PRecPause.newBuilder();
                if (pidList.size() == 0) {
                    return null;
                }
                // The value must be a non-null Boolean. A null would throw NullPointerException
                // when unboxed, and any other type would fail the cast.
                mesgP2PRecPause.setPause((Boolean) pidList.get(0).getValue());
                msgP2PCmdBuilder.setCmdRecPause(mesgP2PRecPause);
                build.setPdataP2PCmd(msgP2PCmdBuilder);
                break;
            }

            // record years
            case 13: {
                MesgP2PCmd.Builder msgP2PCmdBuilder = MesgP2PCmd.newBuilder();
                MesgP2PGetRecYearsReq.Builder msgGetRecYearsReq = MesgP2PGetRecYearsReq.newBuilder();
                // The years request carries only a fixed reserved value of 1 and ignores pidList.
                msgGetRecYearsReq.setReserved(1);
                msgP2PCmdBuilder.setCmdGetRecYearsReq(msgGetRecYearsReq);
                build.setPdataP2PCmd(msgP2PCmdBuilder);
                break;
            }

            // record months
            case 14: {
                MesgP2PCmd.Builder msgP2PCmdBuilder = MesgP2PCmd.newBuilder();
                MesgP2PGetRecMonthsReq.Builder msgGetRecYearsReq = MesgP2PGetRecMonthsReq.newBuilder();
                if (pidList.size() == 0) {
                    return null;
                }
                msgGetRecYearsReq.setYear(pidList.get(0).getYear());
                msgP2PCmdBuilder.setCmdGetRecMonthsReq(msgGetRecYearsReq);
                build.setPdataP2PCmd(msgP2PCmdBuilder);
                break;
            }

            // record list
            case 15: {
                MesgP2PCmd.Builder msgP2PCmdBuilder = MesgP2PCmd.newBuilder();
                MesgP2PGetRecListReq.Builder msgGetRecListReq = MesgP2PGetRecListReq.newBuilder();
                if (pidList.size() == 0) {
                    return null;
                }
                ABTocoMessage pidBean = pidList.get(0);
                msgGetRecListReq.setETime(pidBean.geteTime());
                msgGetRecListReq.setLimit(pidBean.getLimit());
                msgGetRecListReq.setMode(pidBean.getMode());
                msgGetRecListReq.setPage(pidBean.getPage());
                msgGetRecListReq.setSTime(pidBean.getsTime());
                msgGetRecListReq.setTime(pidBean.getP2ptime());

                msgP2PCmdBuilder.setCmdGetRecListReq(msgGetRecListReq);
                build.setPdataP2PCmd(msgP2PCmdBuilder);
                break;
            }
            default:
                break;
        }
        // build() is called twice, once for the log and once for the return, producing two equal
        // messages.
        ABLogUtil.LOGI("toco:", build.build().toString(), false);
        return build.build();
    }


    /**
     * Sends action aid 1 on sid 2 with two parameters: vid 2 holds value as unsigned 32-bit, and
     * vid 1 holds s32Value as signed. The header msgid and the key passed to add are drawn
     * separately, each from 1 to Integer.MAX_VALUE - 1.
     */
    public void motorRotate(Long did, int value, int s32Value) {
        MesgCmdS.Builder build = MesgCmdS.newBuilder();
        build.setOption(1).setMsgid(new Random().nextInt(Integer.MAX_VALUE - 1) + 1);
        MesgActCmd.Builder mesgActCmdBuilder = MesgActCmd.newBuilder();
        mesgActCmdBuilder.setAid(1);
        mesgActCmdBuilder.setSid(2);
        MesgPivPar.Builder mesgPivParBuilder = MesgPivPar.newBuilder();
        mesgPivParBuilder.setVid(2);
        mesgPivParBuilder.setValue(AnyValue.newBuilder().setVU32(value).build());
        mesgActCmdBuilder.addValuesIn(mesgPivParBuilder);

        MesgPivPar.Builder mesgPivParBuilder1 = MesgPivPar.newBuilder();
        mesgPivParBuilder1.setVid(1);
        mesgPivParBuilder1.setValue(AnyValue.newBuilder().setVS32(s32Value).build());
        mesgActCmdBuilder.addValuesIn(mesgPivParBuilder1);
        build.setPdataActCmd(mesgActCmdBuilder);
        Log.e("toco:", build.build().toString());

        if (null == msgTimeoutTimerManager) {
            return;
        }

        msgTimeoutTimerManager.add(new Random().nextInt(Integer.MAX_VALUE - 1) + 1, build.build().toByteArray(), did);
    }


    /**
     * Packs each group of eight 0/1 entries, most significant bit first, into two hex digits. For
     * example {0,0,0,0,1,0,1,0} gives temp 10 and "0a". The length must be a multiple of 8, or
     * b2[i + j] runs past the end.
     */
    public String turn2to16(int[] b2) {
        StringBuilder res = new StringBuilder();
        int temp;
        for (int i = 0; i < b2.length; i += 8) {
            temp = 0;
            for (int j = 0; j < 8; j++) {
                // Entries other than 0 or 1 are ORed in unshifted and set extra low bits.
                temp = (temp << 1) | (b2[i + j]);
            }
            String tmp = Integer.toHexString(temp);
            if (tmp.length() == 1)
                tmp = "0" + tmp;
            res.append(tmp);
        }
        return res.toString();
    }

    /**
     * 表示转换为8bit二进制
     */
    public int[] convertToBinary(String hex) {
        // An odd trailing character is ignored, since len rounds down. For example "0a" gives dac
        // 10, "1010", padded to "00001010", and then eight ints.
        int len = hex.length() / 2;
        int eight = len * 8;
        int[] binary = new int[eight];
        for (int i = 0; i < len; i++) {
            int dac = Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
            String binaryStr = Integer.toBinaryString(dac);
            // The %8s format left-pads with spaces, which are then turned into zeros to make a
            // fixed-width 8-bit string.
            binaryStr = String.format("%8s", binaryStr).replace(' ', '0');
            for (int j = 0; j < binaryStr.length(); j++) {
                int bin = binaryStr.charAt(j) - '0';
                binary[i * 8 + j] = bin;
            }
        }
        return binary;
    }


    /**
     * Packs each argument into its own 4-bit nibble, with the first argument lowest; for example
     * (3, 5) gives 3 | 5 << 4 = 0x53 = 83. Values above 15 spill into the next nibble.
     */
    public int getDefinerInt(int... value) {
        int mValue = 0;
        for (int i = 0; i < value.length; i++)
            mValue |= value[i] << (i * 4);
        return mValue;
    }

    /**
     * Returns null for null. Integer and Long go to the unsigned fields, and any type not listed
     * yields an AnyValue with no case set, which getAnyValue reads as 0.
     */
    public AnyValue tranObjToAnyvalue(Object object) {
        if (object == null) return null;
        AnyValue.Builder mObj = AnyValue.newBuilder();
        if (object instanceof Integer) {
            mObj.setVU32((Integer) object);
        } else if (object instanceof Long) {
            mObj.setVU64((Long) object);
        } else if (object instanceof Boolean) {
            mObj.setVBool((Boolean) object);
        } else if (object instanceof Float) {
            mObj.setVFloat((Float) object);
        } else if (object instanceof Double) {
            mObj.setVDouble((Double) object);
        } else if (object instanceof String) {
            mObj.setVString((String) object);
        } else if (object instanceof ByteBuffer) {
            mObj.setVBytes(ByteString.copyFrom((ByteBuffer) object));
        } else if (object instanceof ByteString) {
            mObj.setVBytes((ByteString) object);
        }
        return mObj.build();
    }

    /**
     * Returns null for null. Only Integer and Long are encoded, into the signed fields; any other
     * type gives an empty AnyValue.
     */
    public AnyValue tranObjToSign(Object object) {
        if (object == null) return null;
        AnyValue.Builder mObj = AnyValue.newBuilder();
        if (object instanceof Integer) {
            mObj.setVS32((Integer) object);
        } else if (object instanceof Long) {
            mObj.setVS64((Long) object);
        }
        return mObj.build();
    }


    /**
     * Parses a fixed byte array, discards the result and ignores any parse error, so it has no
     * effect on state.
     */
    public void test() {
        byte[] query = {(byte) 0x08, (byte) 0x01, 0x10, (byte) 0xca, (byte) 0x8f, (byte) 0xc5,
                (byte) 0xa4, 0x02, 0x5a, 0x14, 0x12, 0x12, 0x0a, 0x08, 0x32, 0x30,
                0x32, 0x33, 0x30, 0x31, 0x30, 0x34, 0x12, 0x06, 0x31, 0x30, 0x30, 0x37,
                0x30, 0x31};
        try {
            MesgCmdS.parseFrom(query);
        } catch (InvalidProtocolBufferException e) {
        }
    }

    /**
     * Returns null when the bytes are not a valid MesgCmdS, so callers must null-check.
     */
    public MesgCmdS praseByte(byte[] data) {
        try {
            return MesgCmdS.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
        }
        return null;
    }

    public List<Integer> getYearList(MesgCmdS meg) {
        // Protobuf getters return default instances for unset messages, so a reply with no years
        // payload gives an empty list, not null.
        return meg.getPdataP2PRet().getCmdGetRecYearsRet().getYearList();
    }

    public List<MesgMonthList> getMouthList(MesgCmdS msg) {
        // If the reply has no months payload, the default instances make this an empty list.
        return msg.getPdataP2PRet().getCmdGetRecMonthsRet().getMonthListList();
    }

    public boolean checkCase(MesgCmdS msg, int pCase) {
        // Compares the number of the payload oneof case that is set; a message with no payload has
        // case number 0.
        return msg.getPdataCase().getNumber() == pCase;
    }


    @Override
    public void init(OnEventListener onEventListener) {
        dispatcher = new MsgDispatcher();
        dispatcher.setOnEventListener(onEventListener);
        msgTimeoutTimerManager = new MsgTimeoutTimerManager(this);
    }

    @Override
    public void sendMsg(int msgid, byte[] data, long did) {
        if (0L == currendHandler) {
            return;
        }
        TocoLinkLib.getInstance().sendMesg(currendHandler, did, msgid, data, data.length);
    }

    /**
     * Replaces the dispatcher's listener, so messages no longer reach the id lookup set up in the
     * constructor unless the new listener does that itself.
     */
    public void setEventListerer(OnEventListener onEventListener) {
        dispatcher.setOnEventListener(onEventListener);
    }

    /**
     * Returns the live list, not a copy, so changes by the caller affect registration bookkeeping.
     */
    public List<Long> getConnectDevices() {
        return connectDevices;
    }

    /**
     * Inverse of getDefinerInt for two nibbles. For example 83 (0x53) gives [3, 5], and bits above
     * the low byte are dropped.
     */
    public int[] getDefinerValues(int value) {
        int[] retValue = new int[2];
        int xValue = value & 0xf;
        int yValue = (value >> 4) & 0xf;
        retValue[0] = xValue;
        retValue[1] = yValue;

        return retValue;
    }

    /**
     * Based only on the handle, 0 when it is set and -1 when it is zero; it does not read the
     * status field.
     */
    public int getDeviceStatus() {
        if (currendHandler != 0L) {
            return 0;
        } else {
            return -1;
        }
    }

    public int[][] getHomeProperty() {
        // Builds a new fixed array of integer pairs on every call.
        return new int[][]{{1, 2}, {2, 7}, {3, 1}, {4, 1}, {4, 2}, {4, 3}};
    }

    @Override
    public MsgDispatcher getMsgDispatcher() {
        return dispatcher;
    }

    @Override
    public MsgTimeoutTimerManager getMsgTimeoutTimerManager() {
        return msgTimeoutTimerManager;
    }

    /**
     * Returns the status field, which is -1 until setDeviceStatus changes it.
     */
    public int getTocoLinkInitStatus() {
        return status;
    }

    protected void setDeviceStatus(int deviceStatus) {
        this.status = deviceStatus;
    }
}
