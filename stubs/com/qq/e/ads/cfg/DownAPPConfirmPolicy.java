// Stand-in for the Tencent GDT (YLH) ad SDK, which the Maven mirror does not serve. Only the option
// objects the project hands to the GroMore mediation config; it loads no ad and calls no network.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    Default,
    NOConfirm
}
