package com.ixretro.network.subscribe;

import com.ixretro.network.exception.NetWorkException;

import io.reactivex.Observer;

/**
 * The observer that HttpUtil delivers a request's result to: subclasses show a loading state in
 * doMain() and get the result in _onNext or the mapped failure in _onError.
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * Called when the request starts, if the request asked for a loading view.
     */
    public void doMain() {
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(NetWorkException e);
}
