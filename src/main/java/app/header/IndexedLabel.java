/*
 * Mutable pair of a label string and an integer index, with public fields plus matching getters
 * and setters.
 */
package app.header;

public class IndexedLabel {

    public String label;
    public int index;
    
    /**
     * The arguments come index first, then label.
     */
    public IndexedLabel(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getIndex() {
        return index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
