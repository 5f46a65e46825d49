/*
 * Holds the AI screens' server calls and their results. Each public request method sends one call
 * through AIWrapper's AIService via HttpUtil and, on success, posts the response into a lazily
 * created MutableLiveData that screens observe through the matching getter. Most failures raise a
 * toast instead. getAIPersonCloudVideo also reads and updates the inherited paging counters PAGE
 * and TOTAL_NUM, so the page it requests is whatever PAGE holds when it is called.
 */
package com.ixretro.abegal.main.ui.main.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABParametersUtil;
import com.ixretro.common.core.LibPageViewModel;
import com.ixretro.common.net.NetWorkSubscriber;
import com.ixretro.common.net.ProgressSubscriber;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.ai.AIAllPeopleItemBean;
import com.ixretro.database.ai.AISimilarityDataBean;
import com.ixretro.database.data.cloud.CloudVideoResultBean;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class AIViewModel extends LibPageViewModel {

    public AIViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * One LiveData per result kind. Each stays null until its getter first runs, so reach them
     * only through the getters.
     */
    private MutableLiveData<List<AISimilarityDataBean>> mAISimilarityDataBeanList;
    private MutableLiveData<List<AIAllPeopleItemBean>> mAIAllPeopleItemBean;
    private MutableLiveData<String> mDeleteAiPeople;
    private MutableLiveData<String> mDeleteAiVideo;
    private MutableLiveData<String> mMarkAiPeople;
    private MutableLiveData<String> mChangeMarkAiPeople;
    private MutableLiveData<CloudVideoResultBean> mCloudVideoResultBeanMutableLiveData;
    private MutableLiveData<String> mNewAiPic;

    /**
     * The first call creates the holder, and every later call returns that same instance, so the
     * observers and the posts meet on one object. Each getter below follows this pattern.
     */
    public MutableLiveData<List<AISimilarityDataBean>> getAISimilarityDataBeanList() {
        if (mAISimilarityDataBeanList == null) {
            mAISimilarityDataBeanList = new MutableLiveData<>();
        }
        return mAISimilarityDataBeanList;
    }

    public MutableLiveData<List<AIAllPeopleItemBean>> getAIAllPeopleItemBeanList() {
        if (mAIAllPeopleItemBean == null) {
            mAIAllPeopleItemBean = new MutableLiveData<>();
        }
        return mAIAllPeopleItemBean;
    }

    public MutableLiveData<String> getDeleteAiPeople() {
        if (mDeleteAiPeople == null) {
            mDeleteAiPeople = new MutableLiveData<>();
        }
        return mDeleteAiPeople;
    }

    public MutableLiveData<String> getDeleteAiVideo() {
        if (mDeleteAiVideo == null) {
            mDeleteAiVideo = new MutableLiveData<>();
        }
        return mDeleteAiVideo;
    }

    public MutableLiveData<String> getMarkAiPeople() {
        if (mMarkAiPeople == null) {
            mMarkAiPeople = new MutableLiveData<>();
        }
        return mMarkAiPeople;
    }

    public MutableLiveData<String> getChangeMarkAiPeople() {
        if (mChangeMarkAiPeople == null) {
            mChangeMarkAiPeople = new MutableLiveData<>();
        }
        return mChangeMarkAiPeople;
    }

    public MutableLiveData<CloudVideoResultBean> getCloudVideoResultBeanMutableLiveData() {
        if (mCloudVideoResultBeanMutableLiveData == null) {
            mCloudVideoResultBeanMutableLiveData = new MutableLiveData<>();
        }
        return mCloudVideoResultBeanMutableLiveData;
    }

    public MutableLiveData<String> getNewAiPic() {
        if (mNewAiPic == null) {
            mNewAiPic = new MutableLiveData<>();
        }
        return mNewAiPic;
    }

    /**
     * A null or empty personId returns without a request or any LiveData update, so observers see
     * nothing rather than an empty list.
     */
    public void obtainSimilarityPersonInfo(String personId) {
        if (TextUtils.isEmpty(personId)) return;
        HttpUtil.getInstance().subscribe(AIWrapper.obtainAIService().obtainSimilarityPersonInfo(personId)).showViewLoading().
                Execute(new NetWorkSubscriber<List<AISimilarityDataBean>>() {
                    @SuppressLint("LongLogTag")
                    @Override
                    protected void _onNext(List<AISimilarityDataBean> aiSimilarityDataBeans) {
                        // postValue accepts the response from the network callback thread.
                        // Observers receive it on the main thread, and rapid successive posts may
                        // collapse to the latest one.
                        getAISimilarityDataBeanList().postValue(aiSimilarityDataBeans);
                    }

                    @Override
                    protected void _onError(NetWorkException ex) {
                        ABToast.showLong(ex.getErrorCode(), ex.getMessage());
                    }
                });
    }

    /**
     * Sends either a label list or a single label for labelId, and the reply goes to
     * getMarkAiPeople. Both labelIds and label must be non-null, because each is dereferenced
     * below.
     */
    public void editLabel(String labelId, String label, List<String> labelIds, FragmentManager fragmentManager) {
        RequestBody requestBody;
        // A non-empty labelIds takes priority: the body then carries labelId and labelIds and
        // leaves label out. For example, labelIds ["a","b"] with label "x" sends only the ids.
        // Only an empty list sends label.
        if (!labelIds.isEmpty()) {
            requestBody = ABParametersUtil.getInstance()
                    .addParameters("labelId", labelId)
                    .addParameters("labelIds", labelIds)
                    .build();
        } else {
            requestBody = ABParametersUtil.getInstance()
                    .addParameters("labelId", labelId)
                    .addParameters("label", label)
                    .build();
        }
        // Logging only: the ids appear in the log line only when label is empty.
        if (label.isEmpty()) {
            ABLogUtil.LOGI("editLabel_erro", "labelId=" + labelId + "labelsize=" + label.length() + "label=" + label + "labelIds = " + labelIds, false);
        } else {
            ABLogUtil.LOGI("editLabel_erro", "labelId=" + labelId + "labelsize=" + label.length() + "label=" + label, false);

        }
        // The subscriber is tied to fragmentManager. On failure the message is only logged, so the
        // user sees no toast and getMarkAiPeople keeps its old value.
        HttpUtil.getInstance().subscribe(AIWrapper.obtainAIService().editLabel(requestBody)).showViewLoading().
                Execute(new ProgressSubscriber<String>(fragmentManager, "") {
                    @SuppressLint("LongLogTag")
                    @Override
                    protected void _onNext(String o) {
                        ABLogUtil.LOGI("editLabel", o, false);
                        getMarkAiPeople().postValue(o);
                    }

                    @Override
                    protected void _onError(NetWorkException ex) {
                        ABLogUtil.LOGI("editLabel", ex.getMessage(), false);
                    }
                });

    }

    /**
     * Loads every marked person with no paging or arguments, and posts the whole list at once.
     */
    public void getAIAllPeople() {
        HttpUtil.getInstance().subscribe(AIWrapper.obtainAIService().obtainAIAllPeople()).showViewLoading().
                Execute(new NetWorkSubscriber<List<AIAllPeopleItemBean>>() {
                    @SuppressLint("LongLogTag")
                    @Override
                    protected void _onNext(List<AIAllPeopleItemBean> aiAllPeopleItemBeans) {
                        getAIAllPeopleItemBeanList().postValue(aiAllPeopleItemBeans);
                        // The size is read after posting, so a null list is still posted before
                        // this line throws.
                        ABLogUtil.LOGI("editLabel", "o。size=" + aiAllPeopleItemBeans.size(), false);
                    }

                    @Override
                    protected void _onError(NetWorkException ex) {
                        ABToast.showLong(ex.getErrorCode(), ex.getMessage());
                    }
                });

    }

    /**
     * The page number and page size come from the inherited PAGE and PAGE_TOTAL fields. labels and
     * mAITime fill the filter, and fragment ties the subscriber to the screen.
     */
    public void getAIPersonCloudVideo(String labels,
                                      int pageSize,
                                      int pageIndex,
                                      String pageKey,
                                      String mAITime, FragmentManager fragment) {
        // Page 1 clears TOTAL_NUM, so a fresh list always sends a request. Example with a page
        // size of 10: page 2 needs TOTAL_NUM of at least 10 and page 3 at least 20. If the last
        // reply reported 15, page 3 is skipped and an empty bean is posted instead.
        if (PAGE == 1) TOTAL_NUM = 0;
        // Only request when the previous page came back full or nothing has been loaded yet
        if ((TOTAL_NUM >= PAGE_TOTAL * (PAGE > 1 ? (PAGE - 1) : 1)) || TOTAL_NUM == 0) {
            Map<String, String> param = new HashMap<>();
            param.put("labels", labels);
            // startDate is fixed at 0, so only mAITime bounds the range.
            param.put("startDate", "0");
            param.put("endDate", "" + mAITime);
            param.put("page", PAGE + "");
            param.put("pageSize", PAGE_TOTAL + "");
            HttpUtil.getInstance().subscribe(AIWrapper.obtainAIService().obtainAIPersonCloudVideo(param)).notLoading().
                    Execute(new ProgressSubscriber<CloudVideoResultBean>(fragment) {
                        @SuppressLint("LongLogTag")
                        @Override
                        protected void _onNext(CloudVideoResultBean o) {
                            // Stored for the next call's guard, which compares it against the
                            // pages already requested.
                            TOTAL_NUM = o.getNumResults();
                            getCloudVideoResultBeanMutableLiveData().postValue(o);

                        }

                        @Override
                        protected void _onError(NetWorkException ex) {
                            ABToast.showLong(ex.getErrorCode(), ex.getMessage());
                            // Steps PAGE back by one, with a floor of 1: 3 becomes 2 and 1 stays
                            // 1. It then posts an empty string to getException so observers learn
                            // the load failed.
                            PAGE = PAGE > 1 ? PAGE - 1 : 1;
                            getException().postValue("");
                        }
                    });
        } else {
            // Posting an empty bean, rather than staying silent, gives observers a reply even when
            // no request is sent.
            getCloudVideoResultBeanMutableLiveData().postValue(new CloudVideoResultBean());
        }
    }

    /**
     * Deletes the marked person identified by pageKey and posts the server's reply string to
     * getDeleteAiPeople. Failures only show a toast, so that LiveData changes only on success.
     */
    public void deleteAiPeople(String pageKey, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(AIWrapper.obtainAIService().deleteAiMarkedPeople(pageKey)).showViewLoading().
                Execute(new ProgressSubscriber<String>(fragmentManager, "") {
                    @SuppressLint("LongLogTag")
                    @Override
                    protected void _onNext(String o) {
                        ABLogUtil.LOGI("deleteAiPeople", "o=" + o, false);
                        getDeleteAiPeople().postValue(o);
                    }

                    @Override
                    protected void _onError(NetWorkException ex) {
                        ABToast.showLong(ex.getErrorCode(), ex.getMessage());
                    }
                });

    }

    /**
     * Same flow for a cloud video: pageKey identifies the video, and the reply goes to
     * getDeleteAiVideo.
     */
    public void deleteCloudVideo(String pageKey, FragmentManager fragmentManager) {
        HttpUtil.getInstance().subscribe(AIWrapper.obtainAIService().deleteCloudVideo(pageKey)).showViewLoading().
                Execute(new ProgressSubscriber<String>(fragmentManager, "") {
                    @SuppressLint("LongLogTag")
                    @Override
                    protected void _onNext(String o) {
                        ABLogUtil.LOGI("deleteCloudVideo", "o=" + o, false);
                        getDeleteAiVideo().postValue(o);
                    }

                    @Override
                    protected void _onError(NetWorkException ex) {
                        ABToast.showLong(ex.getErrorCode(), ex.getMessage());
                    }
                });

    }
}
