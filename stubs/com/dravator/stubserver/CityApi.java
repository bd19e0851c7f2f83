// Stand-in for the app's servers (see StubServer): the Xuancheng city-services API (api/v1/..., envelope
// {code, msg, data}, bearer token = the xcToken of the member sign-in): user, sign-in, codes, password and phone,
// profile, account deletion, tasks, theme, adverts, city news and their search, bus card (balance, codes, outlets, records, help),
// travel cards, loans, cars, favourites, feedback, messages, version; and the member API's city calls (real-name
// and face verification, ID numbers, ride-code opening, app authorisations), OCR and the dictionaries; and the
// orders its web pages make through the web bridge (api/third/v1/order/...).
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.dravator.stubserver.StubServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class CityApi {
    private static final String API = "api/v1/";
    private static final String MEMBER = "memberapi/";
    private static final String THIRD = "api/third/v1/";

    private final StubServer server;
    private final StubStore store;

    /**
     * What users write, kept for the server's life: favourites (by user, favourite id to news id),
     * feedback, loan applications, bus-card accounts as they change, recharge and web-page orders (by number),
     * notices read or deleted, authorisations withdrawn and the last face-check of each user.
     */
    private final Map<String, LinkedHashMap<String, String>> favourites = new HashMap<>();
    private final Map<String, List<JsonObject>> feedback = new HashMap<>();
    private final List<JsonObject> loanApplications = new ArrayList<>();
    private final Map<String, JsonObject> rechargeOrders = new LinkedHashMap<>();
    private final Map<String, List<String>> noticesRead = new HashMap<>();
    private final Map<String, List<String>> noticesDeleted = new HashMap<>();
    private final List<String> authRecordsRemoved = new ArrayList<>();
    private final Map<String, String[]> faceChecks = new HashMap<>();
    /**
     * Alipay accounts (their user id) to the user they sign in as; those of data/city.json's
     * "alipayAccounts" with a phone start bound to that phone's user.
     */
    private final Map<String, String> alipayBindings = new HashMap<>();
    private int nextFavouriteId = 38900;

    CityApi(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        for (JsonElement account : store.city.getAsJsonArray("alipayAccounts")) {
            JsonObject user = store.userByPhone(StubStore.str(account.getAsJsonObject(), "phone"));
            if (user != null) {
                alipayBindings.put(StubStore.str(account.getAsJsonObject(), "userId"), StubStore.str(user, "id"));
            }
        }
        registerAccount();
        registerAlipay();
        registerHome();
        registerNews();
        registerTraffic();
        registerTravelLoansCars();
        registerMine();
        registerMember();
    }

    // ---- account -------------------------------------------------------------------------

    private void registerAccount() {
        server.on(API + "sms/send", r -> {
            String phone = r.param("phone");
            if (!MemberApi.isPhone(phone)) {
                return Reply.json(StubStore.result(400, "手机号不正确", null));
            }
            store.sendSmsCode(phone);
            return Reply.json(StubStore.result(200, "验证码已发送", null));
        });
        server.on(API + "app/login", r -> {
            String password = r.param("password");
            JsonObject user = store.userByPhone(r.param("phone"));
            if (user == null || password == null || !StubStore.passwordMatches(user, StubStore.md5(password))) {
                return Reply.json(StubStore.result(400, "手机号或密码错误", null));
            }
            return Reply.json(StubStore.result(200, "登录成功", cityUser(user, store.signIn(user))));
        });
        server.on(API + "app/register", r -> {
            String phone = r.param("phone");
            String password = r.param("password");
            if (!MemberApi.isPhone(phone) || password == null) {
                return Reply.json(StubStore.result(400, "请填写手机号和密码", null));
            }
            if (!store.checkSmsCode(phone, r.param("code"))) {
                return Reply.json(StubStore.result(400, "验证码错误或已过期", null));
            }
            if (store.userByPhone(phone) != null) {
                return Reply.json(StubStore.result(400, "该手机号已注册", null));
            }
            JsonObject user = store.register(phone, StubStore.md5(password));
            return Reply.json(StubStore.result(200, "注册成功", cityUser(user, store.signIn(user))));
        });
        // forgotten or changed password: the phone's text-message code, then the new password
        server.on(API + "update/password", r -> {
            String phone = r.param("phone");
            String password = r.param("password");
            JsonObject user = store.userByPhone(phone);
            if (user == null) {
                return Reply.json(StubStore.result(400, "该手机号未注册", null));
            }
            if (password == null) {
                return Reply.json(StubStore.result(400, "请输入密码", null));
            }
            if (!store.checkSmsCode(phone, r.param("code"))) {
                return Reply.json(StubStore.result(400, "验证码错误或已过期", null));
            }
            store.setPassword(user, StubStore.md5(password));
            return Reply.json(StubStore.result(200, "修改成功", null));
        });
        server.on(API + "user/info", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            return Reply.json(StubStore.result(200, "成功", cityUser(store.user(session.userId), session)));
        });
        server.on(API + "user/info/update", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            String nickname = r.param("nickname");
            if (nickname == null) {
                return Reply.json(StubStore.result(400, "昵称不能为空", null));
            }
            JsonObject user = store.user(session.userId);
            synchronized (store) {
                user.addProperty("username", nickname);
                if (r.param("avatar") != null) {
                    user.addProperty("headimg", r.param("avatar"));
                }
                if (r.param("address") != null) {
                    user.addProperty("address", r.param("address"));
                }
            }
            return Reply.json(StubStore.result(200, "修改成功", cityUser(user, session)));
        });
        // a new phone number, with the code sent to it
        server.on(API + "user/info/update/user/phone", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            String phone = r.param("phone");
            if (!MemberApi.isPhone(phone)) {
                return Reply.json(StubStore.result(400, "手机号不正确", null));
            }
            JsonObject other = store.userByPhone(phone);
            if (other != null) {
                return Reply.json(StubStore.result(400, session.userId.equals(StubStore.str(other, "id"))
                        ? "新手机号与原手机号相同" : "该手机号已被其他账号使用", null));
            }
            if (!store.checkSmsCode(phone, r.param("code"))) {
                return Reply.json(StubStore.result(400, "验证码错误或已过期", null));
            }
            synchronized (store) {
                store.user(session.userId).addProperty("phone", phone);
            }
            return Reply.json(StubStore.result(200, "手机号修改成功", null));
        });
        // the account ends: the user, their sessions and what they wrote here go
        server.on(API + "user/info/logoff", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            synchronized (this) {
                favourites.remove(session.userId);
                feedback.remove(session.userId);
                store.pushDevices.remove(session.userId);
            }
            store.removeUser(session.userId);
            return Reply.json(StubStore.result(200, "账号已注销", null));
        });
        server.on(API + "login/refresh", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            JsonObject data = new JsonObject();
            data.addProperty("token", session.xcToken);
            data.addProperty("expireTime", session.expireTime);
            return Reply.json(StubStore.result(200, "成功", data));
        });
        // This stub never reads the uploaded file. It keeps nothing and answers each call with a
        // new made-up file name, unlike a real upload service, which stores the file at the URL it
        // returns.
        server.on(API + "common/upload", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", "{base}files/upload" + store.newId() + "-200x200.png");
            return Reply.json(StubStore.result(200, "上传成功", data));
        });
    }

    // ---- Alipay sign-in --------------------------------------------------------------------

    private void registerAlipay() {
        server.on(API + "app/access/ali/sign", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("encodeParam", UserCentreApi.alipayAuthInfo());
            return Reply.json(StubStore.result(200, "成功", data));
        });
        // the auth code Alipay gave the app: its account signs in as the user it is bound to; an
        // account bound to none comes back (code 4002) to be bound to a phone first
        server.on(API + "app/access/ali", r -> {
            JsonObject account = alipayAccount("authCode", r.param("code"));
            if (account == null) {
                return Reply.json(StubStore.result(400, "支付宝授权已失效，请重新授权", null));
            }
            String userId;
            synchronized (this) {
                userId = alipayBindings.get(StubStore.str(account, "userId"));
            }
            JsonObject user = userId == null ? null : store.user(userId);
            if (user == null) {
                JsonObject data = new JsonObject();
                for (String field : new String[]{"userId", "nickname", "avatar"}) {
                    data.addProperty(field, StubStore.str(account, field));
                }
                return Reply.json(StubStore.result(4002, "请先绑定手机号", data));
            }
            return Reply.json(StubStore.result(200, "登录成功", cityUser(user, store.signIn(user))));
        });
        // an Alipay account bound to a phone (with the code sent to it): the phone's user, or a new
        // one named after the account, then signed in
        server.on(API + "app/access/bind/phone", r -> {
            JsonObject account = alipayAccount("userId", r.param("userId"));
            String phone = r.param("phone");
            if (account == null) {
                return Reply.json(StubStore.result(400, "支付宝账号不存在", null));
            }
            if (!MemberApi.isPhone(phone)) {
                return Reply.json(StubStore.result(400, "手机号不正确", null));
            }
            if (!store.checkSmsCode(phone, r.param("code"))) {
                return Reply.json(StubStore.result(400, "验证码错误或已过期", null));
            }
            JsonObject user;
            synchronized (this) {
                if (alipayBindings.containsKey(StubStore.str(account, "userId"))) {
                    return Reply.json(StubStore.result(400, "该支付宝账号已绑定手机号", null));
                }
                user = store.userByPhone(phone);
                if (user != null && alipayBindings.containsValue(StubStore.str(user, "id"))) {
                    return Reply.json(StubStore.result(400, "该手机号已绑定其他支付宝账号", null));
                }
                if (user == null) {
                    user = store.register(phone, null);
                    synchronized (store) {
                        user.addProperty("username", StubStore.str(account, "nickname"));
                        user.addProperty("headimg", StubStore.str(account, "avatar"));
                    }
                }
                alipayBindings.put(StubStore.str(account, "userId"), StubStore.str(user, "id"));
            }
            return Reply.json(StubStore.result(200, "绑定成功", cityUser(user, store.signIn(user))));
        });
    }

    private JsonObject alipayAccount(String field, String value) {
        for (JsonElement account : store.city.getAsJsonArray("alipayAccounts")) {
            if (value != null && value.equals(StubStore.str(account.getAsJsonObject(), field))) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- home ----------------------------------------------------------------------------

    private void registerHome() {
        server.on(API + "trade/center/user/activity", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            return Reply.json(StubStore.result(200, "成功", store.city.getAsJsonArray("activities")));
        });
        for (String path : new String[]{"track/record", "pv/record"}) {
            server.on(API + path, r -> Reply.json(StubStore.result(200, "成功", null)));
        }
        server.on(API + "app/theme/get", r -> Reply.json(StubStore.result(200, "成功", store.city.get("theme"))));
        server.on(API + "fullAds/list", r -> Reply.json(StubStore.result(200, "成功", store.city.get("fullAds"))));
        server.on(API + "banner/ads/1", r -> Reply.json(StubStore.result(200, "成功", store.city.get("adsPopup"))));
        server.on(API + "icon/more", r -> Reply.json(StubStore.result(200, "成功", store.city.get("iconMore"))));
        // the code dictionaries (pay types, wallet link) on the city hosts
        server.onPattern("(?:" + API + ")?(?:prod-api/)?system/dict/data/type/([a-z_]+)", r -> {
            JsonElement dict = store.city.getAsJsonObject("dicts").get(r.group(1));
            return dict == null ? Reply.json(StubStore.result(404, "字典不存在", null)) : Reply.json(StubStore.result(200, "成功", dict));
        });
    }

    // ---- city news -----------------------------------------------------------------------

    private void registerNews() {
        server.on(API + "news/newsType/list", r -> Reply.json(StubStore.result(200, "成功", store.city.get("newsTypes"))));
        server.onPattern(API + "news/secondType/(\\d+)", r -> {
            JsonElement list = store.city.getAsJsonObject("secondTypes").get(r.group(1));
            return Reply.json(StubStore.result(200, "成功", list == null ? new JsonArray() : list));
        });
        // the first-level lists: one type, or all ("推荐") when no type is given
        server.on(API + "news/list", r -> {
            String type = r.param("type");
            return Reply.json(StubStore.result(200, "成功", newsPage(r,
                    item -> StubStore.str(item, "originType") == null && (type == null || type.equals(StubStore.str(item, "type"))))));
        });
        // the towns' (originType 0) and departments' (1) news, optionally of one of them (type)
        for (String path : new String[]{"news/second/news/list", "news/second/dept/news/list"}) {
            server.on(API + path, r -> {
                String originType = r.param("originType");
                String secondId = r.param("type");
                return Reply.json(StubStore.result(200, "成功", newsPage(r,
                        item -> StubStore.str(item, "originType") != null
                                && (originType == null || originType.equals(StubStore.str(item, "originType")))
                                && (secondId == null || secondId.equals(StubStore.str(item, "secondId"))))));
            });
        }
        server.onPattern(API + "news/(?:dept/)?detail/view/([^/]+)", r -> {
            JsonObject item = cityNews(r.group(1));
            if (item == null) {
                return Reply.json(StubStore.result(404, "新闻不存在", null));
            }
            String userId = userId(r);
            JsonObject data = item.deepCopy();
            synchronized (this) {
                int count = 0;
                for (LinkedHashMap<String, String> map : favourites.values()) {
                    count += map.containsValue(StubStore.str(item, "newsId")) ? 1 : 0;
                }
                data.addProperty("collectCount", String.valueOf(count));
                String favouriteId = favouriteId(userId, StubStore.str(item, "newsId"));
                data.addProperty("collectStatus", favouriteId != null ? "1" : "0");
                if (favouriteId != null) {
                    data.addProperty("favoriteId", favouriteId);
                }
            }
            return Reply.json(StubStore.result(200, "成功", data));
        });
        // the search screen's hot words
        server.on(API + "search/list", r -> Reply.json(StubStore.result(200, "成功", store.city.get("searchHot"))));
        // the search screen: the service icons whose name and the city news whose title hold the key, newest
        // news first, one page of each (pageNum from 1, pageSize, default 10), each under its content
        server.on(API + "search", r -> {
            String key = r.param("key") == null ? "" : r.param("key");
            List<JsonObject> icons = new ArrayList<>();
            for (JsonElement group : store.city.getAsJsonArray("iconMore")) {
                for (JsonElement icon : group.getAsJsonObject().getAsJsonArray("iconList")) {
                    if (StubStore.str(icon.getAsJsonObject(), "name").contains(key)) {
                        icons.add(content(icon));
                    }
                }
            }
            List<JsonObject> news = new ArrayList<>();
            for (JsonElement item : store.city.getAsJsonArray("cityNews")) {
                if (StubStore.str(item.getAsJsonObject(), "title").contains(key)) {
                    news.add(content(item));
                }
            }
            news.sort((a, b) -> StubStore.str(b.getAsJsonObject("content"), "time").compareTo(StubStore.str(a.getAsJsonObject("content"), "time")));
            JsonObject data = new JsonObject();
            data.add("icon", page(icons, r));
            data.add("news", page(news, r));
            return Reply.json(StubStore.result(200, "成功", data));
        });
        // a column's banners (none for most columns)
        server.onPattern(API + "vnews/news/type/([^/]+)", r -> {
            JsonElement banners = store.city.getAsJsonObject("newsBanners").get(r.group(1));
            JsonObject data = new JsonObject();
            data.add("banners", banners == null ? new JsonArray() : banners);
            return Reply.json(StubStore.result(200, "成功", data));
        });
    }

    /**
     * The city news that match, newest first, one page (pageNum from 1, pageSize, default 10).
     */
    private JsonArray newsPage(Request r, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : store.city.getAsJsonArray("cityNews")) {
            if (filter.test(element.getAsJsonObject())) {
                list.add(element.getAsJsonObject());
            }
        }
        list.sort((a, b) -> StubStore.str(b, "time").compareTo(StubStore.str(a, "time")));
        return page(list, r);
    }

    private static JsonObject content(JsonElement item) {
        JsonObject row = new JsonObject();
        row.add("content", item);
        return row;
    }

    private JsonObject cityNews(String newsId) {
        for (JsonElement element : store.city.getAsJsonArray("cityNews")) {
            if (element.getAsJsonObject().get("newsId").getAsString().equals(newsId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- bus card, ride code, citizen code -----------------------------------------------

    private void registerTraffic() {
        server.on(API + "traffic/help", r -> Reply.json(StubStore.result(200, "成功", store.city.get("trafficHelp"))));
        // outlets, nearest first when the app sends a position
        server.onPattern(API + "traffic/station/list/(\\d+)", r -> {
            double lat = number(r.param("lat"));
            double lon = number(r.param("lon"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement element : store.city.getAsJsonArray("stations")) {
                JsonObject station = element.getAsJsonObject().deepCopy();
                if (lat != 0 && lon != 0) {
                    station.addProperty("distance", String.valueOf(Math.round(metres(lat, lon,
                            number(StubStore.str(station, "pointLatitude")), number(StubStore.str(station, "pointLongitude"))))));
                }
                list.add(station);
            }
            if (lat != 0 && lon != 0) {
                list.sort((a, b) -> Double.compare(number(StubStore.str(a, "distance")), number(StubStore.str(b, "distance"))));
            }
            return Reply.json(StubStore.result(200, "成功", page(list, Integer.parseInt(r.group(1)), 10)));
        });
        server.on(API + "traffic/code/balance", r -> withAccount(r, (session, account) -> {
            JsonObject data = new JsonObject();
            data.addProperty("acountBalance", StubStore.str(account, "balance"));
            data.addProperty("cardNo", StubStore.str(account, "cardNo"));
            return Reply.json(StubStore.result(200, "成功", data));
        }));
        // the ride code: only with an opened ride code and money on the card
        server.on(API + "traffic/code/get", r -> withAccount(r, (session, account) -> {
            if (StubStore.integer(store.user(session.userId), "trafficStatus") != 1) {
                return Reply.json(StubStore.result(400, "您还未开通乘车码", null));
            }
            if (number(StubStore.str(account, "balance")) <= 0) {
                return Reply.json(StubStore.result(400, "余额不足，请充值", null));
            }
            JsonObject data = new JsonObject();
            data.addProperty("onlineData", "data:image/png;base64," + qrPng(code("RIDE", StubStore.str(account, "cardNo"))));
            data.addProperty("refreshTime", "60");
            return Reply.json(StubStore.result(200, "成功", data));
        }));
        server.on(API + "traffic/consume/record", r -> withAccount(r, (session, account) ->
                Reply.json(StubStore.result(200, "成功", page(list(account.getAsJsonArray("consume")), r)))));
        server.on(API + "traffic/recharge/record/list", r -> withAccount(r, (session, account) ->
                Reply.json(StubStore.result(200, "成功", page(list(account.getAsJsonArray("recharge")), r)))));
        server.on(API + "traffic/recharge/right", r -> {
            if (store.sessionByXcToken(r.bearer()) == null) {
                return unauthorized(r);
            }
            return Reply.json(StubStore.result(200, "成功", store.city.get("rechargeRights")));
        });
        // a recharge order (its number as data), its payment (the order for the pay app) and its state;
        // no pay app is on the device, so an order stays unpaid ("0")
        server.on(API + "traffic/code/recharge/create", r -> withAccount(r, (session, account) -> {
            if (number(r.param("amount")) <= 0 || r.param("payType") == null) {
                return Reply.json(StubStore.result(400, "请选择或输入金额", null));
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", store.newId());
            order.addProperty("userId", session.userId);
            for (String field : new String[]{"amount", "discountMoney", "payType", "verificationCode"}) {
                order.addProperty(field, r.param(field));
            }
            order.addProperty("tradeStatus", "0");
            order.addProperty("createTime", StubStore.now());
            synchronized (this) {
                rechargeOrders.put(StubStore.str(order, "orderNo"), order);
            }
            return Reply.json(StubStore.result(200, "成功", new JsonPrimitive(StubStore.str(order, "orderNo"))));
        }));
        server.on(API + "traffic/code/recharge/prepare/app", r -> withRechargeOrder(r, "orderNumber", order -> {
            JsonObject data = new JsonObject();
            data.addProperty("orderId", StubStore.str(order, "orderNo"));
            data.addProperty("uacTn", "TN" + StubStore.str(order, "orderNo"));
            return Reply.json(StubStore.result(200, "成功", data));
        }));
        // an order a web page makes through the bridge: its posted values (goods, amount, the pay type the
        // page chose), kept with the recharge orders, so the pay check after it finds it
        server.on(THIRD + "order/createOrder", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            if (r.json == null || r.param("payType") == null) {
                return Reply.json(StubStore.result(400, "请选择支付方式", null));
            }
            JsonObject order = r.json.deepCopy();
            order.addProperty("orderId", store.newId());
            order.addProperty("uacTn", "TN" + StubStore.str(order, "orderId"));
            order.addProperty("orderNo", StubStore.str(order, "orderId"));
            order.addProperty("userId", session.userId);
            order.addProperty("tradeStatus", "0");
            order.addProperty("createTime", StubStore.now());
            synchronized (this) {
                rechargeOrders.put(StubStore.str(order, "orderNo"), order);
            }
            return Reply.json(StubStore.result(200, "成功", order));
        });
        server.on(API + "traffic/recharge/order/check", r -> withRechargeOrder(r, "orderNo", order -> {
            JsonObject data = new JsonObject();
            data.addProperty("tradeStatus", StubStore.str(order, "tradeStatus"));
            return Reply.json(StubStore.result(200, "成功", data));
        }));
        // the citizen code: for users whose real name is verified
        server.on(API + "trade/center/user/qrCode", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            JsonObject user = store.user(session.userId);
            if (StubStore.integer(user, "verifyState") != 1) {
                return Reply.json(StubStore.result(400, "暂未开通市民码", null));
            }
            JsonObject data = new JsonObject();
            data.addProperty("qrCode", code("CITIZEN", session.userId));
            data.addProperty("expireTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA)
                    .format(new java.util.Date(System.currentTimeMillis() + 60_000L)));
            return Reply.json(StubStore.result(200, "成功", data));
        });
    }

    /** Calls the handler with the signed-in user's recharge order that the parameter names. */
    private Reply withRechargeOrder(Request r, String param, Function<JsonObject, Reply> handler) {
        StubStore.Session session = store.sessionByXcToken(r.bearer());
        if (session == null) {
            return unauthorized(r);
        }
        JsonObject order;
        synchronized (this) {
            order = r.param(param) == null ? null : rechargeOrders.get(r.param(param));
        }
        if (order == null || !session.userId.equals(StubStore.str(order, "userId"))) {
            return Reply.json(StubStore.result(400, "订单不存在", null));
        }
        return handler.apply(order);
    }

    synchronized String rechargeDiscount(String userId) {
        String discount = null;
        for (JsonObject order : rechargeOrders.values()) {
            if (StubStore.str(order, "userId").equals(userId)) {
                discount = StubStore.str(order, "discountMoney");
            }
        }
        return discount;
    }

    private interface AccountHandler {
        Reply handle(StubStore.Session session, JsonObject account);
    }

    /**
     * Calls the handler with the signed-in user's bus-card account (a new, empty one for a user
     * who has none yet).
     */
    private Reply withAccount(Request r, AccountHandler handler) {
        StubStore.Session session = store.sessionByXcToken(r.bearer());
        if (session == null) {
            return unauthorized(r);
        }
        JsonObject account;
        synchronized (store) {
            JsonObject accounts = store.city.getAsJsonObject("busAccounts");
            account = accounts.getAsJsonObject(session.userId);
            if (account == null) {
                account = new JsonObject();
                account.addProperty("balance", "0.00");
                account.addProperty("cardNo", "3418" + session.userId);
                account.add("consume", new JsonArray());
                account.add("recharge", new JsonArray());
                accounts.add(session.userId, account);
            }
        }
        return handler.handle(session, account);
    }

    /**
     * A code's content for the user: what it is, whose it is, and when it was made.
     */
    private static String code(String kind, String owner) {
        return kind + ":" + owner + ":" + System.currentTimeMillis();
    }

    /**
     * The QR code of the text as a PNG, in Base64 (the ride code comes as an image).
     */
    private static String qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(matrix.getWidth(), matrix.getHeight(),
                    java.awt.image.BufferedImage.TYPE_BYTE_GRAY);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            return java.util.Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (com.google.zxing.WriterException | java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- travel cards, loans, cars -------------------------------------------------------

    private void registerTravelLoansCars() {
        server.on(API + "travel/pass/list", r -> {
            if (store.sessionByXcToken(r.bearer()) == null) {
                return unauthorized(r);
            }
            return Reply.json(StubStore.result(200, "成功", store.city.get("travelCards")));
        });
        server.on(API + "travel/pass/attraction/detail", r -> {
            JsonObject found = null;
            for (JsonElement element : store.city.getAsJsonArray("attractions")) {
                if (element.getAsJsonObject().get("id").getAsString().equals(r.param("id"))) {
                    found = element.getAsJsonObject().deepCopy();
                }
            }
            if (found == null) {
                return Reply.json(StubStore.result(404, "景点不存在", null));
            }
            double lat = number(r.param("lat"));
            double lng = number(r.param("lng"));
            found.addProperty("distance", lat == 0 || lng == 0 ? "0" : String.valueOf(Math.round(metres(lat, lng,
                    number(StubStore.str(found, "pointLatitude")), number(StubStore.str(found, "pointLongitude"))))));
            return Reply.json(StubStore.result(200, "成功", found));
        });
        server.on(API + "bank/list", r -> Reply.json(StubStore.result(200, "成功", store.city.get("banks"))));
        server.onPattern(API + "bank/product/list/([^/]+)", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : store.city.getAsJsonArray("bankProducts")) {
                if (r.group(1).equals(StubStore.str(element.getAsJsonObject(), "bankId"))) {
                    list.add(element);
                }
            }
            return Reply.json(StubStore.result(200, "成功", list));
        });
        server.on(API + "bank/apply", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            JsonObject product = null;
            for (JsonElement element : store.city.getAsJsonArray("bankProducts")) {
                JsonObject candidate = element.getAsJsonObject();
                if (StubStore.str(candidate, "id").equals(r.param("productId"))
                        && StubStore.str(candidate, "bankId").equals(r.param("bankId"))) {
                    product = candidate;
                }
            }
            if (product == null) {
                return Reply.json(StubStore.result(400, "贷款产品不存在", null));
            }
            if (r.param("name") == null || !MemberApi.isPhone(r.param("phone")) || number(r.param("amount")) <= 0) {
                return Reply.json(StubStore.result(400, "请填写姓名、手机号和金额", null));
            }
            JsonObject application = new JsonObject();
            application.addProperty("id", store.newId());
            application.addProperty("userId", session.userId);
            for (String field : new String[]{"bankId", "productId", "name", "phone", "amount", "sex"}) {
                application.addProperty(field, r.param(field));
            }
            application.addProperty("createTime", StubStore.now());
            synchronized (this) {
                loanApplications.add(application);
            }
            return Reply.json(StubStore.result(200, "申请已提交，请等待银行联系", null));
        });
        server.on(API + "vehicle/list", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            JsonArray list = new JsonArray();
            for (JsonElement element : store.city.getAsJsonArray("vehicles")) {
                if (session.userId.equals(StubStore.str(element.getAsJsonObject(), "userId"))) {
                    list.add(element);
                }
            }
            return Reply.json(StubStore.result(200, "成功", list));
        });
    }

    /**
     * The loan applications sent so far (for the server's log and tests).
     */
    synchronized List<JsonObject> loanApplications() {
        return new ArrayList<>(loanApplications);
    }

    // ---- favourites, feedback, messages, device, version ---------------------------------

    private void registerMine() {
        server.on(API + "favorite/add", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            String newsId = r.param("commodityId");
            if (cityNews(newsId) == null) {
                return Reply.json(StubStore.result(400, "收藏的内容不存在", null));
            }
            synchronized (this) {
                if (favouriteId(session.userId, newsId) == null) {
                    favourites.computeIfAbsent(session.userId, k -> new LinkedHashMap<>())
                            .put(String.valueOf(++nextFavouriteId), newsId);
                }
            }
            return Reply.json(StubStore.result(200, "收藏成功", null));
        });
        server.onPattern(API + "favorite/delete/([^/]+)", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            synchronized (this) {
                LinkedHashMap<String, String> map = favourites.get(session.userId);
                if (map == null || map.remove(r.group(1)) == null) {
                    return Reply.json(StubStore.result(400, "收藏不存在", null));
                }
            }
            return Reply.json(StubStore.result(200, "已取消收藏", null));
        });
        server.on(API + "favorite/list", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            List<JsonObject> list = new ArrayList<>();
            synchronized (this) {
                List<Map.Entry<String, String>> entries = new ArrayList<>(
                        favourites.getOrDefault(session.userId, new LinkedHashMap<>()).entrySet());
                for (int i = entries.size() - 1; i >= 0; i--) {
                    JsonObject item = cityNews(entries.get(i).getValue());
                    JsonObject row = new JsonObject();
                    row.addProperty("favoriteId", Integer.parseInt(entries.get(i).getKey()));
                    row.addProperty("newsId", StubStore.str(item, "newsId"));
                    row.addProperty("title", StubStore.str(item, "title"));
                    row.addProperty("content", StubStore.str(item, "content"));
                    row.addProperty("url", StubStore.str(item, "url"));
                    row.addProperty("viewsNum", 0);
                    row.addProperty("isFavorite", 1);
                    list.add(row);
                }
            }
            return Reply.json(StubStore.result(200, "成功", page(list, r)));
        });
        server.on(API + "feedback/submit", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            String description = r.param("desc");
            if (description == null || !MemberApi.isPhone(r.param("phone"))) {
                return Reply.json(StubStore.result(400, "请填写意见和手机号", null));
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", store.newId());
            item.addProperty("description", description);
            item.addProperty("imgs", r.param("imgs") == null ? "" : r.param("imgs"));
            item.addProperty("phone", r.param("phone"));
            item.addProperty("createTime", StubStore.now());
            synchronized (this) {
                feedback.computeIfAbsent(session.userId, k -> new ArrayList<>()).add(0, item);
            }
            return Reply.json(StubStore.result(200, "提交成功，感谢您的反馈", null));
        });
        server.on(API + "feedback/list", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            List<JsonObject> list;
            synchronized (this) {
                list = new ArrayList<>(feedback.getOrDefault(session.userId, new ArrayList<>()));
            }
            return Reply.json(StubStore.result(200, "成功", page(list, r)));
        });
        server.on(API + "phone/list", r -> Reply.json(StubStore.result(200, "成功", store.city.get("servicePhone"))));
        server.onPattern(API + "version/info/(\\d+)", r -> Reply.json(StubStore.result(200, "成功", store.city.get("version"))));
        server.on(API + "device/submit", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            if (r.param("deviceId") == null) {
                return Reply.json(StubStore.result(400, "设备号为空", null));
            }
            synchronized (this) {
                store.pushDevices.put(session.userId, r.param("deviceId"));
            }
            return Reply.json(StubStore.result(200, "成功", null));
        });
        // unread counts: system notices (type 0) as "message", service notices (type 1) as "notice"
        server.on(API + "notice/home", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            int[] unread = new int[2];
            for (JsonObject notice : notices(session.userId, null)) {
                if ("0".equals(StubStore.str(notice, "isRead"))) {
                    unread["0".equals(StubStore.str(notice, "type")) ? 0 : 1]++;
                }
            }
            JsonObject data = new JsonObject();
            data.add("message", count(unread[0]));
            data.add("notice", count(unread[1]));
            return Reply.json(StubStore.result(200, "成功", data));
        });
        server.on(API + "notice/list", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            return Reply.json(StubStore.result(200, "成功", page(notices(session.userId, r.param("type")), r)));
        });
        server.onPattern(API + "notice/read/(?:all/(\\d+)|(\\d+))", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            synchronized (this) {
                List<String> read = noticesRead.computeIfAbsent(session.userId, k -> new ArrayList<>());
                for (JsonObject notice : notices(session.userId, r.group(1))) {
                    if (r.group(1) != null || StubStore.str(notice, "id").equals(r.group(2))) {
                        read.add(StubStore.str(notice, "id"));
                    }
                }
            }
            return Reply.json(StubStore.result(200, "已读", null));
        });
        server.on(API + "notice/delete", r -> {
            StubStore.Session session = store.sessionByXcToken(r.bearer());
            if (session == null) {
                return unauthorized(r);
            }
            synchronized (this) {
                noticesDeleted.computeIfAbsent(session.userId, k -> new ArrayList<>())
                        .addAll(java.util.Arrays.asList(String.valueOf(r.param("noticeIds")).split(",")));
            }
            return Reply.json(StubStore.result(200, "已删除", null));
        });
    }

    private static JsonObject count(int unread) {
        JsonObject count = new JsonObject();
        count.addProperty("unread", String.valueOf(unread));
        return count;
    }

    /**
     * The notices as this user sees them (of one type when given): deleted ones left out, the ones
     * they read marked read, newest first.
     */
    private synchronized List<JsonObject> notices(String userId, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : store.city.getAsJsonArray("notices")) {
            JsonObject notice = element.getAsJsonObject().deepCopy();
            String id = StubStore.str(notice, "id");
            if ((type != null && !type.equals(StubStore.str(notice, "type")))
                    || noticesDeleted.getOrDefault(userId, new ArrayList<>()).contains(id)) {
                continue;
            }
            if (noticesRead.getOrDefault(userId, new ArrayList<>()).contains(id)) {
                notice.addProperty("isRead", "1");
            }
            list.add(notice);
        }
        list.sort((a, b) -> StubStore.str(b, "createTime").compareTo(StubStore.str(a, "createTime")));
        return list;
    }

    private synchronized String favouriteId(String userId, String newsId) {
        if (userId == null) {
            return null;
        }
        for (Map.Entry<String, String> entry : favourites.getOrDefault(userId, new LinkedHashMap<>()).entrySet()) {
            if (entry.getValue().equals(newsId)) {
                return entry.getKey();
            }
        }
        return null;
    }

    // ---- the member API's city calls, and OCR --------------------------------------------

    private void registerMember() {
        // real name by name and ID number (the ID's check digit is tested)
        server.on(MEMBER + "shumai/verify", r -> {
            StubStore.Session session = memberSession(r);
            if (session == null) {
                return Reply.json(StubStore.result(401, "请先登录", null));
            }
            String name = r.param("name");
            String idCard = r.param("idCard");
            if (name == null || !validIdCard(idCard)) {
                return Reply.json(StubStore.result(400, "姓名或身份证号不正确", null));
            }
            String owner = idCardOwner(idCard);
            if (owner != null && !owner.equals(session.userId)) {
                return Reply.json(StubStore.result(400, "该身份证号已被其他账号认证", null));
            }
            verified(session.userId, name, idCard, 0);
            return Reply.json(StubStore.result(200, "实名认证成功", null));
        });
        // the phone an ID number is already bound to ("" when none)
        server.on(MEMBER + "app/checkIdCardBinding", r -> {
            StubStore.Session session = memberSession(r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            if (!validIdCard(r.param("idCardNumber"))) {
                return Reply.json(StubStore.status(400, "身份证号不正确"));
            }
            String owner = idCardOwner(r.param("idCardNumber"));
            JsonObject answer = StubStore.ok();
            answer.addProperty("data", owner == null || owner.equals(session.userId) ? "" : StubStore.str(store.user(owner), "phone"));
            return Reply.json(answer);
        });
        // the phone, name and ID number belong together: the ID is valid and bound to no other user
        for (String path : new String[]{"ocr/identify/CheckphoneIdCard", "ocr/identify/CheckphoneIdCard2"}) {
            server.on(MEMBER + path, r -> {
                StubStore.Session session = memberSession(r);
                if (session == null) {
                    return MemberApi.unauthorized(r);
                }
                if (r.param("name") == null || !validIdCard(r.param("idCard"))) {
                    return Reply.json(StubStore.status(400, "姓名或身份证号不正确"));
                }
                String owner = idCardOwner(r.param("idCard"));
                return Reply.json(owner == null || owner.equals(session.userId)
                        ? StubStore.status(200, "校验通过") : StubStore.status(400, "该身份证号已被其他账号认证"));
            });
        }
        // face check: a certify id for the name and ID number; the result is asked for with it
        server.on(MEMBER + "verification/init", r -> {
            StubStore.Session session = memberSession(r);
            if (session == null) {
                return Reply.json(StubStore.status(401, "请先登录"));
            }
            if (r.param("userName") == null || !validIdCard(r.param("idCard"))) {
                return Reply.json(StubStore.status(400, "姓名或身份证号不正确"));
            }
            String certifyId = "CF" + store.newId();
            synchronized (this) {
                faceChecks.put(certifyId, new String[]{session.userId, r.param("userName"), r.param("idCard")});
            }
            JsonObject answer = StubStore.status(200, "成功");
            answer.addProperty("certifyId", certifyId);
            return Reply.json(answer);
        });
        // the face itself is checked by the face SDK on the phone, which reports to this server;
        // without that report the check has not passed
        server.on(MEMBER + "verification/query", r -> {
            String[] check;
            synchronized (this) {
                check = faceChecks.get(r.param("certifyId"));
            }
            if (check == null) {
                return Reply.json(StubStore.result(400, "核验记录不存在", null));
            }
            return Reply.json(StubStore.result(400, "刷脸核验未通过", null));
        });
        // the identity the user verified: name, ID number and phone (no ID photos were kept)
        server.on(MEMBER + "ocr/getIdentifyInfo", r -> {
            StubStore.Session session = memberSession(r);
            if (session == null) {
                return Reply.json(StubStore.status(401, "请先登录"));
            }
            JsonObject user = store.user(session.userId);
            if (StubStore.integer(user, "verifyState") != 1) {
                return Reply.json(StubStore.status(400, "未实名认证"));
            }
            JsonObject answer = StubStore.ok();
            answer.addProperty("idName", StubStore.str(user, "realname"));
            answer.addProperty("idCard", StubStore.str(user, "idCard"));
            answer.addProperty("phone", StubStore.str(user, "phone"));
            return Reply.json(answer);
        });
        // opening the ride code needs a verified real name
        server.on(MEMBER + "traffic/code/open/app", r -> {
            StubStore.Session session = memberSession(r);
            if (session == null) {
                return Reply.json(StubStore.status(401, "请先登录"));
            }
            JsonObject user = store.user(session.userId);
            if (StubStore.integer(user, "verifyState") != 1) {
                return Reply.json(StubStore.status(400, "请先完成实名认证"));
            }
            synchronized (store) {
                user.addProperty("trafficStatus", 1);
            }
            return Reply.json(StubStore.status(200, "乘车码开通成功"));
        });
        server.on(MEMBER + "thirdapp/authRecord/list", r -> {
            StubStore.Session session = memberSession(r);
            if (session == null) {
                return Reply.json(StubStore.status(401, "请先登录"));
            }
            List<JsonObject> list = new ArrayList<>();
            synchronized (this) {
                for (JsonElement element : store.city.getAsJsonArray("authRecords")) {
                    JsonObject record = element.getAsJsonObject();
                    if (session.userId.equals(StubStore.str(record, "userId"))
                            && !authRecordsRemoved.contains(StubStore.str(record, "id"))) {
                        list.add(record);
                    }
                }
            }
            list.sort((a, b) -> StubStore.str(b, "createTime").compareTo(StubStore.str(a, "createTime")));
            JsonObject answer = StubStore.ok();
            answer.add("list", page(list, r));
            return Reply.json(answer);
        });
        server.on(MEMBER + "thirdapp/authRecord/unbind", r -> {
            StubStore.Session session = memberSession(r);
            if (session == null) {
                return Reply.json(StubStore.result(401, "请先登录", null));
            }
            synchronized (this) {
                for (JsonElement element : store.city.getAsJsonArray("authRecords")) {
                    JsonObject record = element.getAsJsonObject();
                    if (StubStore.str(record, "id").equals(r.param("recordId"))
                            && session.userId.equals(StubStore.str(record, "userId"))
                            && !authRecordsRemoved.contains(StubStore.str(record, "id"))) {
                        authRecordsRemoved.add(StubStore.str(record, "id"));
                        return Reply.json(StubStore.result(200, "已解除授权", null));
                    }
                }
            }
            return Reply.json(StubStore.result(400, "授权记录不存在", null));
        });
        // OCR of a photographed card: no recognition engine runs here, so no card is found
        server.on(API + "merchant/received/image_ocr", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 1);
            answer.addProperty("msg", "未识别到证件，请重新拍照");
            return Reply.json(answer);
        });
    }

    /**
     * The member session of a request: "us" (with userId when sent) or the bearer token.
     */
    private StubStore.Session memberSession(Request r) {
        StubStore.Session session = store.sessionByUs(r.param("us"), r.param("userId"));
        return session != null ? session : store.sessionByXcToken(r.bearer());
    }

    private void verified(String userId, String name, String idCard, int type) {
        synchronized (store) {
            JsonObject user = store.user(userId);
            user.addProperty("verifyState", 1);
            user.addProperty("verifyType", type);
            user.addProperty("realname", name);
            user.addProperty("idCard", idCard.toUpperCase(java.util.Locale.ROOT));
        }
    }

    private String idCardOwner(String idCard) {
        return idCard == null ? null : store.userIdByField("idCard", idCard.toUpperCase(java.util.Locale.ROOT));
    }

    /**
     * An 18-character mainland ID number whose last character is its check digit (GB 11643).
     */
    static boolean validIdCard(String id) {
        if (id == null || !id.matches("[1-9]\\d{16}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    // ---- helpers -------------------------------------------------------------------------

    /**
     * The user the bearer token names, or null.
     */
    private String userId(Request r) {
        StubStore.Session session = store.sessionByXcToken(r.bearer());
        return session == null ? null : session.userId;
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static JsonArray page(List<JsonObject> list, Request r) {
        return page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 10));
    }

    private static JsonArray page(List<JsonObject> list, int pageNum, int pageSize) {
        JsonArray page = new JsonArray();
        int from = Math.max(0, (pageNum - 1) * pageSize);
        for (int i = from; i < list.size() && i < from + pageSize; i++) {
            page.add(list.get(i));
        }
        return page;
    }

    private static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Great-circle distance in metres.
     */
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * The city-services user of a session: id, name, phone, avatar, token and its expiry.
     */
    private static JsonObject cityUser(JsonObject user, StubStore.Session session) {
        JsonObject data = new JsonObject();
        data.addProperty("userId", StubStore.str(user, "id"));
        data.addProperty("userName", StubStore.str(user, "username"));
        data.addProperty("phone", StubStore.str(user, "phone"));
        data.addProperty("avatar", StubStore.str(user, "headimg"));
        JsonElement address = user.get("address");
        if (address != null) {
            data.add("address", address);
        }
        data.addProperty("token", session.xcToken);
        data.addProperty("expireTime", session.expireTime);
        data.addProperty("trafficStatus", StubStore.str(user, "trafficStatus") == null ? "0" : StubStore.str(user, "trafficStatus"));
        return data;
    }

    /**
     * No or a stale bearer token: HTTP 401 with code 401, as the city-services API answers.
     */
    private static Reply unauthorized(Request r) {
        return Reply.json(401, StubStore.result(401, r.bearer() == null ? "请先登录" : "登录已过期，请重新登录", null));
    }
}
