/*
 * Turns the result of the privacy check started by PrivacyUtil into the callback's answer. When
 * the site privacy protocol applies, the callback gets false whatever the fetched value; otherwise
 * it gets that value. An upstream error also yields false.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.utils.SiteUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PrivacyProtocolObserver implements Observer<Boolean> {
    public final PrivacyUtil.Callback callback;

    public PrivacyProtocolObserver(PrivacyUtil.Callback callback) {
        this.callback = callback;
    }

    @Override
    final public void onSubscribe(Disposable d) {

    }

    @Override
    final public void onNext(Boolean value) {
        boolean need = value;
        // 有该配置项时以配置为准，否则按站点判断
        boolean useNSitePrivacyProtocol = AppConfigChecks.has("useSitePrivacyProtocol")
                ? AppConfigBooleans.getBoolean("useSitePrivacyProtocol") : SiteUtil.isSiteN();
        // Example: a value of true gives false while the site protocol is in use, and true while
        // it is not.
        if (!useNSitePrivacyProtocol) {
            this.callback.onResult(need);
        } else {
            this.callback.onResult(false);
        }
    }

    @Override
    final public void onError(Throwable e) {
        this.callback.onResult(false);
    }

    @Override
    final public void onComplete() {

    }
}
