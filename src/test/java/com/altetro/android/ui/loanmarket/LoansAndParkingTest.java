/*
 * Walks the loan market from its services entry through a bank's products to an application, and
 * checks the parking account's car list. Each screen is built from the intent the previous one
 * started, captured from that activity's shadow. Both tests sign in their own user first, and
 * signOut clears the sign-in afterwards. list reads the adapter of the rv_list view each of these
 * screens uses, and tapFirstRow fires that adapter's item click for row 0 and returns the intent
 * it started.
 */
package com.altetro.android.ui.loanmarket;

import static com.altetro.android.CitySupport.await;
import static com.altetro.android.CitySupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altetro.android.CitySupport;
import com.altetro.android.R;
import com.altetro.android.bean.BankProductBean;
import com.altetro.android.bean.CarManageBean;
import com.altetro.android.ui.parking.CarManageActivity;
import com.altetro.android.utils.Ext;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.service.XuanChengService;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The loan market (banks, a bank's products, an application the stand-in keeps) and the cars of
 * the parking account.
 */
@RunWith(RobolectricTestRunner.class)
public class LoansAndParkingTest {

    @After
    public void signOut() {
        CitySupport.signOut();
    }

    /**
     * Casts to BaseQuickAdapter, so the screen must hold an rv_list RecyclerView with such an
     * adapter.
     */
    private static BaseQuickAdapter<?, ?> list(Activity activity) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_list)).getAdapter();
    }

    /** Taps the list's first row and returns the screen it starts. */
    private static Intent tapFirstRow(Activity activity) {
        BaseQuickAdapter<?, ?> adapter = list(activity);
        // Calls the item-click listener directly instead of touching a row, so the row need not be
        // laid out; the decor view only fills the view argument.
        adapter.getOnItemClickListener().onItemClick(adapter, activity.getWindow().getDecorView(), 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aLoanIsAppliedForFromTheMarket() throws Exception {
        CitySupport.signIn("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> entry = new HashMap<>();
        entry.put("goType", "2");
        entry.put("goTo", "jinrongchaoshi");
        // The repeat guard is reset to zero so that startDetail is not dropped as a repeated
        // click.
        Ext.setLastClickTime(0L);
        // goType 2 with goTo jinrongchaoshi opens the loan market from the service entry; its
        // intent is captured from the host's shadow.
        ARouter.getInstance().navigation(XuanChengService.class).startDetail(host, entry);

        Activity market = Robolectric.buildActivity(LoanMarketActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> list(market).getData().size() == 2));
        // the banner spans the screen above the banks
        View banner = market.findViewById(R.id.topBanner);
        View banks = market.findViewById(R.id.rv_list);
        // Equal widths and the banner's bottom at or above the list's top.
        assertTrue(banner.getWidth() == banks.getWidth() && banner.getBottom() <= banks.getTop());
        Activity products = Robolectric.buildActivity(LoanListActivity.class, tapFirstRow(market)).setup().get();
        assertTrue(await(() -> list(products).getData().size() == 2));
        assertEquals("创业贷", ((BankProductBean) list(products).getData().get(0)).getTitle());

        Activity apply = Robolectric.buildActivity(LoanApplyActivity.class, tapFirstRow(products)).setup().get();
        ((EditText) apply.findViewById(R.id.et_name)).setText("张三");
        ((EditText) apply.findViewById(R.id.et_money)).setText("50000");
        ((EditText) apply.findViewById(R.id.et_contact)).setText("13800000001");
        // unticked, the agreement holds the application back
        tap(apply.findViewById(R.id.tv_submit));
        assertTrue(await(() -> "请阅读并同意协议".equals(ShadowToast.getTextOfLatestToast())));
        // The screen staying open shows that the submit was held back.
        assertFalse(apply.isFinishing());
        // a finger on the agreement's row ticks it
        CitySupport.touch(apply, apply.findViewById(R.id.ll_xieyi));
        // Read right after the touch, with no polling, so ticking must happen synchronously.
        assertTrue(((CompoundButton) apply.findViewById(R.id.chk_agree)).isChecked());
        tap(apply.findViewById(R.id.tv_submit));
        // The screen finishing, followed by the success toast, marks the accepted application.
        assertTrue(await(apply::isFinishing));
        assertEquals("申请已提交，请等待银行联系", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theParkingAccountListsTheUsersCars() throws Exception {
        CitySupport.signIn("13800000003");
        Activity cars = Robolectric.buildActivity(CarManageActivity.class).setup().get();
        assertTrue(await(() -> list(cars).getData().size() == 2));
        assertEquals("皖P·A3801", ((CarManageBean) list(cars).getData().get(0)).getLicense());
    }
}
