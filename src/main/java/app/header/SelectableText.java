/*
 * Mutable text paired with a selection flag that starts false; both fields are public and are also
 * exposed through getters and setters.
 */
package app.header;

public class SelectableText {

    public String text;
    public boolean selected = false;

    public SelectableText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
