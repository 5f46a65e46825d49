/*
 * Receives each message MsgDispatcher forwards, including timeout notices.
 */
package com.ixretro.lib_tocolink;

import com.quamevia.iot.MesgCmdS;

public interface OnEventListener {
     void dispatchMsg(MesgCmdS message);

   }
