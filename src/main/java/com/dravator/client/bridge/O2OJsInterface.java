package com.dravator.client.bridge;

import io.reactivex.rxjava3.functions.Function3;

/** The JavaScript interface of the client's web pages. */
public class O2OJsInterface {

    /**
     * Answers one call of a web page: the call's action name, the result for it and one more
     * argument that the answer carries.
     */
    public interface JsCallback extends Function3<String, Object, Object, Object> {
    }
}
