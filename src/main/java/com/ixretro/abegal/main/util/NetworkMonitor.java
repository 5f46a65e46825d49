/*
 * Registers one callback for networks with internet capability and passes connect and disconnect
 * events to a single listener, which may be swapped at any time. The monitoring flag makes
 * repeated start or stop calls no-ops, so registration happens at most once. When a network is
 * lost, the state is read again from the active network instead of being reported as offline.
 */
package com.ixretro.abegal.main.util;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

/**
 * Tells a listener when the phone gains or loses an internet connection (the device tab hides its
 * "network error" bar on reconnect).
 */
public class NetworkMonitor {

    public interface OnNetworkStateChangeListener {
        void onNetworkStateChanged(boolean isConnected);
    }

    private final ConnectivityManager connectivityManager;
    private OnNetworkStateChangeListener listener;
    private boolean monitoring;

    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            notifyListener(true);
        }

        @Override
        public void onLost(Network network) {
            // Losing one network does not mean the phone is offline, since another network may now
            // be active, so the state is queried again.
            notifyListener(isConnected());
        }
    };

    public NetworkMonitor(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public void setListener(OnNetworkStateChangeListener listener) {
        this.listener = listener;
    }

    public void startMonitoring() {
        // With no ConnectivityManager nothing is registered, and isConnected then always reports
        // false.
        if (monitoring || connectivityManager == null) return;
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
        connectivityManager.registerNetworkCallback(request, callback);
        monitoring = true;
    }

    public void stopMonitoring() {
        if (!monitoring) return;
        // An IllegalArgumentException from an unregistered callback is swallowed so the flag still
        // resets to false.
        try {
            connectivityManager.unregisterNetworkCallback(callback);
        } catch (IllegalArgumentException ignored) {
            // already unregistered
        }
        monitoring = false;
    }

    /** Reports the state as it is now. */
    public void checkCurrentNetworkState() {
        notifyListener(isConnected());
    }

    /**
     * True only when an active network exists and its capabilities include internet; an active
     * network whose capabilities are unknown counts as offline.
     */
    public boolean isConnected() {
        if (connectivityManager == null) return false;
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return false;
        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(network);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private void notifyListener(boolean connected) {
        if (listener != null) listener.onNetworkStateChanged(connected);
    }
}
