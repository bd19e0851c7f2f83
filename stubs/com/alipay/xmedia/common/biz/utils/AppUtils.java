// Stand-in for Alipay mPaaS / ZOLOZ (not served here): looks up the media services.
package com.alipay.xmedia.common.biz.utils;

import com.alipay.android.phone.mobilecommon.multimedia.api.interf.APMultimediaVideoServiceProtocol;

public class AppUtils {

    public static <T> T getMediaService(Class<T> service) {
        return service == APMultimediaVideoServiceProtocol.class ? service.cast(new APMultimediaVideoServiceProtocol()) : null;
    }
}
