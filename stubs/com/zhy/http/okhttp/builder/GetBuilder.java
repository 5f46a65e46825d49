// Stand-in for okhttputils 2.6.x (com.zhy.http.okhttp.builder.GetBuilder), written for this project
// from its call sites: collects a GET request's url, query parameters, headers, tag and id.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder {
    private String mUrl;
    private Object mTag;
    private int mId;
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    public GetBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public GetBuilder tag(Object tag) {
        mTag = tag;
        return this;
    }

    public GetBuilder id(int id) {
        mId = id;
        return this;
    }

    public GetBuilder addParams(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    public GetBuilder addHeader(String key, String value) {
        mHeaders.put(key, value);
        return this;
    }

    public RequestCall build() {
        if (mUrl == null) {
            throw new IllegalArgumentException("url can not be null");
        }
        HttpUrl parsed = HttpUrl.parse(mUrl);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + mUrl);
        }
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        for (Map.Entry<String, String> e : mParams.entrySet()) {
            urlBuilder.addQueryParameter(e.getKey(), e.getValue());
        }
        Request.Builder rb = new Request.Builder().url(urlBuilder.build()).get();
        for (Map.Entry<String, String> e : mHeaders.entrySet()) {
            rb.addHeader(e.getKey(), e.getValue());
        }
        if (mTag != null) {
            rb.tag(mTag);
        }
        return new RequestCall(rb.build(), mId);
    }
}
