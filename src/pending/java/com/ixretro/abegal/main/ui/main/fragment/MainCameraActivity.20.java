package com.ixretro.abegal.main.ui.main.fragment;
import android.view.View;
import android.view.ViewTreeObserver;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityNewHomeNewBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.util.ABConfigConstant;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Screen with the camera player and local recording. Its recording state is kept in the savePath
 * fields and in the cCameraRecordTimer text.
 */
public class MainCameraActivity extends LibBindingActivity<MainActivityNewHomeNewBinding, MainViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG;
    /**
     * Device configuration read by ABConfigConstant to get camera and picture counts. When it is
     * null, stopLocalRec uses the single-stream stop.
     */
    private Map<Integer, String> devConfigs;
    /**
     * Output file of the first stream. savePath1 to savePath4 hold the extra streams. Each stop
     * branch reads only as many as its stream count and resets those to empty.
     */
    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private String savePath3 = "";
    private String savePath4 = "";
    /**
     * Key passed with devConfigs to ABConfigConstant when reading camera and picture counts.
     */
    private Integer customDevConfigId = 0;


    /**
     * Stops local recording on the player, choosing the stop call by the device's stream count.
     * When the result arrives, it keeps or deletes the files, resets the record UI, asks the
     * system album to scan the paths and clears them. When showTips is false, no toast is shown,
     * but short recordings are still deleted.
     */
    private void stopLocalRec(boolean showTips) {

        // Order matters: this check runs first, so a device whose camera number is 2 takes the
        // dual path even if its picture number is 3, 4 or 5. With devConfigs null, every check
        // fails and the single-stream path at the end is used.
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 2)) {
            // observeOn moves onNext, onError and onComplete to the main thread, which they need
            // because they touch views. It does not move onSubscribe, which runs on the thread
            // that calls stopLocalRec.
            binding.vpPlayerCamera.getPlayerController().stopDualLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        // Shows a blocking loading dialog when the subscription starts. onNext or
                        // onError must close it.
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading(getString(R.string.S0747));
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + errCode + "    path   : " + savePath, false);
                            // A non-zero code leaves the record button, text, timer and group in
                            // their recording state. The steps after this block still run: dismiss
                            // the dialog, scan, clear the paths and re-enable the controller.
                            if (errCode == 0) {
                                // Expects the timer text as three colon-separated integers,
                                // hours:minutes:seconds. Fewer fields, or a non-numeric field,
                                // throws here on the main thread. For example, "00:00:04" splits
                                // into 0, 0 and 4.
                                String[] hisTime = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(hisTime[0]);
                                int minute = Integer.parseInt(hisTime[1]);
                                int second = Integer.parseInt(hisTime[2]);
                                // A clip is kept only from 5 seconds up. "00:00:04" is deleted,
                                // while "00:00:05" and "00:01:02" are kept. showTips only silences
                                // the toast; short files are deleted either way.
                                if (hour == 0 && minute == 0 && second < 5) {
                                    if (showTips)
                                        new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    // The dual path owns two files, savePath and savePath1, so
                                    // both are removed.
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                } else {
                                    if (showTips) ABToast.showShort(R.string.record_saved);
                                }
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
                                binding.tvVideo.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            // The scan calls must come before the paths are cleared below, because
                            // they read the same fields. They run whatever errCode was and whether
                            // or not the files were just deleted.
                            dismissDialogLoading();

                            /*通知本地相册扫描文件*/
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);

                            // The paths are cleared so the next stop does not delete or scan files
                            // from this recording. Only the paths this branch used are reset. The
                            // other savePath fields are left as they are.
                            savePath = "";
                            savePath1 = "";

                            toggleController(true);
                        }

                        // An error deletes no files and does not reset the record button or timer.
                        // It only closes the dialog, clears the dual paths and re-enables the
                        // controller.
                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissDialogLoading();
                            savePath = "";
                            savePath1 = "";

                            toggleController(true);
                        }

                        // Only logs. The loading dialog is closed in onNext or onError, not here.
                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                        }
                    });
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
            binding.vpPlayerCamera.getPlayerController().stopThreeLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading(getString(R.string.S0747));
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopThreeLocalRec onNext code : " + errCode + "    path   : " + savePath, false);
                            if (errCode == 0) {
                                String[] hisTime = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopThreeLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(hisTime[0]);
                                int minute = Integer.parseInt(hisTime[1]);
                                int second = Integer.parseInt(hisTime[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    if (showTips)
                                        new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    // Same 5-second rule as the dual path, applied to three files.
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                    new File(savePath2).delete();
                                } else {
                                    if (showTips) ABToast.showShort(R.string.record_saved);
                                }
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
                                binding.tvVideo.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissDialogLoading();

                            /*通知本地相册扫描文件*/
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            // savePath2 is scanned and cleared here as well, unlike the dual path.
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);

                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same error handling as the dual path, for three files.
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissDialogLoading();
                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                        }
                    });
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 4) {
            binding.vpPlayerCamera.getPlayerController().stopFourLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading(getString(R.string.S0747));
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopThreeLocalRec onNext code : " + errCode + "    path   : " + savePath, false);
                            if (errCode == 0) {
                                String[] hisTime = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopFourLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(hisTime[0]);
                                int minute = Integer.parseInt(hisTime[1]);
                                int second = Integer.parseInt(hisTime[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    if (showTips)
                                        new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    // Same 5-second rule, applied to four files.
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                    new File(savePath2).delete();
                                    new File(savePath3).delete();
                                } else {
                                    if (showTips) ABToast.showShort(R.string.record_saved);
                                }
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
                                binding.tvVideo.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissDialogLoading();

                            /*通知本地相册扫描文件*/
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath3);

                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";
                            savePath3 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same error handling, for four files.
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissDialogLoading();
                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";
                            savePath3 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                        }
                    });
        } else if (devConfigs != null && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 5) {
            binding.vpPlayerCamera.getPlayerController().stopFiveLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading(getString(R.string.S0747));
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopThreeLocalRec onNext code : " + errCode + "    path   : " + savePath, false);
                            if (errCode == 0) {
                                String[] hisTime = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopFourLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(hisTime[0]);
                                int minute = Integer.parseInt(hisTime[1]);
                                int second = Integer.parseInt(hisTime[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    if (showTips)
                                        new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    // Same 5-second rule, applied to all five path fields.
                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                    new File(savePath2).delete();
                                    new File(savePath3).delete();
                                    new File(savePath4).delete();
                                } else {
                                    if (showTips) ABToast.showShort(R.string.record_saved);
                                }
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
                                binding.tvVideo.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissDialogLoading();

                            /*通知本地相册扫描文件*/
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath2);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath3);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath4);

                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";
                            savePath3 = "";
                            savePath4 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same error handling, for five files.
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissDialogLoading();
                            savePath = "";
                            savePath1 = "";
                            savePath2 = "";
                            savePath3 = "";
                            savePath4 = "";

                            toggleController(true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                        }
                    });
        } else {
            binding.vpPlayerCamera.getPlayerController().stopLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading(getString(R.string.S0747));
                        }

                        @Override
                        public void onNext(Integer errCode) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + errCode + "    path   : " + savePath, false);
                            if (errCode == 0) {
                                String[] hisTime = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(hisTime[0]);
                                int minute = Integer.parseInt(hisTime[1]);
                                int second = Integer.parseInt(hisTime[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    if (showTips)
                                        new ABToast.Builder(getApplicationContext()).setMessage(getString(R.string.record_duration_too_short)).show();
                                    // Only savePath is deleted on this path. savePath1 to
                                    // savePath4 are not touched.
                                    new File(savePath).delete();
                                } else {
                                    if (showTips) ABToast.showShort(R.string.record_saved);
                                }
                                binding.ivVideo.setImageResource(R.drawable.ic_record_new);
                                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color2));
                                binding.tvVideo.setText(getString(R.string.main_record));
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }

                            dismissDialogLoading();

                            /*通知本地相册扫描文件*/
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);

                            // Only savePath is reset here. The extra path fields keep any earlier
                            // value.
                            savePath = "";

                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same error handling, for the single file.
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissDialogLoading();
                            savePath = "";

                            toggleController(true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                        }
                    });
        }

    }

}
