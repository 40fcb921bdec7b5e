/*
 * Generic holder that pairs an integer error code with a payload of type T, read and written
 * through plain getters and setters.
 */
package com.android.jietian.seachart.bean;

/**
 * 服务器返回的数据外壳
 */
public class HttpResult<T> {

    /**
     * Stays 0 until it is set.
     */
    private int error_code;
    private T result;

    public int getError_code() {
        return error_code;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
