package com.ixretro.abegal.abplayer.jni;

import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgMonthList;
import com.quamevia.iot.MesgMonthListDate;
import com.quamevia.iot.MesgP2PGetRecListRet;
import com.quamevia.iot.MesgP2PRecInfo;
import com.quamevia.iot.MesgRecListData;
import com.tencent.mars.xlog.Log;
import com.ixretro.abegal.abplayer.jni.p2p.P2pMessageCode;
import com.ixretro.abegal.abplayer.jni.utils.P2pError;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.lib_tocolink.TocoLinkUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static bridge to the native player library. It keeps controllers and rx helpers by device id and
 * by session id, along with each handle's connection status, and turns connection, event and P2P
 * info callbacks into calls on registered listeners. All state is static and shared by every
 * player.
 */
public class ABPlayer {
    /**
     * Receives P2P info messages. info is decoded text or JSON and may be null, and the call
     * arrives on a pool thread.
     */
    public interface OnP2pInfoCallbackListener{
        void onP2pInfoCallback(long playerHandler, int notification, int msgCode, String info);
    }
    /**
     * Receives player events. The meaning of arg2 depends on the event: -12 carries the P2P error
     * option and 2 carries the record's audio sample.
     */
    public interface OnEventCallBackListener{
        void onEventCallback(long playerHandler, int event, int arg2 , double vvalue);
    }
    /**
     * A set of listeners, despite the name. It is copy-on-write so pool threads can iterate while
     * others subscribe.
     */
    private static Set<OnP2pInfoCallbackListener> longOnP2pInfoCallbackListenerMap;
    /**
     * Keyed by device id. Stays null until the first setABPlayerController.
     */
    private static Map<String,ABPlayerController> mABPlayerControllers;
    /**
     * Keyed by session id, as written by setSessionMap and read in onTcP2pMessageCallback.
     */
    private static Map<Long, ABPlayerController> mapPlayerSession;
    /**
     * Keyed by player handle. Holds 2 after a connection result of code 0 and 3 otherwise.
     */
    private static Map<Long, Integer> mapDeviceStatus;
    private  static Set<OnEventCallBackListener> mOnEventCallBacks;
    /**
     * volatile so a code stored by onTcP2pMessageCallback is seen by readers on other threads
     * without locking.
     */
    public static volatile int connectState; // libP2P的返回状态
    private static Map<String, ABPlayerRxHelper> rxHelperMap;
    /**
     * Keyed by session id. An entry is removed after a failed connection.
     */
    private static  Map<Long, ABPlayerRxHelper> rxLongHelperMap;
    static{
        try {
            System.loadLibrary("ABPlayer");
        } catch (UnsatisfiedLinkError e) {
            ABLogUtil.LOGE(ABPlayer.class.getName(), "!!!!! loadLibrary(ABPlayer), Error:" + e.getMessage(), false, true);
        }
        mapPlayerSession = new HashMap<>();
        mapDeviceStatus = new HashMap<>();

        // -99 stays until the first onTcP2pMessageCallback stores the raw connection code.
        connectState = -99; // libP2P的返回状态

        try {
            System.loadLibrary("ABPlayer");
        } catch (UnsatisfiedLinkError e) {
            Log.e(ABPlayer.class.getName(), "!!!!! loadLibrary(ABPlayer), Error:" + e.getMessage(), false, true);
        }
        mapPlayerSession = new HashMap<>();
        mapDeviceStatus = new HashMap<>();
        // Both rx maps are concurrent, since they are read and changed from callback and pool
        // threads.
        rxHelperMap = new ConcurrentHashMap<>();
        rxLongHelperMap = new ConcurrentHashMap<>();
        connectState = -99;
    }

    /**
     * One controller per did; a new one replaces the old entry.
     */
    public static void setABPlayerController(String did, ABPlayerController playerController) {
        if (null == mABPlayerControllers) {
            mABPlayerControllers = Collections.synchronizedMap(new HashMap<>());
        }
        mABPlayerControllers.remove(did);
        ABLogUtil.LOGI(ABPlayer.class.getName(), "setABPlayerController did : " + did + " , mPlayerController :    " + playerController, false);

        mABPlayerControllers.put(did, playerController);
    }

    public static void setRxHelperMap(String did, ABPlayerRxHelper helper){
        if (null == rxHelperMap) {
            rxHelperMap = Collections.synchronizedMap(new HashMap<>());
        }
        ABLogUtil.LOGI("TAG","ABPlayer setRxHelperMap",false);
        rxHelperMap.remove(did);
        rxHelperMap.put(did, helper);
    }

    public static ABPlayerRxHelper getRxHelperMap(String deviceId){
        if (rxHelperMap == null) return null;
        return rxHelperMap.get(deviceId);
    }

    public static void removeRxHelperMap(String deviceId){
        if (rxHelperMap != null){
            rxHelperMap.remove(deviceId);
        }
    }

    public synchronized static ABPlayerController getABPlayerController(String did) {
        if (null == mABPlayerControllers) {
            return null;
        }
        ABLogUtil.LOGI(ABPlayer.class.getName(), "getABPlayerController did : " + did, false);

        return mABPlayerControllers.get(did);
    }

    public synchronized static void destroyAllController() {
        if (mABPlayerControllers==null||mABPlayerControllers.values().size()==0){
            return;
        }
        // Each controller's disconnect is queued separately on the pool, and the controllers
        // themselves stay registered.
        for (ABPlayerController con : mABPlayerControllers.values()) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    // The disconnect comes after the status entry is dropped. Flag 1 asks the
                    // native side to release memory.
                    mapPlayerSession.remove(con.getPlayerHandler());
                    mapDeviceStatus.remove(con.getPlayerHandler());
                    deviceDisConnect(con.getPlayerHandler(), 1);
                }
            });

        }
    }

    public static void destroyController(long handler, String did) {
        // Nothing is queued while no controller is registered under any did.
        if (mABPlayerControllers==null||mABPlayerControllers.values().isEmpty()){
            return;
        }
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                mapPlayerSession.remove(handler);
                mapDeviceStatus.remove(handler);
                deviceDisConnect(handler, 1);
            }
        });
    }

    /**
     * Links a session id to its controller so that onTcP2pMessageCallback can find it.
     */
    public static void setSessionMap(Long sessionId, ABPlayerController helper){
        mapPlayerSession.put(sessionId, helper);
    }

    public static void removeSession(Long sessionId){
    }

    /**
     * Rx helper by session id. The entry is removed again after a failed connection.
     */
    public static void setRxHelperMap(long sessionId, ABPlayerRxHelper helper){
        rxLongHelperMap.put(sessionId, helper);
    }

    public static void removeRxHelpMap(long sessionId){
        rxLongHelperMap.remove(sessionId);
    }

    public static void removeABPlayerController(String did) {
        if (null == mABPlayerControllers) {
            return;
        }
        ABLogUtil.LOGI(ABPlayer.class.getName(), "removeABPlayerController did : " + did, false);
        mABPlayerControllers.remove(did);
    }

    /**
     * The set ignores a listener that is already present.
     */
    public synchronized static void subscribeP2pInfoListener(OnP2pInfoCallbackListener listener){
        if (longOnP2pInfoCallbackListenerMap==null){
            longOnP2pInfoCallbackListenerMap = new CopyOnWriteArraySet<>();
        }
        longOnP2pInfoCallbackListenerMap.add(listener);
    }

    public synchronized static void unSubscribeP2pInfoListener(OnP2pInfoCallbackListener listener){
        ABLogUtil.LOGI(ABPlayer.class.getName(), "unSubscribeListener"+listener, false);
        if (longOnP2pInfoCallbackListenerMap==null){
            return;
        }
        if (listener==null){
            return;
        }
        if (!longOnP2pInfoCallbackListenerMap.isEmpty()){
            longOnP2pInfoCallbackListenerMap.remove(listener);
        }
    }

    /**
     * The set is created even for a null listener, which is then ignored.
     */
    public synchronized static void subscribeListener(OnEventCallBackListener listener){
        if (mOnEventCallBacks==null){
            mOnEventCallBacks = new CopyOnWriteArraySet<>();
        }
        if (listener==null){
            return;
        }
        ABLogUtil.LOGI("RecordPlay", "subscribeListener "+listener, false);
        mOnEventCallBacks.add(listener);
    }

    public synchronized static void unSubscribeListener(OnEventCallBackListener listener){
        if (mOnEventCallBacks==null){
            return;
        }
        if (listener==null){
            return;
        }
        if (!mOnEventCallBacks.isEmpty()){
            ABLogUtil.LOGI("RecordPlay", "unSubscribeListener "+listener, false);
            mOnEventCallBacks.remove(listener);
        }
    }

    /**
     * Fans an event out to all event listeners. dealProtoMessage also calls this with event 2 for
     * record file info.
     */
    public synchronized static void onEventCallback(long handler  ,int eventCode, int arg2 , double vvalue){
        // Event -187 tears down the matching connection. A controller with this handle gets flag
        // 0, which per deviceDisConnect cancels the connection. An rx helper with this handle gets
        // status 3 and flag 1, which releases memory. In each map only the first match is acted
        // on.
        if (eventCode == -187){
            ABLogUtil.LOGI("TAG", "ABPlayer connect status=====3",false);
            if (mABPlayerControllers != null) for (String did : mABPlayerControllers.keySet()){
                ABPlayerController helper = mABPlayerControllers.get(did);
                if (helper.getPlayerHandler()==handler){
                    ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                        @Override
                        public void run() {
                            deviceDisConnect(handler, 0);
                        }
                    });
                    break;
                }
            }

            if (rxHelperMap != null){
                for (String did : rxHelperMap.keySet()){
                    ABPlayerRxHelper helper = rxHelperMap.get(did);
                    if (helper.getPlayerHandler()==handler){
                        helper.setmConnectStatus(3);
                        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                            @Override
                            public void run() {
                                deviceDisConnect(handler, 1);
                            }
                        });
                        break;
                    }
                }
            }
        }
        // Every event, -187 included, is then passed to all listeners on the caller's thread while
        // the class lock is held, so a listener that blocks holds up every other synchronized
        // ABPlayer method.
        if(mOnEventCallBacks==null){
            return;
        }
        for(OnEventCallBackListener listener:mOnEventCallBacks){
            if (listener!=null){
                listener.onEventCallback(handler,eventCode,arg2,vvalue);
            }else {
                ABLogUtil.LOGI(ABPlayer.class.getName(), " event call back listener is null !!!", true);
            }
        }
    }

    public synchronized static void onTcP2pInfoCallback(long p2pPlayerHandler,int notification, int msgCode, int data_length, byte[] info) {
        // The work moves to the database pool, so the caller returns at once and listeners run on
        // a pool thread, not while the class lock is held.
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                if (longOnP2pInfoCallbackListenerMap==null){
                    return;
                }
                if (longOnP2pInfoCallbackListenerMap.isEmpty()){
                    return;
                }
                // The four record-query codes carry a protobuf payload that is turned into JSON.
                // The two file-system codes and every other code are decoded as UTF-8 text.
                if (msgCode == P2pMessageCode.GET_REC_YEARS_2.getValue() ||
                        msgCode == P2pMessageCode.GET_REC_MONTHS_2.getValue() ||
                        msgCode == P2pMessageCode.GET_REC_LIST_2.getValue()||
                        msgCode== P2pMessageCode.REC_FILEINFO_2.getValue()){
                    ABLogUtil.LOGI(ABPlayer.class.getName(), " event call back listener code is"+msgCode+"====code==="+notification, true);
                    dealProtoMessage(p2pPlayerHandler,notification,msgCode,data_length,info);
                }else if (msgCode == P2pMessageCode.P2P_MESG_FILE_SYS_LIST_FOLDER.getValue() ||
                        msgCode == P2pMessageCode.P2P_MESG_FILE_SYS_READ_FILE_DATA.getValue()){
                    ABLogUtil.LOGI(ABPlayer.class.getName(), " event call back listener code is"+msgCode+"====code==="+notification, true);
                    dealDualMessage(p2pPlayerHandler,notification,msgCode,data_length,info);
                }else {
                    String result = null;
                    // Only whether data_length is zero matters. When it is not zero, the whole
                    // array is decoded, not just its first data_length bytes.
                    if (info != null && data_length != 0) {
                        result = new String(info, StandardCharsets.UTF_8);
                    }
                    ABLogUtil.LOGI(ABPlayer.class.getName(), " onTcP2pInfoCallback" + notification + " " + msgCode + " " + result + " " + p2pPlayerHandler+" "+longOnP2pInfoCallbackListenerMap.size(), false);

                    if (longOnP2pInfoCallbackListenerMap==null){
                        return;
                    }
                    if (longOnP2pInfoCallbackListenerMap.isEmpty()){
                        return;
                    }
                    for (OnP2pInfoCallbackListener listener : longOnP2pInfoCallbackListenerMap) {
                        // Leading and trailing whitespace is trimmed only on this path.
                        listener.onP2pInfoCallback(p2pPlayerHandler, notification, msgCode, result == null ? null : result.trim());
                    }
                }
            }

        });

    }

    private static void dealProtoNewMessage(long p2pPlayerHandler,int notification, int msgCode, int data_length, byte[] info,int data) {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                // Only logs the payload as hex. info must not be null.
                if (info.length != 0) {
                    ABLogUtil.LOGI(ABPlayer.class.getName(), bytesToHexString(info), false);
                }
            }
        });
    }

    private static void dealDualMessage(long p2pPlayerHandler,int notification, int msgCode, int data_length, byte[] info){
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                // info must not be null here, because its length is read before the null check
                // below.
                if (info.length != 0){
                    ABLogUtil.LOGI(ABPlayer.class.getName(), bytesToHexString(info), false);
                }
                // Both file-system codes forward the same UTF-8 text, untrimmed, and null when
                // info is null or data_length is zero.
                if (msgCode == P2pMessageCode.P2P_MESG_FILE_SYS_LIST_FOLDER.getValue()){
                    String result = null;
                    if (info != null && data_length != 0) {
                        result = new String(info, StandardCharsets.UTF_8);
                    }
                    for (OnP2pInfoCallbackListener listener : longOnP2pInfoCallbackListenerMap) {
                        listener.onP2pInfoCallback(p2pPlayerHandler, notification, msgCode, result);
                    }
                }else if (msgCode == P2pMessageCode.P2P_MESG_FILE_SYS_READ_FILE_DATA.getValue()){
                    String result = null;
                    if (info != null && data_length != 0) {
                        result = new String(info, StandardCharsets.UTF_8);
                    }
                    for (OnP2pInfoCallbackListener listener : longOnP2pInfoCallbackListenerMap) {
                        listener.onP2pInfoCallback(p2pPlayerHandler, notification, msgCode, result);
                    }
                }
            }
        });
    }

    private static void dealProtoMessage(long p2pPlayerHandler,int notification, int msgCode, int data_length, byte[] info) {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                // info must not be null here, because its length is read before anything else.
                if (info.length != 0) {
                    ABLogUtil.LOGI(ABPlayer.class.getName(), bytesToHexString(info), false);
                }
                ABLogUtil.LOGI(ABPlayer.class.getName(), info.length + " " + msgCode, false);
                // A payload that does not parse is logged and dropped, and no listener hears about
                // it.
                MesgCmdS mesgCmdS = TocoLinkUtils.getInstance().praseByte(info);
                if (mesgCmdS == null) {
                    ABLogUtil.LOGI(ABPlayer.class.getName(), "protobuf is null", false);
                    return;
                }
                ABLogUtil.LOGI(ABPlayer.class.getName(), "mesgCmdS内容：" + mesgCmdS.toString(), false);
                if (msgCode == P2pMessageCode.GET_REC_YEARS_2.getValue()) {
                    // Each Integer is turned into a string, so listeners get a JSON array of
                    // strings rather than numbers.
                    List<Integer> yearList = TocoLinkUtils.getInstance().getYearList(mesgCmdS);
                    List<String> strYears = new ArrayList<>();
                    for (Integer year : yearList) {
                        strYears.add(year + "");
                    }
                    JSONArray result = new JSONArray(strYears);
                    ABLogUtil.LOGI(ABPlayer.class.getName(), result.toString(), false);

                    for (OnP2pInfoCallbackListener listener : longOnP2pInfoCallbackListenerMap) {
                        listener.onP2pInfoCallback(p2pPlayerHandler, notification, msgCode, result.toString().trim());
                    }
                } else if (msgCode == P2pMessageCode.GET_REC_MONTHS_2.getValue()) {
                    try {
                        // Result shape: [{"year":Y,"datelist":[{"month":M,"date":[...]}]}], with
                        // one object per year and one entry per month holding its day list.
                        List<MesgMonthList> monthListList = TocoLinkUtils.getInstance().getMouthList(mesgCmdS);
                        JSONObject mesgMonthList;
                        JSONObject dates;
                        JSONArray monthDatas;
                        JSONArray mesgMonthLists = new JSONArray();
                        for (MesgMonthList mesgMonthList2 : monthListList) {
                            mesgMonthList = new JSONObject();
                            mesgMonthList.put("year", mesgMonthList2.getYear());
                            monthDatas = new JSONArray();
                            for (MesgMonthListDate dateList : mesgMonthList2.getDatelistList()) {
                                dates = new JSONObject();
                                JSONArray dateDetails = new JSONArray(dateList.getDateList());
                                dates.put("month", dateList.getMonth());
                                dates.put("date", dateDetails);
                                monthDatas.put(dates);
                            }
                            mesgMonthList.put("datelist", monthDatas);
                            mesgMonthLists.put(mesgMonthList);
                        }
                        ABLogUtil.LOGI(ABPlayer.class.getName(), mesgMonthLists.toString(), false);
                        for (OnP2pInfoCallbackListener listener : longOnP2pInfoCallbackListenerMap) {
                            listener.onP2pInfoCallback(p2pPlayerHandler, notification, msgCode, mesgMonthLists.toString().trim());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (msgCode == P2pMessageCode.GET_REC_LIST_2.getValue()) {
                    MesgP2PGetRecListRet p2pRet = mesgCmdS.getPdataP2PRet().getCmdGetRecListRet();
                    try {
                        JSONObject object = new JSONObject();
                        // Result shape: {"end":1 or
                        // 0,"data":[{"file":...,"type":"...","last":"..."}]}. end is the isEnd
                        // flag as a number, while type and last are numbers turned into strings,
                        // so type 3 becomes "3".
                        object.put("end", p2pRet.getIsEnd() ? 1 : 0);
                        JSONArray array = new JSONArray();
                        for (MesgRecListData mesgRecListData : p2pRet.getDataList()) {
                            JSONObject data = new JSONObject();
                            data.put("file", mesgRecListData.getFile());
                            data.put("type", mesgRecListData.getType() + "");
                            data.put("last", mesgRecListData.getLast() + "");
                            array.put(data);
                        }
                        object.put("data", array);
                        ABLogUtil.LOGI(ABPlayer.class.getName(), object.toString(), false);

                        for (OnP2pInfoCallbackListener listener : longOnP2pInfoCallbackListenerMap) {
                            listener.onP2pInfoCallback(p2pPlayerHandler, notification, msgCode, object.toString().trim());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if (msgCode == P2pMessageCode.REC_FILEINFO_2.getValue()) {
                    // File info is reported as event 2 with the audio sample as arg2. This happens
                    // before the native maximum is set from both samples, and it runs through the
                    // synchronized onEventCallback from a pool thread.
                    MesgP2PRecInfo recInfo = mesgCmdS.getPdataP2PCmd().getCmdRecInfo();
                    if (recInfo == null) return;
                    ABPlayer.onEventCallback(p2pPlayerHandler, 2, recInfo.getAsample(), 0.0);
                    ABPlayer.setRecMax(p2pPlayerHandler, recInfo.getAsample(), recInfo.getVsample());
                }
            }
        });


    }

    /**
     * Formats each byte as "0x" plus two lower-case hex digits, joined by commas, so {10, -1}
     * gives "0x0a,0xff". Null or empty input gives null, not "".
     */
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF turns a negative byte into 0..255, so -1 prints as ff rather than
            // ffffffff.
            int v = src[i] & 0xFF;
            stringBuilder.append("0x");
            String hv = Integer.toHexString(v);
            // Integer.toHexString drops the leading zero, so without this padding 10 would print
            // as "a".
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
            if (i!=src.length-1){
                stringBuilder.append(",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns the live map, not a copy, so it keeps changing as connection results arrive.
     */
    public static Map<Long, Integer> getMapStatus (){
        return mapDeviceStatus;
    }


    /**
     * Connection result for one P2P session. Code 0 counts as success: status 2 and info message
     * 50 with the text "P2P连接成功". Any other code gives status 3 and message 51 with P2pError's
     * text for option, followed by a disconnect with flag 1 and event -12 carrying option as arg2.
     * A session known to both the controller map and the rx map is handled once for each, in that
     * order.
     */
    public synchronized static void onTcP2pMessageCallback(long p2pPlayerHandler, long sessionID ,int code , int option) {
        ABLogUtil.LOGI(ABPlayer.class.getName(), "toco:" + p2pPlayerHandler + " " + sessionID + " " + code + " " + option, false);
        connectState = code;
        if (mapPlayerSession.containsKey(sessionID)){
            ABLogUtil.LOGI(ABPlayer.class.getName(), (code==0?2:3) +" ", false);
            ABPlayerController helper = mapPlayerSession.get(sessionID);
            // A zero handle returns from the whole method, so the rx-helper block below is not
            // reached for this call either.
            if (helper.getPlayerHandler() == 0L){
                return;
            }
            // Downstream the length only decides between text and null, so 7 need not match the
            // byte count of the success text. An empty P2pError text makes listeners receive null.
            onTcP2pInfoCallback(helper.getPlayerHandler(), 0, code == 0 ? 50 : 51, code == 0 ? 7 : P2pError.getValue(option).length(),
                    (code == 0 ? "P2P连接成功" : P2pError.getValue(option)).getBytes());
            // The new status goes to three places (native player, helper and mapDeviceStatus), and
            // all three are written before any disconnect is queued.
            setStatus(helper.getPlayerHandler(), code==0 ? 2 : 3);
            helper.setmConnectStatus(code==0 ? 2 : 3);
            mapDeviceStatus.put(helper.getPlayerHandler(), code ==0 ? 2 : 3);
            if (code != 0){
                // On failure the native connection is released and event -12 is sent from a pool
                // thread, after the status has already become 3.
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        ABLogUtil.LOGI("ABPlayer", "ABPlayer handler======"+helper.getPlayerHandler(),false);
                        deviceDisConnect(helper.getPlayerHandler(), 1);
                        if(mOnEventCallBacks==null){
                            return;
                        }
                        for(OnEventCallBackListener listener:mOnEventCallBacks){
                            if (listener!=null){
                                listener.onEventCallback(helper.getPlayerHandler(), -12, option, 0.0);
                            }else {
                                ABLogUtil.LOGI(ABPlayer.class.getName(), " event call back listener is null !!!", true);
                            }
                        }
                    }
                });

            }
        }

        if (rxLongHelperMap.containsKey(sessionID)){
            ABPlayerRxHelper helper = rxLongHelperMap.get(sessionID);
            if (helper.getPlayerHandler() == 0L){
                return;
            }
            onTcP2pInfoCallback(helper.getPlayerHandler(), 0, code == 0 ? 50 : 51, code == 0 ? 7 : P2pError.getValue(option).length(),
                    (code == 0 ? "P2P连接成功" : P2pError.getValue(option)).getBytes());
            setStatus(helper.getPlayerHandler(), code==0 ? 2 : 3);
            helper.setmConnectStatus(code==0 ? 2 : 3);
            mapDeviceStatus.put(helper.getPlayerHandler(), code ==0 ? 2 : 3);
            if (code != 0){
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        deviceDisConnect(helper.getPlayerHandler(), 1);
                        if(mOnEventCallBacks!=null){
                            for(OnEventCallBackListener listener:mOnEventCallBacks){
                                if (listener!=null){
                                    listener.onEventCallback(helper.getPlayerHandler(), -12, option, 0.0);
                                }else {
                                    Log.i(ABPlayer.class.getName(), " event call back listener is null !!!", true);
                                }
                            }
                        }
                        // The session entry is dropped only after the disconnect and the listeners
                        // have run, so later callbacks for this session no longer reach this
                        // helper. The controller path above keeps its session entry.
                        rxLongHelperMap.remove(sessionID);
                    }
                });

            }
        }
    }

    /************************************有限平台************************************************************************************/
    /*
     * @作用: JNI接口, 加载中文字库
     * @参数: handler, 播放器句柄
     * @参数: fontPath, 字库路径
     * @返回: 失败: false, 成功: true
     * @备注: 无
     */
    static native boolean loadHzk16Font(long handler, String fontPath);

    /*
     * @作用: JNI接口, 设置渲染视图(直播, 回放使用)
     * @参数: handler, 播放器句柄
     * @参数: surface, 渲染视图
     * @返回: 无
     * @备注: 无
     */
    static native int setSurface(long handler, Object surface);

    static native int setSurface1(long handler, Object surface);

    static native int setSurface2(long handler, Object surface);

    static native int setSurface3(long handler, Object surface);

    static native int setSurface4(long handler, Object surface);

    static native int setSurface5(long handler, Object surface);

    /*
     * @作用: JNI接口, 修改是否全屏状态
     * @参数: handler, 播放器句柄
     * @参数: status, 是否全屏
     * @返回: 无
     * @备注: 无
     */
    static native int changeFullStatus(long handler, int status);

    /*
     * @作用: JNI接口, 改变渲染视图画面大小(直播/回放)
     * @参数: handler, 播放器句柄
     * @参数: width, 渲染视图宽
     * @参数: height, 渲染视图高
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int changeSurfaceSize(long handler, int width, int height);

    static native int deleteSurface(long handler);

    static native int deleteSurface1(long handler);

    static native int changeSurfaceSize1(long handler, int width, int height);

    static native int changeSurfaceSize2(long handler, int width, int height);

    static native int changeSurfaceSize3(long handler, int width, int height);

    static native int changeSurfaceSize4(long handler, int width, int height);

    static native int changeSurfaceSize5(long handler, int width, int height);

    /* ****************************直播/回放************************************************************************************************************************/
    /*
     * @作用: JNI接口, 开启直播
     * @参数: handler, 播放器句柄
     * @参数: channel, 开启第几路直播
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int startLivePlay(long handler, int channel);

    /*
     * @作用: JNI接口, 关闭直播
     * @参数: handler, 播放器句柄
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int stopLivePlay(long handler);

    /*
     * @作用: JNI接口, 监测是否能通过SessionID访问设备
     * @参数: handler, 播放器句柄
     * @返回: 失败: 0, 成功: 非0
     * @备注: 无
     */
    static native String checkCession(long handler);

    /*
     * @作用: JNI接口, 开启回放
     * @参数: handler, 播放器句柄
     * @参数: path, 回放文件路径
     * @参数: ip, 设备IP
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int startRecordPlay(long handler, String path, String ip);

    /*
     * @作用: JNI接口, 停止单路回放
     * @参数: handler, 播放器句柄
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int stopRecordPlay(long handler);

    /*
     * @作用: JNI接口, seek开始录像回放
     * @参数: handler, 播放器句柄
     * @参数: path, 回放文件路径
     * @参数: ip, 设备IP
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int seekStartRecordPlay(long handler, String path, String ip);

    /*
     * @作用: JNI接口, 开启新平台直播流
     * @参数: handler, 播放器句柄
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int startLiveStreamPlay(long handler);

    /*
     * @作用: JNI接口, 暂停单路回放
     * @参数: handler, 播放器句柄
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int recordPause(long handler);

    /*
     * @作用: JNI接口, 重新开始单路播放
     * @参数: handler, 播放器句柄
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int recordReStart(long handler);

    /*
     * @作用: JNI接口, 开始双路回放
     * @参数: handler, 播放器句柄
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int startDualRecPlay(long handler);

    /*
     * @作用: JNI接口, 暂停双路回放
     * @参数: handler, 播放器句柄
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int recordDualPause(long handler);

    /*
     * @作用: JNI接口, 重新开始双路回放
     * @参数: handler, 播放器句柄
     * @参数: status, 双路回放状态 1: part1Status = 1; part2Status = 0; 2: part1Status = 0; part2Status = 1; 3: part1Status = 1; part2Status = 1;
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int recordDualReStart(long handler, int status);

    /*
     * @作用: JNI接口, 回放seek功能
     * @参数: handler, 播放器句柄
     * @参数: postion, 跳转位置
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int recordSeek(long handler, int postion);

    static native int FRRecordPlay(long handler);

    static native int FFRecordPlay(long handler);

    static native int npSeek(long handler, int postion);

    /*
     * @作用: JNI接口, 设置单路回放最大位置
     * @参数: handler, 播放器句柄
     * @参数: aSample, 音频采样率
     * @参数: vSample, 视频采样率
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int setRecMax(long handler, int aSample, int vSample);

    /*
     * @作用: JNI接口, 截图
     * @参数: handler, 播放器句柄
     * @参数: channel, 截第几路图片
     * @返回: byte[], 图片路径
     * @备注: 无
     */
    static native byte[] snap(long handler, int channel);

    /*
     * @作用: JNI接口, 本地录像
     * @参数: handler, 播放器句柄
     * @参数: path, 录像路径
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int startLocalRec(long handler, String path);

    /*
     * @作用: JNI接口, 停止本地录像
     * @参数: handler, 播放器句柄
     * @返回: 无
     * @备注: 无
     */
    static native int stopLocalRec(long handler);

    /*
     * @作用: JNI接口, 单路录像是否静音
     * @参数: handler, 播放器句柄
     * @参数: mute, 是否静音
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int setIsMute(long handler, boolean mute);

    /*
     * @作用: JNI接口, 单路录像是否静音
     * @参数: handler, 播放器句柄
     * @返回: 失败: false, 成功: true
     * @备注: 无
     */
    static native boolean getIsMute(long handler);

    /*
     * @作用: JNI接口, 设置设备版本
     * @参数: handler, 播放器句柄
     * @参数: version, 设备版本
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int setDeviceVersion(long handler, int version);

    /*
     * @作用: JNI接口, 设置是否支持多帧获取
     * @参数: handler, 播放器句柄
     * @参数: support, 是否支持
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int setMultiplePictureStatus(long handler, int support);

    static native int setSupportAVSync(long handler, boolean support);

    static native int setPictureSwitch(long handler, int support);

    static native int getPictureSwitch(long handler);

    static native int setCutChannelPicture(long handler, int status);

    static native int setRegionStatus(long handler, int status);

    static native int setLastPictureStatus(long handler, int status);

    /*
     * @作用: JNI接口, 设置窗口多帧
     * @参数: handler, 播放器句柄
     * @参数: zoom, 窗口比例
     * @参数: win, 第几路播放窗口
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int setZoomCamera(long handler, int[] zoom, int win);

    /*
     * @作用: JNI接口, 设置连接状态
     * @参数: handler, 播放器句柄
     * @参数: flag, 状态
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int setStatus(long handler, int flag);

    /*
     * @作用: JNI接口, 获取视频宽
     * @参数: handler, 播放器句柄
     * @返回: 视频宽
     * @备注: 无
     */
    static native int getVideoWidth(long handler);

    static native int getVideoWidth1(long handler);

    /*
     * @作用: JNI接口, 获取视频高
     * @参数: handler, 播放器句柄
     * @返回: 视频高
     * @备注: 无
     */
    static native int getVideoHeight(long handler);

    static native int getVideoHeight1(long handler);

    static native int setAfcEnable(long handler, int afcEnable);

    /* *************************************对讲************************************************************************************************************************/

    /*
     * @作用: JNI接口, 开启对讲
     * @参数: handler, 播放器句柄
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int startIntercom(long handler);

    /*
     * @作用: JNI接口, 停止对讲
     * @参数: handler, 播放器句柄
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int stopIntercom(long handler);

    /*
     * @作用: JNI接口, 发送PCM格式对讲数据到设备端
     * @参数: handler, 播放器句柄
     * @参数: data, 对讲数据
     * @参数: dataLength, 对讲数据长度
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int sendIntercomData(long handler, byte[] data, int dataLength, int sampleRate);

    /*
     * @作用: JNI接口, 发送非PCM格式对讲数据到设备端
     * @参数: handler, 播放器句柄
     * @参数: data, 对讲数据
     * @参数: dataLength, 对讲数据长度
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int sendIntercomNotG711Data(long handler, byte[] data, int dataLength, int sampleRate);

    /* *************************************文件回看************************************************************************************************************************/

    /*
     * @作用: JNI接口, 获取录像年列表
     * @参数: handler, 播放器句柄
     * @参数: byteYearList, 返回录像文件年列表
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int getRecordYears(long handler, byte[] byteYearList);

    /*
     * @作用: JNI接口, 获取录像月列表
     * @参数: handler, 播放器句柄
     * @参数: year, 年
     * @参数: byteMonthList, 返回录像文件月列表
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int getRecordMonths(long handler, String year, byte[] byteMonthList);

    /*
     * @作用: JNI接口, 获取录像日列表
     * @参数: handler, 播放器句柄
     * @参数: startTime, 开始时间
     * @参数: stopTime, 结束时间
     * @参数: event, 文件类型
     * @参数: type, 码流
     * @参数: chl, 第几路录像
     * @参数: page, 第几页
     * @参数: byteRecordList, 返回录像文件日列表
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int getRecordFiles(long handler, String startTime, String stopTime, String event, int type, int chl, int page, byte[] byteRecordList);

    /*
     * @作用: JNI接口, 断开设备连接
     * @参数: handler, 播放器句柄
     * @参数: flag, 取消连接设备: 0, 释放内存: 1
     * @备注: 无
     */
    static native int deviceDisConnect(long handler, int flag);
    /* *************************************初始化/释放/C++调用Java方法************************************************************************************************************************/

    /*
     * @作用: JNI接口, 创建播放器
     * @参数: maxConnectNum, 最大通道数
     * @参数: resWidth, 渲染视图宽
     * @参数: resHeight, 渲染视图高
     * @参数: resFormat, 视频编解码格式
     * @返回: 播放器句柄, 0为创建失败
     * @备注: 无
     */
    static native long contextCreate(int maxConnectNum, int resWidth, int resHeight, int resFormat);

    /*
     * @作用: JNI接口, 释放播放器
     * @参数: handler, 播放器句柄
     * @返回: 成功: 0, 失败: -1
     * @备注: 无
     */
    static native int contextDestroy(long handler);

    /*
     * @作用: JNI接口, 发送String数据到C++
     * @参数: handler, 播放器句柄
     * @参数: msg, 数据
     * @参数: msgLength, 数据长度
     * @返回: 成功: 0, 失败: -1
     * @备注: 无
     */
    static native int sendP2pMessage(long handler, String msg, int msgLength);

    /*
     * @作用: JNI接口, 发送byte[]到C++
     * @参数: handler, 播放器句柄
     * @参数: msg, 数据
     * @参数: msgLength, 数据长度
     * @返回: 成功: 0, 失败: -1
     * @备注: 无
     */
    static native int sendP2pMessageNewPlatfrom(long handler, byte[] msg, int msgLength, int endlength);

    /*
     * @作用: JNI接口, 发送结构体数据到C++
     * @参数: handler, 播放器句柄
     * @参数: msg, 数据
     * @参数: msgLength, 数据长度
     * @返回: 成功: 0, 失败: -1
     * @备注: 无
     */
    static native int sendP2pStructMessageNewPlatfrom(long handler, String msg, int msgLength, int endlength);

    /*
     * @作用: JNI接口, 获取音视频版本号
     * @参数: 无
     * @返回: 返回版本号
     * @备注: 无
     */
    static native String getVersion();

    /*
     * @作用: JNI接口, 设置P2P连接参数
     * @参数: player, 播放器句柄
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int setP2pparam(long player, int[] udpIps, int[] udpPorts, int tcpCount, int[] tcpIps, int[] tcpPorts,
                                  int[] streamIps, int[] streamPorts, String token, String tokenChecksum, int isEncrypted, long mobileId,
                                  int tokenType, long deviceId, long sessionId, int transMode, int option4);

    /*
     * @作用: JNI接口, 连接设备
     * @参数: handler, 播放器句柄
     * @参数: did, 设备ID
     * @参数: user, 设备用户名
     * @参数: password, 设备密码
     * @参数: liveMode, 直播模式
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int deviceConnect(long handler, String did, String user, int password, int liveMode);

    /*
     * @作用: JNI接口, 注册验证
     * @参数: mHandler, 设备句柄
     * @参数: checkStr, 设备验证校验码
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int userLogin(long mHandler, String checkStr);

    /*
     * @作用: JNI接口, mqtt唤醒设备
     * @参数: handler, 播放器句柄
     * @参数: did, 设备ID
     * @参数: user, 设备用户名
     * @参数: password, 设备密码
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int deviceWakeUp(long handler, String did, String user, int password);

    static native int startThreeLocalRec(long playerHandler, String name1, String name2, String name3);

    static native int startFourLocalRec(long playerHandler, String name1, String name2, String name3, String name4);

    static native int startFiveLocalRec(long playerHandler, String name1, String name2, String name3, String name4, String name5);

    static native int stopLocalRec1(long playerHandler);

    static native int stopLocalRec2(long playerHandler);

    static native int stopLocalRec3(long playerHandler);

    static native int stopLocalRec4(long playerHandler);

    /*
     * @作用: JNI接口, 多路本地录像
     * @参数: handler, 播放器句柄
     * @参数: name1, 回放文件路径1
     * @参数: name2, 回放文件路径2
     * @返回: 失败: -1, 成功: 0
     * @备注: 无
     */
    static native int startDualLocalRec(long playerHandler, String name1, String name2);

    static native int frameHopping(long playerHandler, int channel);

    /********************************单路转码**云录像文件重编码封装mp4****************************/

    /**
     * 云录像文件重编码封装mp4
     * @param srcPath 源文件地址
     * @param dstPath  存放转码后文件地址
     * @param callback 进度与取消回调
     * @return =0 正常完成
     *       <0 失败或取消，见错误码定义
     */
    public static native int remuxCloudVideo(String srcPath, String dstPath, CloudVideoRemuxCallback callback);
    public static native int cropCloudVideoPair(String srcMainPath, String srcBackupPath, String dstPath);

    public interface CloudVideoRemuxCallback {

        /**
         * 处理中回调此方法汇报转封装进度百分比
         * @param percent
         */
        void onProgress(int percent);

        /**
         * 是否需要取消任务，通常返回true才会在对应的回调里释放资源
         * @return 如果此方法返回true, 可释放native层资源，否则native层进入等待。
         */
        boolean isCancelled();
    }


}
