package com.quamevia.iot;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Both sample ids are uint32 held in ints; unset ones read as 0.
 */
public interface MesgP2PRecSelectOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>uint32 v_sample_id = 1;</code>
     *
     * @return The vSampleId.
     */
    int getVSampleId();

    /**
     * <code>uint32 a_sample_id = 2;</code>
     *
     * @return The aSampleId.
     */
    int getASampleId();
}
