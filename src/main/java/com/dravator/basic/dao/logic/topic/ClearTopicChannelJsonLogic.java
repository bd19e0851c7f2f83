/*
 * Drops the topic JSON that RequestTopicChannelJsonLogic keeps per topic id in the topic data
 * manager's paramMap. It reads no parameters. Its call() empties and then nulls the map, and
 * returns Boolean.TRUE as its result.
 */
package com.dravator.basic.dao.logic.topic;

import android.content.Context;
import android.os.Bundle;
import android.os.Messenger;
import android.os.RemoteCallbackList;

import com.dravator.basic.common.http.action.concqueue.RequestAction;
import com.dravator.basic.common.http.logic.BaseLogic;
import com.dravator.basic.dao.manager.LogicDataManager;
import com.dravator.basic.dao.manager.TopicDataManager;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;

/**
 * @功能描述 清除临时存储的专题列表
 */

public class ClearTopicChannelJsonLogic extends BaseLogic {

    public ClearTopicChannelJsonLogic(Context context, Messenger messenger, Bundle params) {
        super(context, messenger, params);
    }

    public ClearTopicChannelJsonLogic(Context  context, RemoteCallbackList messengerCallBack, Bundle params) {
        super(context, messengerCallBack, params);
    }


    @Override
    public void invokeLogic() {

        fireConcurrenceTask(new RequestAction<TopicDetailJsonResponse>(defaultCallBack) {

            @Override
            public final Object call() {
                TopicDataManager manager = LogicDataManager.getInstance(context).getTopicDataManager();
                // The null check lets this run when nothing was stored or after an earlier clear.
                if (manager.paramMap != null) {
                    manager.paramMap.clear();
                }
                // After this, pages 2 to 5 in RequestTopicChannelJsonLogic read paramMap without a
                // null check, so a page 1 request must recreate it first.
                manager.paramMap = null;
                return Boolean.TRUE;
            }
        });


    }
}
