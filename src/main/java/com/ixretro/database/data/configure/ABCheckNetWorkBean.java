package com.ixretro.database.data.configure;

/**
 * Answer of the network check made while pairing a device; the app only needs the call to succeed.
 */
public class ABCheckNetWorkBean {
}
