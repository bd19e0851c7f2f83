package com.altetro.android.bean;

import static com.altetro.android.CitySupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altetro.android.CitySupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ride code shown in the QR pop-up comes from traffic/code/get: the code and how many seconds
 * until it must be fetched again; a refused call passes the server's code and message on.
 */
@RunWith(RobolectricTestRunner.class)
public class QrCodeRefreshTest {

    @After
    public void signOut() {
        CitySupport.signOut();
    }

    @Test
    public void rideCodeComesWithItsRefreshSecondsAndRefusalKeepsServerMessage() throws Exception {
        // a user with the ride code opened and money on the card
        CitySupport.signIn("13800038990");
        QrCodeUtil.QRCode code = fetch();
        assertEquals(1, code.getCode());
        assertTrue(code.getQrCode().startsWith("data:image/png;base64,"));
        assertEquals(60, code.getSecond());

        // a new user has not opened it
        CitySupport.signOut();
        CitySupport.registerCityUser();
        code = fetch();
        assertEquals(400, code.getCode());
        assertEquals("您还未开通乘车码", code.getMsg());
    }

    private static QrCodeUtil.QRCode fetch() {
        QrCodeUtil.QRCode[] got = new QrCodeUtil.QRCode[1];
        QrCodeUtil.get(null).getTrafficCode(qrCode -> got[0] = qrCode);
        assertTrue(await(() -> got[0] != null));
        return got[0];
    }
}
