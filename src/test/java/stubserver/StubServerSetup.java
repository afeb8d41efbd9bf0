package stubserver;

import com.dravator.basic.common.http.RetrofitManager;

/** Test helper: starts stubs/server once per test JVM and points the app's base-URL settings at it. */
public final class StubServerSetup {

    private StubServerSetup() {
    }

    public static void pointAppAtStubServer() {
        if (System.getProperty(RetrofitManager.BASE_URL_PROPERTY) == null) {
            int port = StubServer.start(0);
            System.setProperty(RetrofitManager.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
            System.setProperty(RetrofitManager.STATIC_URL_PROPERTY, "http://localhost:" + port + "/");
        }
    }
}
