package dialog;

/**
 * <h3>SearchableItem</h3>
 * <p>
 * Item with a name and an icon.
 * </p>
 */
public interface SearchableItem {

    /**
     * To return the Title of the Item
     *
     * @return String value
     */
    String getName();

    /**
     * To return the Item Icon
     *
     * @return String value
     */
    String getIcon();
}
