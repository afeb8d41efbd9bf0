/*
 * Carries the gift bean for a gift present action; its single field is public and can also be
 * replaced through the setter.
 */
package live.gift;

import com.dravator.basic.dao.model.response.allive.GiftListResponse;

public class GiftPresentEvent {
    public GiftListResponse.GiftBean gift;

    public GiftPresentEvent(GiftListResponse.GiftBean gift) {
        this.gift = gift;
    }

    public GiftListResponse.GiftBean getGift() {
        return gift;
    }

    public void setGift(GiftListResponse.GiftBean gift) {
        this.gift = gift;
    }
}
