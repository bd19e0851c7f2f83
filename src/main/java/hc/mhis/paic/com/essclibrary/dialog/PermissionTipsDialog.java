/*
 * Modal dialog that closes only through its two buttons: cancel dismisses it, and settings
 * dismisses it and opens the permission screen through XXPermissions.startPermissionActivity.
 * onCreateView removes the title, disables outside-touch cancel and registers the dialog as its
 * own key listener. It then inflates the layout and binds both buttons through
 * PermissionTipsClickListener.
 */
package hc.mhis.paic.com.essclibrary.dialog;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.Keep;

import essclib.permissions.XXPermissions;

import hc.mhis.paic.com.essclibrary.R;

@Keep
public class PermissionTipsDialog  extends DialogFragment implements DialogInterface.OnKeyListener{
    @Keep
    private View mDialog;
    @Keep
    private TextView tvCancel;
    @Keep
    private TextView tvSetting;

    /**
     * These static entry points let PermissionTipsClickListener reach the private dismiss methods.
     */
    public static void handleSettingClick(PermissionTipsDialog dialog, View view) {
        dialog.dismissAndOpenSettings(view);
    }

    public static void handleCancelClick(PermissionTipsDialog dialog, View view) {
        dialog.dismissOnCancel(view);
    }

    @Keep
    public PermissionTipsDialog() {}

    @Keep
    private void initEvent() {
        tvCancel.setOnClickListener(new PermissionTipsClickListener(this, 0));

        tvSetting.setOnClickListener(new PermissionTipsClickListener(this, 1));
    }

    @Keep
    private void dismissOnCancel(View view) {
        dismiss();
    }
    @Keep
    private void dismissAndOpenSettings(View view) {
        dismiss();
        // Uses getActivity(), so the fragment must still be attached when the click arrives.
        XXPermissions.startPermissionActivity(getActivity());
    }

    @Nullable
    @Override
    @Keep
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // getDialog() is used unchecked, so this fragment must be shown as a dialog, for example
        // through show().
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(this);
        mDialog = inflater.inflate(R.layout.essc_dialog_permission_tips, container);
        tvCancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        tvSetting = (TextView) mDialog.findViewById(R.id.tv_setting);
        initEvent();
        return mDialog;
    }

    @Override
    @Keep
    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
        // Consuming the back key, on both press and release, keeps the dialog open; other keys
        // return false so that the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 按下返回键后执行的语句

            return true;
        }
        return false;
    }
}
