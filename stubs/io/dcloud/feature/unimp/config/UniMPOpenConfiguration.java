// Stand-in for the DCloud uni-app / uniMP SDK (not served here): how a mini program is opened.
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public String path;
    public String redirectPath;
    public JSONObject arguments;
    public JSONObject extraData = new JSONObject();
    public Class splashClass;
}
