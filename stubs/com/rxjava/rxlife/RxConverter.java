// Stand-in for RxLife 2.x for RxJava2 (com.rxjava.rxlife.RxConverter), written for this project
// from its call sites: turns an Observable into an ObservableLife bound to a LifecycleOwner.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

public final class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>> {
    private final LifecycleOwner mOwner;

    RxConverter(LifecycleOwner owner) {
        mOwner = owner;
    }

    @Override
    public ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(upstream, mOwner);
    }
}
