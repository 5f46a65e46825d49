// Stand-in for the Tencent GDT (YLH) ad SDK, which the Maven mirror does not serve. Only the option
// objects the project hands to the GroMore mediation config; it loads no ad and calls no network.
package com.qq.e.ads.cfg;

public class VideoOption {
    private final boolean autoPlayMuted;
    private final int autoPlayPolicy;

    private VideoOption(Builder b) {
        this.autoPlayMuted = b.autoPlayMuted;
        this.autoPlayPolicy = b.autoPlayPolicy;
    }

    public boolean getAutoPlayMuted() {
        return autoPlayMuted;
    }

    public int getAutoPlayPolicy() {
        return autoPlayPolicy;
    }

    public static class Builder {
        private boolean autoPlayMuted = true;
        private int autoPlayPolicy;

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            this.autoPlayMuted = autoPlayMuted;
            return this;
        }

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            this.autoPlayPolicy = autoPlayPolicy;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
