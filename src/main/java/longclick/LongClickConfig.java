/*
 * Holds the long-press options in one mutable Options object filled through a chained Builder.
 * build wraps that same object, not a copy, so later Builder calls still change a config already
 * built.
 */
package longclick;

/**
 * What a long press on a page's image offers: whether it is on, and saving and sharing the image.
 */
public class LongClickConfig {
    public final Options options;

    /**
     * Receives the image URL when the open action is chosen in LongClickDialog.
     */
    public interface UrlListener {
        void onUrl(String url);
    }

    public static class Options {
        /**
         * All flags default to false and urlListener defaults to null until the Builder sets them.
         */
        public boolean longClickEnabled;
        public boolean saveEnabled;
        public boolean shareEnabled;
        public UrlListener urlListener;

        public boolean isLongClickEnabled() {
            return longClickEnabled;
        }

        public boolean isSaveEnabled() {
            return saveEnabled;
        }

        public boolean isShareEnabled() {
            return shareEnabled;
        }

        public UrlListener getUrlListener() {
            return urlListener;
        }
    }

    public static class Builder {
        public final Options options = new Options();

        public Builder enableLongClick(boolean enabled) {
            options.longClickEnabled = enabled;
            return this;
        }

        public Builder enableSave(boolean enabled) {
            options.saveEnabled = enabled;
            return this;
        }

        public Builder enableShare(boolean enabled) {
            options.shareEnabled = enabled;
            return this;
        }

        public Builder setUrlListener(UrlListener urlListener) {
            options.urlListener = urlListener;
            return this;
        }

        public LongClickConfig build() {
            return new LongClickConfig(options);
        }
    }

    public LongClickConfig(Options options) {
        this.options = options;
    }

    /**
     * Each call returns a fresh Builder with its own Options, so builders never share state.
     */
    public static Builder builder() {
        return new Builder();
    }

    public Options getOptions() {
        return options;
    }
}
