// Stand-in for the Umeng share SDK (com.umeng.socialize), which is not served here: nothing is shared and no sign-in succeeds.
package com.umeng.socialize;

public class Config {
    /** Mini-program version type: 0 release, 1 test, 2 preview. */
    public static int miniType = 0;

    public static void setMiniTest() {
        miniType = 1;
    }

    public static void setMiniPreView() {
        miniType = 2;
    }
}
