// Stand-in for the app's servers (see StubServer): what the statistics services report: the cloud coins a
// signed-in user earns by task (auxiliaryapi/api/cloudCoin/earn) and the app-use reports, opens and logins
// (operationapi/api/operation/statistics/useAppReport); both are kept in memory by user.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;

final class StatisticsApi {
    private final StubServer server;
    private final StubStore store;

    StatisticsApi(StubServer server, StubStore store) {
        this.server = server;
        this.store = store;
    }

    void register() {
        server.on("auxiliaryapi/api/cloudCoin/earn", r -> {
            StubStore.Session session = UserCentreApi.session(store, r);
            if (session == null) {
                return MemberApi.unauthorized(r);
            }
            String code = r.param("code");
            if (code == null) {
                return Reply.json(StubStore.status(400, "缺少任务编码"));
            }
            store.report(session.userId, "coin:" + code);
            return Reply.json(StubStore.status(200, "云币已到账"));
        });
        server.on("operationapi/api/operation/statistics/useAppReport", r -> {
            StubStore.Session session = UserCentreApi.session(store, r);
            for (String key : new String[]{"event", "channel"}) {
                if (r.param(key) != null) {
                    store.report(session == null ? "" : session.userId, key + ":" + r.param(key));
                }
            }
            return Reply.json(StubStore.ok());
        });
    }
}
