package util.common;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** StringUtils.equalsIgnoreCaseNullSafe: null against a string is unequal, in either order. */
public class StringUtilsTest {

    @Test
    public void nullFirstAgainstAStringIsNotEqual() {
        assertFalse(StringUtils.equalsIgnoreCaseNullSafe(null, "news"));
        assertFalse(StringUtils.equalsIgnoreCaseNullSafe("news", null));
    }
}
