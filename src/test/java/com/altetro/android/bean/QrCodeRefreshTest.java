package com.altetro.android.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.altetro.android.network.http.OKHttpEngine;
import com.altetro.android.network.http.XHttp;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The ride code shown in the QR pop-up comes from traffic/code/get: the code and how many seconds
 * until it must be fetched again; a refused call passes the server's code and message on.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeRefreshTest {
    private HttpServer server;
    private String answer;
    private final List<String> paths = new ArrayList<>();
    private final String setting = System.getProperty("dravator.xuanchengBaseApi");

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                    + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("dravator.xuanchengBaseApi", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        XHttp.init(new OKHttpEngine());
    }

    @After
    public void tearDown() {
        server.stop(0);
        if (setting != null) {
            System.setProperty("dravator.xuanchengBaseApi", setting);
        }
    }

    @Test
    public void rideCodeComesWithItsRefreshSecondsAndRefusalKeepsServerMessage() throws Exception {
        answer = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"onlineData\":\"QR-1\",\"refreshTime\":\"60\"}}";
        QrCodeUtil.QRCode code = fetch();
        assertEquals(1, code.getCode());
        assertEquals("QR-1", code.getQrCode());
        assertEquals(60, code.getSecond());
        assertTrue(paths.get(0), paths.get(0).startsWith("POST ") && paths.get(0).endsWith("/api/v1//traffic/code/get Bearer null"));

        answer = "{\"code\":4001,\"msg\":\"未开通乘车码\",\"data\":null}";
        code = fetch();
        assertEquals(4001, code.getCode());
        assertEquals("未开通乘车码", code.getMsg());
    }

    private QrCodeUtil.QRCode fetch() throws InterruptedException {
        QrCodeUtil.QRCode[] got = new QrCodeUtil.QRCode[1];
        QrCodeUtil.get(null).getTrafficCode(qrCode -> got[0] = qrCode);
        for (int i = 0; i < 200 && got[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(got[0]);
        return got[0];
    }
}
