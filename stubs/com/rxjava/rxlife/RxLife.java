// Stand-in for RxLife 2.x for RxJava2 (com.rxjava.rxlife.RxLife), written for this project from
// its call sites: observable.as(RxLife.as(owner)).subscribe(...) subscribes and disposes the
// subscription when the owner's Lifecycle reaches ON_DESTROY.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

public final class RxLife {
    private RxLife() {
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(owner);
    }
}
