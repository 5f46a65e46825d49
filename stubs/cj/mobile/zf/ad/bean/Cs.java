// Stand-in for the internals of the CJ "ZF" ad SDK (cj.mobile.zf, vendor aar "cj.ad.ly"), not
// served by the Maven mirror. Only what the vendored files of cj/mobile/zf call. It loads no ad and
// calls no network: a load ends in the ad listener's own onAdFailed with a "no ad" error.
package cj.mobile.zf.ad.bean;

/** Click source: MC = manual (shake prompt confirmed), SC = shake detected by the sensor. */
public enum Cs {
    MC,
    SC
}
