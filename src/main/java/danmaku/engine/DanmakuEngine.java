/*
 * Contract for a danmaku layer: callers hand it picker items in bulk or on a given track, and
 * control its settings, style, visibility, size and start.
 */
package danmaku.engine;

import java.util.List;

import app.picker.PickerItem;
import danmaku.style.DanmakuStyle;
import effects.sampling.FactorSampler;

public interface DanmakuEngine {

    void setLayerEnabled(boolean enable);

    void addItems(List<PickerItem> models);

    void insertItem(int trackId, PickerItem model);

    void setSettings(FactorSampler source);

    void start();

    void setStyle(DanmakuStyle style);

    void setLayerVisible(boolean visible);

    void resize(int width, int height);
}
