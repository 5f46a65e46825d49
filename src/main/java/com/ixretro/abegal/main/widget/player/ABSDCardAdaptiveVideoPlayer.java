/*
 * Hosts one multi-picture playback child, chosen by a picture count from 1 to 5, and gives callers
 * a single API over all five child classes. The constructors build the five-picture child by
 * default. setPictureCount clamps the count, discards the current child and creates the matching
 * class, which then fills this FrameLayout. Almost every public method tests the child with
 * instanceof and forwards the call, while the listener setters wrap the caller's listener in an
 * adapter of the child's own listener type. Slots or widgets that the current child lacks come
 * back as null or, for texture views, as cached fallback views that this class never adds to the
 * layout.
 */
package com.ixretro.abegal.main.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixretro.abegal.main.widget.long_video.ABPlayTimeLineView;

/**
 * Holds no playback logic itself. Its only state is the picture count, the child reference and the
 * fallback-view cache; all playback state, listeners and widgets belong to whichever child is
 * currently installed.
 */
public class ABSDCardAdaptiveVideoPlayer extends FrameLayout {

    /**
     * Current child, typed as View so one field can hold any of the five player classes. It is
     * non-null once the constructor has run, and each forwarding method recovers the concrete type
     * with instanceof.
     */
    private View player;
    /**
     * Count that the next initPlayer call uses, kept within 1..5 by setPictureCount. The default
     * of 5 is why a freshly constructed view shows the five-picture child.
     */
    private int pictureCount = 5;
    /**
     * Lazily created cache of fallback views, one slot per picture index 0..4. It is not cleared
     * when the child is replaced, so a view handed out once is returned again for the same index
     * later.
     */
    private TextureView[] emptyTextureViews;

    /**
     * Code-side constructor; it chains through the attrs constructor to the full one with a null
     * AttributeSet and style 0.
     */
    public ABSDCardAdaptiveVideoPlayer(Context context) {
        this(context, null);
    }

    /**
     * Used for inflation from XML; it passes default style 0 on to the full constructor.
     */
    public ABSDCardAdaptiveVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABSDCardAdaptiveVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs while pictureCount still holds its default, so the first child is always the
        // five-picture player. A later setPictureCount call replaces it.
        initPlayer(context);
    }

    /**
     * Changes how many pictures are shown by rebuilding the child. Listeners, seek limits,
     * durations and any other state pushed into the old child are not copied to the new one. Call
     * this first, then register listeners and configure the player, and fetch views again
     * afterwards.
     */
    public void setPictureCount(int count) {
        // Clamps into 1..5 before anything else. For example, 0 or a negative count becomes 1, 9
        // becomes 5, and 3 stays 3, so initPlayer only sees counts that the switch names.
        int pCount = Math.max(1,Math.min(5,count));
        // Skips the rebuild when the clamped count is unchanged and a child exists. For example,
        // with the current count 5, setPictureCount(8) clamps to 5 and returns here, keeping the
        // existing child and its listeners.
        if(pictureCount == pCount && player != null) return;
        this.pictureCount = pCount;
        initPlayer(getContext());
    }

    /**
     * Replaces the current child with a fresh instance for pictureCount; nothing from the previous
     * instance is reused.
     */
    private void initPlayer(Context context){
        // Detaches the previous child first so the frame never holds two players at once.
        // References that callers kept to its texture views, timeline or controls now point at
        // detached widgets.
        removeAllViews();
        switch (pictureCount){
            case 1:
                player = new ABSDCardOneVideoPlayer(context);
                break;
            case 2:
                player = new ABSDCardDoalVideoPlayer(context);
                break;
            case 3:
                player = new ABSDCardThreeVideoPlayer(context);
                break;
            case 4:
                player = new ABSDCardFourVideoPlayer(context);
                break;
            case 5:
            // The default case shares the five-picture branch, so any count outside 1..4 yields
            // that child. The getter chains rely on this when they cast in their final else.
            default:
                player = new ABSDCardFiveVideoPlayer(context);
                break;
        }
        // -1 is MATCH_PARENT for both width and height, so the child fills this frame.
        // LayoutParams resolves to FrameLayout.LayoutParams because the class extends FrameLayout.
        addView(player,new LayoutParams(-1,-1));
    }

    /**
     * Caller-facing event callbacks, independent of any one child's listener type, so a caller
     * registers one implementation whatever the picture count. setTFVideoPlayerListener adapts it
     * to the current child.
     */
    public interface TFVideoPlayerListener {
        void stop(int Flag);

        void seek(int progress);

        void play();

        void full();

        void live();

        void IsMute();

        void stopVideo();

        void deleteEvent();

        void changeControllerPanel();
    }

    /**
     * Caller-facing picture-selection callbacks. onPictureSwitch receives the position reported by
     * the child unchanged, and resetPictureStatus is forwarded only from the three-, four- and
     * five-picture children.
     */
    public interface onPictureSwitchListener {
        void resetPictureStatus();

        void onPictureSwitch(int position);
    }

    /**
     * Wraps listener in an anonymous adapter of the current child's own callback interface, and
     * each adapter method forwards one-to-one. The adapter is bound to the child present at call
     * time, so after setPictureCount rebuilds the child, this must be called again. A null
     * listener is captured as is and would throw NullPointerException the first time the child
     * fires an event.
     */
    public void setTFVideoPlayerListener(final TFVideoPlayerListener listener) {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).setTFVideoPlayerListener(new ABSDCardOneVideoPlayer.TFVideoPlayerListener() {
                @Override
                public void stop(int Flag) {
                    listener.stop(Flag);
                }

                @Override
                public void seek(int progress) {
                    listener.seek(progress);
                }

                @Override
                public void play() {
                    listener.play();

                }

                @Override
                public void full() {
                    listener.full();
                }

                @Override
                public void live() {
                    listener.live();
                }

                @Override
                public void IsMute() {
                    listener.IsMute();
                }

                @Override
                public void stopVideo() {
                    listener.stopVideo();
                }

                @Override
                public void deleteEvent() {
                    listener.deleteEvent();
                }

                @Override
                public void changeControllerPanel() {
                    listener.changeControllerPanel();
                }

                // The count-1 child's interface also declares setScreenStatus, which has no
                // counterpart in the outer interface, so this adapter swallows it.
                @Override
                public void setScreenStatus() {
                }
            });
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).setTFVideoPlayerListener(new ABSDCardDoalVideoPlayer.TFVideoPlayerListener() {
                // The count-2 adapter overrides no deleteEvent, so this method routes no
                // deleteEvent to the caller while two pictures are shown.
                @Override
                public void stop(int Flag) {
                    listener.stop(Flag);
                }

                @Override
                public void seek(int progress) {
                    listener.seek(progress);
                }

                @Override
                public void play() {
                    listener.play();
                }

                @Override
                public void full() {
                    listener.full();
                }

                @Override
                public void live() {
                    listener.live();
                }

                @Override
                public void IsMute() {
                    listener.IsMute();
                }

                @Override
                public void stopVideo() {
                    listener.stopVideo();
                }

                @Override
                public void changeControllerPanel() {
                    listener.changeControllerPanel();
                }
            });
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).setTFVideoPlayerListener(new ABSDCardThreeVideoPlayer.TFVideoPlayerListener() {
                @Override
                public void stop(int Flag) {
                    listener.stop(Flag);
                }

                @Override
                public void seek(int progress) {
                    listener.seek(progress);
                }

                @Override
                public void play() {
                    listener.play();
                }

                @Override
                public void full() {
                    listener.full();
                }

                @Override
                public void live() {
                    listener.live();
                }

                @Override
                public void IsMute() {
                    listener.IsMute();
                }

                @Override
                public void stopVideo() {
                    listener.stopVideo();
                }

                @Override
                public void deleteEvent() {
                    listener.deleteEvent();
                }

                @Override
                public void changeControllerPanel() {
                    listener.changeControllerPanel();
                }
            });
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).setTFVideoPlayerListener(new ABSDCardFourVideoPlayer.TFVideoPlayerListener() {
                @Override
                public void stop(int Flag) {
                    listener.stop(Flag);
                }

                @Override
                public void seek(int progress) {
                    listener.seek(progress);
                }

                @Override
                public void play() {
                    listener.play();
                }

                @Override
                public void full() {
                    listener.full();
                }

                @Override
                public void live() {
                    listener.live();
                }

                @Override
                public void IsMute() {
                    listener.IsMute();
                }

                @Override
                public void stopVideo() {
                    listener.stopVideo();
                }

                @Override
                public void deleteEvent() {
                    listener.deleteEvent();
                }

                @Override
                public void changeControllerPanel() {
                    listener.changeControllerPanel();
                }
            });
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).setTFVideoPlayerListener(new ABSDCardFiveVideoPlayer.TFVideoPlayerListener() {
                @Override
                public void stop(int Flag) {
                    listener.stop(Flag);
                }

                @Override
                public void seek(int progress) {
                    listener.seek(progress);
                }

                @Override
                public void play() {
                    listener.play();
                }

                @Override
                public void full() {
                    listener.full();
                }

                @Override
                public void live() {
                    listener.live();
                }

                @Override
                public void IsMute() {
                    listener.IsMute();
                }

                @Override
                public void stopVideo() {
                    listener.stopVideo();
                }

                @Override
                public void deleteEvent() {
                    listener.deleteEvent();
                }

                @Override
                public void changeControllerPanel() {
                    listener.changeControllerPanel();
                }
            });
        }
    }


    /**
     * Uses the same adapter pattern as setTFVideoPlayerListener and is again tied to the child
     * present at call time. The count-1 child receives an adapter typed as
     * ABSDCardDoalVideoPlayer.onPictureSwitchListener. The count-1 and count-2 adapters implement
     * only onPictureSwitch, so resetPictureStatus reaches the caller only with three or more
     * pictures.
     */
    public void setOnPictureSwitchListener(final onPictureSwitchListener listener) {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).setOnPictureSwitchListener(new ABSDCardDoalVideoPlayer.onPictureSwitchListener() {
                @Override
                public void onPictureSwitch(int position) {
                    listener.onPictureSwitch(position);
                }
            });
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).setOnPictureSwitchListener(new ABSDCardDoalVideoPlayer.onPictureSwitchListener() {
                @Override
                public void onPictureSwitch(int position) {
                    listener.onPictureSwitch(position);
                }
            });
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).setOnPictureSwitchListener(new ABSDCardThreeVideoPlayer.onPictureSwitchListener() {
                @Override
                public void resetPictureStatus() {
                    listener.resetPictureStatus();
                }

                @Override
                public void onPictureSwitch(int position) {
                    listener.onPictureSwitch(position);
                }
            });
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).setOnPictureSwitchListener(new ABSDCardFourVideoPlayer.onPictureSwitchListener() {
                @Override
                public void resetPictureStatus() {
                    listener.resetPictureStatus();
                }

                @Override
                public void onPictureSwitch(int position) {
                    listener.onPictureSwitch(position);
                }
            });
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).setOnPictureSwitchListener(new ABSDCardFiveVideoPlayer.onPictureSwitchListener() {
                @Override
                public void resetPictureStatus() {
                    listener.resetPictureStatus();
                }

                @Override
                public void onPictureSwitch(int position) {
                    listener.onPictureSwitch(position);
                }
            });
        }
    }


    /**
     * Forwards to the current child's hideViewForCloudRecord. The effect lasts only for that
     * child, so after a count change it has to be called again on the new one.
     */
    public void hideViewForCloudRecord() {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).hideViewForCloudRecord();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).hideViewForCloudRecord();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).hideViewForCloudRecord();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).hideViewForCloudRecord();
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).hideViewForCloudRecord();
        }
    }






    /**
     * Returns the timeline view owned by the current child, so the instance changes whenever
     * setPictureCount rebuilds; fetch it again after a count change instead of holding an old one.
     */
    public ABPlayTimeLineView getAbPlayTimeLineView() {
        if(player instanceof ABSDCardOneVideoPlayer){
            return ((ABSDCardOneVideoPlayer) player).getAbPlayTimeLineView();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            return ((ABSDCardDoalVideoPlayer) player).getAbPlayTimeLineView();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            return ((ABSDCardThreeVideoPlayer) player).getAbPlayTimeLineView();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            return ((ABSDCardFourVideoPlayer) player).getAbPlayTimeLineView();
        }else{
            // The cast in the final else is unchecked. It holds because initPlayer creates only
            // these five classes, but a new child class added to the switch would throw
            // ClassCastException here and in every getter built the same way.
            return ((ABSDCardFiveVideoPlayer) player).getAbPlayTimeLineView();
        }
    }

    /**
     * The numbered accessors for slots 0 through 4 each call getTextureView(int) with a fixed
     * index, so they share its fallback behaviour.
     */
    public TextureView getTextureView() {
        return getTextureView(0);
    }

    public TextureView getTextureView1() {
        return getTextureView(1);
    }

    public TextureView getTextureView2() {
        return getTextureView(2);
    }
    public TextureView getTextureView3() {
        return getTextureView(3);
    }
    public TextureView getTextureView4() {
        return getTextureView(4);
    }

    /**
     * Maps a picture index to the child's surface for that slot. Indexes 0 and 1 are served by
     * every child, including the count-1 one; index 2 needs three or more pictures, 3 needs four
     * or more, and 4 needs five. For example, with pictureCount 2, getTextureView(3) matches no
     * branch and returns the fallback view cached at slot 3, while with pictureCount 4 it returns
     * the child's fourth surface.
     */
    public TextureView getTextureView(int index) {
        // Any index at or below zero, negatives included, is treated as the first slot, and this
        // branch always returns from the child.
        if(index <= 0){
            if(player instanceof ABSDCardOneVideoPlayer){
                return ((ABSDCardOneVideoPlayer) player).getTextureView();
            }else if(player instanceof ABSDCardDoalVideoPlayer){
                return ((ABSDCardDoalVideoPlayer) player).getTextureView();
            }else if(player instanceof ABSDCardThreeVideoPlayer){
                return ((ABSDCardThreeVideoPlayer) player).getTextureView();
            }else if(player instanceof ABSDCardFourVideoPlayer){
                return ((ABSDCardFourVideoPlayer) player).getTextureView();
            }else{
                return ((ABSDCardFiveVideoPlayer) player).getTextureView();
            }
        }else if(index == 1){
            if(player instanceof ABSDCardOneVideoPlayer){
                return ((ABSDCardOneVideoPlayer) player).getTextureView1();
            }else if(player instanceof ABSDCardDoalVideoPlayer){
                return ((ABSDCardDoalVideoPlayer) player).getTextureView1();
            }else if(player instanceof ABSDCardThreeVideoPlayer){
                return ((ABSDCardThreeVideoPlayer) player).getTextureView1();
            }else if(player instanceof ABSDCardFourVideoPlayer){
                return ((ABSDCardFourVideoPlayer) player).getTextureView1();
            }else{
                return ((ABSDCardFiveVideoPlayer) player).getTextureView1();
            }
        }else if(index == 2){
            // The inner chains from here on have no final else, so a child without this slot drops
            // out of the if/else to the fallback return below.
            if(player instanceof ABSDCardThreeVideoPlayer){
                return ((ABSDCardThreeVideoPlayer) player).getTextureView2();
            }else if(player instanceof ABSDCardFourVideoPlayer){
                return ((ABSDCardFourVideoPlayer) player).getTextureView2();
            }else if(player instanceof ABSDCardFiveVideoPlayer){
                return ((ABSDCardFiveVideoPlayer) player).getTextureView2();
            }
        }else if(index == 3){
            if(player instanceof ABSDCardFourVideoPlayer){
                return ((ABSDCardFourVideoPlayer) player).getTextureView3();
            }else if(player instanceof ABSDCardFiveVideoPlayer){
                return ((ABSDCardFiveVideoPlayer) player).getTextureView3();
            }
        }else if(index == 4){
            if(player instanceof ABSDCardFiveVideoPlayer){
                return ((ABSDCardFiveVideoPlayer) player).getTextureView4();
            }
        }
        // Reached only for indexes 2 and above when the child lacks the slot. An index above 4
        // also lands here and overflows the five-entry cache with ArrayIndexOutOfBoundsException,
        // so callers must keep index within 0..4.
        return getEmptyTextureView(index);
    }

    /**
     * Returns a TextureView for a slot the current child lacks, so callers get a non-null view for
     * indexes 2..4. The array and each entry are created on first request and then reused; since
     * this class never gives them a parent, this class never shows them.
     */
    private TextureView getEmptyTextureView(int index){
        // Allocated on first use with five slots, one for each possible picture index.
        if(emptyTextureViews == null){
            emptyTextureViews = new TextureView[5];
        }
        // Each slot is filled once with this view's context. Later calls for the same index return
        // the same object, even after the child has been rebuilt.
        if(emptyTextureViews[index] == null){
            emptyTextureViews[index] = new TextureView(getContext());
        }
        return emptyTextureViews[index];
    }

    /**
     * Returns the child's getScreen value unchanged; like the other getters, it falls through to
     * the five-picture cast.
     */
    public int getScreen() {
        if(player instanceof ABSDCardOneVideoPlayer){
            return ((ABSDCardOneVideoPlayer) player).getScreen();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            return ((ABSDCardDoalVideoPlayer) player).getScreen();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            return ((ABSDCardThreeVideoPlayer) player).getScreen();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            return ((ABSDCardFourVideoPlayer) player).getScreen();
        }else{
            return ((ABSDCardFiveVideoPlayer) player).getScreen();
        }
    }

    /**
     * Forwards play to the current child. Like the other void forwarders below, it does nothing
     * when no branch matches, whereas the value-returning getters cast in their final else.
     */
    public void play() {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).play();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).play();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).play();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).play();
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).play();
        }
    }

    /**
     * Forwards stop. Any listener registered through setTFVideoPlayerListener hears about it only
     * if the child itself reports it.
     */
    public void stop() {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).stop();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).stop();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).stop();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).stop();
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).stop();
        }
    }

    /**
     * Forwarded as is; the toggle and the play state it flips are kept inside the child.
     */
    public void changePlayState() {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).changePlayState();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).changePlayState();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).changePlayState();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).changePlayState();
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).changePlayState();
        }
    }

    /**
     * Only the child's own surfaces are affected. The fallback views from getEmptyTextureView are
     * not touched by this call.
     */
    public void resetTextureView() {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).resetTextureView();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).resetTextureView();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).resetTextureView();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).resetTextureView();
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).resetTextureView();
        }
    }

    public void showLoading() {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).showLoading();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).showLoading();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).showLoading();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).showLoading();
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).showLoading();
        }
    }

    /**
     * The flag is passed through unchecked and applies only to the current child, so it must be
     * set again after a count change.
     */
    public void setCanSeek(boolean canSeek) {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).setCanSeek(canSeek);
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).setCanSeek(canSeek);
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).setCanSeek(canSeek);
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).setCanSeek(canSeek);
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).setCanSeek(canSeek);
        }
    }

    /**
     * The duration is passed to the child without range checks; any validation happens there.
     */
    public void setFileDuration(int duration) {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).setFileDuration(duration);
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).setFileDuration(duration);
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).setFileDuration(duration);
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).setFileDuration(duration);
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).setFileDuration(duration);
        }
    }

    /**
     * The limit is handed to the child unchanged and, like the duration, is lost when
     * setPictureCount rebuilds the child.
     */
    public void setMaxSeek(int maxSeek){
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).setMaxSeek(maxSeek);
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).setMaxSeek(maxSeek);
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).setMaxSeek(maxSeek);
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).setMaxSeek(maxSeek);
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).setMaxSeek(maxSeek);
        }
    }

    /**
     * There is no branch for the count-4 child, so with four pictures this call matches nothing
     * and nothing is forwarded.
     */
    public void setNowPlayTime(String time) {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).setNowPlayTime(time);
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).setNowPlayTime(time);
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).setNowPlayTime(time);
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).setNowPlayTime(time);
        }
    }

    /**
     * The seek flag is forwarded to whichever of the five children is current, with no state kept
     * here.
     */
    public void setSeekBar(boolean isSeek) {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).setSeekBar(isSeek);
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).setSeekBar(isSeek);
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).setSeekBar(isSeek);
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).setSeekBar(isSeek);
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).setSeekBar(isSeek);
        }
    }

    /**
     * isMute is forwarded unchanged to the current child.
     */
    public void setVoiceResource(boolean isMute) {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).setVoiceResource(isMute);
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).setVoiceResource(isMute);
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).setVoiceResource(isMute);
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).setVoiceResource(isMute);
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).setVoiceResource(isMute);
        }
    }

    /**
     * The single-argument form is handled by every child; the two-argument overload falls back to
     * it for one and two pictures.
     */
    public void changeControllerPanelVisibility(boolean visibility) {
        if(player instanceof ABSDCardOneVideoPlayer){
            ((ABSDCardOneVideoPlayer) player).changeControllerPanelVisibility(visibility);
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            ((ABSDCardDoalVideoPlayer) player).changeControllerPanelVisibility(visibility);
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).changeControllerPanelVisibility(visibility);
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).changeControllerPanelVisibility(visibility);
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).changeControllerPanelVisibility(visibility);
        }
    }

    /**
     * The isChange flag is passed on only to the three-, four- and five-picture children. For
     * example, (true, false) with pictureCount 2 reaches the else branch and behaves exactly like
     * changeControllerPanelVisibility(true).
     */
    public void changeControllerPanelVisibility(boolean visibility, boolean isChange) {
        if(player instanceof ABSDCardThreeVideoPlayer){
            ((ABSDCardThreeVideoPlayer) player).changeControllerPanelVisibility(visibility,isChange);
        }else if(player instanceof ABSDCardFourVideoPlayer){
            ((ABSDCardFourVideoPlayer) player).changeControllerPanelVisibility(visibility,isChange);
        }else if(player instanceof ABSDCardFiveVideoPlayer){
            ((ABSDCardFiveVideoPlayer) player).changeControllerPanelVisibility(visibility,isChange);
        }else{
            // Drops isChange because these children are driven only through the one-argument form
            // here.
            changeControllerPanelVisibility(visibility);
        }
    }

    /**
     * An alias for the single-argument overload that adds no behaviour of its own, so it reaches
     * every child.
     */
    public void changeControllerPanelNewVisibility(boolean visibility) {
        changeControllerPanelVisibility(visibility);
    }

    /**
     * Returns the child's own panel, so the object changes on every rebuild, and the final else
     * relies on the five-picture default.
     */
    public ConstraintLayout getControllerPanel() {
        if(player instanceof ABSDCardOneVideoPlayer){
            return ((ABSDCardOneVideoPlayer) player).getControllerPanel();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            return ((ABSDCardDoalVideoPlayer) player).getControllerPanel();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            return ((ABSDCardThreeVideoPlayer) player).getControllerPanel();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            return ((ABSDCardFourVideoPlayer) player).getControllerPanel();
        }else{
            return ((ABSDCardFiveVideoPlayer) player).getControllerPanel();
        }
    }

    /**
     * Returns the current child's widget; listeners a caller attaches to it are lost when the
     * child is replaced.
     */
    public AppCompatImageView getmFull() {
        if(player instanceof ABSDCardOneVideoPlayer){
            return ((ABSDCardOneVideoPlayer) player).getmFull();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            return ((ABSDCardDoalVideoPlayer) player).getmFull();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            return ((ABSDCardThreeVideoPlayer) player).getmFull();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            return ((ABSDCardFourVideoPlayer) player).getmFull();
        }else{
            return ((ABSDCardFiveVideoPlayer) player).getmFull();
        }
    }

    public AppCompatImageView getmVoice() {
        if(player instanceof ABSDCardOneVideoPlayer){
            return ((ABSDCardOneVideoPlayer) player).getmVoice();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            return ((ABSDCardDoalVideoPlayer) player).getmVoice();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            return ((ABSDCardThreeVideoPlayer) player).getmVoice();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            return ((ABSDCardFourVideoPlayer) player).getmVoice();
        }else{
            return ((ABSDCardFiveVideoPlayer) player).getmVoice();
        }
    }

    public AppCompatImageView getmPlay() {
        if(player instanceof ABSDCardOneVideoPlayer){
            return ((ABSDCardOneVideoPlayer) player).getmPlay();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            return ((ABSDCardDoalVideoPlayer) player).getmPlay();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            return ((ABSDCardThreeVideoPlayer) player).getmPlay();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            return ((ABSDCardFourVideoPlayer) player).getmPlay();
        }else{
            return ((ABSDCardFiveVideoPlayer) player).getmPlay();
        }
    }

    /**
     * Only the count-1 child supplies this view, so callers must handle null for counts 2 through
     * 5.
     */
    public AppCompatImageView getBgImageView() {
        if(player instanceof ABSDCardOneVideoPlayer){
            return ((ABSDCardOneVideoPlayer) player).getBgImageView();
        }else{
            return null;
        }
    }

    /**
     * The returned layout belongs to the current child and is replaced when the count changes.
     */
    public ConstraintLayout getCLSdcardVideoPlayTips() {
        if(player instanceof ABSDCardOneVideoPlayer){
            return ((ABSDCardOneVideoPlayer) player).getCLSdcardVideoPlayTips();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            return ((ABSDCardDoalVideoPlayer) player).getCLSdcardVideoPlayTips();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            return ((ABSDCardThreeVideoPlayer) player).getCLSdcardVideoPlayTips();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            return ((ABSDCardFourVideoPlayer) player).getCLSdcardVideoPlayTips();
        }else{
            return ((ABSDCardFiveVideoPlayer) player).getCLSdcardVideoPlayTips();
        }
    }

    /**
     * Like the other widget getters, this never returns a fallback view; the final else casts to
     * the five-picture child.
     */
    public Button getBTSdcardVideoPlayTips() {
        if(player instanceof ABSDCardOneVideoPlayer){
            return ((ABSDCardOneVideoPlayer) player).getBTSdcardVideoPlayTips();
        }else if(player instanceof ABSDCardDoalVideoPlayer){
            return ((ABSDCardDoalVideoPlayer) player).getBTSdcardVideoPlayTips();
        }else if(player instanceof ABSDCardThreeVideoPlayer){
            return ((ABSDCardThreeVideoPlayer) player).getBTSdcardVideoPlayTips();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            return ((ABSDCardFourVideoPlayer) player).getBTSdcardVideoPlayTips();
        }else{
            return ((ABSDCardFiveVideoPlayer) player).getBTSdcardVideoPlayTips();
        }
    }

    /**
     * The text labels exist only for three and four pictures; one, two and five pictures yield
     * null.
     */
    public TextView getTextView() {
        if(player instanceof ABSDCardThreeVideoPlayer){
            return ((ABSDCardThreeVideoPlayer) player).getTextView();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            return ((ABSDCardFourVideoPlayer) player).getTextView();
        }else{
            return null;
        }
    }

    public TextView getTextView1() {
        if(player instanceof ABSDCardThreeVideoPlayer){
            return ((ABSDCardThreeVideoPlayer) player).getTextView1();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            return ((ABSDCardFourVideoPlayer) player).getTextView1();
        }else{
            return null;
        }
    }

    public TextView getTextView2() {
        if(player instanceof ABSDCardThreeVideoPlayer){
            return ((ABSDCardThreeVideoPlayer) player).getTextView2();
        }else if(player instanceof ABSDCardFourVideoPlayer){
            return ((ABSDCardFourVideoPlayer) player).getTextView2();
        }else{
            return null;
        }
    }

    /**
     * Served only by the count-4 child, so every other count returns null, five included.
     */
    public TextView getTextView3() {
        if(player instanceof ABSDCardFourVideoPlayer){
            return ((ABSDCardFourVideoPlayer) player).getTextView3();
        }else{
            return null;
        }
    }

    /**
     * Returns the clamped count rather than the raw value last passed to setPictureCount; before
     * any call it is 5.
     */
    public int getPictureCount() {
        return pictureCount;
    }
}
