// Stand-in for the DCloud uni-MP SDK, which is not served here: no mini-program runtime is present, so none opens.
package io.dcloud.feature.unimp.config;

import org.json.JSONObject;

public class UniMPOpenConfiguration {
    public JSONObject extraData = new JSONObject();
    public String redirectPath;
    public Class<?> splashClass;
}
