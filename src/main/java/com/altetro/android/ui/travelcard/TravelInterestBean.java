/*
 * Empty serializable bean with only a public no-argument constructor.
 */
package com.altetro.android.ui.travelcard;

import java.io.Serializable;

public class TravelInterestBean implements Serializable {

    public TravelInterestBean() {
    }

}
