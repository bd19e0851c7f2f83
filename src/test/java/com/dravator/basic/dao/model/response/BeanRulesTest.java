/*
 * Covers rules built into response beans, each parsed with a plain Gson or constructed directly.
 * The rules are equality that ignores some fields, getters that choose between fields by a status
 * or a list type, and a Parcel round trip of AppTheme. Every test works only on new objects, so no
 * setup or shared state is needed.
 */
package com.dravator.basic.dao.model.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsBankWealthBean;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The beans that carry rules: equality used by lists, fields chosen by state, parcel round trips. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BeanRulesTest {

    private final Gson gson = new Gson();

    @Test
    public void headerBlocksAndChannelEntriesAreFoundByTheirKey() {
        List<ChannelHeaderData> headers = new ArrayList<>();
        headers.add(new ChannelHeaderData(20004, Collections.emptyList()));
        headers.add(new ChannelHeaderData(20011, Collections.emptyList()));
        // indexOf relies on equals. A header with the same number and different content is found
        // at index 1, while 20012 matches neither entry.
        assertEquals(1, headers.indexOf(new ChannelHeaderData(20011, Arrays.asList("a", "b"))));
        assertEquals(-1, headers.indexOf(new ChannelHeaderData(20012, null)));

        ChannelJson stored = new ChannelJson("7", "local", "a.json", 3);
        // These two objects differ in the file name and the last number, yet they are equal and
        // have equal hash codes. A different second argument makes them unequal.
        assertEquals(stored, new ChannelJson("7", "local", "b.json", 9));
        assertEquals(stored.hashCode(), new ChannelJson("7", "local", "b.json", 9).hashCode());
        assertNotEquals(stored, new ChannelJson("7", "news", "a.json", 3));
    }

    @Test
    public void userShowsNameAndImageUnderReviewAndThePickedMedia() {
        UserInfoBean user = gson.fromJson("{\"status\":200,\"id\":\"u1\",\"username\":\"old\","
                + "\"usernameUnaudit\":\"new\",\"usernameStatus\":1,\"headimg\":\"a.png\","
                + "\"headimgUnaudit\":\"b.png\",\"headimgStatus\":0,\"sex\":2,\"mediaId\":\"m1\"}", UserInfoBean.class);
        // usernameStatus 1 makes getUsername return the name under review, while
        // getUsernameAudited keeps the old one. With headimgStatus 0, the audited image a.png is
        // returned.
        assertEquals("new", user.getUsername());
        assertEquals("old", user.getUsernameAudited());
        assertEquals("a.png", user.getHeadimg());
        // sex 2 maps to the string asserted here. A new bean with no sex set gives a different
        // string, as asserted below.
        assertEquals("女", user.getSexStr());
        assertEquals("m1", user.getMediaId());
        user.setCurrentChangeMediaId("m2");
        // A media id set through setCurrentChangeMediaId wins over the parsed mediaId.
        assertEquals("m2", user.getMediaId());
        // With neither id set, getMediaId gives an empty string rather than null.
        assertEquals("", new UserInfoBean().getMediaId());
        assertEquals("保密", new UserInfoBean().getSexStr());
    }

    @Test
    public void bankProductShowsTheTagOfItsList() {
        NewsBankWealthBean bean = gson.fromJson("{\"wealthTag\":\"R2\",\"saveWealthTag\":\"3年\"}", NewsBankWealthBean.class);
        // The argument picks the field: 1 returns wealthTag and 2 returns saveWealthTag.
        assertEquals("R2", bean.getWealthTag(1));
        assertEquals("3年", bean.getWealthTag(2));
    }

    @Test
    public void themeSurvivesAParcel() {
        AppTheme theme = gson.fromJson("{\"siteId\":\"12\",\"listStyle\":2,\"attrList\":[\"a.png\"],"
                + "\"style\":{\"themeColor\":{\"code\":\"redcolor\"},\"topNav\":{\"searchFontColor\":\"#333\"}},"
                + "\"footList\":[{\"toolType\":\"news\",\"name\":\"首页\",\"topNav\":{\"navList\":[{\"toolType\":\"channel\",\"channelType\":\"pull\"}]}}]}",
                AppTheme.class);
        // hasUpdate is set by hand because the parsed JSON does not set it. The round trip must
        // still keep it.
        theme.hasUpdate = true;
        Parcel parcel = Parcel.obtain();
        theme.writeToParcel(parcel, 0);
        // Rewinding to 0 is needed because createFromParcel reads from the current position, which
        // writing left at the end of the data.
        parcel.setDataPosition(0);
        AppTheme copy = AppTheme.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Comparing the Gson text of both objects covers every field Gson writes, nested footList
        // and style included. hasUpdate is also asserted on its own.
        assertEquals(gson.toJson(theme), gson.toJson(copy));
        assertTrue(copy.hasUpdate);
        // valueOf throws unless the foot entry's toolType string names a ToolType constant.
        assertEquals(AppTheme.ToolType.news, AppTheme.ToolType.valueOf(copy.getFootList().get(0).getToolType()));
        assertEquals("redcolor", copy.getStyle().getThemeColor().getCode());
        assertFalse(copy.getFootList().get(0).getTopNav().getNavList().isEmpty());
    }
}
