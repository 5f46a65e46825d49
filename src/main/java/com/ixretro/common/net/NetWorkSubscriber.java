/*
 * Base observer that passes results to _onNext and converts errors through ErrorMessageUtil before
 * _onError, without any loading dialog.
 */
package com.ixretro.common.net;

import com.ixretro.network.http.HttpUtil;
import com.ixretro.network.subscribe.BaseObserver;

import io.reactivex.disposables.Disposable;

public abstract class NetWorkSubscriber<T> extends BaseObserver<T> {

    @Override
    public void doMain() {
        super.doMain();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // While HttpUtil.isAPConfigure is set, errors are printed but never reach _onError.
        if (!HttpUtil.isAPConfigure) {
            _onError(ErrorMessageUtil.getNetWorkErrorMessage(e));
        }
    }

    @Override
    public void onComplete() {
    }
}
