/*
 * Html.TagHandler that gives the text inside a mysize tag, in any letter case, an absolute size
 * taken from its font-size attribute. The opening tag records the start offset, the closing tag
 * records the end, and the span covers that range. Attributes are pulled out of the parser by
 * reflection, because handleTag receives only the reader.
 */
package com.dravator.basic.core.utils;

import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import app.util.AppContextHolder;
import app.util.DensityUtils;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.xml.sax.XMLReader;

public class MySizeTagHandler implements Html.TagHandler {

    public int spanStart = 0, spanEnd = 0;

    /**
     * Never cleared, so keys read for earlier tags stay in place until they are overwritten.
     */
    public final HashMap<String, String> attributes = new HashMap<>();

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
     */
    public static int dpToPx(float dp) {
        return (int) (dp * AppContextHolder.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    // 通过反射读取解析器当前标签的属性
    public final void readAttributes(XMLReader xmlReader) {
        try {
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);
            Field attsField = element.getClass().getDeclaredField("theAtts");
            attsField.setAccessible(true);
            Object atts = attsField.get(element);
            Field dataField = atts.getClass().getDeclaredField("data");
            dataField.setAccessible(true);
            String[] data = (String[]) dataField.get(atts);
            Field lengthField = atts.getClass().getDeclaredField("length");
            lengthField.setAccessible(true);
            int len = (Integer) lengthField.get(atts);

            // The loop reads five strings per attribute, taking offset 1 as the name and offset 4
            // as the value. Any reflection failure is swallowed.
            for (int i = 0; i < len; i++) {
                attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.toLowerCase().equals("mysize")) {
            readAttributes(xmlReader);
            // Tags do not nest: a second opening tag overwrites spanStart.
            if (opening) {
                spanStart = output.length();
            } else {
                spanEnd = output.length();
                String sizeDP = attributes.get("font-size");
                // For example, font-size 14px becomes 14 and is passed to dp2px. A missing value,
                // or one such as 14.5px, throws NumberFormatException, which is caught, so no span
                // is added.
                try {
                    if (!TextUtils.isEmpty(sizeDP)) {
                        sizeDP = sizeDP.split("px")[0];
                    }
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(DensityUtils.dp2px(Integer.parseInt(sizeDP)));
                    output.setSpan(absoluteSizeSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
