/*
 * Input filter that drops an insertion when the whole inserted text is one entry of a static
 * blocklist of emoji-like strings. A static initializer fills emojiSet with single code points and
 * inclusive code point ranges through two helpers, and filter looks up the full source string in
 * that set. Each call to filter also logs every char of the input in hex and the text with its
 * char and byte lengths.
 */
package widget;

import android.text.InputFilter;
import android.text.Spanned;

import com.facebook.stetho.common.LogUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * Rejects input whose whole inserted text equals an entry of emojiSet: a single code point, or the
 * keycap that is # followed by U+20E3.
 */
public class EmojiInputFilter implements InputFilter {
    /**
     * Shared by all instances and filled once when the class is loaded; several ranges overlap,
     * and the set keeps each string only once.
     */
    public static Set<String> emojiSet = new HashSet<String>();
    static {
        addCodePointRange(emojiSet, 0x1F601, 0x1F64F);
        addCodePointRange(emojiSet, 0x2702, 0x27B0);
        addCodePointRange(emojiSet, 0x1F680, 0x1F6C0);
        addCodePoint(emojiSet, 0x24C2);
        addCodePointRange(emojiSet, 0x1F170, 0x1F251);
        addCodePointRange(emojiSet, 0x1F600, 0x1F636);
        addCodePointRange(emojiSet, 0x1F681, 0x1F6C5);
        addCodePointRange(emojiSet, 0x1F30d, 0x1F567);
        addCodePoint(emojiSet, 0x1F004);
        addCodePoint(emojiSet, 0x1F0CF);
        addCodePointRange(emojiSet, 0x1F300, 0x1F30D);
        addCodePointRange(emojiSet, 0x1F5FB, 0x1F5FF);
        addCodePoint(emojiSet, 0xA9);
        addCodePoint(emojiSet, 0xAE);
        // The only entry made of two code points, so the keycap matches only when both arrive in
        // one insertion.
        emojiSet.add(new String(new int[]{0x23, 0x20E3}, 0, 2));
        addCodePoint(emojiSet, 0x203C);
        addCodePoint(emojiSet, 0x2049);
        addCodePoint(emojiSet, 0x20E3);
        addCodePoint(emojiSet, 0x2122);
        addCodePoint(emojiSet, 0x2139);
        addCodePointRange(emojiSet, 0x2194, 0x2199);
        addCodePointRange(emojiSet, 0x21A9, 0x21AA);
        addCodePointRange(emojiSet, 0x231A, 0x231B);
        addCodePointRange(emojiSet, 0x23E9, 0x23EC);
        addCodePoint(emojiSet, 0x23F0);
        addCodePoint(emojiSet, 0x23F3);
        addCodePointRange(emojiSet, 0x25AA, 0x25AB);
        addCodePointRange(emojiSet, 0x25FB, 0x25FE);
        addCodePointRange(emojiSet, 0x2600, 0x26FE);
        addCodePointRange(emojiSet, 0x2934, 0x2935);
        addCodePointRange(emojiSet, 0x2B05, 0x2B07);
        addCodePointRange(emojiSet, 0x2B1B, 0x2B1C);
        addCodePoint(emojiSet, 0x2B50);
        addCodePoint(emojiSet, 0x2B55);
        addCodePoint(emojiSet, 0x3030);
        addCodePoint(emojiSet, 0x303D);
        addCodePoint(emojiSet, 0x3297);
        addCodePoint(emojiSet, 0x3299);
    }
    /**
     * Returns without adding when the set argument is null; otherwise the one-code-point string
     * goes into emojiSet.
     */
    public static void addCodePoint(Set<String> set, int codePoint) {
        if (set == null) {
            return;
        }
        emojiSet.add(new String(new int[]{codePoint}, 0, 1));
    }
    /**
     * Both ends are inclusive: 0x231A to 0x231B adds two entries, and a start above the end adds
     * nothing.
     */
    public static void addCodePointRange(Set<String> set, int startCodePoint, int endCodePoint) {
        if (set == null) {
            return;
        }
        if (startCodePoint > endCodePoint) {
            return;
        }
        while (startCodePoint <= endCodePoint) {
            emojiSet.add(new String(new int[]{startCodePoint}, 0, 1));
            startCodePoint++;
        }
    }
    public class Range {
        public int start;
        public int end;

        @Override
        public boolean equals(Object obj) {

            if (obj instanceof Range) {
                Range range2 = (Range) obj;
                if (range2.start == start && range2.end == end) {
                    return true;
                }
            }
            return super.equals(obj);
        }


    }

    public static Set<Range> emojiRangeSet = new HashSet<Range>();

    /**
     * The whole source is compared, not the start..end slice, so text that contains an entry but
     * also other characters (for example "a" plus an emoji) is kept unchanged.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {

        for (int i = 0; i < source.length(); i++) {
            com.facebook.stetho.common.LogUtil.e(Integer.toHexString(source.charAt(i)));
        }
        // getBytes() uses the platform default charset, so the logged byte length depends on that
        // charset.
        LogUtil.e(source.toString() + " length： " + source.toString().length() + " ；bytes length： " + source.toString().getBytes().length);
        // Returning "" cancels the insertion; returning source keeps the text as typed.
        return (emojiSet.contains(source.toString())) ? "" : source;
    }

}
