package com.ixretro.database.data.login;

/**
 * Customer-service settings delivered at log-in.
 */
public class CSConfigBean {
}
