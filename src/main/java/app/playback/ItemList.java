package app.playback;

/**
 * The surface the draw thread drives: start() runs one drawing pass over the items.
 */
public interface ItemList {

    void start();
}
