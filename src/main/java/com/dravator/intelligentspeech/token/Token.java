/*
 * Holds an access token, a refresh token and an absolute expiry time in epoch milliseconds, and
 * reports whether that expiry is near.
 */
package com.dravator.intelligentspeech.token;

import java.io.Serializable;

public class Token implements Serializable {

    /**
     * 30 minutes expressed in milliseconds, 1,800,000.
     */
    public static final long VALID_DURATION = 30 * 60 * 1000;
    public static final String LOCAL_KEY = "TOKEN_LOCAL_KEY";

    public String accessToken;
    public String refreshToken;
    public long expireTime;

    public Token(String accessToken, String refreshToken, long expireTime) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expireTime = expireTime;
    }

    public Token() {
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * True when expiry is at most 30 minutes away or already passed; expiring in 20 minutes gives
     * 1,200,000 ≤ 1,800,000, so true. A token built with the no-argument constructor has
     * expireTime 0 and so reports true.
     */
    public boolean isExpiringSoon() {
        long now = System.currentTimeMillis();
        return expireTime - now <= VALID_DURATION;
    }
}
