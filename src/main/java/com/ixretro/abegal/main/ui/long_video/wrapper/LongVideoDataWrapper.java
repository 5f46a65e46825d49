/*
 * Collects the clip list and the event list for a device and time range from LongVideoViewModel
 * LiveData and reports them to one LongVideoDataInterface listener. getNewData ends the previous
 * round and creates a two-party CyclicBarrier whose action reports both lists. It also creates one
 * thread per list, then asks the view model for both lists. The clip LiveData observer starts the
 * clip thread only if that thread is still NEW and belongs to the latest round. Event results and
 * the gRPC list path call success directly, without the barrier. The listener is a single field,
 * so each setDataCallBackListener call replaces the previous one.
 */
package com.ixretro.abegal.main.ui.long_video.wrapper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.long_video.EventVideoBean;
import com.ixretro.database.long_video.LongVideoItemBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CyclicBarrier;

public class LongVideoDataWrapper {
    private LifecycleOwner mOwner;
    private LongVideoViewModel mViewModel;
    //给recycler的实体数据
    private List<LongVideoItemBean> longVideoList;
    private List<LongVideoItemBean> eventVideoList;
    //用于子线程临时存储数据
    private List<LongVideoItemBean> longVideoListForThread;
    private List<LongVideoItemBean> eventVideoListForThread;

    private CyclicBarrier barrier;
    /**
     * The party count of the barrier. It has to equal the number of threads that await in one
     * round, one for events and one for clips.
     */
    private int netNum = 2;
    private Thread threadEventVideo;
    private Thread threadLongVideo;
    /**
     * The ids of the threads created by the latest getNewData. The clip observer compares them so
     * that it starts only the thread of the current round.
     */
    private long eventVideoThreadCurrentId = 0;
    private long longVideoThreadCurrentId = 0;

    LongVideoDataInterface longVideoDataInterface;


    public LongVideoDataWrapper(LongVideoViewModel viewModel, LifecycleOwner owner) {
        this.mViewModel = viewModel;
        this.mOwner = owner;
        initLiveData();


    }


    private void initLiveData() {

        longVideoListForThread = new ArrayList<>();
        eventVideoListForThread = new ArrayList<>();
        longVideoList = new ArrayList<>();
        eventVideoList = new ArrayList<>();

        // Failures are forwarded without a null check, so the listener has to be set before a
        // failure arrives.
        mViewModel.getVideoResultBeanMutableFailLLiveData().observe(mOwner, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                longVideoDataInterface.fail();
            }
        });

        mViewModel.getLongVideoResultBeanMutableLiveData().observe(mOwner, new Observer<EventVideoBean>() {
            @Override
            public void onChanged(EventVideoBean bean) {
                longVideoListForThread = bean.getResults();
                ABLogUtil.LOGI("ThreadId", "threadLongVideo=VM" + threadLongVideo.getState(), false);
                // The NEW state check keeps the thread from being started twice, since
                // Thread.start throws on a second call. A later emission in the same round only
                // replaces longVideoListForThread, which an already finished thread will not read.
                if ("NEW".equals(threadLongVideo.getState().toString()) && threadLongVideo.getId() == longVideoThreadCurrentId) {
                    threadLongVideo.start();
                }

            }
        });
        // Reports new events at once, paired with whatever clip list the last clip thread
        // published.
        mViewModel.getEventVideoResultBeanMutableLiveData().observe(mOwner, eventVideoBean -> {
            if (longVideoDataInterface != null){
                longVideoDataInterface.success(longVideoList, eventVideoBean.getResults());
            }
        });

        // On the gRPC path, bean type 1 gives the clips and type 2 gives the events. Null beans,
        // null results and other types are skipped. If a type repeats, the last bean wins, and a
        // missing type gives an empty list. For example, a type 1 bean with 4 items and a type 2
        // bean with 2 items lead to success(4 clips, 2 events).
        mViewModel.getEventVideoResultBeanMutableLiveDataList().observe(mOwner, eventVideoBeanList -> {

            if (longVideoDataInterface != null) {
                List<LongVideoItemBean> clipResults = new ArrayList<>();
                List<LongVideoItemBean> eventResults = new ArrayList<>();
                if (eventVideoBeanList != null) {

                    for (EventVideoBean bean : eventVideoBeanList) {

                        if (bean == null || bean.getResults() == null) {
                            continue;
                        }

                        if (bean.getVideoType() == 1) {
                            clipResults = bean.getResults();
                        } else if (bean.getVideoType() == 2) {
                            eventResults = bean.getResults();
                        }

                    }

                }

                ABLogUtil.LOGI("CloudPlayData", "wrapper回调 clips=" + clipResults.size() + ", events=" + eventResults.size(), false);


                longVideoDataInterface.success(clipResults, eventResults);

            }

        });

    }

    public void getNewData(String deviceToken, String startTime, String endTime) {

        ABLogUtil.LOGI("longVideoTimeAdapter",
                "longVideoTimeAdapter" + "+endDate=" + endTime + "longStartTime=" + startTime, false);

        // Resetting the old barrier breaks any party still waiting on it with
        // BrokenBarrierException. Interrupting the old threads ends their wait, so the abandoned
        // round never runs its barrier action.
        if (barrier != null) {
            barrier.reset();
        }

        if (threadLongVideo != null) {
            threadLongVideo.interrupt();
        }

        if (threadEventVideo != null) {
            threadEventVideo.interrupt();
        }

        //设置栅栏，第二个参数是所有线程到达后执行的任务
        barrier = new CyclicBarrier(netNum, new CollectThread());
        // A thread's id is assigned at construction, so it is recorded here, before the thread
        // starts, for the clip observer to match.
        threadEventVideo = new Thread(new EventVideoListThread());
        eventVideoThreadCurrentId = threadEventVideo.getId();
        threadLongVideo = new Thread(new LongVideoListThread());
        longVideoThreadCurrentId = threadLongVideo.getId();

        ABLogUtil.LOGI("ThreadId", "ThreadIdEventVideo= " + threadEventVideo.getId(), false);
        ABLogUtil.LOGI("ThreadId", "ThreadIdLongVideo= " + threadLongVideo.getId(), false);
        // The results come back later through the LiveData observers registered in initLiveData.
        mViewModel.getLongVideoList(deviceToken, startTime, endTime);
        mViewModel.getVideoList(deviceToken, startTime, endTime);

    }

    /**
     * Uses a device id rather than a token. The results arrive through the list observer, which
     * calls success directly.
     */
    public void getNewDataNewDevice(Long devId, String startTime, String endTime){
        mViewModel.getVideoListGrpc(devId,startTime, endTime);
    }

    /**
     * Publishes the event list reference and waits at the barrier. Interruption or a broken
     * barrier is only printed, and the thread then ends without reporting.
     */
    public class EventVideoListThread implements Runnable {

        @Override
        public void run() {

            eventVideoList = eventVideoListForThread;
            try {
                barrier.await();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The clip counterpart of EventVideoListThread, started from the clip LiveData observer.
     */
    public class LongVideoListThread implements Runnable {

        @Override
        public void run() {
            longVideoList = longVideoListForThread;
            try {
                barrier.await();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * CyclicBarrier runs this action on the last thread to arrive, so in this path success is
     * called on a worker thread, not the main thread.
     */
    public class CollectThread implements Runnable {
        @Override
        public void run() {
            if (longVideoDataInterface != null){
                longVideoDataInterface.success(longVideoList, eventVideoList);
            }
        }
    }

    public void setDataCallBackListener(LongVideoDataInterface longVideoDataInterface) {
        this.longVideoDataInterface = longVideoDataInterface;
    }


}
