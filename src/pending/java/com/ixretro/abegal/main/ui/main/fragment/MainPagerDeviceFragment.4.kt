package com.ixretro.abegal.main.ui.main.fragment

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.quamevia.iot.MesgCmdS
import com.quamevia.iot.MesgEveCmd
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.push.internal.ABPushUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.database.data.main.DeviceConfBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.lib_tocolink.ABTocoMessage
import com.ixretro.lib_tocolink.TocoLinkUtils
import java.util.ArrayList
import java.util.Random
import org.json.JSONObject

class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {

    companion object {
        val TAG: String? = MainPagerDeviceFragment::class.java.simpleName
    }

    private lateinit var mPushmessageInfo: AppCompatImageView


    private val BASE_SID = 100
    private val tocoMessages: ArrayList<ABTocoMessage> = ArrayList()

    // Handles incoming device events and property commands and sends the matching replies.
    private fun dealSeviceEvent(
        mesgCmdS: MesgCmdS,
        fromId: Long,
        msgId: Int
    ) {
        if (mesgCmdS.pdataCase.number == MesgCmdS.PdataCase.PDATA_EVE_CMD.number) {
            val eveCmd = mesgCmdS.pdataEveCmd
            // Option 1 means the sender wants no reply. Any other value is acknowledged with code
            // 0 and the sender's msgid, before the event is handled.
            if (mesgCmdS.option != 1) {
                val response = MesgCmdS.newBuilder()
                    .setCode(0)
                    .setMsgid(mesgCmdS.msgid).build()
                TocoLinkUtils.getInstance().sendMsg(msgId, response.toByteArray(), fromId)
            }
            ABLogUtil.LOGI(TAG, "dealSeviceEvent============sid" + eveCmd.sid + "   eid====" + eveCmd.eid, false)
            if (eveCmd.eid == 1 && eveCmd.sid == BASE_SID) {
                ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
            } else if (eveCmd.eid == 5 && eveCmd.sid == BASE_SID) {
                // A wrong value type in the casts below, or a missing JSON key in getInt or
                // getString, throws. The catch only logs, so the whole message is dropped.
                try {
                    var messageContent = ""
                    var serviceTime = 0L
                    for (par in mesgCmdS.pdataEveCmd.valuesInOrBuilderList) {
                        if (par.vid == 5) {
                            messageContent = getAnyValue(par.value) as String
                        } else if (par.vid == 8) {
                            serviceTime = getAnyValue(par.value) as Long
                        }
                    }

                    // An event with no vid 5 value, or an empty one, ends here with no
                    // notification.
                    if (TextUtils.isEmpty(messageContent)){
                        return
                    }
                    val messageObject = JSONObject(messageContent)
                    val messageType = messageObject.getInt("type")
                    val messageTitle = messageObject.getString("title")

// eg {"type":3,"title":"","text":"","image":"","data":{}}
                    val messageText = messageObject.getString("text")
                    val messageImageUrl = messageObject.getString("image")
                    ABLogUtil.LOGI(TAG, "FDSFDSFSD=====${messageType} msgId====$msgId", false)
                    when (messageType) {
//告警消息
                        1 -> {
                            val messageData = messageObject.getJSONObject("data")
                            val didStr = messageData.getLong("did")
                            val alarmType = messageData.getInt("alarmType")
                            ABPushUtil.getINSTANCE()
                                .sendDeviceNotifition(
                                    didStr,
                                    messageTitle,
                                    messageText,
                                    alarmType,
                                    messageImageUrl
                                )
                        }
//分享设备
                        2 -> {

                            val messageData = messageObject.getJSONObject("data")
                            val friendId = messageData.getInt("msgId")
                            val deviceName = messageData.getString("deviceRemark")
                            val nickName = messageData.getString("nickname")
                            showShareDeviceDialogGrpc("", friendId, nickName, deviceName)
                            // View.post queues the visibility change on the view's message queue,
                            // so it runs on the UI thread.
                            mPushmessageInfo.post {
                                mPushmessageInfo.visibility = View.VISIBLE
                            }
                        }
//来电
                        3 -> {
                            val messageData = messageObject.getJSONObject("data")
                            val didStr = messageData.getLong("did")

                            val callTime = messageData.getInt("time")
                            ABLogUtil.LOGI(TAG, "ServiceTime======${serviceTime}  callTime=======${callTime}", false)
                            val deviceBean =
                                ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(didStr)
                            if (deviceBean != null) {
                                // While phoneStatus is set, the call screen opens directly.
                                // Otherwise the user gets a notification with alarm type 9
                                // instead.
                                if (ABConstant.phoneStatus) {
                                    // A serviceTime of 0 means no vid 8 value arrived, so the age
                                    // of the call cannot be checked and nothing opens.
                                    if (serviceTime > 0) {

                                        // A call is opened only if callTime is not after
                                        // serviceTime and at most 60 older. With serviceTime 1000,
                                        // callTime 950 opens the call screen, while 930 (70
                                        // behind) or 1005 is dropped silently.
                                        if (callTime <= serviceTime  && serviceTime - callTime <= 60) {
                                            if (deviceBean.did > 0L) {
                                                ARouter.getInstance()
                                                    .build("/main/CallNewDeviceActivity")
                                                    .withLong(
                                                        "SETTING_DEVICEID",
                                                        didStr
                                                    )
                                                    .withInt("is_old_device", 0)
                                                    .withInt("is_auto_play", 1)
                                                    .navigation(lifecycleActivity)
                                            }
                                        }

                                    }
                                } else {
                                    ABPushUtil.getINSTANCE().sendDeviceNotifition(
                                        deviceBean.did,
                                        deviceBean.remark,
                                        this.getString(R.string.S0769),
                                        9,
                                        ""
                                    )
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    ABLogUtil.LOGI("toco:", e.message.toString(), false)
                }
            }
            else if (eveCmd.eid == 6 && eveCmd.sid == BASE_SID) {
                mPushmessageInfo.post {
                    mPushmessageInfo.visibility = View.VISIBLE
                }

            } else if (eveCmd.eid == 9) {
                for (par in eveCmd.valuesInList) {
                    if (eveCmd.sid == BASE_SID && par.vid == 1) {
                        val didStr = getAnyValue(par.value) as Long
                        if (ABConstant.phoneStatus) {
                            ARouter.getInstance().build("/main/CallNewDeviceActivity")
                                .withLong("SETTING_DEVICEID", didStr)
                                .withInt("is_old_device", 0)
                                .withInt("is_auto_play", 1)
                                .navigation(lifecycleActivity)
                        } else {
                            val deviceBean =
                                ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(didStr)
                            if (deviceBean != null) {
                                ABPushUtil.getINSTANCE().sendDeviceNotifition(
                                    didStr,
                                    deviceBean.remark,
                                    this.getString(R.string.S0769),
                                    9,
                                    ""
                                )
                            }
                        }
                    }
                }
            }
        } else if (mesgCmdS.pdataCase.number == MesgCmdS.PdataCase.PDATA_PROP_GET_CMD.number) {
            val getCmd = mesgCmdS.pdataPropGetCmd
            for (prop in getCmd.propsInList) {
                ABLogUtil.LOGI(TAG, "dealSeviceEvent sid============" + prop.sid + "   pid====" + prop.pid, false)
                // Only sid 302 is answered. Pids 5, 6 and 7 are read from SPUtils with a default
                // of 0 when never stored, and other pids add nothing to the reply.
                if (prop.sid == 302) {
                    when (prop.pid) {
                        7 -> {
                            sendTocolinkCommand(
                                302,
                                7,
                                SPUtils.getInstance().getLong("KEY_LOG_TIME_END", 0L)
                            )
                        }
                        6 -> {
                            sendTocolinkCommand(
                                302,
                                6,
                                SPUtils.getInstance().getLong("KEY_LOG_TIME_BEGIN", 0L)
                            )
                        }
                        5 -> {
                            sendTocolinkCommand(
                                302,
                                5,
                                SPUtils.getInstance().getInt("KEY_LOG_SW", 0)
                            )
                        }
                    }
                }
            }
            // tocoMessages is the shared buffer that the sendTocolinkCommand calls in the loop
            // above fill. It is sent as one reply and then cleared, so the next get request starts
            // from an empty list.
            if (mesgCmdS.option != 1) {
                val tcdMessage = TocoLinkUtils.getInstance()
                    .generateProtoMessage(6, 1, mesgCmdS.msgid, tocoMessages)

                TocoLinkUtils.getInstance().sendMsg(msgId, tcdMessage.toByteArray(), fromId)
                tocoMessages.clear()
            }

        } else if (mesgCmdS.pdataCase.number == MesgCmdS.PdataCase.PDATA_PROP_SET_CMD.number) {
            // The acknowledgement goes out before the set properties are applied, so it reports
            // receipt, not success.
            if (mesgCmdS.option != 1) {
                val response = MesgCmdS.newBuilder().setCode(0).setMsgid(mesgCmdS.msgid).build()
                TocoLinkUtils.getInstance().sendMsg(msgId, response.toByteArray(), fromId)
            }
            val setCmd = mesgCmdS.pdataPropSetCmd ?: return
            for (prop in setCmd.propsInList) {
                if (prop != null) {
                    dealSetCmd(prop)
                }
            }
        }
    }

    /**
     * Separate Int and Long overloads keep the value's type, so setValue receives the type the
     * property was stored as.
     */
    private fun sendTocolinkCommand(sid: Int, pid: Int, value: Int) {
        val mesg = ABTocoMessage()
        mesg.sid = sid
        mesg.pid = pid
        mesg.setValue(value)
        tocoMessages.add(mesg)
    }

    private fun sendTocolinkCommand(sid: Int, pid: Int, value: Long) {
        val mesg = ABTocoMessage()
        mesg.sid = sid
        mesg.pid = pid
        mesg.setValue(value)
        tocoMessages.add(mesg)
    }

    private fun sendDeviceInfoTocoLink(
        did: Long
    ) {
        val list: MutableList<ABTocoMessage> = ArrayList()
        list.add(ABTocoMessage(4, 1))
        list.add(ABTocoMessage(2, 13))
        list.add(ABTocoMessage(1, 4))
        val random = Random()
        // The message id is random, so replies are not matched to a sequence.
        TocoLinkUtils.getInstance().sendMessage(did, 2, random.nextInt(), list)

    }

    private fun dealEveCmd(eveCmd: MesgEveCmd, device: DeviceNew) {
        // The setters in the loop at the end dereference deviceConfBean, so it must exist first.
        if (device.deviceConfBean == null) {
            device.deviceConfBean = DeviceConfBean()
        }
        if (eveCmd.sid == 3 && eveCmd.eid == 1) {
            if (ABConstant.phoneStatus) {
                ARouter.getInstance().build("/main/CallNewDeviceActivity")
                    .withLong("SETTING_DEVICEID", device.did)
                    .withInt("is_old_device", 0)
                    .withInt("is_auto_play", 1)
                    .navigation(lifecycleActivity)
            } else {
                viewModel.voiceCallResult.postValue(device.did)
                ABPushUtil.getINSTANCE().sendDeviceNotifition(
                    device.did,
                    device.remark,
                    this.getString(R.string.S0769),
                    9,
                    ""
                )
            }
        } else if (eveCmd.eid == 4 && eveCmd.sid == BASE_SID) {
            if (eveCmd.valuesInList != null) {
                val deviceNew =
                    ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(device.did)
                if (deviceNew != null) {
                    var did = 0L
                    for (par in eveCmd.valuesInList) {
                        // did stays 0 unless a vid 1 value equals this device's did. Package
                        // status and end time from vid 3 and 4 are saved only in that case.
                        if (par.vid == 1 && par.value.getVU64() == device.did) {
                            did = par.value.getVU64()
                        } else if (par.vid == 3) {
                            deviceNew.packageStatus = (par.value.getVU32())
                        } else if (par.vid == 4) {
                            deviceNew.packageEndTime = (par.value.getVS64())
                        }
                    }
                    if (did != 0L) {
                        ABDeviceNewWrapper.getInstance().updateDevice(deviceNew)
                    }
                }
            }
        }


        // This loop runs for every event, after the branches above. For sid 6 eid 1, each value
        // overwrites capacity, so the last one wins.
        for (par in eveCmd.valuesInList) {
            if (eveCmd.sid == 9 && eveCmd.eid == 1 && par.vid == 4) {
                device.deviceConfBean.setWifi_rssi(getAnyValue(par.value) as Int)
            } else if (eveCmd.sid == 6 && eveCmd.eid == 1) {
                device.deviceConfBean.setCapacity(getAnyValue(par.value) as Int)
            } else if (eveCmd.sid == 6 && eveCmd.eid == 2) {
                var cap = getAnyValue(par.value) as Int
                // A charge value of 1 is stored as 3. Every other value is stored unchanged.
                if (cap == 1) {
                    cap = 3
                } else {
                    cap = getAnyValue(par.value) as Int
                }
                device.deviceConfBean.setCharge(cap)
            }

        }
    }

}
