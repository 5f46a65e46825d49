/*
 * Wraps a server reply as a status code, an optional payload and a message. HttpUtil.Execute reads
 * the status to choose success or failure, then unwraps the data or the message. The factories fix
 * status at 0 for success, 1 for error and 2 for loading, and the setters can change any field
 * afterwards.
 */
package com.ixretro.network;

public class HttpResult<T> {
    /**
     * 服务器返回的数据
     */
    private T data;
    /**
     * 请求状态
     */
    private int status;
    /**
     * 异常信息
     */
    private String msg;

    private HttpResult(int code, T result, String msg) {
        this.status = code;
        this.data = result;
        this.msg = msg;
    }

    /**
     * 请求成功
     *
     * @param result 数据
     * @return HttpResult
     */
    public static <T> HttpResult<T> success(T result) {
        return new HttpResult<>(0, result, null);
    }

    /**
     * 请求异常
     *
     * @param result 数据
     * @return HttpResult
     */
    public static <T> HttpResult<T> error(String msg, T result) {
        return new HttpResult<>(1, result, msg);
    }

    /**
     * 请求中
     *
     * @param result 数据
     * @return HttpResult
     */
    public static <T> HttpResult<T> loading(T result) {
        return new HttpResult<>(2, result, null);
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public T getData() {
        return data;
    }

    /**
     * Never returns null, because a missing message reads as an empty string. As a result, when a
     * successful reply has no data, Execute emits "" rather than null.
     */
    public String getMsg() {
        if (msg == null)
            return "";
        else
            return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
