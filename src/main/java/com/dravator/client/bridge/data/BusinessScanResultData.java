/*
 * Holds a scanned merchant code's domain, merchant id, sub-merchant id and merchant type, each
 * filled through its setter.
 */
package com.dravator.client.bridge.data;

/**
 * 商户扫码结果: a merchant's payment code, read from the code's JSON or its "020,..." text.
 */
public class BusinessScanResultData {
    private String domain;
    private String merchantId;
    private String subMerchantId;
    /**
     * Defaults to 0 until setMerchantType is called.
     */
    private int merchantType;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getSubMerchantId() {
        return subMerchantId;
    }

    public void setSubMerchantId(String subMerchantId) {
        this.subMerchantId = subMerchantId;
    }

    public void setMerchantType(int merchantType) {
        this.merchantType = merchantType;
    }
}
