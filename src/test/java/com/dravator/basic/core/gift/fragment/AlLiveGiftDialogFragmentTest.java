/*
 * Nests the gift panel as a child of a PresentFragment inside a host activity. The panel is given
 * an empty gift list before it is attached, so its send button must start disabled. It is then
 * given one gift and asked to refresh its send buttons. After the refresh, both the send button
 * and the count view must be enabled, with a fixed background colour.
 */
package com.dravator.basic.core.gift.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.dravator.basic.dao.model.response.allive.GiftListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The gift panel opened with no gifts greys its send buttons; once gifts are shown they work again. */
@RunWith(RobolectricTestRunner.class)
public class AlLiveGiftDialogFragmentTest {

    @Test
    public void sendButtonsComeBackWhenGiftsArrive() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PresentFragment live = new PresentFragment();
        // commitNow attaches the live fragment at once, so its child fragment manager can be used
        // on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(live, "present").commitNow();
        AlLiveGiftDialogFragment panel = new AlLiveGiftDialogFragment();
        panel.showGifts(new ArrayList<>());
        live.getChildFragmentManager().beginTransaction().add(panel, "gift").commitNow();
        // Draining the main looper lets anything the panel posted while starting run before the
        // disabled check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(panel.btnSend.isEnabled());

        List<GiftListResponse.GiftBean> gifts = new ArrayList<>();
        gifts.add(new GiftListResponse.GiftBean());
        panel.showGifts(gifts);
        // refreshSendButtons is called explicitly after showGifts. The test does not rely on
        // showGifts alone to re-enable the buttons.
        panel.refreshSendButtons();

        assertTrue(panel.btnSend.isEnabled());
        assertTrue(panel.tvGiftCount.isEnabled());
        // Once enabled again, both backgrounds must be GradientDrawables whose solid colour is
        // exactly this opaque ARGB value.
        assertEquals(0xFFFFCDD2, ((GradientDrawable) panel.btnSend.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFFFCDD2, ((GradientDrawable) panel.tvGiftCount.getBackground()).getColor().getDefaultColor());
    }
}
