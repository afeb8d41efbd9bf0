package app.model;

/**
 * A text layer for the picture editor: the words and their colour.
 */
public class TextInfo {
    private final String text;
    private final int color;

    public TextInfo(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }
}
