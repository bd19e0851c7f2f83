package com.dravator.basic.dao.utils;

import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * The X5 web core this site offers for download.
 */
public interface TbsApi {
    /**
     * "url" of the .tbs core file; empty when the site offers none.
     */
    @GET("json/tbs/tbsCore.json")
    Observable<Map<String, String>> getTbsCore();
}
