/*
 * Names the handles of the clip frame that a drag can grab, and which of the frame's sides each
 * one moves.
 */
package com.lantavel.picture_edit.core.clip;

/**
 * The parts of the clip frame a drag can take hold of.
 */
public interface IMGClip {

    /**
     * An edge anchor moves the one side it names and a corner anchor moves its two sides; CENTER
     * returns false from all four tests.
     */
    enum Anchor {
        LEFT, TOP, RIGHT, BOTTOM, LEFT_TOP, RIGHT_TOP, LEFT_BOTTOM, RIGHT_BOTTOM, CENTER;

        public boolean movesLeft() {
            return this == LEFT || this == LEFT_TOP || this == LEFT_BOTTOM;
        }

        public boolean movesRight() {
            return this == RIGHT || this == RIGHT_TOP || this == RIGHT_BOTTOM;
        }

        public boolean movesTop() {
            return this == TOP || this == LEFT_TOP || this == RIGHT_TOP;
        }

        public boolean movesBottom() {
            return this == BOTTOM || this == LEFT_BOTTOM || this == RIGHT_BOTTOM;
        }
    }
}
