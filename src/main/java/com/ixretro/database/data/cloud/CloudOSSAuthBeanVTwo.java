package com.ixretro.database.data.cloud;

/**
 * Answer of the second OSS credential call. The app does not read its contents.
 */
public class CloudOSSAuthBeanVTwo {
}
