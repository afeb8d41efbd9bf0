package uar;

/**
 * Holds the text last handed to a Builder: Builder().html(text).execute() stores it in the shared
 * instance, where getResult() reads it.
 */
public class SignInDataHandler {

    private static final SignInDataHandler INSTANCE = new SignInDataHandler();

    private String result;

    public static SignInDataHandler getInstance() {
        return INSTANCE;
    }

    public String getResult() {
        return result;
    }

    public static class Builder {
        private String html;

        public Builder html(String html) {
            this.html = html;
            return this;
        }

        public void execute() {
            INSTANCE.result = html;
        }
    }
}
