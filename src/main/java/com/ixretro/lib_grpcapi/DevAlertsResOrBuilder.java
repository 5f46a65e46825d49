/*
 * Read-only accessors shared by the alerts response and its builder: a count and alert entries.
 */
package com.ixretro.lib_grpcapi;

public interface DevAlertsResOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    long getCount();

    java.util.List<DevAlertsRes.List>
    getListList();

    /**
     * Index must be below getListCount().
     */
    DevAlertsRes.List getList(int index);

    int getListCount();
}
