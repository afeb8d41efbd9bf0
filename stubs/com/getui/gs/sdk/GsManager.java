// Stand-in for the Getui statistics SDK (GS), which is not served here: events are dropped, nothing is sent.
package com.getui.gs.sdk;

import org.json.JSONObject;

public class GsManager {
    private static final GsManager INSTANCE = new GsManager();

    public static GsManager getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventId, JSONObject properties) {
    }

    public void onBeginEvent(String eventId) {
    }

    public void onEndEvent(String eventId, JSONObject properties) {
    }

    public void setProfile(JSONObject profile) {
    }
}
