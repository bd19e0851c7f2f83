/*
 * Routed service through which other modules open news comment screens: it either asks the current
 * screen to show a reply box or turns a JSON payload into an article and opens its comment list.
 * Each action depends on the kind of Context passed in, and other kinds are ignored.
 */
package com.dravator.basic.news.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.dravator.basic.common.service.NewsModuleService;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CommentActionBean;
import com.dravator.basic.news.detail.NewsDetailActivity;

import org.json.JSONObject;

@Route(path = "/news/newsService")
public class NewsServiceImp implements NewsModuleService {


    @Override
    public void init(Context context) {

    }

    @Override
    public void commentReply(Context context, String sid, String topUserId, String topUserName) {
        // Only a BaseActivity can show the reply box; any other context, or null, does nothing.
        if (context != null && context instanceof BaseActivity) {
            ((BaseActivity) context).showCommentView(topUserName, topUserId, topUserId, sid);
        }
    }

    @Override
    public void openComment(Context context, JSONObject jsonObject) {
        if (context instanceof Activity) {
            if (context instanceof NewsDetailActivity) {
                ((NewsDetailActivity) context).gotoCommentDetail();
            } else {
                // For example {"data":{...}} is turned back into JSON text and read by Gson into
                // an ArticleDetailResult; without a data key nothing opens.
                if (jsonObject.has("data")) {
                    // Any exception while parsing or opening the screen is caught, and the screen
                    // stays as it is.
                    try {
                        Object data = jsonObject.get("data");
                        Gson gson = new Gson();
                        ArticleDetailResult t = gson.fromJson(data.toString(), ArticleDetailResult.class);
                        if (t != null) {
                            CommentActionBean commentActionBean = new CommentActionBean();
                            commentActionBean.setArticleDetailResult(t);
                            commentActionBean.setCommentTotal(t.getCommentCount());
                            ARouterUtils.openNewsComments(commentActionBean, (Activity) context, t.getPageInfo());
                        }
                    } catch (Exception e) {

                    }
                }
            }
        }
    }
}
