package com.dravator.basic.common.base;

import static org.junit.Assert.assertNotNull;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start registers each module's route tables by name before ARouter.init: a JVM run has no
 * dex files for ARouter's own scan, so without it no group and no provider would be found.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Base2Application.class)
public class RouteTablesTest {

    @Test
    public void startRegistersRootAndProviderTables() {
        // Found through ARouter$$Root$$arouterapi (group "arouter") and ARouter$$Providers$$arouterapi.
        assertNotNull(ARouter.getInstance().build("/arouter/service/interceptor").navigation());
        assertNotNull(ARouter.getInstance().navigation(AutowiredService.class));
        assertNotNull(ARouter.getInstance().navigation(InterceptorService.class));
    }
}
