package com.dravator.basic.dao.model.response.subscribe;

/**
 * Paging state of the replies under one comment: which comment (parentId), its row in the list and
 * the next page to ask for.
 */
public class ChildCommentClickBean {
    public String parentId;
    public int pageNo;
    public int position;
    public int pageSize = 10;

    public ChildCommentClickBean() {
    }

    public ChildCommentClickBean(String parentId, int pageNo, int position) {
        this.parentId = parentId;
        this.pageNo = pageNo;
        this.position = position;
    }
}
