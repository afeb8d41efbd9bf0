package app.playback;

/**
 * The holder an item is attached to (PickerItem.setHolder).
 */
public interface ItemSelectListener {
}
