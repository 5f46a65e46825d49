/*
 * Collects key/value pairs in a builder and turns them into OkHttp request bodies. A body can be a
 * JSON object of the pairs, that object placed under one outer key, or a plain-text body holding a
 * single content string.
 */
package com.ixretro.abegal.utils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ABParametersUtil {

    /**
     * Each call returns a fresh Builder, so parameters are not shared between requests.
     */
    public static Builder getInstance(){
        return new Builder();
    }

    public ABParametersUtil(Builder builder){
    }

    public static class Builder {

        /**
         * HashMap keeps no insertion order, and adding the same key again replaces the earlier
         * value.
         */
        HashMap<String, Object> mParameters = new HashMap<>();
        String mContent = "";

        public Builder addContent(String content){
            mContent = content;
            return this;
        }

        public Builder addParameters(String key, String value){
            mParameters.put(key, value);
            return this;
        }

        public Builder addParameters(String key, Object value){
            mParameters.put(key, value);
            return this;
        }

        public RequestBody buildContent(){
            // mContent starts as "", so without addContent an empty text body is sent.
            return MultipartBody.create(MediaType.parse("text/plain"),mContent);
        }
        public RequestBody build(String value ){
            // This local map shadows the field. The collected parameters become the value of the
            // one key given, so build("data") yields a body whose only top-level key is data,
            // holding all the pairs.
            HashMap<String, Object> mParameters = new HashMap<>();
            mParameters.put(value,this.mParameters);
            JSONObject jsonObject = new JSONObject(mParameters);
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        }

        public RequestBody build() {
            JSONObject jsonObject = new JSONObject(mParameters);
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        }
    }

}
