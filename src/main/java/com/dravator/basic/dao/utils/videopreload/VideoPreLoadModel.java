/*
 * Holds one preload request: the source URL, the URL that is actually fetched (normally the local
 * proxy address), the request headers, and how many bytes to fetch. The three-argument constructor
 * derives that byte count from the app configuration.
 */
package com.dravator.basic.dao.utils.videopreload;

import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.utils.ConfigUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPreLoadModel {


    /**
     * Equal to 512,000 bytes. It is used when the configured size is zero or negative.
     */
    public static final int PRE_LOAD_SIZE = 500 * 1024;

    /**
     * Starts with an empty, mutable header map, so callers can add headers later.
     */
    public VideoPreLoadModel(String originalUrl, String proxyUrl) {
        this(originalUrl,proxyUrl,new HashMap<String,String>());
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public int getPreLoadBytes() {
        return preLoadBytes;
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setPreLoadBytes(int preLoadBytes) {
        this.preLoadBytes = preLoadBytes;
    }


    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }

    /**
     * 预下载字节数
     */
    public int preLoadBytes;
    /**
     * 代理地址
     */
    public String proxyUrl;
    /**
     * 原始地址
     */
    public String originalUrl;

    /**
     * headers
     */
    public Map<String, String> header;

    /**
     * Example with config "VideoPreLoadSize" = 300: preLoadBytes becomes 300 × 1024 = 307,200.
     * With the key absent, it becomes 500 × 1024 = 512,000. With a value of 0 or less, it falls
     * back to PRE_LOAD_SIZE.
     */
    public VideoPreLoadModel(String originalUrl, String proxyUrl, Map<String, String> header) {
        this.originalUrl = originalUrl;
        this.proxyUrl = proxyUrl;
        this.header = header;
        int preLoadSize = 0;
        List<String> whiteLists = ConfigUtils.trustedDomains;
        if(AppConfigChecks.has("VideoPreLoadSize")){
            preLoadSize = AppConfigInts.getInt("VideoPreLoadSize");
        }else{
            preLoadSize = 500;
        }
        if (preLoadSize > 0) {
            int size = 500;
            if(AppConfigChecks.has("VideoPreLoadSize")){
                size = AppConfigInts.getInt("VideoPreLoadSize");
            }
            this.preLoadBytes = size * 1024;
        }else{
            this.preLoadBytes =  PRE_LOAD_SIZE;
        }
    }


}
