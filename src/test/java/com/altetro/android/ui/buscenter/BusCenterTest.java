package com.altetro.android.ui.buscenter;

import static com.altetro.android.CitySupport.await;
import static com.altetro.android.CitySupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altetro.android.CitySupport;
import com.altetro.android.R;
import com.altetro.android.bean.OutLetBean;
import com.altetro.android.ui.travelcard.TravelCardActivity;
import com.altetro.android.ui.travelcard.TravelCardDetailActivity;
import com.altetro.android.ui.web.JSApi;
import com.altetro.android.ui.web.WebviewActivity;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.service.XuanChengService;
import com.dravator.basic.subscribe.MediaTests;
import com.hjq.bar.TitleBar;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The bus-card centre (ride code opened and shown, balance, rides, recharges, outlets, help, a recharge order),
 * the travel card and the citizen code of a verified user, a service page's order, from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class BusCenterTest {

    private Activity host;

    @Before
    public void signIn() throws Exception {
        CitySupport.signIn("13800000003");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void signOut() {
        CitySupport.signOut();
    }

    /** Opens a services entry as XuanChengService does; returns the screen it starts, if any. */
    private Intent open(String goType, String goTo) {
        Map<String, String> entry = new HashMap<>();
        entry.put("goType", goType);
        entry.put("goTo", goTo);
        com.altetro.android.utils.Ext.setLastClickTime(0L);
        ARouter.getInstance().navigation(XuanChengService.class).startDetail(host, entry);
        return shadowOf(host).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(ApplicationProvider.getApplicationContext(), type)).setup().get();
    }

    private static int rows(Activity activity) {
        PullLoadMoreRecyclerView list = activity.findViewById(R.id.rv_list);
        return ((BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter()).getData().size();
    }

    @Test
    public void theRideCodeIsOpenedThenShown() throws Exception {
        BusCenterHomeActivity bus = Robolectric.buildActivity(BusCenterHomeActivity.class, open("2", "chengchezhongxin")).setup().get();
        View opened = bus.findViewById(R.id.group_opened);
        assertEquals(View.GONE, opened.getVisibility());
        // a finger on the agreement opens its page from the stand-in, titled by the page
        CitySupport.touch(bus, bus.findViewById(R.id.tv_xieyi));
        WebviewActivity agreement = next(bus, WebviewActivity.class);
        assertEquals(RetrofitManager.baseUrl() + "/agreement/3", CitySupport.loadedPage(agreement));
        assertTrue(CitySupport.findText(agreement.getWindow().getDecorView(), "乘车码服务协议"));

        tap(bus.findViewById(R.id.group_ll_xieyi));
        tap(bus.findViewById(R.id.group_tv_open));
        assertTrue(await(() -> opened.getVisibility() == View.VISIBLE));
        ImageView code = bus.findViewById(R.id.iv_code);
        assertTrue(await(() -> code.getDrawable() != null));
        // the title bar's back, by finger, closes the centre
        CitySupport.touch(bus, ((TitleBar) bus.findViewById(R.id.titleBar)).getLeftView());
        assertTrue(bus.isFinishing());
    }

    /** The screen the activity started last, set up. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void anEmptyCardIsRechargedByAnOrderThatAwaitsItsPayment() throws Exception {
        // a verified user's new ride code, with nothing on the card: the popup offers 充值
        CitySupport.signIn("13800039590");
        BusCenterHomeActivity bus = Robolectric.buildActivity(BusCenterHomeActivity.class, open("2", "chengchezhongxin")).setup().get();
        CitySupport.touch(bus, bus.findViewById(R.id.chk_agree));
        CitySupport.touch(bus, bus.findViewById(R.id.group_tv_open));
        View notice = bus.getWindow().getDecorView();
        assertTrue(await(() -> CitySupport.findText(notice, "余额不足")));
        View popup = (View) notice.findViewById(R.id.tv_balance_msg).getParent();
        CitySupport.touch(bus, popup.findViewById(R.id.tv_confirm));
        Activity account = next(bus, BusAccountCenterActivity.class);
        CitySupport.touch(account, account.findViewById(R.id.tv_recharge));

        // the recharge: amounts, the offer and the pay types, and 立即充值 at the foot
        BusReChargeActivity recharge = next(account, BusReChargeActivity.class);
        RecyclerView payTypes = recharge.findViewById(R.id.rv_payType);
        assertTrue(await(() -> payTypes.getChildCount() == 3 && recharge.couponAdapter.getData().size() == 1));
        RecyclerView amounts = recharge.findViewById(R.id.rv_moneys);
        CitySupport.touch(recharge, amounts.getChildAt(1));
        // the page scrolled up to its offer, a fixed 立减 of its value in fen, which is taken off the order
        RecyclerView offers = recharge.findViewById(R.id.rv_cutList);
        ((View) offers.getParent().getParent()).scrollTo(0, offers.getTop());
        CitySupport.touch(recharge, offers.getChildAt(0));
        // the pay types lie below the fold: the page scrolls up to them
        View payType = payTypes.getChildAt(1);
        payType.requestRectangleOnScreen(new Rect(0, 0, payType.getWidth(), payType.getHeight()), true);
        CitySupport.touch(recharge, payType);
        // the chosen pay type shows the chosen mark, the first one now the unchosen mark
        assertTrue(await(() -> mark(payTypes, 1) == ResourceUtils.getDrawable(R.mipmap.xc_select_yes).getConstantState()));
        assertTrue(mark(payTypes, 0) == ResourceUtils.getDrawable(R.mipmap.xc_select_no).getConstantState());
        View page = recharge.getWindow().getDecorView();
        CitySupport.touch(recharge, recharge.findViewById(R.id.tv_confirm));
        assertTrue(await(() -> CitySupport.findText(page, "您是否已完成支付？")));
        Class<?> server = ClassLoader.getSystemClassLoader().loadClass("com.dravator.stubserver.StubServer");
        assertEquals("2.00", server.getMethod("rechargeDiscount", String.class).invoke(server.getMethod("shared").invoke(null), "13800039590"));
        CitySupport.touch(recharge, MediaTests.find(page, "已完成"));
        assertTrue(await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aServicePagesOrderAsksWhetherItWasPaid() throws Exception {
        // a service's page (内链, 云缴费) makes its order through the web bridge, as its 生成订单 does
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, open("0", RetrofitManager.baseUrl() + "index.html")).setup().get();
        View page = web.getWindow().getDecorView();
        WebView webView = MediaTests.find(page, WebView.class);
        ((JSApi) shadowOf(webView).getJavascriptInterface("android"))
                .xcCallApp("{\"method\":\"createOrder\",\"data\":{\"goodsName\":\"水费\",\"amount\":\"36.50\",\"payType\":\"3\"}}");
        assertTrue(await(() -> CitySupport.findText(page, "支付确认") && CitySupport.findText(page, "您是否已完成支付？")));
        // the order keeps the pay type the page chose (a pay app), so the page is told of no wrong pay type
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
        // 确定: the pay check finds the order, not yet paid, and the page gets its state
        CitySupport.touch(web, MediaTests.find(page, "确定"));
        assertTrue(await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("\"tradeStatus\":\"0\""));
    }

    @Test
    public void anOrderOfAPayTypeTheAppCannotPayIsNotAskedAbout() throws Exception {
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, open("0", RetrofitManager.baseUrl() + "index.html")).setup().get();
        View page = web.getWindow().getDecorView();
        WebView webView = MediaTests.find(page, WebView.class);
        ((JSApi) shadowOf(webView).getJavascriptInterface("android"))
                .xcCallApp("{\"method\":\"createOrder\",\"data\":{\"goodsName\":\"水费\",\"amount\":\"36.50\",\"payType\":\"9\"}}");
        assertTrue(await(() -> shadowOf(webView).getLastEvaluatedJavascript() != null
                && shadowOf(webView).getLastEvaluatedJavascript().contains("支付类型不正确")));
        // no payment was started, so nothing asks whether it was paid
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(CitySupport.findText(page, "支付确认"));
    }

    @Test
    public void aServicePagesConfirmGetsTheButtonTheUserTapped() throws Exception {
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, open("0", RetrofitManager.baseUrl() + "index.html")).setup().get();
        View page = web.getWindow().getDecorView();
        WebView webView = MediaTests.find(page, WebView.class);
        boolean[] confirmed = new boolean[1];
        JsResult result = new JsResult(answered -> confirmed[0] = answered.getResult());
        // the page's confirm("确定删除吗？"), as the web view hands it to the screen's chrome client
        shadowOf(webView).getWebChromeClient().onJsConfirm(webView, RetrofitManager.baseUrl() + "index.html", "确定删除吗？", result);
        assertTrue(await(() -> CitySupport.findText(page, "确定删除吗？")));
        CitySupport.touch(web, MediaTests.find(page, "确定"));
        // 确定: the page's confirm() answers true (Robolectric's JsResult only records a cancel)
        assertTrue(await(() -> confirmed[0] || shadowOf(result).wasCancelled()));
        assertTrue(confirmed[0]);
    }

    @Test
    public void aTokenRequestWithoutDataIsAnswered() throws Exception {
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, open("0", RetrofitManager.baseUrl() + "index.html")).setup().get();
        WebView webView = MediaTests.find(web.getWindow().getDecorView(), WebView.class);
        ((JSApi) shadowOf(webView).getJavascriptInterface("android")).xcCallApp("{\"method\":\"accessToken\",\"data\":\"\"}");
        assertTrue(await(() -> shadowOf(webView).getLastEvaluatedJavascript() != null
                && shadowOf(webView).getLastEvaluatedJavascript().contains("accessToken")));
    }

    /** The mark at the end of a pay type's row, as the page sets it (from the app's resources). */
    private static Drawable.ConstantState mark(RecyclerView payTypes, int row) {
        return ((TextView) payTypes.getChildAt(row).findViewById(R.id.tv_pay_name)).getCompoundDrawables()[2].getConstantState();
    }

    @Test
    public void theBusCardScreensShowTheAccount() {
        Activity account = start(BusAccountCenterActivity.class);
        TextView money = account.findViewById(R.id.tv_money);
        assertTrue(await(() -> "25.50".contentEquals(money.getText())));

        Activity rides = start(BusRecordsListActivity.class);
        assertTrue(await(() -> rows(rides) == 2));
        Activity recharges = start(BusRechargeLogActivity.class);
        assertTrue(await(() -> rows(recharges) == 1));
        Activity outlets = start(BusCenterOutletsListActivity.class);
        assertTrue(await(() -> rows(outlets) == 3));

        Activity help = start(BusHelpActivity.class);
        TextView question = help.findViewById(R.id.tv_title1);
        assertTrue(await(() -> "如何开通乘车码？".contentEquals(question.getText())));
    }

    @Test
    public void anOutletOpensInBaiduMapsAtItsBaiduCoordinates() {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        baidu.applicationInfo = new ApplicationInfo();
        baidu.applicationInfo.packageName = baidu.packageName;
        shadowOf(host.getPackageManager()).installPackage(baidu);
        Activity outlets = start(BusCenterOutletsListActivity.class);
        assertTrue(await(() -> rows(outlets) == 3));
        PullLoadMoreRecyclerView list = outlets.findViewById(R.id.rv_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getRecyclerView().getAdapter();
        OutLetBean outlet = (OutLetBean) adapter.getData().get(0);
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);
        View page = outlets.getWindow().getDecorView();
        assertTrue(await(() -> MediaTests.find(page, "百度地图(已安装)") != null && MediaTests.find(page, "百度地图(已安装)").getWidth() > 0));
        CitySupport.touch(outlets, MediaTests.find(page, "百度地图(已安装)"));
        // the outlet's (GCJ-02) place in BD-09, latitude first
        double lat = Double.parseDouble(outlet.getPointLatitude());
        double lng = Double.parseDouble(outlet.getPointLongitude());
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * Math.PI * 3000 / 180);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * Math.PI * 3000 / 180);
        String uri = shadowOf(outlets).getNextStartedActivity().getData().toString();
        String[] latLng = uri.substring(uri.indexOf("latlng:") + 7, uri.indexOf("|name:")).split(",");
        assertEquals(z * Math.sin(theta) + 0.006, Double.parseDouble(latLng[0]), 1e-9);
        assertEquals(z * Math.cos(theta) + 0.0065, Double.parseDouble(latLng[1]), 1e-9);
    }

    @Test
    public void theTravelCardAndTheCitizenCodeShow() {
        TravelCardActivity card = Robolectric.buildActivity(TravelCardActivity.class, open("2", "lvyounianka")).setup().get();
        TextView name = card.findViewById(R.id.tv_cardName);
        assertTrue(await(() -> "宣城旅游年卡".contentEquals(name.getText())));

        Intent spot = new Intent(host, TravelCardDetailActivity.class).putExtra("id", "38411");
        TravelCardDetailActivity detail = Robolectric.buildActivity(TravelCardDetailActivity.class, spot).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        assertTrue(await(() -> "敬亭山".contentEquals(title.getText())));

        // the citizen code of a verified user: the code panel with its name
        open("100", "");
        assertTrue(await(() -> CitySupport.findText(host.getWindow().getDecorView(), "市民码")));
    }
}
