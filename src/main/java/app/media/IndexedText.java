/*
 * Mutable pair of an integer index and a string, both public fields.
 */
package app.media;

public class IndexedText {
    public int index;
    public String text;
    public IndexedText(int index, String text) {
        this.index = index;
        this.text = text;
    }
}
