package com.dravator.basic.dao.model.response.user;

/**
 * Body of the coupon list request: the page and its size, and the coupons' status (0 unused).
 */
public class CouponParam {
    private int pageSize;
    private int pageNum;
    private int status;

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
