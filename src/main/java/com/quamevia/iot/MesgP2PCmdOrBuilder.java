/*
 * Read-only view of a P2P command: nine has/get pairs, one per sub-message kind, so callers can
 * test presence before reading the sub-message.
 */
package com.quamevia.iot;

public interface MesgP2PCmdOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasCmdGetRecYearsReq();

    MesgP2PGetRecYearsReq getCmdGetRecYearsReq();

    boolean hasCmdGetRecMonthsReq();

    MesgP2PGetRecMonthsReq getCmdGetRecMonthsReq();

    boolean hasCmdGetRecListReq();

    MesgP2PGetRecListReq getCmdGetRecListReq();

    boolean hasCmdRecInfo();

    MesgP2PRecInfo getCmdRecInfo();

    boolean hasCmdRecSelect();

    MesgP2PRecSelect getCmdRecSelect();

    boolean hasCmdRecPlay();

    MesgP2PRecPlay getCmdRecPlay();

    boolean hasCmdRecPause();

    MesgP2PRecPause getCmdRecPause();

    boolean hasCmdRecSeek();

    MesgP2PRecSeek getCmdRecSeek();

    boolean hasCmdSerList();

    MesgP2PSerList getCmdSerList();

    /**
     * Lets callers switch on one CmdCase value instead of testing each has method in turn.
     */
    public MesgP2PCmd.CmdCase getCmdCase();
}
