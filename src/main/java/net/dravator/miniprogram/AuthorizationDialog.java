/*
 * Shows a bottom dialog that asks the user to grant a mini program the permissions listed in its
 * arguments. onArgumentsReceived reads the "name" and "range" entries into appName and scopes.
 * onContentReady then uses them to build the bolded heading and to reveal one row per recognised
 * scope, with a divider under a row only when another row follows it. Tapping agree calls
 * onAuthorization, clears the listener and dismisses. Tapping decline, any other dismiss() and a
 * cancel by back key or outside touch each report cancelAuthorization to whatever listener is
 * still set.
 */
package net.dravator.miniprogram;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;


public class AuthorizationDialog
        extends BaseBottomDialog2
        implements View.OnClickListener {
    /**
     * Null-checked before every call; set to null after agreement so the dismiss that follows does
     * not also report a cancel.
     */
    public AuthorizationListener authorizationListener;
    public String appName;
    /**
     * Raw list of scope codes taken from "range"; onContentReady only looks for "ACCOUNT",
     * "MOBILE" and "CITIZEN" and ignores any other entry.
     */
    public ArrayList scopes;

    @Override
    public final void onArgumentsReceived(final Bundle arguments) {
        // Without arguments scopes stays null, and onContentReady then leaves every scope row and
        // divider hidden.
        if (arguments != null) {
            appName = arguments.getString("name");
            scopes = arguments.getStringArrayList("range");
        }
    }

    @Override
    public final int getStubLayoutRes() {
        return R.layout.mp_dialog_user_authorization;
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        if (authorizationListener != null) {
            authorizationListener.cancelAuthorization();
        }
    }

    /**
     * The back key and a touch outside cancel the dialog without calling dismiss(), so they report
     * cancelAuthorization here.
     */
    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (authorizationListener != null) {
            authorizationListener.cancelAuthorization();
        }
    }

    @Override
    public final int getBackgroundColorRes() {
        return R.color.trans;
    }

    @Override
    public final void onContentReady() {
        final TextView tv_name = rootView.findViewById(R.id.tv_name);
        final TextView tv_user_basics_info = rootView.findViewById(R.id.tv_user_basics_info);
        final TextView tv_get_phone_num = rootView.findViewById(R.id.tv_get_phone_num);
        final TextView tv_get_real_name = rootView.findViewById(R.id.tv_get_real_name);
        final View v_user_basics_info = rootView.findViewById(R.id.v_user_basics_info);
        final View v_get_phone_num = rootView.findViewById(R.id.v_get_phone_num);
        final TextView tv_agree_and_authorize = rootView.findViewById(R.id.tv_agree_and_authorize);
        final TextView tv_not_authorized_temporarily = rootView.findViewById(R.id.tv_not_authorized_temporarily);

        tv_name.setText(Html.fromHtml("该服务由&nbsp;<b>" + appName + "</b>&nbsp;提供，你将同意其获取以下权限"));

        //展示权限信息
        if (scopes != null) {
            int size = scopes.size();
            if (scopes.contains("ACCOUNT")) {
                tv_user_basics_info.setVisibility(View.VISIBLE);
                // Shows the divider only when another row follows basic info; the condition
                // reduces to size 3, or "MOBILE" or "CITIZEN" present, so ["ACCOUNT"] leaves it
                // hidden and ["ACCOUNT","CITIZEN"] shows it.
                if (size == 3 || scopes.contains("MOBILE") || (!scopes.contains("MOBILE") && scopes.contains("CITIZEN"))) {
                    v_user_basics_info.setVisibility(View.VISIBLE);
                }
            }
            if (scopes.contains("MOBILE")) {
                tv_get_phone_num.setVisibility(View.VISIBLE);
                // The phone divider appears only when the real-name row is shown below it.
                if (scopes.contains("CITIZEN")) {
                    v_get_phone_num.setVisibility(View.VISIBLE);
                }
            }
            if (scopes.contains("CITIZEN")) {
                tv_get_real_name.setVisibility(View.VISIBLE);
            }
        }
        tv_agree_and_authorize.setOnClickListener(this);
        tv_not_authorized_temporarily.setOnClickListener(this);
    }

    @Override
    public final void onClick(final View v) {
        if (v.getId() == R.id.tv_agree_and_authorize) {
            if (authorizationListener != null) {
                authorizationListener.onAuthorization();
                // Cleared before dismiss() so the dismiss override finds no listener and does not
                // follow onAuthorization with cancelAuthorization.
                authorizationListener = null;
            }
            dismiss();
        } else if (v.getId() == R.id.tv_not_authorized_temporarily) {
            dismiss();
        }
    }
}
