/*
 * An empty class with an empty nested Builder; it holds no state or behavior.
 */
package com.dravator.lbsamap.locationPoint.LocationPointSelect;

public class LocationPointSelect {

    public static class Builder {

    }
}
