/*
 * Kotlin no-argument callback that opens UniLocationActivity with a no-permission flag and the
 * openSystemLocation value from the getLocation event.
 */
package com.dravator.uni;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UniLocationStarter implements Function0<Unit> {
    public final UniManager uniManager;
    public final String openLocation;

    public UniLocationStarter(UniManager uniManager, String openLocation) {
        this.uniManager = uniManager;
        this.openLocation = openLocation;
    }

    @Override
    public Unit invoke() {
        UniManager manager = uniManager;
        // The static flag is set before the start, so later invocations do nothing until the flag
        // is cleared elsewhere.
        if (!UniLocationActivity.locationPageActive) {
            UniLocationActivity.locationPageActive = true;
            Intent intent = new Intent(manager.context, UniLocationActivity.class);
            intent.putExtra("KEY_NO_PERMISSION", true);
            intent.putExtra("KEY_OPEN_LOCATION", openLocation);
            manager.context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
