/*
 * Base activity that verifies the installed package's signing certificate against a meta-data
 * value, then builds the screen. It creates the view binding by reflection from the subclass's
 * generic type argument and sets it as content. It then binds ButterKnife views, builds the
 * multi-state empty/load layout and hands off to initWidget. It also registers with EventBus for
 * the activity's lifetime and wires swipe-back. Subclasses hook in by overriding initContentView,
 * initWidget, getEmptyLoad and onClickEmptyLayout. All of these are called from onCreate in that
 * order.
 */
package com.dravator.xinhuasdk.base.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.base.delegate.IActivity;
import com.dravator.xinhuasdk.base.fragment.BackHandlerHelper;
import com.dravator.xinhuasdk.base.swipeback.SwipeBackActivityBase;
import com.dravator.xinhuasdk.base.swipeback.SwipeBackActivityHelper;
import com.dravator.xinhuasdk.gray.GraySetting;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.utils.HToast;
import com.dravator.xinhuasdk.utils.MD5;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.callback.Callback;
import com.dravator.xinhuasdk.widget.emptyLoadEngine.emptyViewHelp.EmptyLoad;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public abstract class VBaseActivity<VB extends ViewBinding> extends RxAppCompatActivity implements IActivity, SwipeBackActivityBase {
    public VB binding;
    public SwipeBackActivityHelper swipeBackHelper;
    @Override
    public boolean useFragment() {
        return true;
    }

    public void initContentView() {
        setContentView(binding.getRoot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 校验安装包签名的MD5是否与配置的签名一致
        boolean isSafe = true;
        String PACKAGE_SIGNATURES = DeviceUtils.getMetaData(this, "PACKAGE_SIGNATURES");
        // With no PACKAGE_SIGNATURES meta-data the check is skipped and isSafe stays true.
        // Otherwise the MD5 of the first signer's certificate string must equal the meta-data
        // value exactly.
        if(!TextUtils.isEmpty(PACKAGE_SIGNATURES)){
            try {
                String sign = "";
                PackageManager pm = this.getPackageManager();
                PackageInfo packageInfo = null;
                // From API 29 on, signer data comes from SigningInfo; on older releases it comes
                // from the GET_SIGNATURES path.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P /*api28*/) {
                    packageInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                    SigningInfo signingInfo = packageInfo.signingInfo;
                    Signature[] signatures1 = signingInfo.getApkContentsSigners();
                    sign = MD5.md5(signatures1[0].toCharsString());
                } else {
                    packageInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
                    Signature[] signatures = packageInfo.signatures;
                    sign = MD5.md5(signatures[0].toCharsString());
                }
                isSafe = sign.equals(PACKAGE_SIGNATURES);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                isSafe = false;
            }
        }
        // On a mismatch the user is shown the error and the activity is finished.
        if(!isSafe){
            Timber.d(getString(R.string.package_sign_error));
            HToast.show(getString(R.string.package_sign_error, getString(R.string.app_name)));
            finish();
        }

        GraySetting.getInstance();

        swipeBackHelper = new SwipeBackActivityHelper(this);
        swipeBackHelper.onActivityCreate();
        //distribute eventbus to specific methods with subscribe annotation
        EventBus.getDefault().register(this);

        try {
            Bundle extras = getIntent().getExtras();
            Class clazz = findBindingClass(getClass());
            // Calls the generated static inflate(LayoutInflater) of the binding class found from
            // the generic type. If no class is found, binding is null.
            binding = clazz != null ? ((VB) clazz.getDeclaredMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater())) : null;
            // The content view must be set before ButterKnife binds against the decor view and
            // before getEmptyLoad and initWidget use the layout. Any exception in this chain is
            // caught and printed, and the rest of setup is skipped.
            initContentView();
            ButterKnife.bind(this, getWindow().getDecorView());
            getEmptyLoad();
            initWidget(savedInstanceState);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Walks up the superclass chain and returns the first Class type argument whose name ends in
     * "Binding". For MyActivity extends VBaseBizActivity<ActivityMainBinding, MainPresenter>, the
     * generic superclass yields ActivityMainBinding and the presenter is skipped. If no level
     * matches, the walk passes Object and ends with null.
     */
    public static Class findBindingClass(Class<?> clazz) {
        if (clazz == null) return null;
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] actualTypeArgs = ((ParameterizedType) type).getActualTypeArguments();

            for (Type typeArg : actualTypeArgs) {
                if (typeArg instanceof Class) {
                    Class<?> typeClass = (Class<?>) typeArg;
                    if (typeClass.getName().endsWith("Binding")) {
                        return typeClass;
                    }
                }
            }

            //如果在父类的泛型中没有找到，则查找父类的泛型
            return findBindingClass(clazz.getSuperclass());
        } else {
            return findBindingClass(clazz.getSuperclass());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Lets the swipe-back helper finish its setup after the content view exists.
        swipeBackHelper.onPostCreate();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        T v = super.findViewById(id);
        if (v == null) {
            // Views not found in the normal hierarchy are looked up in the swipe-back helper's
            // content view as well.
            View view = swipeBackHelper.getContentView();
            if (view != null) {
                return view.findViewById(id);
            }
        }
        return v;
    }

    /**
     * 获取多状态布局View
     *
     * @return
     */
    public EmptyLoad getEmptyLoad() {
        // Each call builds a new multi-state layout targeting this activity; a reload tap is
        // routed to onClickEmptyLayout.
        EmptyLoad.Builder builder = EmptyLoad.newBuilder();
        builder.target(this)
                .setReloadListener(new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        onClickEmptyLayout();
                    }
                });
        return builder.build();
    }

    /**
     * 点击空布局
     */
    public void onClickEmptyLayout() {

    }

    /**
     * 初始页面
     *
     * @param savedInstanceState
     */
    public void initWidget(Bundle savedInstanceState) {

    }


    //*************************Event*************************

    /**
     * @param event 事件类型
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {

    }

    @Override
    public void onBackPressed() {
        // Fragments get the first chance to consume back. Then the fragment back stack is popped,
        // and only when it is empty is the activity finished.
        if (!BackHandlerHelper.handleBackPress(this)) {
            if (!getSupportFragmentManager().popBackStackImmediate()) {
                finish();
            }
        }
    }
}
