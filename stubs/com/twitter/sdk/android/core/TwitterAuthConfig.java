// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android:twitter-core / tweet-composer), which is
// not served here: only the members the app calls. Sign-in never completes: authorize() answers
// failure ("not available"), and the composer reports a cancelled tweet.
package com.twitter.sdk.android.core;

/** The app's consumer key and secret. */
public class TwitterAuthConfig {
    private final String consumerKey;
    private final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        if (consumerKey == null || consumerSecret == null) {
            throw new IllegalArgumentException("TwitterAuthConfig must not be created with null consumer key or secret.");
        }
        this.consumerKey = consumerKey.trim();
        this.consumerSecret = consumerSecret.trim();
    }
}
