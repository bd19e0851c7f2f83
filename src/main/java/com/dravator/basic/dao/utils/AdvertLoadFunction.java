/*
 * Serves two unrelated roles that share the two constructor fields. As an RxJava Function, it
 * turns an advert version response into an Observable of adverts. It reuses the cached advert JSON
 * when the stored version matches and otherwise fetches fresh data through the Retrofit held in
 * extra. As a permission callback, it saves the Bitmap held in owner, in the CompressFormat held
 * in extra, on an IO thread. Each instance must be built with the field types its role casts to.
 */
package com.dravator.basic.dao.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.dao.model.response.advert.AdvertResponse;
import com.dravator.basic.dao.model.response.advert.AdvertVersionResponse;
import com.dravator.basic.dao.services.MainService;
import com.dravator.module_uar.util.Utils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

public final class AdvertLoadFunction implements OnPermissionCallback, Function {
    public final Object owner;
    public final Object extra;

    public AdvertLoadFunction(Object owner, Object extra) {
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public Object apply(Object o) {
        // The current time as a query parameter makes each advert request URL distinct.
        String charSequence = "?time=" + System.currentTimeMillis();
        String key = "KEY_ADVERT_VERSION";
        AdvertVersionResponse versionResponse = (AdvertVersionResponse) o;
        String version = SPUtils.getStringOrEmpty(Utils.getContext(), key);
        // The cache is used only when a stored version exists and equals the server's; a null
        // response or an empty stored version always falls through to the network.
        if (!TextUtils.isEmpty(version) && versionResponse != null && TextUtils.equals(version, versionResponse.getVersion())) {
            String key1 = "KEY_ADVERT_RESPONSE";
            String cacheResponse = SPUtils.getStringOrEmpty(Utils.getContext(), key1);
            AdvertResponse advertResponse = null;
            if (!TextUtils.isEmpty(cacheResponse)) {
                advertResponse = GsonUtils.fromJson(AdvertResponse.class, cacheResponse);
            }
            // A matching version with no usable cached JSON yields an empty stream rather than a
            // network fetch.
            return advertResponse == null ? Observable.empty() : Observable.just(advertResponse);
        }
        MainService mainService = ((Retrofit)this.extra).create(MainService.class);
        String url = "https://advert.example/json/advert/advert.advertjson" + charSequence;
        return mainService.requestAdvert(url);
    }

    @Override
    public void onGranted(List<String> arrayList, boolean allGranted) {
        // Saving happens only when every requested permission was granted; a partial grant shows
        // the failure toast.
        if (allGranted) {
            Bitmap bitmap = (Bitmap) owner;
            if (bitmap != null && !bitmap.isRecycled()) {
                Object format = extra;
                ThreadUtils.executeByIo(new SaveImageTask(bitmap, (Bitmap.CompressFormat) format));
            }
        } else {
            HToast.showToast("保存失败,请开启存储权限");
        }
    }
}
