/*
 * A dialog type with a protected no-argument constructor and an empty nested listener interface.
 */
package com.dravator.basic.news.widget.header;

import androidx.appcompat.app.AppCompatDialog;

public class SelectAreaDialog extends AppCompatDialog {
    protected SelectAreaDialog(){
        super(null);
    }

    public interface OnClickListener{

    }
}
