/*
 * Parses the map returned by an authorisation once, in the constructor; the getters only read what
 * it stored. A null map leaves every field null. An empty result text keeps resultStatus and memo
 * but leaves the three parsed codes null.
 */
package com.altetro.android.utils.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The answer of an Alipay authorisation (AuthTask.authV2): resultStatus ("9000" = done), memo, and
 * the result text "k1=v1&k2=v2..." from which result_code ("200" = authorised), auth_code and
 * alipay_open_id are read. With removeBrackets, values given as "\"v\"" lose their quotes.
 */
public class AuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // For result_code=200&auth_code="xy" with removeBrackets, resultCode becomes 200 and
        // authCode becomes xy; a key that appears twice keeps its later value.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            // A pair with no '=' or with an empty key is skipped. Only the first '=' splits the
            // pair, so a value may itself contain '='.
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value = pair.substring(eq + 1);
            // The length check stops a lone quote character from counting as both the opening and
            // the closing quote.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            switch (key) {
                case "result_code":
                    resultCode = value;
                    break;
                case "auth_code":
                    authCode = value;
                    break;
                case "alipay_open_id":
                    alipayOpenId = value;
                    break;
                // Other keys are dropped and remain readable only through the raw text from
                // getResult.
                default:
                    break;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
