package com.altetro.android.ui;

import static com.altetro.android.CitySupport.await;
import static com.altetro.android.CitySupport.pushDeviceId;
import static com.altetro.android.CitySupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.altetro.android.CitySupport;
import com.altetro.android.R;
import com.altetro.android.base.BaseApplication;
import com.altetro.android.dialog.ImagePreviewView;
import com.altetro.android.dialog.ShareChoseDialog;
import com.altetro.android.ui.mine.FeedBackActivity;
import com.altetro.android.ui.mine.MineFragment;
import com.altetro.android.ui.msg.MsgIndexActivity;
import com.altetro.android.ui.news.NewDetailsActivity;
import com.dravator.basic.subscribe.MediaTests;
import com.hjq.bar.TitleBar;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The legacy stand-alone shell as a user starts it: the splash with the privacy agreement, then
 * the main page with its news, services and mine tabs (the push device it registered kept by the
 * stand-in); the signed-in user's mine tab (name, unread messages, newer version) and a mine screen
 * opened from it. It runs on the shell's own application. Prints what it reached
 * (mvn -B test -Dtest=LegacyShellTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LegacyShellTest {

    private ActivityController<MainActivity> main;

    @After
    public void close() {
        if (main != null) {
            main.destroy();
        }
        // the shell keeps the last tab for its next main page
        BaseApplication.currentTab = null;
        CitySupport.signOut();
    }

    /**
     * The shell as a user starts it: the splash, its privacy agreement agreed, then the main page it opens.
     */
    private MainActivity start() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        AlertDialog privacy = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && "用户协议和隐私政策".contentEquals(shadowOf((AlertDialog) dialog).getTitle())) {
                privacy = (AlertDialog) dialog;
            }
        }
        privacy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // its picture fills the screen under its 跳过
        View pass = splash.get().findViewById(R.id.tv_pass);
        assertTrue(pass.isShown() && pass.getWidth() > 0 && splash.get().findViewById(R.id.banner_img).getBottom() > pass.getBottom());
        // the splash shows for 3 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        splash.destroy();
        main = Robolectric.buildActivity(MainActivity.class, next).setup();
        return main.get();
    }

    @Test
    public void theSplashLeadsThroughThePrivacyAgreementToTheMainPage() throws Exception {
        String phone = CitySupport.registerCityUser();
        start();
        ViewPager pages = main.get().findViewById(R.id.viewPager);
        assertEquals(3, pages.getAdapter().getCount());
        StringBuilder tabs = new StringBuilder();
        for (int id : new int[]{R.id.rb_news, R.id.rb_service, R.id.rb_shop, R.id.rb_mine}) {
            tabs.append(' ').append(((TextView) main.get().findViewById(id)).getText());
        }
        System.out.println("legacy shell: SplashActivity -> MainActivity, tabs:" + tabs);
        // the shell's application registered the device for push; the main page submitted its id
        String deviceId = PushServiceFactory.getCloudPushService().getDeviceId();
        assertTrue(deviceId != null && await(() -> deviceId.equals(pushDeviceId(phone))));

        tap(main.get().findViewById(R.id.rb_mine));
        assertEquals(2, pages.getCurrentItem());
        View mine = null;
        for (Fragment fragment : main.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                mine = fragment.getView();
            }
        }
        TextView name = mine.findViewById(R.id.tv_name);
        View unread = mine.findViewById(R.id.iv_notification_new);
        View update = mine.findViewById(R.id.iv_update_dot);
        assertTrue(await(() -> ("用户" + phone.substring(7)).contentEquals(name.getText())
                && unread.getVisibility() == View.VISIBLE && update.getVisibility() == View.VISIBLE));

        // once the start advert is closed, the avatar opens its picture under 头像, whose back closes it
        assertTrue(await(() -> main.get().findViewById(R.id.pop_close) != null));
        CitySupport.touch(main.get(), main.get().findViewById(R.id.pop_close));
        CitySupport.touch(main.get(), mine.findViewById(R.id.iv_head));
        ImagePreviewView avatar = MediaTests.find(main.get().getWindow().getDecorView(), ImagePreviewView.class);
        assertTrue(await(() -> avatar.binding.ivImg.getSSIV() != null && avatar.binding.ivImg.getSSIV().hasImage()));
        assertEquals("头像", avatar.binding.titleBar.getTitle().toString());
        assertTrue(avatar.binding.ivImg.getTop() >= avatar.binding.titleBar.getBottom());
        CitySupport.touch(main.get(), avatar.binding.titleBar.getLeftView());
        assertFalse(avatar.isShow());
        // 邀请好友 offers 微信 and 朋友圈 in a sheet at the bottom; a finger on 微信 shares and closes it
        View invite = mine.findViewById(R.id.tv_invite);
        mine.findViewById(R.id.nsw).scrollTo(0, ((View) invite.getParent()).getTop() + invite.getTop());
        CitySupport.touch(main.get(), invite);
        ShareChoseDialog sheet = MediaTests.find(main.get().getWindow().getDecorView(), ShareChoseDialog.class);
        View friend = sheet.findViewById(R.id.tv_haoYou);
        assertTrue("微信".contentEquals(((TextView) friend).getText()) && sheet.findViewById(R.id.rg_card_type).getTop() > sheet.getHeight() / 2);
        CitySupport.touch(main.get(), friend);
        assertFalse(sheet.isShow());

        tap(mine.findViewById(R.id.tv_feedBack));
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());

        // the bell opens the messages under their title, none yet; its back by finger closes them
        CitySupport.touch(main.get(), mine.findViewById(R.id.iv_notification));
        Intent bell = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<MsgIndexActivity> messages = Robolectric.buildActivity(MsgIndexActivity.class, bell).setup();
        View screen = messages.get().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        TitleBar bar = messages.get().findViewById(R.id.titleBar);
        assertTrue("我的消息".contentEquals(bar.getTitle()) && CitySupport.findText(screen, "暂无数据"));
        assertTrue(messages.get().findViewById(R.id.load_empty).getTop() >= bar.getBottom());
        CitySupport.touch(messages.get(), bar.getLeftView());
        assertTrue(messages.get().isFinishing());
        messages.destroy();
    }

    @Test
    public void theStartAdvertIsClosedOrEnteredByAFinger() {
        MainActivity shell = start();
        assertTrue(await(() -> shell.findViewById(R.id.pop_close) != null && shell.findViewById(R.id.pop_close).isShown()));
        CitySupport.touch(shell, shell.findViewById(R.id.pop_close));
        assertTrue(await(() -> shell.findViewById(R.id.pop_close) == null));
        assertNull(shadowOf(shell).getNextStartedActivity());
        main.destroy();

        // on the next start its 立即查看 opens the advert, a city news article
        MainActivity again = start();
        assertTrue(await(() -> again.findViewById(R.id.tv_enter) != null && again.findViewById(R.id.tv_enter).isShown()));
        TextView enter = again.findViewById(R.id.tv_enter);
        assertEquals("立即查看", enter.getText().toString());
        CitySupport.touch(again, enter);
        Intent advert = shadowOf(again).getNextStartedActivity();
        assertEquals(NewDetailsActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals("38001", advert.getStringExtra("id"));
    }

    @Test
    public void theScanButtonOffersTheCodesAndAFingerShowsTheRideCode() throws Exception {
        CitySupport.signIn("13800038990");
        MainActivity shell = start();
        assertTrue(await(() -> shell.findViewById(R.id.pop_close) != null));
        CitySupport.touch(shell, shell.findViewById(R.id.pop_close));
        assertTrue(await(() -> shell.findViewById(R.id.pop_close) == null));
        // the bottom bar's scan button offers the four codes in a row
        CitySupport.touch(shell, shell.findViewById(R.id.iv_qrcode));
        assertTrue(await(() -> shell.findViewById(R.id.sheBaoMa) != null && shell.findViewById(R.id.sheBaoMa).isShown()));
        View ride = shell.findViewById(R.id.chengCheMa);
        assertTrue(ride.getRight() <= shell.findViewById(R.id.anKangMa).getLeft());
        // a finger on 乘车码 shows the ride code with the card's balance
        CitySupport.touch(shell, ride);
        TextView balance = shell.findViewById(R.id.qrcodeView2).findViewById(R.id.tv_money);
        assertTrue(await(() -> balance.isShown() && balance.getText().toString().startsWith("￥")));
    }

    @Test
    public void aNewsChannelTappedByAFingerListsItsNews() {
        MainActivity shell = start();
        assertTrue(await(() -> shell.findViewById(R.id.pop_close) != null));
        CitySupport.touch(shell, shell.findViewById(R.id.pop_close));
        assertTrue(await(() -> shell.findViewById(R.id.pop_close) == null));
        CitySupport.touch(shell, shell.findViewById(R.id.rb_news));
        View page = shell.findViewById(R.id.news_tab).getRootView();
        assertTrue(await(() -> CitySupport.findText(page, "民生服务") && CitySupport.findText(page, "宣城市召开城市服务数字化推进会")));
        // the channels sit above the list, each as wide as its name
        assertTrue(shell.findViewById(R.id.news_tab).getBottom() <= shell.findViewById(R.id.rv_news).getTop());
        CitySupport.touch(shell, MediaTests.find(page, "民生服务"));
        assertTrue(await(() -> CitySupport.findText(page, "宣城高铁站新增至上海班次")
                && !CitySupport.findText(page, "宣城市召开城市服务数字化推进会")));
    }
}
