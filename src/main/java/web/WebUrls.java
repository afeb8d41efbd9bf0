package web;

/**
 * Pages of the web app that the me page opens as WebBean type 4 (a page name the web view resolves
 * against the site), like the real-name page "MediaConvergenceDemo-SMRZ".
 */
public class WebUrls {

    /** Merchant write-off (商户核销) page. */
    public static String businessVerifyUrl() {
        return "MediaConvergenceDemo-SHHX";
    }

    /** Wallet (钱包) page. */
    public static String walletUrl() {
        return "MediaConvergenceDemo-QB";
    }
}
