// Stand-in for RxLife 2.x for RxJava2 (com.rxjava.rxlife.ObservableLife), written for this project
// from its call sites: the subscribe overloads of an Observable whose subscription ends when the
// LifecycleOwner is destroyed.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

public class ObservableLife<T> {
    private final Observable<T> mUpstream;
    private final LifecycleOwner mOwner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        mUpstream = upstream;
        mOwner = owner;
    }

    public final Disposable subscribe() {
        return subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public final Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError, Functions.EMPTY_ACTION);
    }

    public final Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                      Action onComplete) {
        LambdaObserver<T> observer = new LambdaObserver<>(onNext, onError, onComplete, Functions.emptyConsumer());
        subscribe(observer);
        return observer;
    }

    public final void subscribe(Observer<? super T> observer) {
        // Downstream calls arrive on whatever thread the upstream emits on, because this stub has
        // no main-thread option like RxLife's asOnMain.
        mUpstream.subscribe(new LifeObserver<T>(observer, mOwner));
    }
}
