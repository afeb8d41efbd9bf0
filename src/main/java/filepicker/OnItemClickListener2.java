/*
 * Callback that FileAdapter calls with the tapped row's adapter position.
 */
package filepicker;

public interface OnItemClickListener2 {

    /**
     * 返回item的pos
     */
    void onItemClick(int pos);
}
