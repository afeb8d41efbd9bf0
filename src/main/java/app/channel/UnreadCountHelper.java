/*
 * Keeps the followed-channel unread count in one static field. reset sets it to 0 and posts an
 * UnreadEvent carrying 0 on the default EventBus, so subscribers can clear the badge.
 */
package app.channel;

import org.greenrobot.eventbus.EventBus;

/**
 * 订阅（关注）频道的未读数：清零时通过 UnreadEvent 通知底部导航更新角标。
 */
public class UnreadCountHelper {

    private static int unreadCount;

    public static class UnreadEvent {
        private final int count;

        public UnreadEvent(int count) {
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }

    public static int getUnreadCount() {
        return unreadCount;
    }

    /**
     * 看过关注列表后清零
     */
    public static void reset() {
        unreadCount = 0;
        EventBus.getDefault().post(new UnreadEvent(0));
    }
}
