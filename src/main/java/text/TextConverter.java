package text;

import android.icu.text.Transliterator;

/**
 * Turns text into plain Latin letters: Chinese characters become their pinyin, accents are
 * dropped (e.g. "张三" gives "zhang san").
 */
public final class TextConverter {

    private static TextConverter instance;

    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    public static synchronized TextConverter getInstance() {
        if (instance == null) {
            instance = new TextConverter();
        }
        return instance;
    }

    public String convert(String text) {
        return text == null ? null : transliterator.transliterate(text);
    }
}
