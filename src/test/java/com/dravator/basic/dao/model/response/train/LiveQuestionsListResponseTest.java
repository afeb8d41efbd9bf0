/*
 * Puts a LiveQuestionsListResponse holding one question and a total of 1 into a Bundle. The bundle
 * is written to a Parcel and read back, and the test checks the total, the list size and the
 * question text on the result.
 */
package com.dravator.basic.dao.model.response.train;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** A live question list keeps its questions when it travels in a bundle. */
@RunWith(RobolectricTestRunner.class)
public class LiveQuestionsListResponseTest {

    @Test
    public void questionsSurviveABundle() {
        List<LiveQuestionsListResponse.LiveQuestionsBean> questions = new ArrayList<>();
        questions.add(new LiveQuestionsListResponse.LiveQuestionsBean("3", "When does it start?"));
        LiveQuestionsListResponse response = new LiveQuestionsListResponse();
        response.setList(questions);
        response.setTotal(1);
        Bundle bundle = new Bundle();
        bundle.putParcelable("questions", response);

        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the bundle just written.
        parcel.setDataPosition(0);
        // The test class's loader lets the read bundle find the app's Parcelable classes when the
        // entry is unpacked.
        Bundle read = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        // Unpacking here runs the response's own parcel-reading code on the written data.
        LiveQuestionsListResponse back = read.getParcelable("questions");

        assertEquals(1, back.getTotal());
        assertEquals(1, back.getList().size());
        assertEquals("When does it start?", back.getList().get(0).getProblemInfo());
    }
}
