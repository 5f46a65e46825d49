/*
 * Brings the local device database in line with the server's device lists, in a fixed chain of
 * calls. refreshDevice asks for the device list, and handleNextResult does the following work on a
 * background thread: it stores the shop and ad settings, then merges or clears devices through
 * processDeviceList and createDeviceNewFromRow. When that work is done, getDeviceConfig fetches
 * any device config ids not yet cached, and the older platform's device list is then loaded
 * through firstLoadOldDevice and dealWithOldDevice. If the server reports shared region devices,
 * getRegionDev stores them too. All these steps share the pending config id sets and the
 * snapshot-path map kept in fields.
 */
package com.ixretro.abegal.main.service;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lzh.easythread.Callback;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.MainNetWorkWrapper;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.config.ABDeviceConfig;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.event.EventCloseAd;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceResultBean;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.AlertInfoBean;
import com.ixretro.database.data.user.CustomDevConfigs;
import com.ixretro.database.data.user.DevConfigs;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.data.user.DeviceNewTemporary;
import com.ixretro.database.data.user.StoragePkgCfg;
import com.ixretro.database.data.user.UserStorage;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_grpcapi.AnyValue;
import com.ixretro.lib_grpcapi.AppDeviceWrapper;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DevListRes;
import com.ixretro.lib_grpcapi.DevTypeConfig;
import com.ixretro.lib_grpcapi.RegionDevListRes;
import com.ixretro.lib_grpcapi.RelationWrapper;
import com.ixretro.lib_tocolink.TocoLinkUtils;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class RefreshDeviceServiceImpl implements IRefreshDeviceService {
    private static final String TAG = "RefreshDeviceServiceImp";
    /**
     * Config ids seen in the latest device rows; processDeviceList first adds each row's id, then
     * removes those already cached, so only ids still to be fetched remain when the completion
     * callback reads this set.
     */
    Set<Integer> configSets = new HashSet<>();
    /**
     * Same as configSets, but holds the custom config ids (custDefCfgId) of each device row.
     */
    Set<Integer> customConfigSets = new HashSet<>();
    private List<DeviceNew> tempList;

    /**
     * Snapshot paths of locally stored devices, keyed by did; processDeviceList fills it and
     * getRegionDev reads it, so region devices written back to the database keep their cached
     * images.
     */
    private Map<Long, DeviceNewTemporary> stringDeviceNewTemporaryMap = new HashMap<>();

    @Override
    public void init(Context context) {

    }


    /**
     * Entry point of the refresh chain; it only starts the gRPC device list request, and every
     * later step runs from that request's callbacks.
     */
    @Override
    public void refreshDevice() {
        ABLogUtil.LOGI(TAG, "refreshDevice回调", false);
        tempList = new ArrayList<>();
        firstLoadDeviceGrpc();
    }

    /**
     * Loads the older platform's device list; it is called only at the end of the chain, and the
     * result is handled by dealWithOldDevice while errors are just logged.
     */
    public synchronized void firstLoadOldDevice() {
        //加载设备列表
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().obtainDeviceList())
                .notLoading()
                .Execute(new NetWorkSubscriber<DeviceResultBean>() {
                    @Override
                    protected void _onNext(DeviceResultBean deviceResultBean) {
                        dealWithOldDevice(deviceResultBean);
                    }

                    @Override
                    protected void _onError(NetWorkException exception) {
                        ABLogUtil.LOGE(TAG, "RefreshDeviceServiceImpl   _onError" + exception, false, true);
                    }
                });
    }

    /**
     * Replaces the local old-platform devices with the server result; a null result returns at
     * once and changes nothing.
     */
    private synchronized void dealWithOldDevice(DeviceResultBean deviceResultBean) {
        if (null == deviceResultBean) return;
        List<com.ixretro.database.data.user.DeviceNew> deviceNews = new ArrayList<>();
        Map<Long, DeviceBean> deviceBean_map = new HashMap<>();

        Map<Long, DeviceNew> deviceNewMap = new HashMap<>();

        // The raw result is stored through ABDeviceWrapper before the DeviceNew records are built
        // from it.
        ABDeviceWrapper.getInstance().refreshDevice(deviceResultBean.getResults());

        //将现在数据库中的旧设备信息返回 存储起来 避免再次赋值的时候丢失了快照信息
        List<com.ixretro.database.data.user.DeviceNew> localAllOldDeviceList = ABDeviceNewWrapper.getInstance().obtainAllDeviceoldDeviceThread();
        // Keeps the stored records by did so their snapshot paths can be copied onto the rebuilt
        // objects, which start out empty.
        for (com.ixretro.database.data.user.DeviceNew deviceNew : localAllOldDeviceList) {
            deviceNewMap.put(deviceNew.getDid(), deviceNew);
        }


        // Each converted device is tagged with the current user's mobile and id, read once here
        // for the whole loop.
        ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
        for (DeviceBean deviceBean : deviceResultBean.getResults()) {
            com.ixretro.database.data.user.DeviceNew deviceNew = new com.ixretro.database.data.user.DeviceNew();
            // The did comes from the stream_id string, so a stream_id that is not a number throws
            // NumberFormatException and ends the loop.
            deviceNew.setDid(Long.valueOf(deviceBean.getDevice().getDeviceMetadata().getStream_id()));

            ABSettingDeviceInfo abSettingDeviceInfo = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);//获取设备信息
            // One fixed device name is swapped for a localized label on the bean itself, before it
            // is used as the remark.
            if (deviceBean.getMetadata().getDeviceName().equals("Q57 4G")) {
                deviceBean.getMetadata().setDeviceName("4G摄像头");
            }
            deviceNew.setRemark(deviceBean.getMetadata().getDeviceName());//名称
            deviceNew.setDevType(deviceBean.getDevice().getDeviceType().getDeviceTypeName());//设备类型
            // A non-empty wifi_rssi string is parsed as an int, so "-52" is stored as -52.
            deviceNew.setDeviceSingal(abSettingDeviceInfo.getWifi_rssi().equals("") ? 0 : Integer.parseInt(abSettingDeviceInfo.getWifi_rssi()));//设备信号
            deviceNew.setOnlineStatus(abSettingDeviceInfo.getStatus());//设备状态
            deviceNew.setDeviceToken(deviceBean.getDevice().getDeviceMetadata().getCs_did());//cs_did
            // The parsed creation time is divided by 1000 before it is stored, so a parsed value
            // of 5000 is stored as 5.
            deviceNew.setCreateTime(ABTimeUtil.stringTZ2Long(deviceBean.getDeviceCreatedDate()) / 1000);//添加时间 注意转换
            deviceNew.setNewDevice(false);

            //保存缓存的快照地址
            long did = Long.parseLong(deviceBean.getDevice().getDeviceMetadata().getStream_id());
            // Without this copy, rewriting a device would drop the snapshot images already cached
            // for it.
            if (deviceNewMap.containsKey(did)) {
                deviceNew.setSavaSnapPath(deviceNewMap.get(did).getSavaSnapPath());
                deviceNew.setSavaSnapPath1(deviceNewMap.get(did).getSavaSnapPath1());
                deviceNew.setSavaSnapPath2(deviceNewMap.get(did).getSavaSnapPath2());
            }


            deviceNew.setDeviceOfUser(abUser.getMobile());
            deviceNew.setDeviceOfUserId(abUser.getId());
            deviceNews.add(deviceNew);
            // Server devices are indexed by did so the next loop can tell which local devices the
            // server no longer returns.
            deviceBean_map.put(Long.parseLong(deviceBean.getDevice().getDeviceMetadata().getStream_id()), deviceBean);
        }


        //删除服务端列表中没有返回的设备
        for (com.ixretro.database.data.user.DeviceNew devices : localAllOldDeviceList) {
            // A local device whose did is absent from the server result is deleted; for example,
            // local dids {1,2} against server did {1} removes device 2.
            if (!deviceBean_map.containsKey(devices.getDid())) {
                ABDeviceNewWrapper.getInstance().deleteDeviceById(devices.getDid());//将设备删除
            }
        }

        // An empty server result inserts nothing, but the deletions above still run, so every
        // stored old device can be removed.
        if (deviceNews.size() > 0) {
            //插入到数据库中
            ABDeviceNewWrapper.getInstance().insertDeviceList(deviceNews);
        }
    }

    //GRPC 拉取设备列表  如果设备为0 说明设备被解绑完了 强制清空本地缓存
    public synchronized void firstLoadDeviceGrpc() {
        // Any error is ignored here, so a failed request ends the chain: no configs and no
        // old-platform devices are loaded.
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().devList(1, 40))
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        handleNextResult(resp);
                    }


                    @Override
                    protected void _onError(NetWorkException exception) {

                    }
                });
    }

    /**
     * Fetches shared region devices; handleNextResult calls it only when the device list response
     * says region devices exist.
     */
    public void getRegionDev() {
        HttpUtil.getInstance().subscribe(RelationWrapper.getInstance().getRegionDev())
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        //返回的结果不为空
                        ABLogUtil.LOGI(TAG, "getRegionDev devSize=======" + resp.getDataRegionDevListRes().getDeviceListList().size(), false);
                        // An empty region list writes nothing, so region devices already stored
                        // are left unchanged.
                        if (!resp.getDataRegionDevListRes().getDeviceListList().isEmpty()) {
                            List<com.ixretro.database.data.user.DeviceNew> regiondevlist = regionDeviceList(resp.getDataRegionDevListRes());
                            if (!regiondevlist.isEmpty()) {

                                //本地缓冲不为空
                                if (!stringDeviceNewTemporaryMap.isEmpty()) {
                                    for (com.ixretro.database.data.user.DeviceNew self : regiondevlist) {
                                        //获取did的本地缓冲图片 判空一下
                                        if (stringDeviceNewTemporaryMap.containsKey(self.getDid())) {
                                            DeviceNewTemporary deviceNewTemporary = stringDeviceNewTemporaryMap.get(self.getDid());
                                            self.setSavaSnapPath(deviceNewTemporary.getSavaSnapPath());
                                            self.setSavaSnapPath1(deviceNewTemporary.getSavaSnapPath1());
                                            self.setSavaSnapPath2(deviceNewTemporary.getSavaSnapPath2());
                                        }
                                    }
                                }
                                // Region devices are written with the same insertDeviceList call
                                // as normal devices; the isRegionDev flag is what keeps
                                // processDeviceList from deleting them later.
                                ABDeviceNewWrapper.getInstance().insertDeviceList(regiondevlist);
                            }
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException exception) {
                        // The error is only logged; nothing in the database changes.
                        ABLogUtil.LOGI(TAG, "获取设备网络异常，给低功耗设备置为离线", false);
                    }
                });

    }

    /**
     * Converts each region row, in order, with no filtering, so the list is exactly as long as the
     * response list.
     */
    private List<com.ixretro.database.data.user.DeviceNew> regionDeviceList(RegionDevListRes res) {
        List<com.ixretro.database.data.user.DeviceNew> deviceNewList = new ArrayList<>();
        for (RegionDevListRes.RegionDevRow devRow : res.getDeviceListList()) {
            com.ixretro.database.data.user.DeviceNew self = createRegionDeviceNewFromRow(devRow);
            deviceNewList.add(self);
        }

        return deviceNewList;

    }

    private com.ixretro.database.data.user.DeviceNew createRegionDeviceNewFromRow(RegionDevListRes.RegionDevRow row) {
        com.ixretro.database.data.user.DeviceNew deviceNew = new com.ixretro.database.data.user.DeviceNew();
        deviceNew.setDid(row.getDid());
        deviceNew.setRemark(row.getRemark());
        deviceNew.setCreateTime(row.getCreateTime());
        deviceNew.setCn(row.getRegion());
        deviceNew.setDeviceToken(row.getCrcId());
        // The flag value 1 marks the record as a shared device; processDeviceList skips records
        // with a non-zero flag when it deletes devices.
        deviceNew.setIsRegionDev(1);//设为共享设备
        // An empty region code falls back to "CN"; createDeviceNewFromRow uses the same default.
        deviceNew.setRegionCode(!TextUtils.isEmpty(row.getRegionCode()) ? row.getRegionCode() : "CN");
        deviceNew.setNewDevice(true);


        return deviceNew;

    }


    /**
     * Stores shop and ad settings and merges the device list on the calculator thread, one refresh
     * at a time: the merge waits for database pool queries, so running it on that pool could take
     * all of its threads and wait forever. Follow-up network calls are made only from the
     * completion callback.
     */
    private void handleNextResult(CommonResp newResp) {

        //在线程中处理设备列表，结束后在回调中拉取配置或旧平台设备
        ABThreadPoolUtil.getCalculator().setCallback(new Callback() {
            // Only onCompleted has work to do; the start and error callbacks are empty, so a
            // failure in the task stops the chain with no further calls.
            @Override
            public void onStart(String tag) {

            }

            @Override
            public void onCompleted(String tag) {
                //没有需要拉取的配置项时直接刷新旧平台设备
                if (configSets.isEmpty() && customConfigSets.isEmpty()) {
                    if (SPUtils.getInstance().getBoolean("has_old_platform_device", true)) {
                        firstLoadOldDevice();
                    }
                } else {
                    // getDeviceConfig loads the old-platform list itself, whether the request
                    // succeeds or fails.
                    getDeviceConfig(configSets, customConfigSets);
                }
            }

            @Override
            public void onError(String tag, Throwable e) {

            }
        }).execute(() -> {
            // Everything in this task runs before onCompleted, so the config id sets that callback
            // reads have already been filled by processDeviceList.
            DevListRes devListRes = newResp.getDataDevListRes();
            ABLogUtil.LOGI(TAG, "MainViewModel shopConfig=====" + devListRes.getShopConfig(), false);
            //渠道购买服务配置
            SPUtils.getInstance("APPCONFIGURE").put("SHOP_CONFIGS", devListRes.getShopConfig());

            // 非会员关闭广告
            int preAdRatio = SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 0);
            int adRatio = devListRes.getAdRatio();
            // Closes ads only when the stored ratio was above 1 and the new one is below 2; for
            // example, 3 then 1 closes the ad and clears the cached ad info, while 1 then 0 does
            // neither.
            if (preAdRatio > 1 && adRatio < 2) {
                //关闭开屏广告
                EventBus.getDefault().post(new EventCloseAd());
                //清空当前用户缓存广告
                String userId = ABUserWrapper.getInstance().getUserId();
                if (!TextUtils.isEmpty(userId)) {
                    SPUtils.getInstance(userId).put("USER_AD_INFO", "");
                }
            }

            //设置广告比率
            SPUtils.getInstance("APPCONFIGURE").put("AD_RATIO", adRatio);

            // An empty list clears all devices, configs and custom configs, region devices
            // included, because clearAllDevice does not check the region flag.
            if (devListRes.getDeviceListList().isEmpty()) {
                ABDeviceNewWrapper.getInstance().clearAllDevice();//删除所有设备
                ABDevConfigsWrapper.getInstance().clearAllDeviceConfig();//删除所有设备配置
                ABCustomDevConfigsWrapper.getInstance().clearAllDeviceConfig();//删除所有设备自定义配置
            } else {
                //处理设备不为空的情况
                List<com.ixretro.database.data.user.DeviceNew> deviceNewList = processDeviceList(devListRes);
                if (!deviceNewList.isEmpty()) {
                    ABDeviceNewWrapper.getInstance().insertDeviceList(deviceNewList);
                }
            }
            // The region request is started from inside the task, so it runs separately from the
            // completion callback.
            if (devListRes.getHasRegionDev()) {
                getRegionDev();
            }

        });
    }

    /**
     * Fetches the given standard and custom config ids, caches the parsed maps, then moves the
     * chain on to the old-platform devices.
     */
    public void getDeviceConfig(Set<Integer> configId, Set<Integer> customId) {
        HttpUtil.getInstance().subscribe(AppDeviceWrapper.getInstance().dataDevTypeConfigListRes(configId, customId))
                .ExecuteGrpc(new NetWorkSubscriber<CommonResp>() {
                    @Override
                    protected void _onNext(CommonResp resp) {
                        List<DevConfigs> vdevConfigs = new ArrayList<>();
                        List<CustomDevConfigs> vcustomDevConfigs = new ArrayList<>();
                        // Maps are parsed only when the response holds a device type config list;
                        // any other payload leaves both lists empty, so nothing is cached.
                        if (CommonResp.DataCase.DATA_DEV_TYPE_CONFIG_LIST_RES == resp.getDataCase()) {
                            // 设备配置
                            Map<Integer, DevTypeConfig> devConfig = resp.getDataDevTypeConfigListRes().getDevConfigMap();
                            Map<Integer, DevTypeConfig> custDefCfg = resp.getDataDevTypeConfigListRes().getCustDefCfgMap();

                            for (Integer configId : devConfig.keySet()) {
                                // Standard configs start from the default config map, and server
                                // values override it key by key, so any key the server leaves out
                                // keeps its default.
                                Map<Integer, String> config_map = ABDeviceConfig.getInstance().getDefaultDeviceConfig();

                                Map<Integer, AnyValue> prod_cfg = devConfig.get(configId).getProdCfgMap();
                                for (Integer key : prod_cfg.keySet()) {
                                    config_map.put(key, getAnyValueInfo(prod_cfg.get(key)));
                                }

                                DevConfigs devConfigs = new DevConfigs();
                                devConfigs.setConfigId(configId);
                                devConfigs.setDevConfigs(config_map);
                                vdevConfigs.add(devConfigs);
                            }

                            for (Integer configId : custDefCfg.keySet()) {
                                // Custom configs start from an empty map and hold only the keys
                                // the server sends.
                                Map<Integer, String> config_map = new HashMap<>();
                                Map<Integer, AnyValue> prod_cfg = custDefCfg.get(configId).getProdCfgMap();
                                for (Integer key : prod_cfg.keySet()) {
                                    config_map.put(key, getAnyValueInfo(prod_cfg.get(key)));
                                }

                                CustomDevConfigs customDevConfigs = new CustomDevConfigs();
                                customDevConfigs.setConfigId(configId);
                                customDevConfigs.setCustomDevConfigs(config_map);
                                vcustomDevConfigs.add(customDevConfigs);
                            }
                        }

                        if (!vdevConfigs.isEmpty()) {
                            ABDevConfigsWrapper.getInstance().insertDeviceConfigs(vdevConfigs);//缓存设备配置
                        }
                        if (!vcustomDevConfigs.isEmpty()) {
                            ABCustomDevConfigsWrapper.getInstance().insertDeviceConfigs(vcustomDevConfigs);//缓存自定义设备配置
                        }

                        //无论成功还是失败 都刷新设备
                        if (SPUtils.getInstance().getBoolean("has_old_platform_device", true)) {
                            firstLoadOldDevice();
                        }
                    }

                    @Override
                    protected void _onError(NetWorkException exception) {
                        // The error message is shown to the user, and the chain still goes on to
                        // the old-platform devices.
                        ABToast.showLong(exception.getMessage());//设备配置查询失败
                        //无论成功还是失败 都刷新设备
                        if (SPUtils.getInstance().getBoolean("has_old_platform_device", true)) {
                            firstLoadOldDevice();
                        }
                    }
                });
    }

    /**
     * Turns any typed config value into a string: numbers use Java's string form, so a V_U32 of 7
     * becomes "7". A true bool becomes "1", bytes are decoded as UTF-8, and a value with no
     * matching case returns null.
     */
    public String getAnyValueInfo(AnyValue anyValue) {
        String value = null;

        if (AnyValue.ValueCase.V_S64 == anyValue.getValueCase()) {
            value = anyValue.getVS64() + "";
        } else if (AnyValue.ValueCase.V_BOOL == anyValue.getValueCase()) {
            value = anyValue.getVBool() ? "1" : "0";
        } else if (AnyValue.ValueCase.V_U32 == anyValue.getValueCase()) {
            value = anyValue.getVU32() + "";
        } else if (AnyValue.ValueCase.V_U64 == anyValue.getValueCase()) {
            value = anyValue.getVU64() + "";
        } else if (AnyValue.ValueCase.V_S32 == anyValue.getValueCase()) {
            value = anyValue.getVS32() + "";
        } else if (AnyValue.ValueCase.V_FLOAT == anyValue.getValueCase()) {
            value = anyValue.getVFloat() + "";
        } else if (AnyValue.ValueCase.V_DOUBLE == anyValue.getValueCase()) {
            value = anyValue.getVDouble() + "";
        } else if (AnyValue.ValueCase.V_STRING == anyValue.getValueCase()) {
            value = anyValue.getVString();
        } else if (AnyValue.ValueCase.V_BYTES == anyValue.getValueCase()) {
            value = anyValue.getVBytes().toStringUtf8();
        }

        return value;

    }


    /**
     * 处理设备列表
     */
    private List<com.ixretro.database.data.user.DeviceNew> processDeviceList(DevListRes devListRes) {
        // Merges the server rows with local data and returns the rows to insert. Along the way it
        // fills the snapshot map and the config id sets, and it removes devices the server has
        // dropped.
        List<com.ixretro.database.data.user.DeviceNew> versionDeviceNewList = new ArrayList<>();
        List<com.ixretro.database.data.user.DeviceNew> localDeviceNewList = ABDeviceNewWrapper.getInstance().obtainAllDeviceNewDeviceThread();
        // Saves the snapshot paths of every stored device before anything is deleted, so
        // getRegionDev can still restore them.
        if (!localDeviceNewList.isEmpty()) {
            for (DeviceNew temp : localDeviceNewList) {
                DeviceNewTemporary deviceNewTemporary = new DeviceNewTemporary();
                deviceNewTemporary.setDid(temp.getDid());
                deviceNewTemporary.setSavaSnapPath(temp.getSavaSnapPath());
                deviceNewTemporary.setSavaSnapPath1(temp.getSavaSnapPath1());
                deviceNewTemporary.setSavaSnapPath2(temp.getSavaSnapPath2());
                stringDeviceNewTemporaryMap.put(temp.getDid(), deviceNewTemporary);
            }
        }

        //加载设备对应的设备配置id
        List<Integer> localConfigList = ABDevConfigsWrapper.getInstance().getDeviceConfigIdList();
        List<Integer> localCustomConfigList = ABCustomDevConfigsWrapper.getInstance().getDeviceConfigIdList();
        Map<Long, DevListRes.DevRow> devRowMap = new HashMap<>();
        for (DevListRes.DevRow devRow : devListRes.getDeviceListList()) {
            devRowMap.put(devRow.getDid(), devRow);

            // Each row's config ids are collected, and a set holds each id only once, so ten
            // devices sharing config 5 add it once.
            configSets.add(devRow.getConfigId());

            customConfigSets.add(devRow.getCustDefCfgId());
        }

        // Deletes the local devices that are missing from the server rows.
        for (DeviceNew deviceNew : localDeviceNewList) {
            if (!devRowMap.containsKey(deviceNew.getDid())) {
                //公共设备，不参与删除
                if (deviceNew.getIsRegionDev() != null && deviceNew.getIsRegionDev() != 0)
                    continue;
                ABDeviceNewWrapper.getInstance().deleteDeviceById(deviceNew.getDid());
                //关闭停止tocolink
                TocoLinkUtils.getInstance().unregisterDevice(deviceNew.getDid());
                ABLogUtil.LOGI(TAG, "MainViewModel unregisterDevice did===" + deviceNew.getDid(), false);

                if (ABPlayer.getABPlayerController(deviceNew.getDeviceToken()) != null) {
                    ABLogUtil.LOGI("RefreshDeviceServiceImpl", "断开连接", false);
                    ABPlayerController abPlayerController = ABPlayer.getABPlayerController(deviceNew.getDeviceToken());
                    // The connect status is set before the controller is destroyed.
                    abPlayerController.setmConnectStatus(3);
                    ABPlayer.destroyController(abPlayerController.getPlayerHandler(), deviceNew.getDeviceToken());
                }
            }
        }

        //需要增加的配置项
        configSets.removeAll(localConfigList);
        customConfigSets.removeAll(localCustomConfigList);

        for (DevListRes.DevRow devRow : devListRes.getDeviceListList()) {
            //进行创建对象
            com.ixretro.database.data.user.DeviceNew deviceNew = createDeviceNewFromRow(devRow);
            //tocolink 状态为0时注册当前设备
            if (TocoLinkUtils.getInstance().getDeviceStatus() == 0) {
                ABLogUtil.LOGI(TAG, "RefreshDeviceServiceImpl registerDevice did===" + devRow.getDid(), false);
                TocoLinkUtils.getInstance().registerDevice(devRow.getDid(), devRow.getToken());//添加tocoLink设备
            }
            // Carries the stored sort index over by matching did, so a user's ordering survives
            // the rewrite; a new device keeps the default.
            for (com.ixretro.database.data.user.DeviceNew temp : localDeviceNewList) {
                if (deviceNew.getDid().equals(temp.getDid())) {
                    deviceNew.setSortIndex(temp.getSortIndex());
                    break;
                }
            }
            versionDeviceNewList.add(deviceNew);
        }

        return versionDeviceNewList;
    }

    /**
     * 创建设备对象
     */
    private com.ixretro.database.data.user.DeviceNew createDeviceNewFromRow(DevListRes.DevRow devRow) {
        com.ixretro.database.data.user.DeviceNew deviceNew = new com.ixretro.database.data.user.DeviceNew();

        //低功耗设备不跟从协议默认为离线
        com.ixretro.database.data.user.DeviceNew did = ABDeviceNewWrapper.getInstance().obtainDeviceByDidSync(devRow.getDid());
        boolean lowPower = false;
        if (did != null) {
            // Battery support is checked against the global config cached for the stored record's
            // config id; if that id is not cached, the device is treated as not low power.
            if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(did.getConfigId())) {
                Map<Integer, String> devConfig = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(did.getConfigId());
                Integer customConfigId = did.getCustomConfigId();

                if (devConfig != null && ABConfigConstant.isSupportBattery(devConfig, customConfigId)) {//低功耗设备
                    lowPower = true;
                    ABLogUpUtil.writeLiveLog(devRow.getDeviceToken(), "调用获取设备接口成功，给低功耗设备置为离线");
                    // Low-power devices keep their stored status, and a stored -1 becomes 2; this
                    // value is not overwritten later, since lowPower stays true.
                    deviceNew.setOnlineStatus(did.getOnlineStatus() == -1 ? 2 : did.getOnlineStatus());
                } else {
                    // A stored -1 becomes 0 and other values are kept, but the server's online
                    // value replaces this at the end, because lowPower is false.
                    deviceNew.setOnlineStatus(did.getOnlineStatus() != -1 ? did.getOnlineStatus() : 0);//设置为离线 或 数据库缓存
                }
            } else {
                deviceNew.setOnlineStatus(did.getOnlineStatus() != -1 ? did.getOnlineStatus() : 0);//设置为离线 或 数据库缓存
            }
            deviceNew.setIsLoading(0);
            deviceNew.setDeviceSingal(did.getDeviceSingal());
            deviceNew.setSavaSnapPath(did.getSavaSnapPath());
            deviceNew.setDeviceConfBean(did.getDeviceConfBean());
        } else if (devRow.getRoleValue() == 1) {
            deviceNew.setOnlineStatus(1);//在线
        }

        deviceNew.setDid(devRow.getDid());
        deviceNew.setRemark(devRow.getRemark());
        deviceNew.setRole(devRow.getRoleValue());
        deviceNew.setToken(devRow.getToken());
        deviceNew.setPerm(devRow.getPerm());
        deviceNew.setCreateTime(devRow.getCreateTime());
        deviceNew.setDevType(devRow.getDevType());//设备类型
        deviceNew.setDeviceToken(devRow.getDeviceToken());//crc_id
        deviceNew.setPackageStatus(devRow.getPackageStatus());//套餐状态
        deviceNew.setOfflineNotice(devRow.getOfflineNotice());//离线提醒天数
        deviceNew.setPackageNoticeDay(devRow.getPackageNoticeDay());//套餐到期提醒
        deviceNew.setPackageTrialDay(devRow.getPackageTrialDay());//套餐开启试用
        deviceNew.setPackageStartTime(devRow.getPackageStartTime()); //服务开始时间
        deviceNew.setPackageEndTime(devRow.getPackageEndTime());  //服务结束时间
        deviceNew.setCn(devRow.getRegion());
        deviceNew.setRegionCode(!TextUtils.isEmpty(devRow.getRegionCode()) ? devRow.getRegionCode() : "CN");
        deviceNew.setNewDevice(true);
        deviceNew.setStorageTrial(devRow.getStorageTrial());
        deviceNew.setLastOnlineTime(devRow.getLastOnlineTime());
        // Every device except a low-power one that is already stored takes the server's online
        // value here, replacing whatever status was set above.
        if (!lowPower) {
            deviceNew.setOnlineStatus(devRow.getOnline());//上下线状态
        }
        //新增Iccid
        List<ABSimCard> abSimCardList = new ArrayList<>();
        // Each ICCID from the row becomes its own SIM card entry, and an empty list gives an empty
        // SIM card list.
        for (String iccid : devRow.getIccidsList()) {
            ABSimCard abSimCard = new ABSimCard();
            abSimCard.setIccid(iccid);
            abSimCardList.add(abSimCard);
        }
        deviceNew.setSimCards(abSimCardList);

        // These config ids are stored so the next refresh can look up this device's config when it
        // decides on low power.
        deviceNew.setConfigId(devRow.getConfigId());
        deviceNew.setCustomConfigId(devRow.getCustDefCfgId());
        deviceNew.setPackageType(devRow.getPackageType());
        // Rows from this list are always marked non-region, so processDeviceList may delete them
        // later.
        deviceNew.setIsRegionDev(0);

        UserStorage userStorage = new UserStorage();
        // The gRPC user storage is copied field by field into the database UserStorage type.
        com.ixretro.lib_grpcapi.UserStorage tempUserStorage = devRow.getUserStorage();
        userStorage.setActivePackageId(tempUserStorage.getActivePackageId());
        userStorage.setBeginTime(tempUserStorage.getBeginTime());
        userStorage.setCreateTime(tempUserStorage.getCreateTime());
        userStorage.setDid(tempUserStorage.getDid());
        userStorage.setEffectiveTime(tempUserStorage.getEffectiveTime());
        userStorage.setEndTime(tempUserStorage.getEndTime());
        userStorage.setExpireTime(tempUserStorage.getExpireTime());
        userStorage.setPackageCode(tempUserStorage.getPackageCode());
        userStorage.setPackageName(tempUserStorage.getPackageName());
        userStorage.setStatus(tempUserStorage.getStatus());
        userStorage.setSwitchOn(tempUserStorage.getSwitchOn());
        userStorage.setUid(tempUserStorage.getUid());
        userStorage.setUpdateTime(tempUserStorage.getUpdateTime());
        deviceNew.setUserStorage(userStorage);

        StoragePkgCfg storagePkgCfg = new StoragePkgCfg();
        com.ixretro.lib_grpcapi.StoragePkgCfg tempStoragePkgCfg = devRow.getStoragePkgCfg();
        storagePkgCfg.setNoticeDay(tempStoragePkgCfg.getNoticeDay());
        storagePkgCfg.setCloudType(tempStoragePkgCfg.getCloudType());
        storagePkgCfg.setExpireNum(tempStoragePkgCfg.getExpireNum());
        storagePkgCfg.setExpireUnit(tempStoragePkgCfg.getExpireUnit());
        storagePkgCfg.setSupportTrial(tempStoragePkgCfg.getSupportTrial());
        // The title and content of the row's alert are copied into an AlertInfoBean stored on the
        // device.
        AlertInfoBean alertInfoBean = new AlertInfoBean();
        alertInfoBean.setContent(devRow.getAlert().getContent());
        alertInfoBean.setTitle(devRow.getAlert().getTitle());

        deviceNew.setStoragePkgCfg(storagePkgCfg);
        deviceNew.setStatus(devRow.getStatus());
        deviceNew.setOfflineNotice(devRow.getOfflineNotice());
        deviceNew.setAlertInfoBean(alertInfoBean);

        return deviceNew;
    }


}
