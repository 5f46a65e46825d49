/*
 * Holds a message's integer type plus inviter, invitee, device and image strings.
 */
package com.ixretro.core.widget.messagedialog;

public class MessageDataBean {
    private int type;
    private String inviterName;
    private String inviteeName;
    private String deviceName;
    private String imgUrl;
}
