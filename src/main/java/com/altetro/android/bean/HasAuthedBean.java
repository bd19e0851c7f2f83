/*
 * Carries one integer authorization flag, 0 until set, readable through the public field or its
 * accessors.
 */
package com.altetro.android.bean;

public class HasAuthedBean {
    public int hasAuthed;

    public int getHasAuthed() {
        return hasAuthed;
    }

    public void setHasAuthed(int hasAuthed) {
        this.hasAuthed = hasAuthed;
    }
}
