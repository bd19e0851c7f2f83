// Stand-in for MD360Player4Android (not served here): makes the projection for a custom projection mode.
package com.asha.vrlib.strategy.projection;

public interface IMDProjectionFactory {
    AbsProjectionStrategy createStrategy(int mode);
}
