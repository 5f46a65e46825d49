// Stand-in for RxLife 2.x for RxJava2 (com.rxjava.rxlife.LifeObserver), written for this project:
// forwards to a downstream Observer and disposes the upstream when the Lifecycle is destroyed.
package com.rxjava.rxlife;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

final class LifeObserver<T> extends AtomicReference<Disposable>
        implements Observer<T>, Disposable, LifecycleEventObserver {

    private final Observer<? super T> mDownstream;
    private final Lifecycle mLifecycle;

    LifeObserver(Observer<? super T> downstream, LifecycleOwner owner) {
        mDownstream = downstream;
        mLifecycle = owner.getLifecycle();
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.setOnce(this, d)) {
            runOnMain(() -> {
                if (isDisposed()) {
                    return;
                }
                if (mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    dispose();
                } else {
                    mLifecycle.addObserver(this);
                }
            });
            mDownstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (!isDisposed()) {
            mDownstream.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isDisposed()) {
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        removeObserver();
        mDownstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (isDisposed()) {
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        removeObserver();
        mDownstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        removeObserver();
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY ends the subscription in this stub, unlike RxLife, which also lets a
        // caller pick another Lifecycle event to end it on.
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
        }
    }

    private void removeObserver() {
        runOnMain(() -> mLifecycle.removeObserver(this));
    }

    private static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            AndroidSchedulers.mainThread().scheduleDirect(r);
        }
    }
}
