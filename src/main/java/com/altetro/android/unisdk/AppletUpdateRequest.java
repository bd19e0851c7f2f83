/*
 * A Volley POST whose form body carries the given version under "version"; replies and errors both
 * go to the UpdateCallback2 listeners given by the caller.
 */
package com.altetro.android.unisdk;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class AppletUpdateRequest extends StringRequest {
    public final String userVersion;

    public AppletUpdateRequest(String url, UpdateCallback2 listener, UpdateCallback2 errorListener, String version) {
        super(Request.Method.POST, url, listener, errorListener);
        this.userVersion = version;
    }

    @Override
    public final Map getParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("version", this.userVersion);
        return hashMap;
    }
}
