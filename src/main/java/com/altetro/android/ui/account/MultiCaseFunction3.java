package com.altetro.android.ui.account;

import com.altetro.android.dialog.AlifaceVerifyInputDialog;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.dao.location.GetLocation;
import com.dravator.basic.me.fragment.MeFragment;
import com.dravator.basic.me.fragment.MeStyle3Fragment;
import com.dravator.uni.UniManager;

import kotlin.jvm.functions.Function3;

import net.dravator.miniprogram.beans.MPAddressInfo;
import net.dravator.miniprogram.bridge.BridgeCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * caseIndex picks the handler and fixes how target and the three arguments are cast. A mismatched
 * index fails with ClassCastException.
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
            case 0:
                AlifaceVerifyInputDialog dialog = (AlifaceVerifyInputDialog)arg1;
                return VerifyActivity.handleVerifyInit((VerifyActivity) target, dialog, (String) arg2, (String) arg3);

            case 1:
                return MeFragment.onUploadLocationResult((MeFragment) target, (Double) arg1, (Double) arg2, (AddressInfo) arg3);

            case 2:
                // Unboxes both coordinates, so a null latitude or longitude throws
                // NullPointerException.
                return MeStyle3Fragment.onReporterLocationResult((MeStyle3Fragment) target, ((Double) arg1).doubleValue(), ((Double) arg2).doubleValue(), (AddressInfo) arg3);

            case 3:
                // passes the resolved location to the uni-app callback
                Double latitude = (Double) arg1;
                Double longitude = (Double) arg2;
                AddressInfo info = (AddressInfo) arg3;
                UniManager manager = (UniManager) target;
                // A null address result sends nothing to the JS side, and neither does an unset
                // jsCallback.
                if (info == null) {
                    manager.getClass();
                } else if (manager.jsCallback != null) {
                    JSONObject object = new JSONObject();

                    try {
                        // Coordinates come from info. The arg1 and arg2 values are not used in
                        // this case.
                        object.put("lat", info.getLatitude());
                        object.put("lon", info.getLongitude());
                        // The address is taken from the cached GetLocation.addressInfo, not from
                        // info. It becomes an empty string when the cache or its address is null.
                        AddressInfo cached = GetLocation.addressInfo;
                        String address;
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

            // Any index other than 0-3 lands here. Both coordinates are unboxed directly, so nulls
            // throw NullPointerException.
            default:
                double l = (double )arg1;
                double lat = (double) arg2;
                MPAddressInfo addressInfo = (MPAddressInfo) arg3;
                return net.dravator.miniprogram.bridge.actions.GetLocation.onAddressResolved((BridgeCallback) target, l, lat, addressInfo);
        }
    }
}
