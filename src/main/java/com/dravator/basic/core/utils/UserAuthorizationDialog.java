/*
 * Bottom dialog that asks the user to let a named service access a set of scopes, and reports the
 * answer through UserAuthorizationCallBack. The bundle supplies "name" and "range", and callBack
 * must be set from outside. initWidget shows one row per requested scope and wires both buttons.
 * Agreeing calls onAuthorization only. Any call to dismiss while callBack is still set reports
 * cancelAuthorization.
 */
package com.dravator.basic.core.utils;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.base.BaseBottomDialog;
import com.dravator.basic.core.R;

import java.util.ArrayList;

public class UserAuthorizationDialog extends BaseBottomDialog implements View.OnClickListener {

    public String serviceProvider;
    public ArrayList<String> scopes;
    public UserAuthorizationCallBack callBack;

    @Override
    public final int getContentLayoutId() {
        return R.layout.dialog_user_authorization;
    }

    @Override
    public final int getBackgroundColorId() {
        return R.color.trans;
    }

    @Override
    public final void initBundle(Bundle bundle) {
        if (bundle != null) {
            serviceProvider = bundle.getString("name");
            scopes = bundle.getStringArrayList("range");
        }
    }

    @Override
    public final void initWidget(Bundle savedInstanceState) {
        TextView textView = rootView.findViewById(R.id.tv_name);
        TextView textViewBasicsInfo = rootView.findViewById(R.id.tv_user_basics_info);
        TextView textViewGetPhoneNum = rootView.findViewById(R.id.tv_get_phone_num);
        TextView textViewGetRealName = rootView.findViewById(R.id.tv_get_real_name);
        View viewUserBasicsInfo = rootView.findViewById(R.id.v_user_basics_info);
        View viewGetPhoneNum = rootView.findViewById(R.id.v_get_phone_num);
        TextView textViewAgree = rootView.findViewById(R.id.tv_agree_and_authorize);
        TextView textViewNotNow = rootView.findViewById(R.id.tv_not_authorized_temporarily);

        textView.setText(Html.fromHtml("该服务由&nbsp;<b>" + serviceProvider + "</b>&nbsp;提供，你将同意其获取以下权限"));
        if (scopes != null) {
            int size = scopes.size();
            // Each known scope makes its row visible, and rows for scopes not listed keep the
            // layout's default visibility. A divider under a row appears only when a later row
            // follows. For example, [ACCOUNT, CITIZEN] shows the account row, its divider and the
            // real-name row, while [ACCOUNT] alone shows no divider.
            if (scopes.contains("ACCOUNT")) {
                textViewBasicsInfo.setVisibility(View.VISIBLE);
                if (size == 3 || scopes.contains("MOBILE") || (!scopes.contains("MOBILE") && scopes.contains("CITIZEN"))) {
                    viewUserBasicsInfo.setVisibility(View.VISIBLE);
                }
            }
            if (scopes.contains("MOBILE")) {
                textViewGetPhoneNum.setVisibility(View.VISIBLE);
                if (scopes.contains("CITIZEN")) {
                    viewGetPhoneNum.setVisibility(View.VISIBLE);
                }
            }
            if (scopes.contains("CITIZEN")) {
                textViewGetRealName.setVisibility(View.VISIBLE);
            }
        }
        textViewAgree.setOnClickListener(this);
        textViewNotNow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_agree_and_authorize) {
            if (callBack != null) {
                callBack.onAuthorization();
                // Clearing callBack before dismiss stops the dismiss override from also reporting
                // cancelAuthorization, so agreeing yields exactly one callback.
                callBack = null;
            }
            dismiss();
        } else if (v.getId() == R.id.tv_not_authorized_temporarily) {
            // The "not now" button leaves callBack set, so dismiss reports cancelAuthorization.
            dismiss();
        }
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // callBack is not cleared here, so a second dismiss call reports cancel again.
        if (callBack != null) {
            callBack.cancelAuthorization();
        }
    }

    public interface UserAuthorizationCallBack {
        void onAuthorization();

        void cancelAuthorization();
    }
}
