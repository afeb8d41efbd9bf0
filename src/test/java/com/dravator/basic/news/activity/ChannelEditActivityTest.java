/*
 * Runs the channel editor and the channel picker on channels built in the test. One test drags a
 * channel in the editor's label fragment and reads the change event from ChannelUtil after the
 * editor finishes. The others fill the picker, find a row by its tv_name text and click it. They
 * check that the picker closes, and that the editor's selectedChannel is the row clicked even
 * after a channel is put in front. Each test idles the main looper so rows are laid out before
 * they are looked up.
 */
package com.dravator.basic.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.activity.SelectChannelActivity;
import com.dravator.basic.news.fragment.LabelSelectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.channel.ChannelUtil;

/** Dragging one of my channels ahead of another and leaving hands the new order back to the home screen; the channel picker lists the channels it is given and closes on a pick. */
@RunWith(RobolectricTestRunner.class)
public class ChannelEditActivityTest {

    @Test
    public void movedChannelOrderIsHandedBack() {
        ArrayList<ChannelBean> channels = new ArrayList<>();
        // tuijian is built with fixed 1 and the others with 0. All three have subscribed 1.
        channels.add(channel("tuijian", 1, 1));
        channels.add(channel("bendi", 0, 1));
        channels.add(channel("tupian", 0, 1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelEditActivity.class)
                .putParcelableArrayListExtra("channelList", channels);
        ChannelEditActivity activity = Robolectric.buildActivity(ChannelEditActivity.class, intent).setup().get();
        // Idling the main looper runs the posted work, so the fragment's rows exist before the
        // move.
        shadowOf(Looper.getMainLooper()).idle();

        // rows: "my channels" header, tuijian (fixed), bendi, tupian, ...: drag tupian above bendi
        ((LabelSelectFragment) activity.labelFragment).move(3, 2);
        // The event is read from ChannelUtil only after finish, since finishing the editor is
        // where the order is handed back.
        activity.finish();

        // Without the header, the list is in row order: tuijian stays first, tupian moves to index
        // 1 and bendi follows.
        ChannelListChangeEvent event = ChannelUtil.getChannelChangeEvent();
        assertTrue(event.isChangeChannel());
        List<String> order = new ArrayList<>();
        for (ChannelBean c : event.getChannelList()) {
            order.add(c.getAlias());
        }
        assertEquals(List.of("tuijian", "tupian", "bendi"), order);
    }

    @Test
    public void pickerListsTheGivenChannelsAndClosesOnAPick() {
        ArrayList<ChannelBean> channels = new ArrayList<>(List.of(channel("tuijian", 1, 1), channel("bendi", 0, 1)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectChannelActivity.class)
                .putParcelableArrayListExtra("channel", channels);
        SelectChannelActivity picker = Robolectric.buildActivity(SelectChannelActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The row is found by its name text, so the test does not depend on row positions.
        View row = null;
        for (int i = 0; i < picker.recChannel.getChildCount(); i++) {
            TextView name = picker.recChannel.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && "bendi".contentEquals(name.getText())) {
                row = picker.recChannel.getChildAt(i);
            }
        }
        // If no row showed bendi, row stays null, the click throws and the test fails.
        row.performClick();
        // A pick finishes the picker.
        assertTrue(picker.isFinishing());
    }

    /** A channel added at the front of the picker does not shift which channel a click on an older row picks. */
    @Test
    public void pickAfterAChannelIsAddedInFrontIsTheClickedOne() {
        ArrayList<ChannelBean> channels = new ArrayList<>(List.of(channel("tuijian", 1, 1), channel("bendi", 0, 1)));
        // The editor is started first. The pick is read from its selectedChannel after the picker
        // row is clicked.
        ChannelEditActivity editor = Robolectric.buildActivity(ChannelEditActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ChannelEditActivity.class).putParcelableArrayListExtra("channelList", channels)).setup().get();
        SelectChannelActivity picker = Robolectric.buildActivity(SelectChannelActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SelectChannelActivity.class).putParcelableArrayListExtra("channel", channels)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // addFirst puts tupian at position 0, so bendi moves from position 1 to 2. A pick resolved
        // by a stale position would name another channel.
        picker.channelAdapter.addFirst(channel("tupian", 0, 1));
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < picker.recChannel.getChildCount(); i++) {
            TextView name = picker.recChannel.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && "bendi".contentEquals(name.getText())) {
                picker.recChannel.getChildAt(i).performClick();
            }
        }
        // The editor holds bendi, the row clicked, and not whatever now sits at bendi's old
        // position.
        assertEquals("bendi", editor.selectedChannel.getAlias());
    }

    /**
     * Name and alias are both set to the alias, so a row can be found by the text it shows.
     */
    private static ChannelBean channel(String alias, int fixed, int subscribed) {
        ChannelBean c = new ChannelBean();
        c.setAlias(alias);
        c.setName(alias);
        c.setIsFixed(fixed);
        c.setIsDefaultSub(subscribed);
        return c;
    }
}
