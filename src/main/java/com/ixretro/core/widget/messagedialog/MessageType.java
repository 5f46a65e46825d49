/*
 * Integer codes 0 through 4 that tell message kinds apart, held as public static int fields.
 */
package com.ixretro.core.widget.messagedialog;

public class MessageType {

    public static int NORMAL_INVITE = 0;

    //处理播放分享人的分享邀请的接听
    public static int INVITE_ACCEPT = 1;

    //处理播放分享人的分享邀请的拒绝
    public static int INVITE_REFUSE = 2;

    public static int LOW_BATTERY = 3;

    public static int UNLOCK_DEVICE = 4;


}
