/*
 * Represents scroll direction as the sign of an offset, where START means negative and END means
 * positive.
 */
package com.dravator.basic.rft.discretescrollview;

enum Direction {
    START {
        @Override
        public final int applySign(int input) {
            // START negates, so applySign(200) gives -200.
            return input * -1;
        }

        @Override
        public final boolean matchesSign(int offset) {
            return offset < 0;
        }
    },
    END {
        @Override
        public final int applySign(int input) {
            return input;
        }

        @Override
        public final boolean matchesSign(int offset) {
            return offset > 0;
        }
    };

    public static Direction fromSign(int offset) {
        // A zero offset maps to START, although matchesSign(0) is false for both constants.
        return offset > 0 ? END : START;
    }

    public abstract boolean matchesSign(int offset);

    public abstract int applySign(int input);
}
