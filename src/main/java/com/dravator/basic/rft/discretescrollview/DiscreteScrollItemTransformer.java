/*
 * Declares one no-argument callback, transform, which returns nothing.
 */
package com.dravator.basic.rft.discretescrollview;

public interface DiscreteScrollItemTransformer {
    void transform();
}
