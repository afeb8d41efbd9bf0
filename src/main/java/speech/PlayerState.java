/*
 * Player states as distinct bit values (1, 16, 256, 4096, 65536), which callers compare for
 * equality.
 */
package speech;

public class PlayerState {
         public static final int STATE_NONE = 1;
         public static final int STATE_PLAYING = 1 << 4;
         public static final int STATE_PAUSED = 1 << 8;
         public static final int STATE_PREPARING = 1 << 16;
         public static final int STATE_STOPPED = 1 << 12;
}
