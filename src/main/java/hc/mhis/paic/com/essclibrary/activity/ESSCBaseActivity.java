/*
 * Acts as the base screen for the library's activities. onCreate sets the window size and layout,
 * copies the title, text and back-icon colors from EsscSDK, colors the status-bar area, and only
 * then calls the subclass's baseInit. Subclasses supply getLayoutId and baseInit, and the color
 * helpers parse the copied strings, so they rely on onCreate having loaded them. The class also
 * pins the font scale to 1, narrows the window when ScreenUtil reports a folded device, and closes
 * the screen on the first back press.
 */
package hc.mhis.paic.com.essclibrary.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.annotation.Keep;

import essclib.pingan.ai.request.biap.net.LogUtils;

import hc.mhis.paic.com.essclibrary.EsscSDK;
import hc.mhis.paic.com.essclibrary.R;
import hc.mhis.paic.com.essclibrary.utils.ScreenUtil;
import hc.mhis.paic.com.essclibrary.utils.StateViewUtil;
import hc.mhis.paic.com.essclibrary.utils.StatusBarUtil;

@Keep
public abstract class ESSCBaseActivity extends AppCompatActivity {

    @Keep
    protected String mTitleColor;

    @Keep
    protected String mTextColor;
    @Keep
    protected String mBackIconColor;

    //跳转activity
    @Keep
    public void openActivity(Class<? extends ESSCBaseActivity> pActivity) {
        openActivity(pActivity, null);
    }

    @Keep
    public void setBackIconColor(ImageView iv, int id) {
        // mutate() gives this drawable its own state, so the tint does not spread to other users
        // of the same resource; mBackIconColor must be a valid color string or parseColor throws.
        Drawable unwrappedDrawable = getResources().getDrawable(id);
        Drawable wrappedDrawable = unwrappedDrawable.mutate();
        //设置tintlist
        wrappedDrawable.setTintList(ColorStateList.valueOf(Color.parseColor(mBackIconColor)));
        //使用
        iv.setImageDrawable(wrappedDrawable);
    }

    @Keep
    public void openActivity(Class<? extends ESSCBaseActivity> pActivity, Bundle pBundle) {
        // The bundle is optional; with null the target starts with no extras.
        Intent intent = new Intent(this, pActivity);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    @Keep
    public ESSCBaseActivity() {
    }

    @Keep
    public abstract void baseInit(Bundle savedInstanceState);

    /**
     * 获取布局文件
     *
     * @return 布局文件id
     */
    @Keep
    public abstract int getLayoutId();

    @Override
    @Keep
    public Resources getResources() {
        // Example: a system font scale of 1.3 is reset to 1, resources come from a new
        // configuration context, and scaledDensity becomes density × 1 (2.75 stays 2.75), so sp
        // sizes ignore the system setting; any exception is logged and the unmodified resources
        // are returned.
        Resources resources = super.getResources();
        try {
            //禁止app字体大小跟随系统字体大小调节
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (configuration.fontScale != 1) {
                configuration.fontScale = 1;
                Context context = createConfigurationContext(configuration);
                resources = context.getResources();
                displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
            }
        } catch (Exception e) {
            LogUtils.e("fontsize", "" + e.toString());
        }
        return resources;
    }

    /**
     * 监听横竖屏切换变化
     * 填写android:configChanges="keyboardHidden|orientation|screenSize|smallestScreenSize|screenLayout"
     * 后当前页面onCreate将不再执行
     *
     * @param newConfig current config
     */
    @Override
    @Keep
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The width is recomputed from the new height on each configuration change: a folded
        // height of 2000 px gives 2000 / 16 × 9 = 1125 px, otherwise the full display width is
        // used.
        WindowManager.LayoutParams param = getWindow().getAttributes();

        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        if (ScreenUtil.isDeviceFolded(this)) {
            param.width = (int) (height / 16.0f * 9.0f);
        } else {
            param.width = dm.widthPixels;
        }
        getWindow().setAttributes(param);
    }

    @Keep
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The order matters: the layout must exist before the status view is added,
        // initStatusBarHeight parses mTitleColor so initESSCTitle must run first, and baseInit
        // comes last so subclasses find views and colors ready.
        super.onCreate(savedInstanceState);
        setRootView();

        initESSCTitle();

        initStatusBarHeight();
        baseInit(savedInstanceState);
    }

    @Keep
    private void setContent() {
    }

    @Keep
    private void setRootView() {
        // A layout id of 0 or below sets no content view at all; on a folded device the window
        // width is fixed before the layout is inflated.
        int layoutResID = getLayoutId();
        if (ScreenUtil.isDeviceFolded(this)) {
            if (layoutResID > 0) {
                WindowManager.LayoutParams param = getWindow().getAttributes();
                DisplayMetrics dm = new DisplayMetrics();
                getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

                int height = dm.heightPixels;
                //折叠屏时窗口宽度按高度的16:9比例计算
                param.width = (int) (height / 16.0f * 9.0f);
                getWindow().setAttributes(param);
                setContentView(layoutResID);
            }
        } else {
            if (layoutResID > 0) {
                setContentView(layoutResID);
            }
        }
    }

    @Keep
    private void initESSCTitle() {

        try {
            // Exceptions from the SDK getters are caught and logged, leaving whichever colors were
            // not yet read as null.
            if (EsscSDK.getInstance() != null) {
                LogUtils.e("正常----");
                mTitleColor = EsscSDK.getInstance().getTitleColor();
                mTextColor = EsscSDK.getInstance().
                        getTextColor();
                mBackIconColor = EsscSDK.getInstance().getBackIconColor();

            }
            if (mTitleColor != null) {

                LogUtils.e("titleColor不空----");
            }

        } catch (Exception e) {
            LogUtils.e("titleError", e.toString());
        }
    }

    @Keep
    private void initStatusBarHeight() {
        //把背景的颜色与状态栏一致
        StateViewUtil.addStatusViewWithColor(this, Color.parseColor(mTitleColor));
        //状态栏设为透明
        StatusBarUtil.setStatusBarColor(this, R.color.transparent);
    }

    @Keep
    @Override
    public void onStart() {
        super.onStart();
        // A light status bar (getStateLight true) passes false here, and the reverse; this runs on
        // every start, not only the first.
        StatusBarUtil.setStatusBarContentColor(this, !EsscSDK.getInstance().getStateLight());
    }

    /**
     * 设置textview字体颜色
     *
     * @param pTitleColor 需要设置颜色的textview
     */
    @Keep
    public void setTextsColor(TextView... pTitleColor) {
        // Each view receives the same parsed mTextColor; an empty array does nothing.
        for (TextView textView : pTitleColor) {
            textView.setTextColor(Color.parseColor(mTextColor));
        }
    }

    @Keep
    public void setTitleandStateColor(View view) {
        view.setBackgroundColor(Color.parseColor(mTitleColor));
    }


    /**
     * 短Toast
     */
    @Keep
    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 长Toast
     */
    @Keep
    public void showLongToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 复写返回键处理，点击返回键直接关闭当前页面
     */
    @Override
    @Keep
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the first back event finishes the screen; repeats from a held key and all other
        // keys go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {

            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
