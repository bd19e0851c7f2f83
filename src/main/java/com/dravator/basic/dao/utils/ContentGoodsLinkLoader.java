package com.dravator.basic.dao.utils;

import com.dravator.basic.dao.model.params.news.ShortVideoParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

public final class ContentGoodsLinkLoader {

    /**
     * Matches only a whole string of the form "[text](http or https URL)", and group 1 is the URL.
     * Whitespace inside the URL, or anything before or after, prevents a match.
     */
    public static final Pattern LINK_PATTERN = Pattern.compile("^\\[[^\\]]*\\]\\((https?://[^\\s]+)\\)$");


    /**
     * @param shortVideoParams 请求详情链接数据模型
     */
    public static Observable loadContentGoodsLinks(ShortVideoParams shortVideoParams)  {
       // defer runs the task once per subscription, only when subscribed. Work runs on
       // Schedulers.io(), and results arrive on the main thread.
       return  Observable.defer(new ShortVideoOrOpenAppTask(1,shortVideoParams))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


}
