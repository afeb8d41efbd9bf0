/*
 * Declares three callbacks for authorization status, authorization and prompt events.
 */
package ui.popup;

public interface AuthorizationListener {
    void onAuthorizationStatusCallback();

    void onAuthorizationCallback();

    void onPromptCallback();
}
