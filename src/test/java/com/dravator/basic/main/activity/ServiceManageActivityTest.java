package com.dravator.basic.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.ServiceGroupBean;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.main.R;
import com.dravator.basic.me.UserCentreTesting;
import com.dravator.basic.subscribe.MediaTests;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The service management page, opened by its route with the stand-in's service groups as its
 * callers pass them: a service added to the home services and saved is there on the next open,
 * and removed and saved is gone (the page keeps them in the app's own database; it sends no request).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceManageActivityTest {

    @Test
    public void anAddedServiceStaysAfterSaveAndARemovedOneGoes() throws Exception {
        UserCentreTesting.bindLogicService();
        ArrayList<ServiceGroupBean> groups = new ArrayList<>(RetrofitManager.getInstance().retrofit.create(UserService.class)
                .requestAppServices(new ServiceParams().getMapNotNull()).execute().body().getList());

        ActivityController<ServiceManageActivity> page = open(groups);
        assertFalse(homeServices(page.get()).contains("公积金查询"));
        tap(groupsList(page.get()), "公积金查询");
        save(page);

        page = open(groups);
        assertTrue(homeServices(page.get()).contains("公积金查询"));
        // a home service's cell comes before the groups' cells: a tap on it removes it
        tap(groupsList(page.get()), "公积金查询");
        assertFalse(homeServices(page.get()).contains("公积金查询"));
        save(page);

        page = open(groups);
        assertFalse(homeServices(page.get()).contains("公积金查询"));
        page.pause().stop().destroy();
    }

    private static ActivityController<ServiceManageActivity> open(ArrayList<ServiceGroupBean> groups) {
        Application app = ApplicationProvider.getApplicationContext();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("serviceGroupList", groups);
        // as a caller whose header is empty: the page then starts from the saved home services
        bundle.putParcelableArrayList("homeService", new ArrayList<ServiceBean>());
        ARouter.getInstance().build("/main/ServiceManageActivity").with(bundle).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<ServiceManageActivity> page = Robolectric.buildActivity(ServiceManageActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * The names of the home services the header grid shows.
     */
    @SuppressWarnings("unchecked")
    private static List<String> homeServices(ServiceManageActivity page) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        RecyclerView grid = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout().findViewById(R.id.recyclerview_comment);
        List<String> names = new ArrayList<>();
        for (ServiceBean service : ((BaseQuickAdapter<ServiceBean, ?>) grid.getAdapter()).getData()) {
            names.add(service.getServicename());
        }
        return names;
    }

    /**
     * The group rows under the header.
     */
    private static ViewGroup groupsList(ServiceManageActivity page) {
        return page.findViewById(R.id.recyclerView);
    }

    /**
     * Taps the cell of an inner grid that shows the text (the first one found: the header's come first).
     */
    private static void tap(ViewGroup root, String text) {
        View cell = cell(root, text);
        assertNotNull("no cell shows " + text, cell);
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View cell(View view, String text) {
        if (view.getParent() instanceof RecyclerView && ((RecyclerView) view.getParent()).getId() == R.id.recyclerview_comment
                && UserCentreTesting.shows(view, text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void save(ActivityController<ServiceManageActivity> page) {
        View save = MediaTests.find(page.get().getWindow().getDecorView(), "保存");
        assertNotNull(save);
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page.get()).getResultCode());
        assertTrue(shadowOf(page.get()).getResultIntent().getBooleanExtra("isChange", false));
        page.pause().stop().destroy();
    }
}
