package com.dravator.basic.subscribe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.logic.ALogicService;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.response.user.LoginResult;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.services.UserService;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * What the media, snapshot and community tests share: the app's logic service bound as on a device, a user of the
 * server stand-in's data signed in through the app's member service, and waiting for the stand-in's answers.
 */
public final class MediaTests {
    /**
     * The MD5 of the stand-in users' password, the form the app's sign-in sends.
     */
    private static final String PASSWORD_MD5 = "bb84c31c215d51dcaa0531df142530ae";

    private MediaTests() {
    }

    public static void bindLogicService() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ALogicService.class),
                Robolectric.setupService(ALogicService.class).onBind(new Intent()));
    }

    /**
     * Signs the stand-in user with this phone in (password sign-in, then the user's info) and keeps them as the
     * app's user.
     */
    public static UserInfoBean signIn(String phone) throws Exception {
        UserService service = RetrofitManager.getInstance().retrofit.create(UserService.class);
        HashMap<String, String> login = new HashMap<>();
        login.put("phone", phone);
        login.put("password", PASSWORD_MD5);
        LoginResult result = service.login(login).execute().body();
        HashMap<String, String> info = new HashMap<>();
        info.put("us", result.getUs());
        info.put("userId", result.getId());
        UserInfoBean user = service.getInfo(info).execute().body();
        UserCache.getInstance().setUserInfo(user);
        return user;
    }

    public static void signOut() {
        UserCache.getInstance().setUserInfo(null);
    }

    /**
     * Runs the main looper until the condition holds (the stand-in answers on its own threads), at most 30 s.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /**
     * The stand-in's service behind the path goes down (its gateway answers with an error page), or with
     * false comes back. The stand-in runs outside the test's sandbox, so it is reached through the class
     * the run started it with.
     */
    public static void serviceDown(String path, boolean isDown) {
        try {
            Class<?> server = ClassLoader.getSystemClassLoader().loadClass("com.dravator.stubserver.StubServer");
            server.getMethod("serviceDown", String.class, boolean.class).invoke(server.getMethod("shared").invoke(null), path, isDown);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The first view of this type in the tree under view (itself included), or null.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The first text view under view (itself included) that shows this text, or null.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
