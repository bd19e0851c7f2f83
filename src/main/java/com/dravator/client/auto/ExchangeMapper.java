/*
 * Maps each Uri from an RxJava stream to a source built by ExchangeUtil, passing along three
 * strings fixed at construction. sourceType picks the builder: 0 builds an entry source, and any
 * other value builds an integral-goods source.
 */
package com.dravator.client.auto;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Function;

public final class ExchangeMapper implements Function {
    public final int sourceType;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    public ExchangeMapper(String firstArg, String secondArg, String thirdArg, int sourceType) {
        this.sourceType = sourceType;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int type = this.sourceType;
        // The cast throws ClassCastException if upstream emits anything but a Uri.
        Uri uri = (Uri) obj;
        switch (type) {
            case 0:
                return ExchangeUtil.createEntrySource(this.firstArg, this.secondArg, this.thirdArg, uri);
            default:
                return ExchangeUtil.createIntegralGoodsSource(this.firstArg, this.secondArg, this.thirdArg, uri);
        }
    }
}
