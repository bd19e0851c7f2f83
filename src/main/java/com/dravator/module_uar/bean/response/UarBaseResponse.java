package com.dravator.module_uar.bean.response;

import com.dravator.basic.common.base.MResponse;

/**
 * The reply of a statistics server request: the transport result and the reply body (JSON text)
 * under data.
 */
public class UarBaseResponse extends MResponse {
    public String data;
}
