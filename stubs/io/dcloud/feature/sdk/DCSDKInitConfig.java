// Stand-in for the DCloud uni-MP SDK, which is not served here: no mini-program runtime is present, so none opens.
package io.dcloud.feature.sdk;

import java.util.List;

public class DCSDKInitConfig {
    private final Builder b;

    /**
     * DCUniMPSDK.initialize in these stubs ignores this config, so none of the builder's capsule
     * or menu settings takes effect, unlike the SDK, which applies them.
     */
    DCSDKInitConfig(Builder b) {
        this.b = b;
    }

    public static class Builder {
        private boolean capsule = true;
        private String menuDefFontSize;
        private String menuDefFontColor;
        private String menuDefFontWeight;
        private List<MenuActionSheetItem> menuActionSheetItems;
        private boolean enableBackground;

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            menuDefFontSize = size;
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            menuDefFontColor = color;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            menuDefFontWeight = weight;
            return this;
        }

        public Builder setMenuActionSheetItems(List<MenuActionSheetItem> items) {
            menuActionSheetItems = items;
            return this;
        }

        public Builder setEnableBackground(boolean enable) {
            enableBackground = enable;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
