// Stand-in for the core of the CJ ad SDK (cj.mobile, vendor aar "cj.ad.ly"), not served by the Maven
// mirror. Only the members the project's files call. It initialises, loads no ad and calls no
// network: each load ends in the listener's own onError with a "no ad" code.
package cj.mobile.listener;

public interface CJRewardListener {
    void onLoad();

    void onShow();

    void onError(String code, String message);

    void onClick();

    void onVideoStart();

    void onVideoEnd();

    void onReward(String message);

    void onClose();
}
