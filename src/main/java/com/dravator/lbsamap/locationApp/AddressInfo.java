/*
 * A serializable address type whose toString always returns fixed text with zero coordinates and
 * null fields.
 */
package com.dravator.lbsamap.locationApp;

import java.io.Serializable;

public class AddressInfo  implements Serializable {

  @Override public final String toString() {
    return "AddressInfo{latitude=0.0, longitude=0.0, province='null', city='null', address='null', district='null', addressCode='null', cityCode='null'}";
  }
}
