package com.ixretro.abegal.main.ui.main.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.setting.SettingWrapper;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABPackageInfoUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.config.ABDeviceConfig;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.date.DateEventItem;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.ota.ABOTAInfoBean;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_grpcapi.AnyValue;
import com.ixretro.lib_grpcapi.AppDeviceWrapper;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DevAlertsRes;
import com.ixretro.lib_grpcapi.DevCheckUpdateRes;
import com.ixretro.lib_grpcapi.DevTypeConfig;
import com.ixretro.lib_grpcapi.RelationWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * View model of the device list inside the device tab (MainDeviceHomeFragment and its large
 * variant): everything the tab's MainViewModel does for TocoLink, regions and logs, plus the
 * per-device calls of a card (firmware check, unbind, wake-up, configs).
 */
public class CloudAlbumViewModel extends MainViewModel {
    /** Page size the event lists of the device screens ask for. */
    public static final int PAGE_SIZE = 20;
    /** Page of the event list to load next (1 = a fresh list); the record screens set and read it. */
    public int PAGE = 1;

    private MutableLiveData<Integer> mShowToastInfo;
    private MutableLiveData<ABOTAInfoBean> mOTALiveDataHome;
    private MutableLiveData<List<MessageItemBean>> mMessageData;
    private MutableLiveData<List<DateEventItem>> mDateIndexData;
    /** Page size used when collecting the days with events. */
    private static final int DAYS_PAGE_SIZE = 100;

    public CloudAlbumViewModel(@NonNull Application application) {
        super(application);
    }

    /** Error code of a failed card action, shown as a toast with the server's message. */
    public MutableLiveData<Integer> getShowToastInfo() {
        if (mShowToastInfo == null) mShowToastInfo = new MutableLiveData<>();
        return mShowToastInfo;
    }

    /** A firmware update offered for one of the user's devices. */
    public MutableLiveData<ABOTAInfoBean> getOTALiveDataHome() {
        if (mOTALiveDataHome == null) mOTALiveDataHome = new MutableLiveData<>();
        return mOTALiveDataHome;
    }

    /** Reloads the device list from gRPC Relation.DevList into Room. */
    public void firstLoadDeviceGrpc(FragmentManager manager) {
        firstLoadDevice(manager, false);
    }

    /**
     * Checks a device's firmware (gRPC AppDevice.DevCheckUpdate); an offered update is posted, no
     * update clears what was stored for the device.
     */
    public void obtainOTAInfoGrpcHome(String deviceToken, long did, String devType, int versionCode) {
        HttpUtil.getInstance().subscribe(AppDeviceWrapper.getInstance().DevCheckUpdate(did, devType, versionCode))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getDataCase() != CommonResp.DataCase.DATA_DEV_CHECK_UPDATE_RES) return;
                        DevCheckUpdateRes res = resp.getDataDevCheckUpdateRes();
                        ABOTAInfoBean bean = new ABOTAInfoBean();
                        bean.setDid(did);
                        bean.setDeviceToken(deviceToken);
                        if (!res.getDownloadUrl().isEmpty()) {
                            bean.setDownloadUrl(res.getDownloadUrl());
                            bean.setDescription(res.getContent());
                            bean.setLevel(res.getUpdatePolicyValue());
                            bean.setVersionCode(res.getVersionCode());
                            bean.setVersion(res.getVersionName());
                            bean.setMd5(res.getFileMd5());
                        }
                        getOTALiveDataHome().postValue(bean);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /** Firmware check of an old-platform device (REST ota/device). */
    public void obtainOTAInfoHome(String deviceToken, String deviceInfoToken, String deviceTypeToken,
                                  String hardwareVersion, String softwareVersion) {
        HttpUtil.getInstance().subscribe(SettingWrapper.obtainSettingService().obtainOTAInfo(deviceInfoToken, deviceTypeToken,
                        hardwareVersion, softwareVersion, Locale.getDefault().getLanguage(), ABPackageInfoUtil.getAppVersionName()))
                .notLoading()
                .Execute(new NetWorkSubscriber<com.ixretro.database.data.setting.ABOTAInfoBean>() {
                    @Override
                    protected void _onNext(com.ixretro.database.data.setting.ABOTAInfoBean bean) {
                        if (bean != null) {
                            bean.setDeviceToken(deviceToken);
                            getOTALiveDataHome().postValue(bean);
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                    }
                });
    }

    /**
     * Loads one device configuration (gRPC AppDevice.DevTypeConfigList) into Room when it is not
     * cached yet. Blocking; returns whether the configuration is now available.
     */
    public boolean getConfigInfoById(int configId) {
        if (Boolean.TRUE.equals(ABDevConfigsWrapper.getInstance().isContainConfigId(configId))) {
            return true;
        }
        try {
            CommonResp resp = AppDeviceWrapper.getInstance().dataDevTypeConfigListResSync(configId);
            if (resp.getCode() != 0 || resp.getDataCase() != CommonResp.DataCase.DATA_DEV_TYPE_CONFIG_LIST_RES) {
                return false;
            }
            List<DevConfigs> list = new ArrayList<>();
            for (Map.Entry<Integer, DevTypeConfig> entry : resp.getDataDevTypeConfigListRes().getDevConfigMap().entrySet()) {
                Map<Integer, String> config = ABDeviceConfig.getInstance().getDefaultDeviceConfig();
                for (Map.Entry<Integer, AnyValue> value : entry.getValue().getProdCfgMap().entrySet()) {
                    config.put(value.getKey(), anyValueText(value.getValue()));
                }
                DevConfigs devConfigs = new DevConfigs();
                devConfigs.setConfigId(entry.getKey());
                devConfigs.setDevConfigs(config);
                list.add(devConfigs);
            }
            if (list.isEmpty()) return false;
            ABDevConfigsWrapper.getInstance().insertDeviceConfigs(list);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** The stored text of a config value: booleans as "1"/"0", numbers in decimal. */
    static String anyValueText(AnyValue value) {
        switch (value.getValueCase()) {
            case V_BOOL:
                return value.getVBool() ? "1" : "0";
            case V_S32:
                return "" + value.getVS32();
            case V_U32:
                return "" + value.getVU32();
            case V_S64:
                return "" + value.getVS64();
            case V_U64:
                return "" + value.getVU64();
            case V_FLOAT:
                return "" + value.getVFloat();
            case V_DOUBLE:
                return "" + value.getVDouble();
            case V_STRING:
                return value.getVString();
            default:
                return null;
        }
    }

    /** The owner unbinds a device (gRPC Relation.UnBindMaster); the row leaves Room on success. */
    public void unBindigDeviceGrpc(long did, FragmentManager manager) {
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().UnBindMaster(did))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() == 0) {
                            ABDeviceNewWrapper.getInstance().deleteDeviceById(did);
                            getSuccess().postValue(0);
                        } else {
                            getShowToastInfo().postValue(resp.getCode());
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getShowToastInfo().postValue(e.getErrorCode());
                    }
                });
    }

    /** A guest removes a shared device (gRPC Relation.GuestUnbind). */
    public void unBindingShareDeviceGrpc(long did, FragmentManager manager, String deviceToken) {
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().guestUnbind(did))
                .showViewLoading()
                .ExecuteGrpc(new ProgressSubscriber<CommonResp>(manager) {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() == 0) {
                            ABDeviceNewWrapper.getInstance().deleteDeviceById(did);
                            if (!TextUtils.isEmpty(deviceToken)) {
                                SPUtils.getInstance().remove("get_updata_info_VERSION_NEW" + deviceToken);
                            }
                            getSuccess().postValue(0);
                        } else {
                            getShowToastInfo().postValue(resp.getCode());
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getShowToastInfo().postValue(e.getErrorCode());
                    }
                });
    }

    /** Asks the server to wake a sleeping device (REST DeviceService wake-up) and logs the result. */
    public void wakeupDevice(String deviceToken, Integer timeout, String date) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().wakeupDevice(deviceToken, timeout))
                .notLoading()
                .Execute(new NetWorkSubscriber<Integer>() {
                    @Override
                    protected void _onNext(Integer result) {
                        ABLogUpUtil.writeLog(deviceToken, "", "jsy", 1, 2, "wakeup ok, started " + date);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABLogUpUtil.writeLog(deviceToken, "", "jsy", 1, 1, "wakeup failed, started " + date + ": " + e.getMessage());
                    }
                });
    }

    /**
     * One page of a device's events: null after a failed request, an empty list at the end of
     * the list (or for an empty first page).
     */
    public MutableLiveData<List<MessageItemBean>> getMessageData() {
        if (mMessageData == null) mMessageData = new MutableLiveData<>();
        return mMessageData;
    }

    /**
     * Loads page PAGE of a device's events (gRPC AppDevice.DevAlerts) between startTime and
     * endTime (epoch milliseconds as text, see eventRange) and posts them to getMessageData. A
     * type ("2" person, "6" low battery ...; null or empty for all, see eventMode) keeps only the
     * events of that kind; pages with no such event are skipped. dataVersion 0 asks the server to
     * leave low-battery events out. The reserved argument is not sent (the request has no field
     * for it).
     */
    public void obtainMessageListGrpc(long did, String deviceToken, String startTime, String endTime,
                                      String type, String reserved, int dataVersion) {
        long[] range = eventRange(startTime, endTime);
        requestEventPage(did, deviceToken == null ? "" : deviceToken, range[0], range[1], type, dataVersion);
    }

    private void requestEventPage(long did, String deviceToken, long start, long end, String type, int dataVersion) {
        final int page = PAGE;
        HttpUtil.getInstance().subscribe(AppDeviceWrapper.getInstance().devAlerts(page, PAGE_SIZE, start, end, deviceToken, did, dataVersion))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() != 0 || resp.getDataCase() != CommonResp.DataCase.DATA_DEV_ALERTS_RES) {
                            PAGE = page > 1 ? page - 1 : 1;
                            getException().postValue(resp.getMsg());
                            getMessageData().postValue(null);
                            return;
                        }
                        DevAlertsRes res = resp.getDataDevAlertsRes();
                        List<MessageItemBean> items = filterByType(toMessageItems(res), type);
                        // A filtered page without a match moves on while the server has more rows.
                        if (items.isEmpty() && res.getListCount() > 0 && (long) page * PAGE_SIZE < res.getCount()) {
                            PAGE = page + 1;
                            requestEventPage(did, deviceToken, start, end, type, dataVersion);
                            return;
                        }
                        getMessageData().postValue(items);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        // The same page is asked for again next time; never below 1.
                        PAGE = page > 1 ? page - 1 : 1;
                        getException().postValue(e.getMessage());
                        getMessageData().postValue(null);
                    }
                });
    }

    /** The days (yyyy-MM-dd) that hold at least one event, for the date picker's marks. */
    public MutableLiveData<List<DateEventItem>> getmDateIndexData() {
        if (mDateIndexData == null) mDateIndexData = new MutableLiveData<>();
        return mDateIndexData;
    }

    /**
     * Collects the days with events of a device between start and end (epoch seconds), as days of
     * the zone ("+08:00"; the GMT offset text of ABTimeUtil.getCurrentTimeZone), and posts them to
     * getmDateIndexData. The AlertsSummary reply carries no days, so the events are read page by
     * page (AppDevice.DevAlerts). A failed page posts the days found so far.
     */
    public void obtainTotalEventListGrpc(long did, long start, long end, String zone) {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US);
        day.setTimeZone(java.util.TimeZone.getTimeZone("GMT" + (zone == null ? "" : zone.trim())));
        requestEventDays(did, start, end, 1, day, new java.util.TreeSet<>());
    }

    private void requestEventDays(long did, long start, long end, int page, java.text.SimpleDateFormat day, java.util.TreeSet<String> days) {
        HttpUtil.getInstance().subscribe(AppDeviceWrapper.getInstance().devAlerts(page, DAYS_PAGE_SIZE, start, end, "", did, 1))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() == 0 && resp.getDataCase() == CommonResp.DataCase.DATA_DEV_ALERTS_RES) {
                            DevAlertsRes res = resp.getDataDevAlertsRes();
                            for (DevAlertsRes.List row : res.getListList()) {
                                days.add(day.format(new java.util.Date(row.getEventTime() * 1000L)));
                            }
                            if (res.getListCount() > 0 && (long) page * DAYS_PAGE_SIZE < res.getCount()) {
                                requestEventDays(did, start, end, page + 1, day, days);
                                return;
                            }
                        }
                        postDays(days);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getException().postValue(e.getMessage());
                        postDays(days);
                    }
                });
    }

    private void postDays(java.util.Set<String> days) {
        List<DateEventItem> items = new ArrayList<>();
        for (String d : days) {
            DateEventItem item = new DateEventItem();
            item.setDay(d);
            items.add(item);
        }
        getmDateIndexData().postValue(items);
    }

    /**
     * Deletes one event of a device (gRPC AppDevice.DelDevAlerts). The record screens remove the
     * row at once; a refusal is shown through getShowToastInfo.
     */
    public void deleteAlarmEventGrpc(long did, long eventId, FragmentManager manager) {
        HttpUtil.getInstance().subscribe(AppDeviceWrapper.getInstance().delDevAlerts(did, Collections.singletonList(eventId)))
                .notLoading()
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        if (resp.getCode() != 0) getShowToastInfo().postValue(resp.getCode());
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        getShowToastInfo().postValue(e.getErrorCode());
                    }
                });
    }

    /**
     * The request range in seconds from the screens' millisecond texts: start is the given time
     * (0 when absent or not a number); end is the given time, or the last second of the start's
     * day when end is absent, not a number, 0 or before the start.
     */
    static long[] eventRange(String startMillis, String endMillis) {
        long start = Math.max(0, parseMillis(startMillis) / 1000);
        long end = parseMillis(endMillis) / 1000;
        if (end <= 0 || end < start) end = start + 24 * 60 * 60 - 1;
        return new long[]{start, end};
    }

    private static long parseMillis(String text) {
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The record screens' event kind ("mode") of a gRPC AlarmType number: "2" person or motion
     * (human, PIR, radar, human shape, face), "11" flame, "6" low battery, "18" pet, "1" any
     * other motion.
     */
    static String eventMode(int alarmType) {
        switch (alarmType) {
            case 1: // HUMAN_DETECTION
            case 2: // PIR_DETECTION
            case 3: // RADER_DETECTION
            case 4: // HUMAN_FD_DETECTION
            case 7: // FACE_DETECTION
            case 9: // FACE_RECOGNITION
                return "2";
            case 5: // FLAME_DETECTION
                return "11";
            case 6: // LOW_POWER
                return "6";
            case 8: // PET_DETECTION
            case 11: // PET_RECOGNITION
                return "18";
            default:
                return "1";
        }
    }

    /**
     * The rows of a DevAlerts page as the record list shows them: type "1" for an event with a
     * cloud clip (video id), "2" for one recorded on the SD card (file name), "0" for a picture only.
     */
    static List<MessageItemBean> toMessageItems(DevAlertsRes res) {
        List<MessageItemBean> items = new ArrayList<>();
        for (DevAlertsRes.List row : res.getListList()) {
            long millis = row.getEventTime() * 1000L;
            MessageItemBean item = new MessageItemBean();
            item.setId("" + row.getId());
            item.setTriggeredDate(millis);
            item.setEventDate(ABTimeUtil.obtainItemTime(millis));
            item.setEventType("" + row.getEventType());
            item.setDeviceAssignmentId(row.getDeviceToken());
            item.setMessage(row.getDesc());
            MessageItemBean.MetadataBean metadata = new MessageItemBean.MetadataBean();
            int alarmType = row.hasEventDataAlarm() ? row.getEventDataAlarm().getAlarmTypeValue() : row.getEventType();
            metadata.setMode(eventMode(alarmType != 0 ? alarmType : row.getEventType()));
            String type = "0";
            if (row.hasEventDataAlarm()) {
                com.ixretro.lib_grpcapi.EventDataAlarm alarm = row.getEventDataAlarm();
                metadata.setImage_1(alarm.getImageUrl());
                item.setPreviewPath(alarm.getImageUrl());
                metadata.setRecfile(alarm.getRecordFileName());
                metadata.setTagName(alarm.getTagName());
                metadata.setSimilar(alarm.getSimilar());
                metadata.setVideo_length((int) alarm.getVideoSeconds());
                if (alarm.getVideoId() != 0) {
                    metadata.setStreamId("" + alarm.getVideoId());
                    type = "1";
                } else if (!alarm.getRecordFileName().isEmpty()) {
                    type = "2";
                }
            }
            metadata.setRf(ABTimeUtil.getSeekDateTime(millis));
            metadata.setStarttime("" + row.getEventTime());
            item.setType(type);
            item.setMetadata(metadata);
            items.add(item);
        }
        return items;
    }

    /** The items of one kind (see eventMode); all of them for a null or empty type. */
    static List<MessageItemBean> filterByType(List<MessageItemBean> items, String type) {
        if (TextUtils.isEmpty(type)) return items;
        List<MessageItemBean> out = new ArrayList<>();
        for (MessageItemBean item : items) {
            if (item.getMetadata() != null && type.equals(item.getMetadata().getMode())) out.add(item);
        }
        return out;
    }
}
