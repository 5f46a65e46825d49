/*
 * Holds an upload reply as a code, a payload and a message. HttpUtil.upLoadFileExecute reads it:
 * code 0 is success, 403 is a limit error and any other code becomes a NetWorkException.
 */
package com.ixretro.network;

public class UploadFileResult<T> {
    /**
     * 服务器返回的数据
     */
    private T data;
    /**
     * 错误码
     */
    private int code;
    /**
     * 信息
     */
    private String msg;

    private UploadFileResult(int code, T result) {
        this.code = code;
        this.data = result;
    }

    /**
     * The factories set only code and data: success and loading store 0, error stores -1, and msg
     * keeps whatever setMsg assigns later.
     */
    public static <T> UploadFileResult<T> success(T result) {
        return new UploadFileResult<>(0, result);
    }


    public static <T> UploadFileResult<T> error(String msg, T result) {
        return new UploadFileResult<>(-1, result);
    }

    public static <T> UploadFileResult<T> loading(T result) {
        return new UploadFileResult<>(0, result);
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "code=" + code +
                ", result=" + data +
                '}';
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    /**
     * Unlike HttpResult.getMsg, this can return null.
     */
    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
