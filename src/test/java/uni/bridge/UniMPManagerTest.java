package uni.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.dravator.basic.common.base.BaseApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;

/** The mini-program's "shareChannels" event is answered with the share channel codes as a JSON number array. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UniMPManagerTest {

    @Test
    public void shareChannelsReplyIsANumberArray() throws Exception {
        UniMPManager.getInstance().init(RuntimeEnvironment.getApplication());
        // the event handler init hands to the SDK, as the SDK calls it for a mini-program's event
        Field f = DCUniMPSDK.class.getDeclaredField("eventCallBack");
        f.setAccessible(true);
        IOnUniMPEventCallBack events = (IOnUniMPEventCallBack) f.get(DCUniMPSDK.getInstance());

        AtomicReference<Object> reply = new AtomicReference<>();
        events.onUniMPEventReceive("__UNI__TEST", "shareChannels", new JSONObject(), new DCUniMPJSCallback() {
            @Override
            public void invoke(Object data) {
                reply.set(data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                reply.set(data);
            }
        });

        assertNotNull(reply.get());
        // the manifest names QQ, Weibo and WeChat keys: QQ and QZone, Weibo, WeChat and Moments
        assertEquals("{\"channels\":[4,5,3,1,2]}", reply.get().toString());
    }
}
