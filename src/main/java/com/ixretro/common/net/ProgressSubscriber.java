/*
 * Observer that shows an ABLoadingDialog while a request runs and removes it on the first result,
 * error, completion or user cancel. doMain adds the dialog through the given FragmentManager, and
 * onSubscribe keeps the Disposable. Each terminal path runs dismissProgressDialog, which disposes
 * the subscription and drops the dialog reference, so later calls leave the dialog alone. Errors
 * are converted with ErrorMessageUtil before they reach _onError.
 */
package com.ixretro.common.net;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.network.subscribe.BaseObserver;

import io.reactivex.disposables.Disposable;

public abstract class ProgressSubscriber<T> extends BaseObserver<T> implements ABLoadingDialog.ProgressCancelListener{

    private static final String TAG = "ProgressSubscriber";

    AppCompatActivity mAppCompatActivity;

    // loading消息
    private ABLoadingDialog mViewLoading;

    // 当前的订阅
    Disposable mDisposable;

    // 延迟时间(默认-1)
    long mDelayTime = -1;

    FragmentManager mFragmentManager;


    /**
     * Creates no dialog, so doMain shows nothing for a subscriber built this way.
     */
    public ProgressSubscriber(FragmentManager fm, long delayTime) {
        mFragmentManager = fm;
        mDelayTime = delayTime;
    }

    public ProgressSubscriber(FragmentManager fm) {
        mFragmentManager = fm;
        mViewLoading = new ABLoadingDialog(false);
        // 设置Dialog监听
        mViewLoading.setProgressCancelListener(this);
    }

    public ProgressSubscriber(FragmentManager fm, String content) {
        mFragmentManager = fm;
        mViewLoading = new ABLoadingDialog(false, content);
        // 设置Dialog监听
        mViewLoading.setProgressCancelListener(this);
    }

    @Override
    public void doMain() {
        super.doMain();
        if (null != mViewLoading) {
            show();
        }
    }

    public void show() {
        if (null != mViewLoading && null != mFragmentManager) {
            // Tags the dialog with the FragmentManager's class name. commitAllowingStateLoss lets
            // the add go through after state is saved, where commit would throw.
            mFragmentManager.beginTransaction().add(mViewLoading, mFragmentManager.getClass().getName()).commitAllowingStateLoss();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        mDisposable = d;
    }

    @Override
    public void onNext(T t) {
        // Dismissing also disposes the subscription, so upstream items after the first are cut
        // off.
        onCancelProgress();
        _onNext(t);
    }

    private void dismissProgressDialog() {
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        if (null != mViewLoading) {

            // Dismisses an added dialog; otherwise queues a removal behind any pending add.
            if (mViewLoading.getFragmentManager() != null && mViewLoading.isAdded()) {
                mViewLoading.dismissAllowingStateLoss();
            } else if (null != mFragmentManager) {
                mFragmentManager.beginTransaction().remove(mViewLoading).commitAllowingStateLoss();
            }
            // Clearing the reference turns later calls from onNext, onError, onComplete or cancel
            // into no-ops for the dialog.
            mViewLoading = null;
            mAppCompatActivity = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        // The dialog is cleared before _onError runs, so it goes away even if _onError throws.
        onCancelProgress();
        e.printStackTrace();
        _onError(ErrorMessageUtil.getNetWorkErrorMessage(e));
    }

    @Override
    public void onComplete() {
        onCancelProgress();
    }

    @Override
    public void onCancelProgress() {
        dismissProgressDialog();
    }
}
