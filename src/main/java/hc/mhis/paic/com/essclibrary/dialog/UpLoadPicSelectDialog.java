/*
 * Bottom-anchored dialog that answers a page's upload request from the album, from the camera, or
 * by cancelling. It keeps the two WebView upload callbacks it was built with and hands both to the
 * chosen UploadFileUtils method. The cancle flag marks that a button has already handled the
 * request. onDismiss checks it, so a close by outside touch or the back key calls upLoadCancle
 * instead of leaving the callbacks unanswered.
 */
package hc.mhis.paic.com.essclibrary.dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.Keep;

import essclib.pingan.ai.request.biap.net.LogUtils;

import hc.mhis.paic.com.essclibrary.R;
import hc.mhis.paic.com.essclibrary.utils.UploadFileUtils;

@SuppressLint("ValidFragment")
@Keep
public class UpLoadPicSelectDialog extends DialogFragment implements View.OnClickListener {

    @Keep
    private View mDialog;

    @Keep
    private TextView mTvUlpPhoto;
    @Keep
    private TextView mTvUlpTakephoto;
    @Keep
    private TextView mTvMapCancle;

    @Keep
    private ValueCallback<Uri> mUploadCallbackBelow;
    @Keep
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    @Override
    @Keep
    public void onStart() {
        super.onStart();
        if(getDialog()!=null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getDialog().getWindow().setBackgroundDrawable(getActivity().getDrawable(android.R.color.transparent));
        }

    }

    @Keep
    public UpLoadPicSelectDialog() {
    }

    /**
     * The callbacks are kept only in fields, so a fragment re-created through the empty
     * constructor holds null for both.
     */
    @Keep
    @SuppressLint("ValidFragment")
    public UpLoadPicSelectDialog(ValueCallback<Uri> uploadCallbackBelow, ValueCallback<Uri[]> uploadCallbackAboveL) {
        mUploadCallbackBelow = uploadCallbackBelow;
        mUploadCallbackAboveL = uploadCallbackAboveL;
    }

    @Keep
    private void initView(View dialog) {

        mTvUlpPhoto = (TextView) dialog.findViewById(R.id.tv_ulp_photo);
        mTvUlpPhoto.setOnClickListener(this);
        mTvUlpTakephoto = (TextView) dialog.findViewById(R.id.tv_ulp_takephoto);
        mTvUlpTakephoto.setOnClickListener(this);
        mTvMapCancle = (TextView) dialog.findViewById(R.id.tv_map_cancle);
        mTvMapCancle.setOnClickListener(this);
    }

    @Override
    @Keep
    public void onClick(View v) {
        if (v.getId() == R.id.tv_ulp_photo) {
            LogUtils.e("xiangce");
            UploadFileUtils.upLoadPic(getActivity(), getActivity(), mUploadCallbackBelow, mUploadCallbackAboveL);
        } else if (v.getId() == R.id.tv_ulp_takephoto) {
            LogUtils.e("zhaoxiang");
            UploadFileUtils.upLoadTakePhoto(getActivity(), getActivity(), mUploadCallbackBelow, mUploadCallbackAboveL);
        } else {
            // Clicks from other views return without setting cancle or dismissing.
            if (v.getId() != R.id.tv_map_cancle) {
                return;
            }
            // Cancel answers the request here and then sets cancle, so onDismiss does not cancel
            // it a second time.
            UploadFileUtils.upLoadCancle(mUploadCallbackBelow, mUploadCallbackAboveL);
        }
        // Set before dismiss() so that onDismiss, which the dismissal triggers, sees the request
        // as handled.
        cancle=true;
        dismiss();
    }

    @Nullable
    @Override
    @Keep
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        if(getDialog()!=null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            // An outside touch closes the dialog with cancle still false, which makes onDismiss
            // cancel the upload.
            getDialog().setCanceledOnTouchOutside(true);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        mDialog = inflater.inflate(R.layout.essc_dialog_uploadpic, container);
        initView(mDialog);
        return mDialog;
    }
    @Keep
    private boolean cancle=false;
    @Override
    @Keep
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        LogUtils.e("==============dissmiss===============");
        // If the user taps outside without choosing, cancle is false and both callbacks go to
        // upLoadCancle. After an album or camera choice, cancle is true and nothing more runs
        // here.
        if (!cancle){
            LogUtils.e("==============dissmisscancle===============");

            UploadFileUtils.upLoadCancle(mUploadCallbackBelow, mUploadCallbackAboveL);
        }

    }
}
