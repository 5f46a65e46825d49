/*
 * Shows a full-screen preview of a captured image and, where one can be found, an animated GIF
 * laid over it, then closes when the background is tapped. onCreate reads the launch extras in
 * initData and then calls initView. initView sizes both image views to 16:9 once layout is done
 * and picks the GIF source. That source is the gifUrl extra if given; otherwise a lookup by
 * streamId in a local store (getGifUrl), falling back to a cloud request (getGifImg). onDestroy
 * empties Glide's memory and disk caches.
 */
package com.ixretro.abegal.main.ui.datechose;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.ixretro.abegal.cloudstorage.OSSWapper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityImageShowBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudWrapper;
import com.ixretro.abegal.main.util.AppManager;
import com.ixretro.abegal.utils.ABBarUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.database.data.cloud.CloudVideoBean;
import com.ixretro.database.data.gif_url.GifUrlBean;
import com.ixretro.database.wrapper.ABGifUrlWrapper;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShowImageActivity extends Activity {

    private static final String TAG = ShowImageActivity.class.getName();
    private MainActivityImageShowBinding mainActivityImageShowBinding;
    /**
     * Vertical position in pixels that the preview's bottom edge is placed against; initData
     * replaces it with the "pointerH" extra, which becomes 0 when that extra is absent.
     */
    private int pointerH=1203;
    /**
     * These three sources are replaced by intent extras in initData; getStringExtra yields null
     * for a missing extra, and the TextUtils.isEmpty checks in initView treat that null like an
     * empty string.
     */
    private String imageUrl = "";
    private String gifUrl= "";
    private String streamId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ABBarUtil.setNavBarVisibility(this, false);
        ABBarUtil.setStatusBar(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_image_show);
        mainActivityImageShowBinding = DataBindingUtil.setContentView(this,R.layout.main_activity_image_show);
        AppManager.getInstance().addActivity(this);
        // initData must run before initView, because the block initView posts reads the fields it
        // fills.
        initData();
        initView();
    }

    private void initView() {
        // Posting defers the sizing until ivShow has been laid out, so getWidth returns its
        // measured width rather than 0.
        mainActivityImageShowBinding.ivShow.post(new Runnable() {
            @Override
            public void run() {
                ABLogUtil.LOGI("ShowImageActivity","yH=" + mainActivityImageShowBinding.ivShow.getBottom(), false);
                // Keeps a 16:9 ratio with the integer division done first: a width of 1080px gives
                // 1080/16 = 67, times 9 = 603px.
                int height=mainActivityImageShowBinding.ivShow.getWidth()/16*9;
                // The posted block already runs on the UI thread, so runOnUiThread executes this
                // at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mainActivityImageShowBinding.ivShow.getLayoutParams();
                        layoutParams.height=height;
                        // Places the preview so its bottom sits 50px above pointerH: with pointerH
                        // 1203 and height 603, the top margin is 1203 - 603 - 50 = 550.
                        layoutParams.topMargin=+pointerH-height-50;
                        mainActivityImageShowBinding.ivShow.setLayoutParams(layoutParams);

                        // The GIF view gets the same height and margin, so it lies exactly over
                        // the still image.
                        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) mainActivityImageShowBinding.ivShowGif.getLayoutParams();
                        layoutParams2.height=height;
                        layoutParams2.topMargin=pointerH-height-50;
                        mainActivityImageShowBinding.ivShowGif.setLayoutParams(layoutParams2);

                        ABGlideUtil.loadCircleCrop(mainActivityImageShowBinding.ivShow,imageUrl,0,20);

                        // With a gifUrl extra the GIF loads directly; with only a streamId the
                        // lookup in getGifUrl starts; with neither, just the still image is shown.
                        if(TextUtils.isEmpty(gifUrl)){
                            if(TextUtils.isEmpty(streamId)){
                                ABGlideUtil.loadCircleCrop(mainActivityImageShowBinding.ivShow,imageUrl,0,20);
                            }else{
                                getGifUrl();
                            }
                        }else{
                            ABGlideUtil.loadGif(mainActivityImageShowBinding.ivShowGif,gifUrl);
                        }
                    }
                });
            }
        });

        findViewById(R.id.rl_gsmh_bg).setOnClickListener(v -> {
            finish();
        });
    }

    private void initData() {
        Intent intent = getIntent();
        pointerH = intent.getIntExtra("pointerH",0);
        imageUrl = intent.getStringExtra("imageUrl");
        gifUrl = intent.getStringExtra("gifUrl");
        streamId = intent.getStringExtra("streamId");
        ABLogUtil.LOGI("ShowImageActivity","getPreviewPath=" + gifUrl+"streamId="+streamId+"imageUrl="+imageUrl, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Glide requires clearDiskCache to run on a background thread and clearMemory to run on
        // the main thread, hence the split.
        new Thread(() -> {
            Glide.get(ShowImageActivity.this).clearDiskCache();
        }).start();
        Glide.get(ShowImageActivity.this).clearMemory();
    }

    /**
     * Fallback used when no stored GIF URL exists: asks the cloud service for the stream's video
     * info and builds the GIF address with OSSWapper.encryptionSource from the preview path and
     * the device token joined to the cloud plan. The load is sent to the UI thread, where Glide
     * must start requests into views. A failed request leaves only the still image on screen.
     */
    private void getGifImg(String streamId) {
        HttpUtil.getInstance().subscribe(CloudWrapper.obtaiCloudService().obtainCloudVideoInfo(streamId))
                .Execute(new NetWorkSubscriber<CloudVideoBean>(){
                    @Override
                    protected void _onNext(CloudVideoBean cloudVideoBean) {
                            gifUrl = OSSWapper.getInstance().encryptionSource(cloudVideoBean.getPreviewPath(), cloudVideoBean.getDeviceToken()+cloudVideoBean.getCloudPlan());
                            ABLogUtil.LOGI("ShowImageActivity","getPreviewPath="+gifUrl, false);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ABGlideUtil.loadGif(mainActivityImageShowBinding.ivShowGif,gifUrl);
                                }
                            });

                    }

                    @Override
                    protected void _onError(NetWorkException exception) {

                    }
                });
    }

    /**
     * Reads the stored GIF record for streamId on an io thread and handles the result on the main
     * thread. A missing record is emitted as an empty string, because RxJava forbids null items;
     * that empty value is what sends onNext to getGifImg.
     */
    private void getGifUrl(){
        Observable.create(new ObservableOnSubscribe<String>(){

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                GifUrlBean gifUrlBean = ABGifUrlWrapper.getInstance().getGifUrl(streamId);
                ABLogUtil.LOGI("getGifUrl","url="+gifUrlBean, false);

                if(null == gifUrlBean) {
                    emitter.onNext("");
                } else {
                    emitter.onNext(gifUrlBean.getUrl());
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>(){
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull String o) {
                        ABLogUtil.LOGI("getGifUrl","isEmpty(o)="+TextUtils.isEmpty(o)+"=o="+o, false);
                        if(TextUtils.isEmpty(o)) {
                            ABLogUtil.LOGI(TAG, " GifUrlBean onNext " + o, false);
                            getGifImg(streamId);
                        } else {
                            gifUrl = o;
                            ABGlideUtil.loadGif(mainActivityImageShowBinding.ivShowGif,gifUrl);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
