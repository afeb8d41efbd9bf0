package app.analytics;

/**
 * 用户账号信息提供者
 */

public interface AccountProvider {
    /**
     * 获取账号id
     *
     * @return 账号id
     */
    String getAccountId();
}
