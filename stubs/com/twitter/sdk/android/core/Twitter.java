// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android:twitter-core / tweet-composer), which is
// not served here: only the members the app calls. Sign-in never completes: authorize() answers
// failure ("not available"), and the composer reports a cancelled tweet.
package com.twitter.sdk.android.core;

/** Holds the configuration given to initialize(). */
public class Twitter {
    private static volatile TwitterConfig config;

    private Twitter() {
    }

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }

}
