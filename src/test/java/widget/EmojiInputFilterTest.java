/*
 * A '#' typed after existing text must pass the filter unchanged.
 */
package widget;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmojiInputFilterTest {

    @Test
    public void typedHashIsKept() {
        // InputFilter argument order: source with range 0..1, the destination, then insert point 4
        // with nothing replaced.
        CharSequence out = new EmojiInputFilter().filter("#", 0, 1, new SpannableString("pass"), 4, 4);

        assertEquals("#", out.toString());
    }
}
