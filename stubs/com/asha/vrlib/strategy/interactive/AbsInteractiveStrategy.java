// Stand-in for MD360Player4Android (not served here): how the view is turned (motion sensor, touch).
package com.asha.vrlib.strategy.interactive;

public abstract class AbsInteractiveStrategy {
}
