/*
 * Lists the numeric message codes used for peer-to-peer requests: playback control, recording
 * year/month/list queries, remote file listing, download, upload and deletion, fast forward and
 * rewind, zoom, and remote commands. Each constant stores its integer code in value, which
 * getValue() returns.
 */
package com.ixretro.abegal.abplayer.jni.p2p;

/**
 * p2p 消息码
 */
public enum P2pMessageCode {

    /**
     * 开始播放
     */
    REC_START(0x06),
    /**
     * 拖动播放
     */
    REC_SEEK(0x08),
    /**
     * 暂停播放
     */
    REC_PAUSE(0x0a),
    /**
     * 继续播放
     */
    REC_CONTINUE(0x0b),
    /**
     * 开始播放 v2
     */
    REC_START_2(0x11),
    /**
     * 拖动播放 v2
     */
    REC_SEEK_2(0x12),
    /**
     * 选择回放的类型 v2
     */
    REC_SELECT_2(0x13),
    /**
     * 暂停播放 v2
     */
    REC_PAUSE_2(0x14),
    /**
     * 获取回放年份
     */
    GET_REC_YEARS_2(0x15),
    /**
     * 获取回放月份
     */
    GET_REC_MONTHS_2(0x16),
    /**
     * 获得回放列表
     */
    GET_REC_LIST_2(0x17),
    /**
     * 获取云端文件目录
     */
    P2P_MESG_FILE_SYS_LIST_FOLDER(0x18),
    /**
     * 删除云端文件夹
     */
    P2P_MESG_FILE_SYS_DELETE_FOLDER(0x19),
    /**
     * 读取云端文件流（下载）
     */
    P2P_MESG_FILE_SYS_READ_FILE_DATA(0x1a),
    /**
     * 删除云端文件
     */
    P2P_MESG_FILE_SYS_DELETE_FILE(0x1b),
    /**
     * 上传文件
     */
    P2P_MESG_FILE_SYS_WRITE_FILE(0x1c),
    /**
     *快进
     */
    P2P_MESG_PLAY_RECORD_FF(0x1d),

    /**
     * 快退
     */
    P2P_MESG_PLAY_RECORD_FR(0x1e),

    P2P_MESG_REMOTE_CMD(0x1f),

    /**
     * 取回传列表
     */
    P2P_MESG_FILE_SYS_REPAIR_CLIP_LIST(0x20),

    /**
     * 缩放指令
     */
    P2P_MESG_ZOOM(0x21),

    /**
     * Its code 0xc8 stands apart from the run of consecutive codes 0x11 to 0x21 above.
     */
    REC_FILEINFO_2(0xc8);

    P2pMessageCode(int index) {
        this.value = index;
    }

    public int getValue() {
        return value;
    }

    /**
     * Package-private and not final, so code in the same package can change a constant's code
     * after construction.
     */
    int value;
}
