/*
 * Abstract success and failure pair: a typed result, or the SDK's TwitterException.
 */
package com.ixretro.login.twitter;

import com.twitter.sdk.android.core.TwitterException;

public abstract class TwitterCallback<T> {
   public abstract void success(T result);
   public abstract void failure(TwitterException result);
}
