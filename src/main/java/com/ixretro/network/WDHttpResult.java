/*
 * Models a reply whose status is a nested object, holding a numeric code and a reason, next to a
 * result payload. HttpUtil.WDExecute treats status_code 0 as success and unwraps result.
 * ExecuteGrpc parses JSON into StatusBean to build a NetWorkException. All three static factories
 * leave status null, so only instances filled through setters or by deserialization carry a
 * status.
 */
package com.ixretro.network;

public class WDHttpResult<T> {
    /**
     * 状态码
     */
    private StatusBean status;
    /**
     * 服务器返回的数据
     */
    private T result;

    private WDHttpResult(StatusBean code, T result) {
        this.status = code;
        this.result = result;
    }

    /**
     * 请求成功
     *
     * @param result 数据
     * @return WDHttpResult
     */
    public static <T> WDHttpResult<T> success(T result) {
        return new WDHttpResult<>( null, result);
    }

    /**
     * 请求异常
     *
     * @param result 数据
     * @return WDHttpResult
     */
    public static <T> WDHttpResult<T> error(String msg, T result) {
        return new WDHttpResult<>(null, result);
    }

    /**
     * 请求中
     *
     * @param result 数据
     * @return WDHttpResult
     */
    public static <T> WDHttpResult<T> loading(T result) {
        return new WDHttpResult<>(null, result);
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "status=" + status +
                ", result=" + result +
                '}';
    }

    public T getResult() {
        return result;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }
    /**
     * Inner (non-static) class, so each instance belongs to an enclosing WDHttpResult. ExecuteGrpc
     * fills one from a message string through ABGsonUtil.gsonToBean and reads status_code and
     * status_reason from it.
     */
    public class StatusBean{
        private int status_code;
        private String status_reason;

        public int getStatus_code() {
            return status_code;
        }

        public String getStatus_reason() {
            return status_reason;

        }
        public void setStatus_code(int status_code) {
            this.status_code = status_code;
        }
        public void setStatus_reason(String status_reason) {
            this.status_reason = status_reason;
        }
    }
}
