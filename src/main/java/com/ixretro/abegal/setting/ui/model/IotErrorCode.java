package com.ixretro.abegal.setting.ui.model;

import com.ixretro.database.data.setting.IotWebBean;

/**
 * Errors the app reports back to the H5 page for a TocoLink message that did not reach the device.
 */
public class IotErrorCode {
    public static final int SEND_FAILED = 1;
    public static final int TIMEOUT = 2;

    public static IotWebBean.IotErrorDataBean getIotErrorCode(int code) {
        IotWebBean.IotErrorDataBean error = new IotWebBean.IotErrorDataBean();
        error.setCode(code);
        error.setDomain("tocolink");
        switch (code) {
            case SEND_FAILED:
                error.setDescription("device unreachable");
                break;
            case TIMEOUT:
                error.setDescription("device did not answer");
                break;
            default:
                error.setDescription("unknown error");
                break;
        }
        return error;
    }
}
