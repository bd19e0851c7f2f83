package com.dravator.basic.dao.appConfig;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app config provider: when ARouter first creates it, the server app config is loaded.
 */
@Route(path = "/dao/ConfigService")
public class ConfigServiceImpl implements IProvider {
    @Override
    public void init(Context context) {
        AppConfigManager.requestAppConfig(context);
    }
}
