package app.share;

/**
 * The share menu's entries.
 */
public class ShareMenu {

    /**
     * One share target: its name (may carry simple HTML) and icon.
     */
    public static class ShareItem {
        private final String name;
        private final int iconRes;

        public ShareItem(String name, int iconRes) {
            this.name = name;
            this.iconRes = iconRes;
        }

        public String getName() {
            return name;
        }

        public int getIconRes() {
            return iconRes;
        }
    }
}
