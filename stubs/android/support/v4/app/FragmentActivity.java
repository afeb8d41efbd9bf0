// Stand-in for the old support-library name, which SmartRefreshLayout 2.1.0 (a real AAR in the build, compiled
// before AndroidX) still references; it only lets those classes load and maps onto the AndroidX type.
package android.support.v4.app;

import android.app.Activity;

public abstract class FragmentActivity extends Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
