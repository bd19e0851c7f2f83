// Stand-in for the app's servers (see StubServer): the speech service's token (auxiliaryapi/api/speech/...),
// a fresh token with its expiry for the speech engine, as the server hands out the engine's credentials.
package com.dravator.stubserver;

import com.dravator.stubserver.StubServer.Reply;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

final class SpeechApi {
    /** The speech engine's app key this server hands out with each token. */
    private static final String APP_KEY = "stub-speech-app";
    /** How long a token may be used, in seconds (the answer's expireTime is in seconds). */
    private static final long TOKEN_LIFETIME_S = 24 * 3600;

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();

    SpeechApi(StubServer server, StubStore store) {
        this.server = server;
    }

    void register() {
        server.on("auxiliaryapi/api/speech/getSpeechToken", r -> {
            JsonObject answer = StubStore.ok();
            answer.addProperty("appKey", APP_KEY);
            answer.addProperty("token", Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong()));
            answer.addProperty("expireTime", System.currentTimeMillis() / 1000 + TOKEN_LIFETIME_S);
            return Reply.json(answer);
        });
    }
}
