/*
 * Plain, non-parcelable holder for a list of EPGBatchResult.
 */
package com.dravator.basic.dao.model.response.rtf;

import java.util.List;

public class EPGBatchListResult {
    private List<EPGBatchResult> list;

    public List<EPGBatchResult> getList() {
        return list;
    }
}
