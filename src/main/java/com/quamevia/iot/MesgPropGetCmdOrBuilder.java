/*
 * Read-only view, shared by the command message and its builder, of its repeated property entries.
 */
package com.quamevia.iot;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface MesgPropGetCmdOrBuilder extends
        MessageLiteOrBuilder {

    MesgPropGetCmd.Prop getPropsIn(int index);

    int getPropsInCount();

    List<MesgPropGetCmd.Prop>
    getPropsInList();
}
