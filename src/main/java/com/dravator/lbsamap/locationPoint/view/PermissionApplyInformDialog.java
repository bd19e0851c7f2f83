/*
 * A dialog that shows a title and a content string in a fixed layout. Both public fields are read
 * only in onCreate, so they must be set before the dialog is first created.
 */
package com.dravator.lbsamap.locationPoint.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.lbsamap.R;

public class PermissionApplyInformDialog extends Dialog {

    public String title, content;

    public PermissionApplyInformDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lbsamap_layout_permission_apply_inform);
        TextView txt_tittle = findViewById(R.id.tv_inform_title);
        TextView txt_content = findViewById(R.id.tv_inform_content);

        // Assigning title or content after this point does not update the shown text.
        txt_tittle.setText(title);
        txt_content.setText(content);
    }
}
