package com.dravator.basic.core.holder;

import kotlin.Unit;

import android.view.View;

import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.core.js.SmartWebViewJavascriptBridge;
import com.dravator.basic.core.widget.web.bridge.CallBackFunction;
import com.dravator.basic.news.fragment.FirstAQNewsFragment;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * {@link Function3} taking two coordinates and an {@link AddressInfo}; {@code kind} selects which
 * host object's static method receives them.
 */
public final class AddressInfoFunction implements Function3
{
    /**
     * {@code 0} = {@link WeatherStyleCardHolder} (with a {@link View}); {@code 1} =
     * {@link SmartWebViewJavascriptBridge} (with a {@link CallBackFunction}); anything else =
     * {@link FirstAQNewsFragment} (with a {@code List}).
     */
    public final int kind;
    /**
     * Cast to the host type named by kind; a mismatched owner throws ClassCastException on invoke.
     */
    public final Object owner;

    /**
     * Extra value forwarded with the location; its expected type also depends on kind.
     */
    public final Object argument;

    public AddressInfoFunction( int kind, Object owner, Object argument )
    {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * o and o1 are Double coordinates and o2 is the AddressInfo. The result is whatever the chosen
     * target returns.
     */
    @Override
    public final Object invoke( Object o, Object o1, Object o2 )
    {
        switch( kind )
        {
        case 0:
        {
            Double longitude = (Double) o1;
            AddressInfo info = (AddressInfo) o2;
            return ( (WeatherStyleCardHolder) owner ).resolveLocation( (View) argument, (Double) o, longitude, info );
        }
        case 1:
        {
            // Unboxed here, unlike the other branches, so a null coordinate throws
            // NullPointerException before the bridge is called.
            double lat = (Double) o;
            double lng = (Double) o1;
            AddressInfo info = (AddressInfo) o2;
            SmartWebViewJavascriptBridge.onLocationResult( (SmartWebViewJavascriptBridge) owner, (CallBackFunction) argument, lat, lng, info );
            return Unit.INSTANCE;
        }
        default:
        {
            Double longitude = (Double) o1;
            AddressInfo info = (AddressInfo) o2;
            return ( (FirstAQNewsFragment) owner ).onLocationResolved( (List) argument, (Double) o, longitude, info );
        }
        }
    }
}
