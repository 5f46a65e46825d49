/*
 * Fetches storage access credentials for cloud playback and posts them to a lazily created
 * LiveData for the screen to observe.
 */
package com.ixretro.abegal.cloud.ui.viewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.cloud.CloudWrapper;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.cloud.CloudOSSAuthBean;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.List;

public class CloudPlayViewModel extends LibViewModel {

    private MutableLiveData<List<CloudOSSAuthBean>> mAuthBean;

    public CloudPlayViewModel(Application application) {
        super(application);
    }

    /**
     * Created on first call and returned unchanged afterward, so observers registered before
     * credential() still get its result.
     */
    public MutableLiveData<List<CloudOSSAuthBean>> getAuthBean() {
        if (mAuthBean == null) {
            mAuthBean = new MutableLiveData<>();
        }
        return mAuthBean;
    }

    /**
     * Posts the returned list as it stands, null or empty included, while showViewLoading() is
     * active. A failure only shows a toast with the error code and message, leaving the previous
     * value in place.
     */
    public void credential(FragmentManager fragmentManager) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().credential())
                .showViewLoading()
                .Execute(new ProgressSubscriber<List<CloudOSSAuthBean>>(fragmentManager) {
                    @Override
                    protected void _onNext(List<CloudOSSAuthBean> list) {
                        getAuthBean().postValue(list);
                    }

                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }

    public void obtainVideos(FragmentManager fragmentManager) {
        HttpUtil.getInstance()
                .subscribe(CloudWrapper.obtaiCloudService().obtainVideos("C001201909110000084"))
                .showViewLoading()
                .Execute(new ProgressSubscriber<List<CloudOSSAuthBean>>(fragmentManager) {
                    @Override
                    protected void _onNext(List<CloudOSSAuthBean> list) {

                    }

                    // A failed video request only shows a long toast with the error code and
                    // message.
                    @Override
                    protected void _onError(NetWorkException e) {
                        ABToast.showLong(e.getErrorCode(), e.getMessage());
                    }
                });
    }
}
