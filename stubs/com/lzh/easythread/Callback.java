// Stand-in for the EasyThread library (com.github.yjfnypeu:EasyThread), which the Maven mirror
// does not serve. Own code; only the members this project calls.
package com.lzh.easythread;

/**
 * Task life-cycle callback. Every method receives the name of the pool thread that ran the task.
 */
public interface Callback {

    void onError(String threadName, Throwable t);

    void onCompleted(String threadName);

    void onStart(String threadName);
}
