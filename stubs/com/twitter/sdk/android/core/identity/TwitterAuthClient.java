// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android:twitter-core / tweet-composer), which is
// not served here: only the members the app calls. Sign-in never completes: authorize() answers
// failure ("not available"), and the composer reports a cancelled tweet.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    public TwitterAuthClient() {
    }

    /** No Twitter sign-in service here: the callback hears at once that sign-in is not available. */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        if (activity == null) {
            throw new IllegalArgumentException("Activity must not be null.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("Callback must not be null.");
        }
        callback.failure(new TwitterException("Twitter sign-in is not available"));
    }

    /** No authorization is ever in progress, so there is nothing to finish. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
