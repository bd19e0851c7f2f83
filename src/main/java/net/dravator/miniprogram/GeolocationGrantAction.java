package net.dravator.miniprogram;

import kotlin.jvm.functions.Function0;

/**
 * After this runs once, later geolocation prompts skip the host's own permission request and go to
 * the WebChromeClient default.
 */
public final class GeolocationGrantAction implements Function0 {
    public final MiniProgramChromeClient owner;

    public GeolocationGrantAction(MiniProgramChromeClient owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.host.geolocationGranted = true;
        return null;
    }
}
