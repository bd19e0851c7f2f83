/*
 * Demo screen that initializes the uni mini-program SDK through UniDemoSDKUtil when created, then
 * opens the bundled mini-program at its home page, with a user id query, when the button is
 * tapped. Any exception from opening is only printed.
 */
package com.altetro.lib.unisdk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;

public class DemoMainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        UniDemoSDKUtil.init(this);
        findViewById(R.id.btn).setOnClickListener(v -> {

            try {
                UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
                configuration.path = "pages/home/home?userId=1061944003311968256";
                DCUniMPSDK.getInstance().openUniMP(this, "__UNI__XXXXXXX", configuration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
