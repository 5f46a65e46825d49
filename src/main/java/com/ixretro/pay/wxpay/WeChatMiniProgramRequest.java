/*
 * Holds the fields that doLGPay copies into a WXLaunchMiniProgram.Req.
 */
package com.ixretro.pay.wxpay;

public class WeChatMiniProgramRequest {
    public String userName; // 填小程序原始id
    public String path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
    public int miniprogramType; // 小程序版本类型
}
