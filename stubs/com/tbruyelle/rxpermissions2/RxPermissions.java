// Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2.RxPermissions), written for this
// project from its call sites: request(...) asks for permissions through the given FragmentActivity
// or Fragment (via a view-less RxPermissionsFragment) and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Only request, requestEach and isGranted are offered; the library's ensure, requestEachCombined,
 * isRevoked and rationale helpers are absent.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private interface Host {
        FragmentManager fragmentManager();

        Context context();
    }

    private final Host mHost;

    public RxPermissions(final FragmentActivity activity) {
        mHost = new Host() {
            @Override
            public FragmentManager fragmentManager() {
                return activity.getSupportFragmentManager();
            }

            @Override
            public Context context() {
                return activity;
            }
        };
    }

    public RxPermissions(final Fragment fragment) {
        mHost = new Host() {
            @Override
            public FragmentManager fragmentManager() {
                return fragment.getChildFragmentManager();
            }

            @Override
            public Context context() {
                return fragment.requireContext();
            }
        };
    }

    /** Emits once: true when every permission is granted (asking for those that are not). */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions)
                .toList()
                .map(list -> {
                    if (list.isEmpty()) {
                        return false;
                    }
                    for (Permission p : list) {
                        if (!p.granted) {
                            return false;
                        }
                    }
                    return true;
                })
                .toObservable();
    }

    /** Emits one Permission per name, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return Observable.error(new IllegalArgumentException("RxPermissions.request needs at least one permission"));
        }
        return Observable.defer(() -> requestOnMain(permissions))
                .subscribeOn(AndroidSchedulers.mainThread());
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mHost.context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Observable<Permission> requestOnMain(String[] permissions) {
        RxPermissionsFragment fragment = fragment();
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            // There is no check for a permission revoked by policy, which the library answers as
            // not granted without asking, so such a permission is asked of the system here.
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            PublishSubject<Permission> subject = fragment.getSubject(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                fragment.setSubject(permission, subject);
                toAsk.add(permission);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            fragment.requestPermissionsFromSystem(toAsk.toArray(new String[0]));
        }
        return Observable.concatEager(answers);
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = mHost.fragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
