package com.ixretro.abegal.setting.ui.model;

/**
 * Request of the H5 page to open a native screen (tcd_page_w2a_enterPage):
 * {"msgid":1,"enterInfo":{"enterIndex":3,"enterURL":""}}.
 */
public class EnterPageBean {
    private long msgid;
    private EnterInfoData enterInfo;

    public long getMsgid() {
        return msgid;
    }

    public void setMsgid(long msgid) {
        this.msgid = msgid;
    }

    public EnterInfoData getEnterInfo() {
        return enterInfo;
    }

    public void setEnterInfo(EnterInfoData enterInfo) {
        this.enterInfo = enterInfo;
    }

    public static class EnterInfoData {
        /** Which native screen: 0/1 firmware, 3 detection region, 5 share, 6 playback, 7 pet music, 8 debug. */
        private int enterIndex;
        private String enterURL;

        public int getEnterIndex() {
            return enterIndex;
        }

        public void setEnterIndex(int enterIndex) {
            this.enterIndex = enterIndex;
        }

        public String getEnterURL() {
            return enterURL;
        }

        public void setEnterURL(String enterURL) {
            this.enterURL = enterURL;
        }
    }
}
