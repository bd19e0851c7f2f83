/*
 * Implements an RxJava Consumer that receives a Disposable and hands it to one of three
 * MASRadioActivity handlers: channel JSON, channel detail or channel by code.
 */
package com.dravator.basic.main.activity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class MASRadioDisposableConsumer implements Consumer {
    public final int selector;
    public final MASRadioActivity activity;

    public MASRadioDisposableConsumer(MASRadioActivity masRadioActivity, int i) {
        this.selector = i;
        this.activity = masRadioActivity;
    }

    @Override
    public final void accept(Object obj) {
        // Selectors 0 and 1 are explicit, and every other value goes to the by-code handler. An
        // argument that is not a Disposable throws ClassCastException.
        switch (selector) {
            case 0:
                MASRadioActivity.onChannelJsonSubscribe(activity, (Disposable) obj);
                return;
            case 1:
                MASRadioActivity.onChannelDetailSubscribe(activity, (Disposable) obj);
                return;
            default:
                MASRadioActivity.onChannelByCodeSubscribe(activity, (Disposable) obj);
                return;
        }
    }
}
