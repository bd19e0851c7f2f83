/*
 * Serves as a Kotlin three-argument callback that receives a latitude, a longitude and an
 * AddressInfo. The constructor fixes which consumer gets them and which object the consumer acts
 * on. The uni-app path turns the result into a JSON object and hands it to the manager's
 * jsCallback.
 */
package com.altetro.android.ui.account;

import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.dao.location.GetLocation;
import com.dravator.basic.me.fragment.MeFragment;
import com.dravator.uni.UniManager;

import kotlin.jvm.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * caseIndex picks the handler and fixes how target and the three arguments are cast: 1 is
 * MeFragment's location upload, any other index the uni-app location reply (UniEventHandler
 * passes 3). A mismatched index fails with ClassCastException.
 */
public final class MultiCaseFunction3 implements Function3 {
    public final int caseIndex;
    public final Object target;

    public MultiCaseFunction3(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.caseIndex) {
            case 1:
                // The MeFragment path forwards all three arguments unchanged, so target must be a
                // MeFragment and the arguments must match these casts.
                MeFragment.onUploadLocationResult((MeFragment) target, (Double) arg1, (Double) arg2, (AddressInfo) arg3);
                return null;

            default:
                // passes the resolved location to the uni-app callback
                Double latitude = (Double) arg1;
                Double longitude = (Double) arg2;
                AddressInfo info = (AddressInfo) arg3;
                UniManager manager = (UniManager) target;
                // With no AddressInfo, nothing is sent to the script side; the getClass call only
                // throws NullPointerException when target is null.
                if (info == null) {
                    manager.getClass();
                } else if (manager.jsCallback != null) {
                    JSONObject object = new JSONObject();

                    try {
                        // lat and lon come from the passed AddressInfo rather than from arg1 and
                        // arg2, which are cast but not otherwise used here.
                        object.put("lat", info.getLatitude());
                        object.put("lon", info.getLongitude());
                        // The address text is read from the shared GetLocation.addressInfo cache,
                        // not from the passed info, so it can describe a different fix.
                        AddressInfo cached = GetLocation.addressInfo;
                        String address;
                        // A missing cache or a null address both become "", so the JSON always
                        // carries an address key.
                        if (cached != null) {
                            address = cached.getAddress();
                            if (address == null) {
                                address = "";
                            }
                        } else {
                            address = "";
                        }

                        object.put("address", address);
                        manager.jsCallback.invoke(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                return null;
        }
    }
}
