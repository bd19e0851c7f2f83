package com.dravator.basic.dao.utils;

/**
 * 验证结果监听器
 */
public interface VerifyListener {

    /**
     * 验证通过
     */
    void onVerifyPassed();

    /**
     * 验证未通过
     */
    void onVerifyFailed();

    /**
     * 验证出错
     *
     * @param error 错误信息
     */
    void onVerifyError(String error);
}
