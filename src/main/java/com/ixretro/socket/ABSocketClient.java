/*
 * Manages one shared TCP socket and one shared multicast UDP socket for the whole app, exposing
 * each operation as a cold RxJava Observable that runs on the io scheduler only when subscribed.
 * The expected order is connectTCP, then sendTCP, sendNewTCP or receiveTCP, and finally closeTCP;
 * the UDP side follows connectUDP, receiveUDP, closeUDP. Each subscription's Disposable goes into
 * a per-protocol set, and the close methods dispose all of them before closing the socket. Target
 * hosts pass through deviceHost, so a stored LAN host replaces the address callers pass in. Data
 * read back is written into caller-supplied byte arrays; the emitted Boolean only signals the
 * outcome.
 */
package com.ixretro.socket;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.Socket;
import java.util.HashSet;

public class ABSocketClient {

    private static final String TAG = ABSocketClient.class.getName();
    /**
     * Created lazily by getInstance; every caller shares this one object and therefore the same
     * two sockets.
     */
    private static ABSocketClient INSTANCE;
    /**
     * The single TCP connection. connectTCP creates it, the send and receive methods use it, and
     * closeTCP or a failed connect sets it back to null.
     */
    private Socket mSocket;
    /**
     * Holds the Disposable of every subscribed TCP Observable. Entries are removed only by
     * tcpDispose, not when a stream finishes, so closeTCP cancels any that are still running.
     */
    private HashSet<Disposable> mTCPDisposable = new HashSet<>();
    /**
     * Same as the TCP set, for UDP Observables; udpDispose, called from closeUDP, cancels and
     * clears it.
     */
    private HashSet<Disposable> mUDPDisposable = new HashSet<>();

    /**
     * Shared UDP socket, bound to the port given to connectUDP. receiveUDP reads from it and
     * closeUDP closes and clears it.
     */
    private MulticastSocket mMulticastSocket;

    /**
     * Setting (SP APPCONFIGURE): the address at which the camera's LAN side is reached instead of
     * the fixed hotspot/multicast address the callers pass; unset, the callers' address is used.
     */
    public static final String SP_DEVICE_LAN_HOST = "DEVICE_LAN_HOST";

    private static String deviceHost(String ip) {
        return SPUtils.getInstance("APPCONFIGURE").getString(SP_DEVICE_LAN_HOST, ip);
    }

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each building an instance.
     */
    public static ABSocketClient getInstance() {
        if (INSTANCE == null) {
            synchronized (ABSocketClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ABSocketClient();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Emits a single true once connected and never completes. If the socket is already connected
     * it emits at once; otherwise it waits for a matching Wi-Fi network before connecting. A
     * connect failure or loss of the network ends the stream with onError.
     */
    public Observable<Boolean> connectTCP(String fixedIp, int port) {
        // The host is resolved when connectTCP is called, not at subscribe time, so a changed
        // setting only affects Observables built afterwards.
        String ip = deviceHost(fixedIp);
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            if (mSocket != null && mSocket.isConnected()) {
                ABLogUtil.LOGI(TAG, "mSocket!=null && mSocket.isConnected()", false);
                emitter.onNext(true);
            } else {
                // 注册网络回调
                ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // Requires Wi-Fi transport and removes the default internet-capability
                // requirement, so a device hotspot with no internet access still matches.
                NetworkRequest networkRequest =
                        new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();

                final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
                    @Override
                    public void onAvailable(Network network) {
                        ABLogUtil.LOGI(TAG, "registerNetworkCallbac onAvailable : " + network.toString(), false);
                        // Unregistering first makes only the first available network act; later
                        // network changes do not trigger another connect.
                        connectivityManager.unregisterNetworkCallback(this);
                        // A closed java.net.Socket cannot be connected again, so it is dropped and
                        // replaced with a fresh one below.
                        if (mSocket != null && mSocket.isClosed()) {
                            ABLogUtil.LOGI(TAG, "mSocket!=null && mSocket.isClosed()", false);
                            try {
                                mSocket.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            mSocket = null;
                        }

                        if (mSocket == null) {
                            mSocket = new Socket();
                        }
                        try {
                            // Binding sends this socket's traffic over the matched Wi-Fi network
                            // even if the system default network is different. It has to happen
                            // before connect, because Network.bindSocket rejects an already
                            // connected socket.
                            network.bindSocket(mSocket);
                            // The 3000 ms limit covers only connection setup; the 5 s SO_TIMEOUT
                            // set next limits each later blocking read in receiveTCP.
                            mSocket.connect(new InetSocketAddress(ip, port),
                                    3000);
                            // Set SO_TIMEOUT to 5 seconds, Throw a timeout exception if nothing is received within 5 seconds
                            mSocket.setSoTimeout(5000);
                            ABLogUtil.LOGI(TAG, "connectTCP onNext", false);
                            emitter.onNext(true);
                        } catch (IOException e) {
                            // On failure the socket is closed and nulled, so the next connectTCP
                            // starts with a new Socket.
                            try {
                                mSocket.close();
                                mSocket = null;
                            } catch (IOException e1) {
                                e1.printStackTrace();
                            }
                            e.printStackTrace();
                            ABLogUtil.LOGE(TAG, "connectTCP onError : " + e.getMessage(), false, true);
                            emitter.onError(e);
                        }
                    }

                    @Override
                    public void onLost(Network network) {
                        // Losing the matched network before or after connecting drops this
                        // callback and fails the subscriber.
                        ABLogUtil.LOGE(TAG, "registerNetworkCallback onLost " + network.toString(), false, true);
                        connectivityManager.unregisterNetworkCallback(this);
                        emitter.onError(new Throwable("registerNetworkCallback onLost " + network.toString()));
                    }
                };
                // No Handler is passed, so onAvailable and onLost run on ConnectivityManager's
                // callback thread after this subscribe block has returned, not on the io thread.
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
                // Disposing the subscription (for example through tcpDispose) unregisters the
                // callback. If the callback already unregistered itself, the second call throws
                // IllegalArgumentException, which is ignored here.
                emitter.setCancellable(() -> {
                    try {
                        connectivityManager.unregisterNetworkCallback(networkCallback);
                    } catch (IllegalArgumentException ignored) {
                        // Already unregistered by the callback itself.
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mTCPDisposable.add(disposable));
    }

    /**
     * Encodes the string with the platform default charset and writes it in one flush. On success
     * it emits true and never completes; a null socket gives onError with a java.lang.Error rather
     * than an exception.
     */
    public Observable<Boolean> sendTCP(final String data) {
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            if (mSocket == null) {
                ABLogUtil.LOGE(TAG, "mSocket == null", false, false);
                emitter.onError(new Error("socket is null"));
                return;
            }
            BufferedOutputStream outputStream;
            try {
                // A new buffering wrapper is made on each call; the flush below is what pushes the
                // bytes onto the socket, since the wrapper is not kept.
                outputStream = new BufferedOutputStream(mSocket.getOutputStream());
                outputStream.write(data.getBytes());
                outputStream.flush(); // Send off the data
                ABLogUtil.LOGI(TAG, "sendTCP onNext", false);
                emitter.onNext(true);
            } catch (IOException e) {
                e.printStackTrace();
                ABLogUtil.LOGE(TAG, "sendTCP onError", false, true);
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mTCPDisposable.add(disposable));
    }

    /**
     * Same as sendTCP, but writes the caller's bytes unchanged with no charset conversion.
     */
    public Observable<Boolean> sendNewTCP(final byte[] data) {
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            if (mSocket == null) {
                ABLogUtil.LOGE(TAG, "mSocket == null", false, false);
                emitter.onError(new Error("socket is null"));
                return;
            }
            BufferedOutputStream outputStream;
            try {
                outputStream = new BufferedOutputStream(mSocket.getOutputStream());
                outputStream.write(data);
                outputStream.flush(); // Send off the data
                ABLogUtil.LOGI(TAG, "sendTCP onNext", false);
                emitter.onNext(true);
            } catch (IOException e) {
                e.printStackTrace();
                ABLogUtil.LOGE(TAG, "sendTCP onError", false, true);
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
           .doOnSubscribe(disposable -> mTCPDisposable.add(disposable));
    }

    /**
     * Fills the caller's buffer from offset 0 and emits false when at least one byte arrived. The
     * number of bytes read is not reported, so the caller has to work out where the data ends.
     */
    public Observable<Boolean> receiveTCP(final byte[] buffer) {
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            try {
                if (mSocket == null) {
                    ABLogUtil.LOGE(TAG, "mSocket == null", false, false);
                    emitter.onError(new Error("socket is null"));
                    return;
                }
                BufferedInputStream inputStream = new BufferedInputStream(mSocket.getInputStream());
                // Reads go through a 1024-byte scratch array and are copied into the caller's
                // buffer at readLen.
                byte[] tmpbuffer = new byte[1024];
                int readLen = 0;
                int len = 0;
                // Keep reading while the temporary buffer comes back full
                do {
                    // Stops once the caller's buffer is full. The next line never asks for more
                    // than the space that is left, so the arraycopy stays in bounds.
                    int remaining = buffer.length - readLen;
                    if (remaining <= 0) {
                        break;
                    }
                    len = inputStream.read(tmpbuffer, 0, Math.min(tmpbuffer.length, remaining));
                    if (len != -1) {
                        System.arraycopy(tmpbuffer, 0, buffer, readLen, len);
                        readLen += len;

                        // A read shorter than 1024 bytes is taken as the end of the reply. For
                        // example, a 2500-byte reply into a 4096-byte buffer reads 1024, 1024 and
                        // 452 bytes, then stops with readLen 2500.
                        if (len < 1024) {
                            break;
                        }
                    } else {
                        break;
                    }

                } while (true);
                // readLen stays 0 only when the first read hits end of stream or the buffer has
                // length 0; both cases give onError.
                if (readLen != 0) {
                    emitter.onNext(false);
                } else {
                    ABLogUtil.LOGE(TAG, "receiveTCP result is null", false, true);
                    emitter.onError(new Error(" receiveTCP result is null !"));
                }
            } catch (IOException e) {
                e.printStackTrace();
                ABLogUtil.LOGE(TAG, "sTCPResult :" + e.getMessage(), false, true);
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mTCPDisposable.add(disposable));
    }

    /**
     * Fire-and-forget: the work runs on io, the outcome is only logged on the main thread, and
     * nothing is returned to the caller. It disposes every recorded TCP subscription first, which
     * also unregisters any pending network callback from connectTCP.
     */
    public void closeTCP() {
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            tcpDispose();
            if (mSocket == null) {
                ABLogUtil.LOGE(TAG, "mSocket == null", false, false);
                emitter.onError(new Error("socket is null"));
                return;
            }

            // Closing a socket stream closes the socket too, so the next getOutputStream call
            // throws; both failures are swallowed on purpose.
            try {
                mSocket.getInputStream().close();
            } catch (Exception e) {
            }

            try {
                mSocket.getOutputStream().close();
            } catch (Exception e) {
            }

            // mSocket is cleared only if close succeeds; if close throws, the old reference stays
            // in place.
            try {
                mSocket.close();
                mSocket = null;
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable e) {
                ABLogUtil.LOGE(TAG, "closeTCP onError : " + e.getMessage(), false, true);
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "closeTCP onComplete", false);
            }
        });
    }

    int errorCount = 0;

    /**
     * Binds a MulticastSocket to the port on all local addresses with a 30 s receive timeout, and
     * joins the group only if the resolved host is a multicast address; otherwise it just receives
     * plain UDP on that port. Emits true and never completes.
     */
    public Observable<Boolean> connectUDP(String fixedIp, int port) {
        String ip = deviceHost(fixedIp);
        ABLogUtil.LOGI(TAG, "ip="+ip+"port="+port, false);
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            if (mMulticastSocket != null && mMulticastSocket.isConnected()) {
                ABLogUtil.LOGI(TAG, "mSocket!=null && mSocket.isConnected()", false);
                emitter.onNext(true);
            } else {
                if (mMulticastSocket != null && mMulticastSocket.isClosed()) {
                    ABLogUtil.LOGI(TAG, "mSocket!=null && mSocket.isClosed()", false);
                    // getInetAddress returns the connected peer, or null for a socket that was
                    // never connected; in that case leaveGroup is skipped.
                    InetAddress address = mMulticastSocket.getInetAddress();
                    if (address != null) {
                        try {
                            mMulticastSocket.leaveGroup(address);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    mMulticastSocket.close();
                    mMulticastSocket = null;
                }
                InetAddress inetAddress =  null;
                try {
                    // An open socket that already exists is reused as it is, and true is emitted
                    // without binding again.
                    if (mMulticastSocket == null) {
                        ABLogUtil.LOGI(TAG, "connectUDP mMulticastSocket == null so new one", false);
                        mMulticastSocket = new MulticastSocket(port);
                        mMulticastSocket.setSoTimeout(30000);
                        // Name resolution failure throws UnknownHostException, which is an
                        // IOException, so it reaches the cleanup below.
                        inetAddress = InetAddress.getByName(ip);
                        if (inetAddress.isMulticastAddress()) mMulticastSocket.joinGroup(inetAddress);
                    }
                    ABLogUtil.LOGI(TAG, "connectUDP onNext", false);
                    emitter.onNext(true);
                } catch (IOException e) {
                    // inetAddress is non-null only if resolution succeeded, so leaveGroup is tried
                    // only after the group address is known. The socket is then closed and nulled
                    // so the next connectUDP rebinds.
                    if (inetAddress != null) {
                        try {
                            mMulticastSocket.leaveGroup(inetAddress);
                        } catch (IOException ioException) {
                            ioException.printStackTrace();
                        }
                    }
                    if (mMulticastSocket != null) {
                        mMulticastSocket.close();
                    }
                    mMulticastSocket = null;
                    e.printStackTrace();
                    ABLogUtil.LOGE(TAG, "connectUDP onError", false, true);
                    emitter.onError(e);
                }
            }

        }).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mUDPDisposable.add(disposable));
    }

    /**
     * Blocks for one datagram, written into the caller's buffer from offset 0, and emits true if
     * the buffer holds any non-blank text. A 30 s wait with nothing received throws
     * SocketTimeoutException, which is caught below and reported as onError.
     */
    public Observable<Boolean> receiveUDP(final byte[] buffer) {
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            if (mMulticastSocket == null) {
                ABLogUtil.LOGE(TAG, "receiveUDP mMulticastSocket == null", false, false);
                emitter.onError(new Error("receiveUDP MulticastSocket is null"));
                return;
            }
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                mMulticastSocket.receive(packet);
                // Decodes the whole buffer, not just packet.getLength() bytes. trim() strips
                // leading and trailing characters at or below a space, including zero bytes, so a
                // buffer holding only such characters counts as empty.
                String result = new String(buffer, 0, buffer.length).trim();
                if (result.equals("")) {
                    ABLogUtil.LOGE(TAG, "receiveUDP result is null", false, false);
                    emitter.onError(new Error(" receive result is null !"));
                } else {
                    ABLogUtil.LOGI(TAG, "receiveUDP onNext : " + result, false);
                    emitter.onNext(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ABLogUtil.LOGE(TAG, "receiveUDP onError : " + e.getMessage(), false, true);
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> mUDPDisposable.add(disposable));
    }

    /**
     * Mirrors closeTCP: it disposes all UDP subscriptions, leaves the group when a peer address is
     * known, closes the socket and clears the field. The result is only logged on the main thread.
     */
    public void closeUDP() {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            udpDispose();
            if (mMulticastSocket == null) {
                ABLogUtil.LOGE(TAG, "closeUDP mMulticastSocket == null", false, false);
                emitter.onError(new Error("closeUDP MulticastSocket is null"));
                return;
            }
            InetAddress inetAddress = mMulticastSocket.getInetAddress();
            if (inetAddress != null) {
                try {
                    mMulticastSocket.leaveGroup(inetAddress);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            mMulticastSocket.close();
            mMulticastSocket = null;
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {

            }

            @Override
            public void onError(Throwable e) {
                ABLogUtil.LOGE(TAG, "closeUDP onError : " + e.getMessage(), false, true);
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "closeUDP onComplete", false);
            }
        });
    }

    /**
     * Disposing each subscription runs its cancellable and stops further emissions; clearing the
     * set afterwards keeps it from growing across connect and close cycles.
     */
    private void tcpDispose() {
        for (Disposable disposable : mTCPDisposable) {
            disposable.dispose();
        }
        mTCPDisposable.clear();
    }

    /**
     * UDP counterpart of tcpDispose, called only from closeUDP.
     */
    private void udpDispose() {
        for (Disposable disposable : mUDPDisposable) {
            disposable.dispose();
        }
        mUDPDisposable.clear();
    }
}
