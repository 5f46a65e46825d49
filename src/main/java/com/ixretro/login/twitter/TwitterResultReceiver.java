/*
 * Handles the tweet composer's broadcasts by action: upload success, upload failure and compose
 * cancel each print one line to standard error, and any other action is ignored. The tweet id and
 * retry intent are read from the extras under the keys EXTRA_TWEET_ID and EXTRA_RETRY_INTENT.
 */
package com.ixretro.login.twitter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class TwitterResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        Bundle bundle = intent.getExtras();
         if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS".equals(intent.getAction())) {
            Long tweetId = bundle.getLong("EXTRA_TWEET_ID");
             System.err.println("Twitter Share success");
        } else if ("com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE".equals(intent.getAction())){
            Intent retryIntent = bundle.getParcelable("EXTRA_RETRY_INTENT");
             System.err.println("Twitter Share Failure");
        } else if ("com.twitter.sdk.android.tweetcomposer.TWEET_COMPOSE_CANCEL".equals(intent.getAction())){
            System.err.println("Twitter Share cancel");
        }
    }
}
