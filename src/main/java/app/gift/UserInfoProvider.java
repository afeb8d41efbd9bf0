/*
 * Supplies the current user's id, token and name as strings.
 */
package app.gift;

public interface UserInfoProvider {
    String getUserId();

    String getUserToken();


    String getUserName();
}
