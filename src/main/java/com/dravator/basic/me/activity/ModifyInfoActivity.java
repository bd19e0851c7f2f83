/*
 * Each edit on this profile screen becomes a params object sent with presenter.requestWithParam
 * and a Logic class, and the outcome returns through the matching handle…Result method or
 * handleError. Nickname and sex changes share ModifyUserInfoParams, so handleModifyUserInfoResult
 * tells them apart by which field is non-null. Head images are picked with the selector and handed
 * back in onActivityResult, and onPictureSelected builds the upload. renamePopView, sexDialog and
 * moderationDialog keep the open dialogs so the static handlers and the result methods can close
 * them later.
 */
package com.dravator.basic.me.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.bean.JsMediaFile;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.CommonDialogFragment;
import com.dravator.basic.common.widget.CustomDialog;
import com.dravator.basic.common.widget.LoadingDialog;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.user.BindPhoneLogic;
import com.dravator.basic.dao.model.events.BindPhoneEvent;
import com.dravator.basic.dao.logic.user.LoginOutLogic;
import com.dravator.basic.dao.logic.user.ModifyUserInfoLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.logic.user.UploadHeadImgLogic;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.LoginOutParams;
import com.dravator.basic.dao.model.params.user.ModifyUserInfoParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.params.user.UploadHeadImgParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.UploadHeadImgResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.user.ModifyUserInfoPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.wrapper.user.ModifyUserInfoWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityModifyInfoBinding;
import com.dravator.basic.me.databinding.PopRenameBinding;
import com.dravator.luck.picture.lib.PictureSelector;
import com.dravator.luck.picture.lib.config.PictureMimeType;
import com.dravator.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料: nickname, sex, bound phone, password and street rows, the head image upload and sign
 * out. The rows' clicks come through ModifyInfoMultiClickListener, the dialogs' views through
 * ModifyInfoViewObserver / ModifyInfoFileCallback and their buttons through ModifyInfoClickListener
 * and ModifyInfoDialogClickListener.
 */
@Route(path = "/me/ModifyInfoActivity")
public class ModifyInfoActivity extends BaseActivity<ModifyUserInfoPresenter> implements ModifyUserInfoWrapper.View {

    /**
     * Request code matching the gallery opened for rl_head; onActivityResult ignores results with
     * any other code.
     */
    private static final int REQUEST_HEAD_IMAGE = 189;

    public ActivityModifyInfoBinding binding;
    // the rename dialog, open while the user edits the nickname
    public CommonDialogFragment renamePopView;
    /**
     * Each dialog field is set when that dialog is shown, and the handlers that dismiss it expect
     * the show to have run first.
     */
    public CommonDialogFragment sexDialog;
    public CommonDialogFragment moderationDialog;

    /**
     * Holds the screen whose rename was refused; ResultToastRunnable closes its rename dialog.
     */
    public static class RenameCallback {
        public final ModifyInfoActivity activity;

        public RenameCallback(ModifyInfoActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_modify_info;
    }

    @Override
    public void initData() {
        binding = ActivityModifyInfoBinding.bind(rootView);
        // dispatchViewClick handles exactly these seven ids, so a row added here needs a branch
        // there too.
        View[] rows = {binding.rlHead, binding.rlNick, binding.rlSex, binding.rlBind, binding.rlModifyPwd,
                binding.llBindingStreet, binding.btnLogout};
        for (View row : rows) {
            row.setOnClickListener(new ModifyInfoMultiClickListener(this, 1));
        }
        rootView.findViewById(R.id.left_btn).setOnClickListener(v -> finish());
        showUserInfo();
    }

    private void showUserInfo() {
        UserInfoBean user = UserCache.getInstance().getUserInfo();
        // With no cached user the rows keep the layout's own texts.
        if (user == null) {
            return;
        }
        ImageLoaderUtils.load(3, this, binding.myHead, user.getHeadimg());
        binding.tvNick.setText(user.getUsername());
        binding.tvSex.setText(user.getSexStr());
        // An account without a phone shows the bind-phone prompt string instead of a number.
        binding.tvBind.setText(TextUtils.isEmpty(user.getPhone()) ? getString(R.string.me_binding_phone) : user.getPhone());
    }

    public static void dispatchViewClick(ModifyInfoActivity activity, View view) {
        int id = view.getId();
        if (id == R.id.rl_head) {
            // one picture from the app's picture selector becomes the head image
            PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).selectionMode(1).maxSelectNum(1)
                    .forResult(REQUEST_HEAD_IMAGE);
        } else if (id == R.id.rl_nick) {
            // The dialog is kept so that dismissRenameDialog, and a successful rename in
            // handleModifyUserInfoResult, can close it.
            activity.renamePopView = activity.showDialog(R.layout.pop_rename, new ModifyInfoViewObserver(activity, 0));
        } else if (id == R.id.rl_sex) {
            activity.sexDialog = activity.showDialog(R.layout.dialog_modify_info_sex, new ModifyInfoViewObserver(activity, 1));
        } else if (id == R.id.rl_bind) {
            activity.showBindPhoneDialog();
        } else if (id == R.id.rl_modify_pwd) {
            ARouterUtils.navigate(activity, null, "/me/ModifyPwdActivity");
        } else if (id == R.id.llBindingStreet) {
            // the street list of the street template, as the bind-street dialog opens it
            Bundle bundle = new Bundle();
            bundle.putString("KEY_TEMPLATE", "TCOM018");
            bundle.putString("KEY_TITLE", activity.getString(R.string.select_street));
            ARouterUtils.navigate(activity, bundle, "/me/activity/BindingStreetActivity");
        } else if (id == R.id.btn_logout) {
            // Logout sends empty params; handleLoginOutResult then clears the cached user and
            // closes the screen.
            activity.presenter.requestWithParam(new LoginOutParams(), LoginOutLogic.class);
        }
    }

    /**
     * Builds a CommonDialogFragment for the layout with the given observer, shows it at once and
     * returns it so the caller can keep it for dismissal.
     */
    private CommonDialogFragment showDialog(int layoutId, CommonDialogFragment.ViewObserverListener observer) {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.layoutId = layoutId;
        CommonDialogFragment dialog = builder.create(observer);
        dialog.showDialog(getSupportFragmentManager());
        return dialog;
    }

    private void showBindPhoneDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // Inflated without a parent, so the layout's root params are not applied.
        builder.contentView = LayoutInflater.from(this).inflate(R.layout.dialog_modify_info_bind_phone, null);
        CustomDialog dialog = builder.create();
        // Each listener is handed the dialog itself, so the static handlers can read its fields
        // through textOf and dismiss it.
        builder.setClickListener(R.id.tv_bind_send_code, new ModifyInfoClickListener(this, dialog, 0));
        builder.setClickListener(R.id.tv_bind_confirm, new ModifyInfoClickListener(this, dialog, 1));
        builder.setClickListener(R.id.tv_bind_cancel, new ModifyInfoDialogClickListener(dialog, 0));
        dialog.show(getSupportFragmentManager(), "bindPhone");
    }

    private static String textOf(CustomDialog dialog, int id) {
        // The id must name an EditText inside contentView; trimming makes input of spaces alone
        // count as empty.
        return ((EditText) dialog.contentView.findViewById(id)).getText().toString().trim();
    }

    public static void sendAuthCodeClick(ModifyInfoActivity activity, CustomDialog dialog, View view) {
        // Only emptiness is checked, not the number's format.
        String phone = textOf(dialog, R.id.et_bind_phone);
        if (TextUtils.isEmpty(phone)) {
            HToast.showToast("请输入手机号");
            return;
        }
        SendCodeParams params = new SendCodeParams();
        params.setPhone(phone);
        activity.presenter.requestWithParam(params, SendCodeLogic.class);
    }

    public static void bindPhoneClick(ModifyInfoActivity activity, CustomDialog dialog, View view) {
        String phone = textOf(dialog, R.id.et_bind_phone);
        String code = textOf(dialog, R.id.et_bind_code);
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(code)) {
            HToast.showToast("请输入手机号和验证码");
            return;
        }
        BindPhoneParams params = new BindPhoneParams();
        params.setPhone(phone);
        params.setNonce(code);
        activity.presenter.requestWithParam(params, BindPhoneLogic.class);
        // The dialog closes as soon as the request is sent, and the typed values go with it; a
        // refused bind is then reported by toast.
        dialog.dismiss();
    }

    public static void dismissBindPhoneDialog(CustomDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void dismissAuthCodeDialog(CustomDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void initRenameView(ModifyInfoActivity activity, View view) {
        PopRenameBinding rename = PopRenameBinding.bind(view);
        rename.title.setText(R.string.me_modify_nickname);
        // Prefilled from the label, which a successful rename updates, so reopening shows the last
        // name sent.
        rename.name.setText(activity.binding.tvNick.getText());
        rename.cancel.setOnClickListener(new ModifyInfoMultiClickListener(activity, 0));
        // The clear button's listener gets the name field rather than the activity, matching
        // clearText's first parameter.
        rename.clear.setOnClickListener(new ActivityClickListener(20, rename.name));
        rename.confirm.setOnClickListener(new ModifyInfoClickListener(activity, rename.name, 2));
    }

    public static void clearText(EditText editText, View view) {
        editText.setText("");
    }

    public static void confirmNickName(ModifyInfoActivity activity, EditText editText, View view) {
        // Trimmed, so a name of spaces only is refused with a toast before any request.
        String name = editText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            HToast.showToast("昵称不能为空");
            return;
        }
        ModifyUserInfoParams params = new ModifyUserInfoParams();
        // Only username is set and sex stays null, which is how handleModifyUserInfoResult
        // recognises a rename.
        params.username = name;
        // handleModifyUserInfoResult and handleError both call dismissLoading, so the spinner ends
        // on either outcome.
        LoadingDialog.showLoadingWithOptions(activity, null, true, new ActivityDismissListener(1));
        activity.presenter.requestWithParam(params, ModifyUserInfoLogic.class);
    }

    public static void dismissRenameDialog(ModifyInfoActivity activity, View view) {
        activity.renamePopView.dismiss();
    }

    public static void initSexDialogView(ModifyInfoActivity activity, View view) {
        View.OnClickListener pick = v -> {
            // The dialog closes first for any of the three choices; cancel then stops without a
            // request.
            activity.sexDialog.dismiss();
            if (v.getId() == R.id.tv_sex_cancel) {
                return;
            }
            ModifyUserInfoParams params = new ModifyUserInfoParams();
            // Male sends "1" and the other choice sends "2"; on success handleModifyUserInfoResult
            // shows "1" as 男 and anything else as 女.
            params.sex = v.getId() == R.id.tv_sex_male ? "1" : "2";
            activity.presenter.requestWithParam(params, ModifyUserInfoLogic.class);
        };
        view.findViewById(R.id.tv_sex_male).setOnClickListener(pick);
        view.findViewById(R.id.tv_sex_female).setOnClickListener(pick);
        view.findViewById(R.id.tv_sex_cancel).setOnClickListener(pick);
    }

    /**
     * The server kept the change for review; the dialog says so.
     */
    private void showModeration(String text) {
        // Kept in moderationDialog so dismissModerationDialog can close it.
        moderationDialog = showDialog(R.layout.dialog_modify_info_moderation, new ModifyInfoFileCallback(this, text));
    }

    public static void showModerationText(ModifyInfoActivity activity, String text, View view) {
        ((TextView) view.findViewById(R.id.tv_moderation_text)).setText(text);
        view.findViewById(R.id.tv_moderation_ok).setOnClickListener(new ModifyInfoMultiClickListener(activity, 2));
    }

    public static void dismissModerationDialog(ModifyInfoActivity activity, View view) {
        activity.moderationDialog.dismiss();
    }

    /**
     * The picked head image, copied into the app's storage, is uploaded.
     */
    public static void onPictureSelected(ModifyInfoActivity activity, ArrayList selected, List copied) {
        // A null or empty list uploads nothing; only the first file is sent, since the selector
        // was opened with maxSelectNum(1).
        if (copied == null || copied.isEmpty()) {
            return;
        }
        UploadHeadImgParams params = new UploadHeadImgParams();
        // Elements of the raw list must be JsMediaFile; only the path goes into the upload params.
        params.setFile(((JsMediaFile) copied.get(0)).getPath());
        activity.presenter.requestWithParam(params, UploadHeadImgLogic.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request's result, or a pick the user backed out of, stops here.
        if (requestCode != REQUEST_HEAD_IMAGE || resultCode != RESULT_OK) {
            return;
        }
        ArrayList<LocalMedia> selected = new ArrayList<>(PictureSelector.obtainMultipleResult(data));
        List<JsMediaFile> files = new ArrayList<>();
        for (LocalMedia media : selected) {
            // The compressed copy is used when the selector made one, otherwise the original path.
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            files.add(new JsMediaFile(null, path, null, null, "image", 0));
        }
        new ModifyInfoFileCallback(this, selected).onFilesCopied(files);
    }

    /**
     * The loading dialog of a nickname change was closed; the request goes on.
     */
    public static void onDialogCancel(DialogInterface dialogInterface) {
    }

    @Override
    public void setPresenter(ModifyUserInfoWrapper.Presenter presenter) {
        // Stored with a cast, so a presenter of any other class throws ClassCastException here.
        this.presenter = (ModifyUserInfoPresenter) presenter;
    }

    @Override
    public void handleModifyUserInfoResult(CommonResponse response, ModifyUserInfoParams params) {
        LoadingDialog.dismissLoading();
        if (response == null || !response.isSuccess()) {
            // A failed rename whose dialog was opened goes to ResultToastRunnable on the UI
            // thread. Every other failure toasts the server's message, or a fixed failure text
            // when there is no response at all.
            if (params.username != null && renamePopView != null) {
                runOnUiThread(new ResultToastRunnable(0, new RenameCallback(this)));
            } else {
                HToast.showToast(response == null ? "修改失败" : response.getMsg());
            }
            return;
        }
        // username and sex are checked one after the other, so params holding both would update
        // both labels.
        if (params.username != null) {
            renamePopView.dismiss();
            binding.tvNick.setText(params.username);
            // The label already shows the new name while the moderation dialog says it awaits
            // review.
            showModeration("昵称已提交，审核通过后显示");
        }
        if (params.sex != null) {
            // "1" shows as 男 and any other value as 女, matching what initSexDialogView sends.
            binding.tvSex.setText("1".equals(params.sex) ? "男" : "女");
        }
    }

    @Override
    public void handleUploadHeadImgResult(UploadHeadImgResult result) {
        // Only a toast either way; myHead keeps its current image here.
        HToast.showToast(result != null && result.isSuccess() ? "头像已提交，审核通过后显示" : "上传失败");
    }

    @Override
    public void handleSendCodeResult(CommonResponse response) {
        HToast.showToast(response != null && response.isSuccess() ? "验证码已发送" : "验证码发送失败");
    }

    @Override
    public void handleLoginOutResult(CommonResponse response) {
        // The cached user is cleared whatever the response, even a null or failed one, before the
        // screen closes.
        UserCache.getInstance().setUserInfo(null);
        finish();
    }

    @Override
    public void handleBindPhoneResult(BindPhoneResult response, BindPhoneParams params) {
        // A failed or missing answer toasts and leaves the cache and rows unchanged.
        if (response == null || !response.isSuccess()) {
            HToast.showToast(response == null ? "绑定失败" : response.getMsg());
            return;
        }
        // the answer's user and session: the account that keeps the phone (another one when merged)
        UserInfoBean user = response.getUserInfo() != null ? response.getUserInfo() : UserCache.getInstance().getUserInfo();
        // The sent phone is written onto whichever user was chosen; the session value us is taken
        // from the response only when the response brought its own user.
        user.setPhone(params.getPhone());
        if (response.getUserInfo() != null) {
            user.setUs(response.getUs());
        }
        UserCache.getInstance().setUserInfo(user);
        // isMerge counts as merged for "1" or any casing of "true": "TRUE" gives true, while "0"
        // or null gives false. The event also carries the config's force-bind setting.
        EventBus.getDefault().post(new BindPhoneEvent(params.getPhone(), "1".equals(response.getIsMerge()) || Boolean.parseBoolean(response.getIsMerge()), ConfigUtils.shouldForceBindPhone()));
        // Redraws the rows from the cache, so tvBind now shows the new number.
        showUserInfo();
        HToast.showToast(response.getMsg());
    }

    @Override
    public void handleError(boolean isNetError, String status, int code, String msg) {
        // One error handler serves every request of this screen, so it also ends the spinner a
        // rename may have started.
        LoadingDialog.dismissLoading();
        HToast.showToast(msg);
    }
}
