// Stand-in for okhttputils 2.6.x (com.zhy.http.okhttp.callback.Callback), written for this project
// from its call sites: what a request reports; parseNetworkResponse runs on the network thread,
// the other methods on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /** progress 0..1 of total bytes (total -1 when unknown). */
    public void inProgress(float progress, long total, int id) {
    }

    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
