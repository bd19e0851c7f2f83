/*
 * Holds the three known fields of a payment result map. The constructor picks them out by exact
 * key and ignores every other key. Each getter returns its field or null, and toString prints all
 * three inside braces, so a missing field shows as null.
 */
package net.dravator.pay.ali.core;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

@Keep
public final class PayResult {
    private String resultStatus = null;
    private String result = null;
    private String memo = null;

    /**
     * A null or empty map leaves all three fields null. Only the keys "resultStatus", "result" and
     * "memo" are copied, and matching is case-sensitive through TextUtils.equals.
     */
    public PayResult(@Nullable Map<String, String> rawResult) {
        if (rawResult == null || rawResult.isEmpty()) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Nullable
    public String getMemo(){
        return this.memo;
    }

    @Nullable
    public String getResult(){
        return this.result;
    }

    @Nullable
    public String getResultStatus(){
        return this.resultStatus;
    }

    @Override
    public String toString() {
        // A null field is appended as "null", so a result built from an empty map prints
        // resultStatus={null}; memo={null}; result={null}.
        StringBuilder sb = new StringBuilder("resultStatus={");
        sb.append(resultStatus).append("}; memo={");
        sb.append(memo).append("}; result={");
        sb.append(result).append("}");
        return sb.toString();
    }
}
