/*
 * Wraps a string-to-string map of card values and reads four fixed keys from it: balance,
 * ecardStatus, bankCardNum and couponNum. Each key has a has-method that checks the map is
 * non-null and contains the key. Each also has a getter that returns the stored value, or "0" when
 * the has-method is false. The map is held by reference, so later changes to it, or a new map
 * given to setCardDataMap, show up in every getter.
 */
package com.dravator.basic.dao.model.response.hz;

import java.util.HashMap;

public class ECardData {
    private HashMap<String, String> cardDataMap;

    public ECardData(HashMap<String, String> cardDataMap) {
        this.cardDataMap = cardDataMap;
    }

    /**
     * 卡里余额
     */
    public String getBalance() {
        // A key that is present with a null value returns null here, not "0", since only
        // containsKey is checked.
        return hasBalance() ? cardDataMap.get("balance") : "0";
    }

    /**
     * 卡里余额
     */
    public boolean hasBalance() {
        return cardDataMap != null && cardDataMap.containsKey("balance");
    }

    /**
     * ecardStatus（卡内状态）:0免费阅读，1冻结，其他或未传表示不能阅读
     */
    public String getECardStatus() {
        // When the map is null or has no ecardStatus key, the result is "0".
        return hasECardStatus() ? cardDataMap.get("ecardStatus") : "0";
    }

    /**
     * ecardStatus（卡内状态）:0免费阅读，1冻结，其他或未传表示不能阅读
     */
    public boolean hasECardStatus() {
        return cardDataMap != null && cardDataMap.containsKey("ecardStatus");
    }

    /**
     * 账户拥有银行卡数量
     */
    public String getBankCardNum() {
        return hasBankCardNum() ? cardDataMap.get("bankCardNum") : "0";
    }

    /**
     * 账户拥有银行卡数量
     */
    public boolean hasBankCardNum() {
        return cardDataMap != null && cardDataMap.containsKey("bankCardNum");
    }

    /**
     * 可用优惠券数量
     */
    public String getCouponNum() {
        return hasCouponNum() ? cardDataMap.get("couponNum") : "0";
    }

    /**
     * 可用优惠券数量
     */
    public boolean hasCouponNum() {
        return cardDataMap != null && cardDataMap.containsKey("couponNum");
    }

    public HashMap<String, String> getCardDataMap() {
        return cardDataMap;
    }

    /**
     * Passing null makes every has-method false and every getter return "0".
     */
    public void setCardDataMap(HashMap<String, String> cardDataMap) {
        this.cardDataMap = cardDataMap;
    }
}
