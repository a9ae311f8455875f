/*
 * Holds one server reply as code, data and msg, filled through its setters, and callers check isOk
 * before reading data.
 */
package com.qj.zddjq.data;

/**
 * Reply envelope of the /api/... calls: {"code":200,"data":...,"msg":""}. Code 200 is success;
 * NetManager stands in 201 (unreadable reply), 204 (empty reply) and 10001 (network failure).
 */
public class BaseNetBean<T> {
    public static final int CODE_OK = 200;

    private int code;
    private T data;
    private String msg;

    /**
     * An unset code stays 0, so a bean that was never filled reads as a failure.
     */
    public boolean isOk() {
        return code == CODE_OK;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
