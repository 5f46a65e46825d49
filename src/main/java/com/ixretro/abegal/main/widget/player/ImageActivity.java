/*
 * Toggles a ConstraintLayout between two constraint sets with an animated transition. Tapping the
 * image applies mFull, and the back key applies mReset instead of leaving the activity, since
 * onBackPressed never calls super. Both sets are cloned from mParent when the activity is created,
 * and the click listener is attached in a post, so it is set after the current message.
 */
package com.ixretro.abegal.main.widget.player;

import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class ImageActivity extends AppCompatActivity {
    ConstraintLayout mParent;
    ImageView mImageView;
    ConstraintSet mFull = new ConstraintSet();
    ConstraintSet mReset = new ConstraintSet();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReset.clone(mParent);
        mFull.clone(mParent);
        mParent.post(new Runnable() {
            @Override
            public void run() {
                mImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        TransitionManager.beginDelayedTransition(mParent);
                        mFull.applyTo(mParent);
                    }
                });
            }
        });


    }

    @Override
    public void onBackPressed() {
        TransitionManager.beginDelayedTransition(mParent);
        mReset.applyTo(mParent);
    }
}
