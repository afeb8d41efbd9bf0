/*
 * Callback contract that LoginPrompt invokes when a login state change is signalled.
 */
package app.priralor.member;

public interface LoginListener {
    void onLoginChanged();
}
