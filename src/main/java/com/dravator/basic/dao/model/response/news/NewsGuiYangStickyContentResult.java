/*
 * Holds the list of StickNewsGuiYangBean items of a sticky news result.
 */
package com.dravator.basic.dao.model.response.news;

import java.util.List;

public class NewsGuiYangStickyContentResult {
    private List<StickNewsGuiYangBean> list;

    public List<StickNewsGuiYangBean> getList() {
        return list;
    }
}
