package net.dravator.miniprogram;

/**
 * The angle ranges (degrees from the sensor, 0 = upright) at which {@link OrientationSensor} takes
 * the device as portrait (mode 0), landscape (mode 1) or reverse landscape (mode 2).
 */
public final class OrientationSensorListener {
    public int portraitEnd = 30;
    public int portraitStart = 330;
    public int landscapeStart = 230;
    public int landscapeEnd = 310;
    public int reverseLandscapeStart = 50;
    public int reverseLandscapeEnd = 130;

    /** The mode for the given angle, or -1 between the ranges, where the current mode stays. */
    public int modeFor(int degrees) {
        if (degrees <= portraitEnd || degrees >= portraitStart) {
            return 0;
        }
        if (degrees >= landscapeStart && degrees <= landscapeEnd) {
            return 1;
        }
        if (degrees >= reverseLandscapeStart && degrees <= reverseLandscapeEnd) {
            return 2;
        }
        return -1;
    }
}
