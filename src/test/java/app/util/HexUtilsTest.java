/*
 * Checks that both hex helpers, called with the flag false, give two upper-case digits per byte
 * and keep the leading zero, so 0x0F becomes 0F.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class HexUtilsTest {

    @Test
    public void upperCaseHexOfBytes() {
        byte[] bytes = {(byte) 0xAB, 0x0F, 0x10};
        assertEquals("AB0F10", HexUtils.toHexString(bytes, false));
        assertEquals("AB0F10", new String(HexUtils.toHexChars(bytes, false)));
    }
}
