package com.dravator.basic.subscribe.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The subscribe module's ARouter provider ("/subscribe/mediaService"). No code asks it for
 * anything beyond being found, so it only keeps the context it is initialised with.
 */
@Route(path = "/subscribe/mediaService")
public class SubscribeServiceImp implements IProvider {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
