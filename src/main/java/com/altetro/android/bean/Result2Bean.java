/*
 * Holds a response code, a message and a nested TokenData, and getData exposes only the access
 * token from it.
 */
package com.altetro.android.bean;

/**
 * 第2级业务数据返回统一
 */
public class Result2Bean {
    private int code = 0;
    private String msg = "";
    private TokenData data;

    public Result2Bean() {
    }

    public Result2Bean(int code, String msg, TokenData data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    /**
     * Returns the token string rather than the TokenData object. It gives "" when data is null,
     * and null when a TokenData exists but no token was set.
     */
    public String getData() {
        return data!=null?data.getAccessToken():"";
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(TokenData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class TokenData{
        String accessToken;

        private TokenData() {
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }
    }
}
