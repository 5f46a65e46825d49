/*
 * Reports connection success, connection failure, and connectOut on HTTP 403.
 */
package com.ixretro.socket;

public interface ConnectCallBack {


    void connectSuccess();


    void connectFial();


    void connectOut();




}
