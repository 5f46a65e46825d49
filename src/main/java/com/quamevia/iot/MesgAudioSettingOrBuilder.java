package com.quamevia.iot;

/**
 * Shared by MesgAudioSetting and its Builder; the uint32 selected index is never checked against
 * getAudiosCount().
 */
public interface MesgAudioSettingOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */

    java.util.List<MesgAudioInfo>
    getAudiosList();
    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */
    MesgAudioInfo getAudios(int index);
    /**
     * <code>repeated MesgAudioInfo audios = 1;</code>
     */
    int getAudiosCount();

    /**
     * <code>uint32 audio_index_selected = 2;</code>
     */
    int getAudioIndexSelected();
}
