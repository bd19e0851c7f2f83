/*
 * Carries a single editor flag, set at construction and read through isEditor.
 */
package com.dravator.basic.dao.model.events;

public class JxxwServiceEditorEvent {
    private boolean editor;

    public JxxwServiceEditorEvent(boolean editor) {
        this.editor = editor;
    }

    public boolean isEditor() {
        return editor;
    }
}
