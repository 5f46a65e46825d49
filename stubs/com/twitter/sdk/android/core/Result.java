// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android:twitter-core / tweet-composer), which is
// not served here: only the members the app calls. Sign-in never completes: authorize() answers
// failure ("not available"), and the composer reports a cancelled tweet.
package com.twitter.sdk.android.core;

/** A completed call: the value it produced. */
public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
