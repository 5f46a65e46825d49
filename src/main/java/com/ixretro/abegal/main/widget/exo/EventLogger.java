/*
 * Each player callback becomes one info line. onTracksChanged lists the MIME type of every
 * selected track and, once the selector has mapped track info, the renderer count. stateName turns
 * the four Player state constants into readable names.
 */
package com.ixretro.abegal.main.widget.exo;

import androidx.annotation.NonNull;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import com.ixretro.abegal.utils.ABLogUtil;

/**
 * Writes the player's state changes, errors and chosen tracks to the app log (tag "ExoEvent").
 */
public class EventLogger implements Player.Listener {
    private static final String TAG = "ExoEvent";
    /**
     * May be null, in which case the renderer count is left out of the tracks line.
     */
    private final MappingTrackSelector trackSelector;

    public EventLogger(MappingTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        ABLogUtil.LOGI(TAG, "state=" + stateName(playbackState), false);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // The reason is logged as its raw int constant, not as a name.
        ABLogUtil.LOGI(TAG, "playWhenReady=" + playWhenReady + " reason=" + reason, false);
    }

    @Override
    public void onPlayerError(@NonNull PlaybackException error) {
        ABLogUtil.LOGI(TAG, "error " + error.getErrorCodeName() + ": " + error.getMessage(), false);
    }

    @Override
    public void onTracksChanged(@NonNull Tracks tracks) {
        StringBuilder sb = new StringBuilder("tracks:");
        for (Tracks.Group group : tracks.getGroups()) {
            // group.length is the number of tracks in the group; only selected ones are added, and
            // a null MIME type is written as "null".
            for (int i = 0; i < group.length; i++) {
                if (group.isTrackSelected(i)) {
                    sb.append(' ').append(group.getTrackFormat(i).sampleMimeType);
                }
            }
        }
        // Mapped track info is null until the selector has made a selection, so the count is
        // skipped before that.
        if (trackSelector != null && trackSelector.getCurrentMappedTrackInfo() != null) {
            sb.append(" renderers=").append(trackSelector.getCurrentMappedTrackInfo().getRendererCount());
        }
        ABLogUtil.LOGI(TAG, sb.toString(), false);
    }

    /**
     * Any value other than the four states, for example a new constant, is shown as "?".
     */
    static String stateName(int state) {
        switch (state) {
            case Player.STATE_IDLE:
                return "IDLE";
            case Player.STATE_BUFFERING:
                return "BUFFERING";
            case Player.STATE_READY:
                return "READY";
            case Player.STATE_ENDED:
                return "ENDED";
            default:
                return "?";
        }
    }
}
