/*
 * allocate hands the item to one viewport chosen uniformly with Random; once release nulls the
 * Random, later calls return without placing anything.
 */
package source;

import android.content.Context;

import java.util.Random;

import app.picker.PickerItem;
import danmaku.engine.RenderViewport;
import danmaku.style.DanmakuStyle;

/**
 * Places each danmaku on one of the tracks, picked at random.
 */
public class DanmakuDataSource implements DanmakuStyle {

    private Random random = new Random();

    public DanmakuDataSource(Context context) {
    }

    @Override
    public void allocate(PickerItem item, RenderViewport[] chunks) {
        if (random == null || chunks == null || chunks.length == 0) {
            return;
        }
        // nextInt(length) yields 0 to length minus 1, e.g. 0 to 2 for three tracks.
        chunks[random.nextInt(chunks.length)].placeItem(item);
    }

    public void release() {
        random = null;
    }
}
