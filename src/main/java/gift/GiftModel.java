package gift;

/**
 * A gift shown in the live room's gift rows: which gift, who sent it, how many and how long it
 * stays. Copies are made with clone.
 */
public abstract class GiftModel implements Cloneable {

    public abstract String getGiftId();

    public abstract void setGiftId(String giftId);

    public abstract String getUserId();

    public abstract void setUserId(String userId);

    public abstract int getGiftSendSize();

    public abstract void setGiftSendSize(int giftSendSize);

    public abstract long getGiftStayTime();

    public abstract void setGiftStayTime(long giftStayTime);

    public abstract long getShowTime();

    public abstract void setShowTime(long showTime);

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
