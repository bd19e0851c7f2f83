package com.dravator.basic.dao.model.params.live;

import com.dravator.basic.dao.model.params.BaseParam;

public class AddLiveCommentParams extends BaseParam {
}
