/*
 * bytesToKb is checked with zero tolerance: 1536 / 1024 = 1.5, and 1000 / 1024 ≈ 0.977 must come
 * back as 0.98.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MediaUtilsTest {

    @Test
    public void bytesToKbRoundsToTwoDecimals() {
        assertEquals(1.5f, MediaUtils.bytesToKb(1536), 0f);
        assertEquals(0.98f, MediaUtils.bytesToKb(1000), 0f);
    }
}
