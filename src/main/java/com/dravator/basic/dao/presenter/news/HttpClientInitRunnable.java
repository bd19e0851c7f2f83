/*
 * Sets up HttpClient when run: calls init first, then builds a Builder configuration and applies
 * it, in that order.
 */
package com.dravator.basic.dao.presenter.news;

import com.dravator.module_uar.http.HttpClient;

class HttpClientInitRunnable implements Runnable {
    @Override
    public void run() {
        HttpClient.init();
        HttpClient.Builder builder = new HttpClient.Builder();
        builder.setBaseUrl(null);
        builder.applyConfig();
    }
}
