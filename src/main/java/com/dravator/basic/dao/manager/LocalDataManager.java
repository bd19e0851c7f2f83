/*
 * Stores and reads app data in an ACache under the app's internal files directory. Most entries
 * are keyed by joining a prefix with the site id, a channel id or code, the user id and sometimes
 * the app version code. Each writer and its reader build the same key, so changing the key on one
 * side alone breaks the pair. The constructor opens the cache and then, guarded by a preference
 * flag, moves the stored user record out of the external cache. Safe mode blocks channel-list
 * reads and writes unless the params ask for the cache.
 */
package com.dravator.basic.dao.manager;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dravator.basic.common.http.dao.ACache;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.alireview.AliTokenResponse;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.utils.DateUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Typed with Void and built with the context-only base constructor, so no Retrofit service is
 * created and only the cache is used.
 */
public class LocalDataManager extends BaseDataManager<Void> {
	
	/**
	 * Stays null if ACache.get throws in the constructor; getUserInfo and getAddIntegralResponse
	 * check for that, and hasCache catches the error.
	 */
	public ACache cache;
	
	public LocalDataManager(Context context) {
		super(context);
		try {
			cache = ACache.get(context.getFilesDir());

			// Runs after cache is assigned, because the migration writes the moved record into it.
			migrateExternalUserData(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public final void removeAppointment(final String key) {
		if (!TextUtils.isEmpty(key)) {
			// The key joins prefix, current user id and the given key, e.g. user "u1" and key "c9"
			// give "appointment_u1c9", matching saveAppointment and hasAppointment.
			String mKey = "appointment_" + UserCache.getInstance().getUserId() + key;
			cache.remove(mKey);
		}
	}

	public final ChannelListResult getChannelList(ChannelListParams params) {
		// In safe mode this returns null unless params.isUseCache() is true.
		if (SPUtils.getBoolean(Utils.getContext(), "KEY_IS_OPEN_SAFE_MODE")
				&& !params.isUseCache()) {//开了安全模式，不从缓存中读取数据
			return null;
		}
		// pid wins over code when it is set. The key ends in 1 or 0 for local sort, so sorted and
		// unsorted lists are separate entries, e.g. site "3", pid "12", local sort gives
		// "ChannelListResult3121".
		String channelId = TextUtils.isEmpty(params.getPid()) ? params.getCode() : params.getPid();
		final String key = "ChannelListResult" + AppThemeInstance.getInstance().getSiteId() + channelId + (params.isUseLocalSort() ? 1 : 0);
		return (ChannelListResult) cache.getObject(ChannelListResult.class, key);
	}
	
	/**
	 * Returns "" rather than null when no user or id is stored; the integral methods use that to
	 * skip saving and reading.
	 */
	public final String getUserId2() {
		UserInfoBean userInfo = getUserInfo();
		if (userInfo != null && !TextUtils.isEmpty(userInfo.getId())) {
			return userInfo.getId();
		}
		return "";
	}
	
	@SuppressWarnings({ "ResultOfMethodCallIgnored", "ConstantConditions" })
	public final void migrateExternalUserData(Context context) {
		// The flag is set in finally, so the migration is tried only once, even if it throws or
		// finds nothing.
		if (SPUtils.getBooleanWithDefault(context, "sp_key_user_data_migrated_from_external", false)) {
			return;
		}
		
		try {
			File externalFilesDir = context.getExternalFilesDir("xy_cache");
			if (externalFilesDir != null) {
				ACache externalCache = ACache.get(externalFilesDir);
				UserInfoBean userInfo = (UserInfoBean) externalCache.getObject(UserInfoBean.class, "UserInfo_verUp1");
				// Only a record with an id is moved, and the external copy is removed before the
				// internal write.
				if (userInfo != null && !TextUtils.isEmpty(userInfo.getId())) {
					externalCache.remove("UserInfo_verUp1");
					cache.putObject(userInfo, "UserInfo_verUp1");
				}
			}
		} catch (Exception ignored) {
		} finally {
			SPUtils.putBoolean2(context, "sp_key_user_data_migrated_from_external", true);
		}
	}
	
	public final void saveAppointment(final String key) {
		if (!TextUtils.isEmpty(key)) {
			String mKey = "appointment_" + UserCache.getInstance().getUserId() + key;
			cache.putString(mKey, key);
		}
	}
	
	public final void saveCarouselList(CarouseListParams params, NewsContentResult newsContentResult) {
		String channelId = TextUtils.isEmpty(params.getChannelId()) ? params.getChannelCode() : params.getChannelId();
		final String key = "CarouseList" + AppThemeInstance.getInstance().getSiteId() + channelId;
		cache.putObject(newsContentResult, key);
	}

	/**
	 * getChannels reads this per-site key back as a list of ChannelBean.
	 */
	public final void saveChannels(List channels) {
		final String key = "Channels" + AppThemeInstance.getInstance().getSiteId();
		cache.putObject(channels, key);
	}

	
	////////////////////////////////////////
	
	public final void saveChannelList(ChannelListParams params, ChannelListResult channelListResult) {
		// Same safe-mode rule and key formula as getChannelList, so what is written here is what
		// that read finds.
		if (SPUtils.getBoolean(Utils.getContext(), "KEY_IS_OPEN_SAFE_MODE")
				&& !params.isUseCache()) {//开了安全模式，不往缓存中写入数据
			return;
		}
		String channelId = TextUtils.isEmpty(params.getPid()) ? params.getCode() : params.getPid();
		final String key = "ChannelListResult" + AppThemeInstance.getInstance().getSiteId() + channelId + (params.isUseLocalSort() ? 1 : 0);
		cache.putObject(channelListResult, key);
	}
	
	public final void saveNewsContent(String id, NewsContentResult newsContentResult) {
		// The key includes the version code, so after an app update getNewsContentResult no longer
		// finds older entries.
		final String key = "NewsContentResult" + id + AppUtils.getAppVersionCode();
		cache.putObject(newsContentResult, key);
	}
	
	public final void saveTime(long time, String key) {
		// Kept as decimal text under "time:" plus key; getTime parses it back.
		String string = "time:" + key;
		cache.putString(string, String.valueOf(time));
	}
	
	public final void saveStyleCards(NewsStyleCardParams params, NewsContentResult newsContentResult) {
		String channelId = TextUtils.isEmpty(params.getChannelId()) ? params.getChannelCode() : params.getChannelId();
		// Per site, channel and version code, like the read in getStyleCards.
		final String key = "StyleCards" + AppThemeInstance.getInstance().getSiteId() + channelId + AppUtils.getAppVersionCode();
		cache.putObject(newsContentResult, key);
	}
	
	public final void saveJoinedList(final String key, final List<String> newsDataList) {
		String content = "";
		// A null or empty list is stored as "", which getStringList turns back into null; items
		// that contain commas come back split apart.
		if (newsDataList != null && newsDataList.size() > 0) {
			content = TextUtils.join(",", newsDataList);
		}
		cache.putString(key, content);
	}
	
	/**
	 * Keeps the last answer for its code and user, which getAddIntegralResponse reads back.
	 */
	public final void saveAddIntegralResponse(AddIntegralResponse response) {
		String userId = getUserId2();
		// The key is code followed by user id, e.g. code "share" and user "42" give "share42";
		// nothing is saved when no user is stored.
		if (response != null && !TextUtils.isEmpty(response.getCode()) && !TextUtils.isEmpty(userId)) {
			cache.putObject(response, response.getCode() + userId);
		}
	}

	/**
	 * Keeps today's answer for one content, under the day (yyyyMMdd), the content id, the code
	 * and the user, as IntegralUtil looks it up.
	 */
	public final void saveAddIntegralResponse(AddIntegralResponse response, String id) {
		String userId = getUserId2();
		if (response != null && id != null && response.getCode() != null && !TextUtils.isEmpty(userId)) {
			// The day comes from the device's current date, so the next day the same content and
			// code map to a new key.
			String day = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date());
			cache.putObject(response, day + id + response.getCode() + userId);
		}
	}

	public final AddIntegralResponse getAddIntegralResponse(String channelName) {
		String userId = getUserId2();
		if (!TextUtils.isEmpty(channelName) && !TextUtils.isEmpty(userId) && cache != null) {
			// Same code-plus-user key that saveAddIntegralResponse(response) writes.
			final String key = channelName + userId;
			return (AddIntegralResponse) cache.getObject(AddIntegralResponse.class, key);
		}
		return null;
	}
	
	////////////////////////////////////////
	
	public final AliTokenResponse getAliToken() {
		String aliToken = cache.getString("ali_token");
		// The token is kept as JSON text; a missing entry gives null here, so the method returns
		// null.
		AliTokenResponse result = new Gson().fromJson(aliToken, AliTokenResponse.class);
		if (result != null) {
			String expiration = result.getCredentials().getExpiration();
			long millis = DateUtils.parseToMillis(expiration, "yyyy-MM-dd HH:mm:ss");
			// The token is returned only while the current time is before its parsed expiration;
			// otherwise null.
			if (System.currentTimeMillis() < millis) {
				return result;
			}
		}
		return null;
	}
	
	public final boolean hasAppointment(String channelId) {
		String key = "appointment_" + UserCache.getInstance().getUserId() + channelId;
		String result = cache.getString(key);
		// True only when the stored value equals channelId, since saveAppointment stores the id
		// itself as the value.
		return TextUtils.equals(result, channelId);
	}

	public final BindRankModularData getBindRankModularData() {
		return (BindRankModularData) cache.getObject(BindRankModularData.class, "UserBoundStreet");
	}
	
	public final NewsContentResult getCarouselList(CarouseListParams params) {
		String channelId = TextUtils.isEmpty(params.getChannelId()) ? params.getChannelCode() : params.getChannelId();
		final String key = "CarouseList" + AppThemeInstance.getInstance().getSiteId() + channelId;
		return (NewsContentResult) cache.getObject(NewsContentResult.class, key);
	}

	public final List getChannels() {
		final String key = "Channels" + AppThemeInstance.getInstance().getSiteId();
		String channels = cache.getString(key);
		// The anonymous TypeToken keeps the element type ChannelBean, so Gson builds ChannelBean
		// items rather than generic maps.
		return (List) new Gson().fromJson(channels, new TypeToken<List<ChannelBean>>() {
		}.getType());
	}

	public final int getInt(String key) {
		String string = cache.getString(key);
		if (!TextUtils.isEmpty(string)) {
			// Non-numeric text throws NumberFormatException; a missing or empty entry gives 0.
			return Integer.parseInt(string);
		}
		return 0;
	}
	
	public final NewsContentResult getNewsContentResult(String id) {
		final String key = "NewsContentResult" + id + AppUtils.getAppVersionCode();
		NewsContentResult result = (NewsContentResult) cache.getObject(NewsContentResult.class, key);
		// Never null: a miss gives an empty NewsContentResult, so callers cannot detect a miss by
		// checking for null.
		return result == null ? new NewsContentResult() : result;
	}

	public final long getTime(String key) {
		String string = "time:" + key;
		String value = cache.getString(string);
		if (!TextUtils.isEmpty(value)) {
			return Long.parseLong(value);
		}
		return 0;
	}

	public final RequestSiteInfoResult getRequestSiteInfo() {
		// A fixed key that does not depend on the site id.
		return (RequestSiteInfoResult) cache.getObject(RequestSiteInfoResult.class, "Site-bcaa79a54ae443d1866513a3178e3f96");
	}

	public final NewsContentResult getStickyNews() {
		// Keyed per site only.
		final String key = "StickyNews" + AppThemeInstance.getInstance().getSiteId();
		return (NewsContentResult) cache.getObject(NewsContentResult.class, key);
	}

	public final NewsContentResult getStyleCards(NewsStyleCardParams params) {
		String channelId = TextUtils.isEmpty(params.getChannelId()) ? params.getChannelCode() : params.getChannelId();
		final String key = "StyleCards" + AppThemeInstance.getInstance().getSiteId() + channelId + AppUtils.getAppVersionCode();
		return (NewsContentResult) cache.getObject(NewsContentResult.class, key);
	}
	
	public final UserInfoBean getUserInfo() {
		// Reads the field into a local, and returns null instead of failing when the cache could
		// not be opened.
		ACache cache = this.cache;
		if (cache != null) {
			return (UserInfoBean) cache.getObject(UserInfoBean.class, "UserInfo_verUp1");
		}
		return null;
	}

	/**
	 * @param key Key
	 * @return list
	 */
	public final ArrayList<String> getStringList(String key) {
		String value = cache.getString(key);
		if (!TextUtils.isEmpty(value)) {
			ArrayList<String> list = new ArrayList<>();
			// String.split drops trailing empty strings, so "a,b," gives [a, b], while an empty
			// item in the middle stays as "".
			list.addAll(Arrays.asList(value.split(",")));
			return list;
		}
		return null;
	}

	public final <K, V> Map<K, V> getMap(String key) {
		Map<K, V> results = new HashMap<>();
		String json = cache.getString(key);
		Type mapType;
		if (!TextUtils.isEmpty(json)) {
			// K and V are type variables with no runtime value, so Gson fills the map with its
			// default types instead of the caller's K and V.
			mapType = new TypeToken<Map<K, V>>() {
			}.getType();
		} else {
			// A missing or empty entry gives a new, empty LinkedHashMap rather than null.
			return new LinkedHashMap<>();
		}
		return new Gson().fromJson(json, mapType);
	}
	
	public final boolean hasCache(String key) {
		try {
			// Any error, including a null cache, reports false.
			return cache.getRaw(key) != null;
		} catch (Throwable tr) {
			return false;
		}
	}
}
