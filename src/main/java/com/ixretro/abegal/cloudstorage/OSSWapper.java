/*
 * Holds one object storage client and one bucket name per device and cloud plan, built from
 * temporary credentials. These are used to sign object URLs and to download objects into local
 * files. init must run for a key before the other methods can use it; otherwise they do nothing or
 * return an empty string. Both maps live in the single instance returned by getInstance and are
 * emptied by cacheClear.
 */
package com.ixretro.abegal.cloudstorage;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.data.cloud.CloudOSSAuthBean;

import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class OSSWapper {

    private static final String TAG = "OSSWapper";

    private static OSSWapper INSTANCE;

    /**
     * Keyed by device token followed by cloud plan, as built in init.
     */
    private HashMap<String, OSS> mOSSMap = new HashMap<>();

    private HashMap<String, String> mBucketNameMap = new HashMap<>();

    public static OSSWapper getInstance() {
        synchronized (OSSWapper.class) {
            if (INSTANCE == null) {
                INSTANCE = new OSSWapper();
            }
        }
        return INSTANCE;
    }


    /**
     * Builds a client for the endpoint over HTTPS with a credential provider that returns the
     * credentials held in authBean. It then stores the client and bucket under the device token
     * plus cloud plan key, replacing any earlier entry for that key.
     */
    public void init(CloudOSSAuthBean authBean) {
        String httpsPortUrl = "https://" + authBean.getEndPoint();

        OSSStsTokenCredentialProvider ossStsTokenCredentialProvider = new OSSStsTokenCredentialProvider(authBean.getAccessKeyId(),
                authBean.getAccessKeySecret(), authBean.getSecurityToken()) {
            @Override
            public OSSFederationToken getFederationToken() {
                try {
                    try {
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        // Expiration is parsed as UTC in year-month-day T hour-minute-second form.
                        // If parsing fails, the expiry check is skipped and the same credentials
                        // are still returned.
                        Date parse = simpleDateFormat.parse(authBean.getExpiration());
                        // Ask for fresh credentials once the current token has expired
                        if (System.currentTimeMillis() > parse.getTime()) {
                            try {
                                Intent federationIntent=new Intent("oss_federation");
                                // Sent synchronously on the local oss_federation channel, so
                                // receivers run before this method returns; the returned token
                                // still uses the values already in authBean.
                                LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcastSync(federationIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    return new OSSFederationToken(authBean.getAccessKeyId(), authBean.getAccessKeySecret(),
                            authBean.getSecurityToken(), authBean.getExpiration());
                }
                return new OSSFederationToken(authBean.getAccessKeyId(), authBean.getAccessKeySecret(),
                        authBean.getSecurityToken(), authBean.getExpiration());
            }
        };
        String bucketName = authBean.getBucketName();

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        OSS oss = new OSSClient(Utils.getApp(), httpsPortUrl, ossStsTokenCredentialProvider);

        // The key is the plain concatenation of device token and cloud plan with no separator, so
        // callers must pass that same string as the device id.
        mOSSMap.put(authBean.getDeviceToken()+authBean.getCloudPlan(), oss);
        mBucketNameMap.put(authBean.getDeviceToken()+authBean.getCloudPlan(), bucketName);
    }

    /**
     * Returns a URL for sourcePath signed for 3600 seconds. It returns an empty string when no
     * client or bucket is stored for deviceID, when sourcePath is empty, or when signing fails.
     */
    public String encryptionSource(String sourcePath, String deviceID) {
        OSS oss = mOSSMap.get(deviceID);
        String bucketName = mBucketNameMap.get(deviceID);
        if (oss == null) return "";
        if (TextUtils.isEmpty(bucketName)) return "";
        if (TextUtils.isEmpty(sourcePath)) return "";
        try {
            // Signing runs on the calculator pool, but get() blocks the caller until it finishes.
            String rsp = ABThreadPoolUtil.getCalculator().submit(() -> {
                return oss.presignConstrainedObjectURL(bucketName, sourcePath, 60 * 60);
            }).get();
            return rsp;
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    /**
     * Fetches the object asynchronously, reads it whole into memory and writes it to downloadPath;
     * no request is made when no client is stored for deviceId.
     */
    public void downloadVideo(String deviceId, String sourcePath, String downloadPath) {
        OSS oss = mOSSMap.get(deviceId);
        String bucketName = mBucketNameMap.get(deviceId);
        if (oss == null) return;
        // 构造下载文件请求
        GetObjectRequest get = new GetObjectRequest(bucketName, sourcePath);
        // 异步下载
        oss.asyncGetObject(get, new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                long length = result.getContentLength();
                // The buffer is sized from the reported content length, so the whole object must
                // fit in one int-indexed array.
                byte[] buffer = new byte[(int)length];
                int readCount = 0;
                while(readCount < length){
                    try{
                        int read = result.getObjectContent().read(buffer, readCount, (int) (length - readCount));
                        // End of stream before length bytes stops the loop; a read error logs and
                        // returns without writing any file.
                        if (read == -1) {
                            break;
                        }
                        readCount += read;
                    }catch (Exception e){
                        OSSLog.logInfo(e.toString());
                        return;
                    }
                }
                ABLogUtil.LOGI(TAG,"downloadVideo onSuccess  "+downloadPath, false);
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(downloadPath);
                    fileOutputStream.write(buffer);
                    fileOutputStream.close();
                }catch (Exception e){
                    OSSLog.logInfo(e.toString());
                }
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                ABLogUtil.LOGI(TAG,"downloadVideo onFailure "+ (serviceException != null ? serviceException.getMessage() : null)+"     "+(clientExcepion != null ? clientExcepion.getMessage() : null), false);
            }
        });
    }

    /**
     * Empties both maps under this instance's lock, so later calls find nothing for any key until
     * init runs again.
     */
    public void cacheClear() {
        synchronized (this){
            if (mOSSMap != null) {
                mOSSMap.clear();
            }
            if (mBucketNameMap != null) {
                mBucketNameMap.clear();
            }
        }

    }
}
