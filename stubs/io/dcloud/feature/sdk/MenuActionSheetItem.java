// Stand-in for the DCloud uni-MP SDK, which is not served here: no mini-program runtime is present, so none opens.
package io.dcloud.feature.sdk;

public class MenuActionSheetItem {
    public final String title;
    public final String id;

    public MenuActionSheetItem(String title, String id) {
        this.title = title;
        this.id = id;
    }
}
