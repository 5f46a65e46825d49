/*
 * Wraps the Twitter SDK for login. init builds an SDK config from the given key and secret,
 * initializes the SDK and keeps the activity through a weak reference. enqueue then starts
 * authorization on that activity with a shared TwitterAuthClient and passes the outcome to the
 * caller's callback. init must run before enqueue, because enqueue reads the reference that init
 * sets.
 */
package com.ixretro.login.twitter;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ixretro.abegal.utils.ABLogUtil;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.lang.ref.WeakReference;

public class TwitterUtil {
    static TwitterUtil INSTANCE;

    public static TwitterUtil getInstance() {
        if (INSTANCE == null) {
            synchronized (TwitterUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TwitterUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Static and created lazily without locking, so every instance and caller shares one client.
     */
    static TwitterAuthClient mTwitterAuthClient;

    public static TwitterAuthClient getTwitterAuthClient(){
        if (mTwitterAuthClient == null) {
            mTwitterAuthClient = new TwitterAuthClient();
        }
        return mTwitterAuthClient;
    }


    /**
     * Held weakly so this utility does not keep a finished activity alive; enqueue logs and
     * returns when it has been collected.
     */
    WeakReference<AppCompatActivity> mContext;
    public TwitterUtil init(AppCompatActivity activity,String pKey, String pSecret) {
        mContext = new WeakReference<>(activity);
        TwitterConfig config = new TwitterConfig.Builder(activity)
                .logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig(pKey, pSecret))
                .debug(false)
                .build();
        // Applies the config to the SDK for the whole process; debug mode is off, while the logger
        // is set to debug level.
        Twitter.initialize(config);
        return this;
    }


    public void enqueue(final Callback<TwitterSession> callback) {
        if (mContext.get() == null) {
            ABLogUtil.LOGE("TwitterUtil", "Twitter Quote Activity is Null ", false, true);
            return;
        }

        getTwitterAuthClient().authorize(mContext.get(), new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                callback.success(result);
            }

            @Override
            public void failure(TwitterException exception) {
                // The SDK's exception is not passed on; the caller receives a new TwitterException
                // with a fixed message.
                callback.failure(new TwitterException("result.response.failure"));
            }
        });
    }

}
