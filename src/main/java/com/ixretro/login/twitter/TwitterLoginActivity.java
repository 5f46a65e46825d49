/*
 * Screen that loads its layout, finds its views and wires the share button to open the SDK's tweet
 * composer with a fixed link and the launcher icon as the image. Sign-in results that come back
 * through onActivityResult go to a TwitterAuthClient created on first use.
 */
package com.ixretro.login.twitter;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ixretro.login.R;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

public class TwitterLoginActivity extends AppCompatActivity {

    Button mButton;
    Button mShare;
    TextView mInfo;


    /**
     * Created on first use under a lock on the Twitter class; each activity instance keeps its own
     * client in the field below.
     */
    private TwitterAuthClient getTwitterAuthClient() {
        if (twitterAuthClient == null) {
            synchronized (Twitter.class) {
                if (twitterAuthClient == null) {
                    twitterAuthClient = new TwitterAuthClient();
                }
            }
        }
        return twitterAuthClient;
    }

    TwitterAuthClient twitterAuthClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twitter_login);
        // Allocated on every onCreate, so any text it held is lost when the activity is recreated.
        mUserInfo = new StringBuffer();
        mButton = findViewById(R.id.btn_test_login);
        mShare = findViewById(R.id.btn_test_share);
        mInfo = findViewById(R.id.tv_twitter_info);
        mShare.setOnClickListener(view -> {
            shareTwitter();
        });
    }

    private void shareTwitter() {
        TweetComposer.Builder builder = null;

        try {
            builder = new TweetComposer.Builder(this)
                    .url(new URL("https://www.google.com/")) // 分享链接
                    .image(getHeaderIconUri());                                   // 分享缩略图
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        builder.show();
    }
    public Uri getHeaderIconUri() {
        Resources res = getApplicationContext().getResources();
        int id = R.drawable.ic_launcher;

        Uri iconUri = Uri.parse("android.resource://"
                + res.getResourcePackageName(id)
                + "/"
                + res.getResourceTypeName(id)
                + "/"
                + res.getResourceEntryName(id));

        return iconUri;
    }

    private void twitterShare() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 140 is passed to the auth client; results with any other code are
        // ignored here.
        if (requestCode == 140) {
            getTwitterAuthClient().onActivityResult(requestCode, resultCode, data);
        }
    }

    StringBuffer mUserInfo;
}
