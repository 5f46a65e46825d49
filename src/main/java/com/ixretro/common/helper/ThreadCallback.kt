package com.ixretro.common.helper

import com.google.protobuf.InvalidProtocolBufferException
import com.ixretro.lib_tocolink.EventMsgInterface
import com.ixretro.lib_tocolink.TocoLinkLib
import com.quamevia.iot.MesgCmdS
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Waits for the device's answer to one command. A page sends a property-set command with message
 * id `token` (through TocoLink) and then, off the UI thread, blocks on the future returned here:
 * it completes with true when the device acknowledges property `sid`/`pid`, with false when the
 * device reports an error, when TocoLink reports the message as timed out (an answer carrying
 * only the message id), or after [TIMEOUT_SECONDS] without an answer.
 */
class ThreadCallback private constructor() {

    companion object {
        const val TIMEOUT_SECONDS = 10L

        private val timer: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { r ->
            Thread(r, "ThreadCallback-timeout").apply { isDaemon = true }
        }

        @JvmStatic
        fun getTokenFuture(token: Int, sid: Int, pid: Int): CompletableFuture<Boolean> {
            val future = CompletableFuture<Boolean>()
            val listener = object : EventMsgInterface() {
                override fun onRecvMsgCallBack(publishDeviceDID: Long, deviceDIDTo: Long, subMsgId: Int, data: ByteArray?, length: Int) {
                    future.complete(isAcknowledged(data, sid, pid))
                }
            }
            // Bound to the message id, so this answer reaches only this listener.
            TocoLinkLib.subscribeListener(token, listener)
            val timeout = timer.schedule({ future.complete(false) }, TIMEOUT_SECONDS, TimeUnit.SECONDS)
            future.whenComplete { _, _ ->
                timeout.cancel(false)
                // Only unbinds if no later command re-used the id meanwhile.
                if (TocoLinkLib.integerEventMsgInterfaceMap[token] === listener) {
                    TocoLinkLib.unSubscribeListener(token, listener)
                }
            }
            return future
        }

        /**
         * Reads a device answer (a serialized MesgCmdS): true when the command succeeded for
         * `sid`/`pid`. A property-set answer is judged by the entry of that property (or, if the
         * device lists other properties only, by all of them); other answers by their code.
         */
        @JvmStatic
        fun isAcknowledged(data: ByteArray?, sid: Int, pid: Int): Boolean {
            if (data == null) return false
            val msg = try {
                MesgCmdS.parseFrom(data)
            } catch (e: InvalidProtocolBufferException) {
                return false
            }
            if (msg.code != 0) return false
            return when (msg.pdataCase) {
                MesgCmdS.PdataCase.PDATA_PROP_SET_RET -> {
                    val props = msg.pdataPropSetRet.propsOutList
                    val own = props.filter { it.sid == sid && it.pid == pid }
                    if (own.isNotEmpty()) own.all { it.code == 0 } else props.isNotEmpty() && props.all { it.code == 0 }
                }
                // The timeout notice of TocoLink: the message id alone, no payload.
                MesgCmdS.PdataCase.PDATA_NOT_SET, null -> false
                else -> true
            }
        }
    }
}
