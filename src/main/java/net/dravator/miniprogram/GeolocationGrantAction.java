package net.dravator.miniprogram;

import kotlin.jvm.functions.Function0;

/**
 * Runs when the user refuses location; later geolocation prompts then skip the host's own
 * permission request and are refused at once.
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
