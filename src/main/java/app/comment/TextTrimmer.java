/*
 * Runnable posted by ExpandableTextView2.setText that, once the view has a Layout, cuts the text
 * to the collapse limit and appends "...", the expand marker and the collapse marker. In line mode
 * it finds the cut point from the Layout and reports onTextShort when nothing needs cutting; in
 * char mode it cuts at collapseLimit chars. The ExpandSpan and CollapseSpan it attaches hold this
 * object and read its view, str and settings when drawn or tapped.
 */
package app.comment;

import android.animation.LayoutTransition;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

public class TextTrimmer implements Runnable {

    public final TextView view;
    public final CharSequence str;
    public final ExpandableTextView2 expandableTextView;

    public TextTrimmer(ExpandableTextView2 expandableTextView, final TextView view, final CharSequence str) {
        this.expandableTextView = expandableTextView;
        this.view = view;
        this.str = str;
    }

    @Override
    public void run() {
        // In char mode the cut point is simply collapseLimit chars; line mode below replaces it.
        int lineEndIndex = expandableTextView.collapseLimit;
        if (expandableTextView.collapseType == ExpandableTextView2.TYPE_LINES) {
            // Text that fits in the limit is left as shown and not trimmed; only the listener
            // hears of it.
            if (view.getLayout().getLineCount() <= expandableTextView.collapseLimit) {
                if (expandableTextView.listener != null) {
                    expandableTextView.listener.onTextShort();
                }
                return;
            }
            // Characters from the start of the first line to the end of line collapseLimit, i.e.
            // what fits in the allowed lines.
            String text = str.toString().substring(view.getLayout().getLineStart(0), view.getLayout().getLineEnd(expandableTextView.collapseLimit - 1));// 前 collapseLimit 行的文字
            Layout layout = view.getLayout();
            int svLineNum = view.getLineCount();
            StringBuilder sb = new StringBuilder(view.getText().toString());
            // Text of the last laid-out line of the full text; half its length is held back to
            // make room for the added markers.
            String cutIn = sb.subSequence(layout.getLineStart(svLineNum - 1), layout.getLineEnd(svLineNum - 1))
                    .toString();
            lineEndIndex = text.length() - cutIn.length() / 2 - expandableTextView.expandText.length()
                    - expandableTextView.collapseText.length();
        }
        // Result is kept text, then "...", then expandText, then collapseText; span ranges below
        // are counted back from the end.
        final SpannableString ss = SpannableString.valueOf(new SpannableStringBuilder(str.subSequence(0, lineEndIndex))
                .append("...")
                .append(expandableTextView.expandText)
                .append(expandableTextView.collapseText));
        // Expand target covers both markers at the tail; the collapse span covers everything
        // before them, including "...".
        ss.setSpan(new ExpandSpan(this), ss.length() - (expandableTextView.expandText.length() + expandableTextView.collapseText.length()),
                ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//展开
        ss.setSpan(new CollapseSpan(this), 0, ss.length() - (expandableTextView.expandText.length() + expandableTextView.collapseText.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//收缩
        ss.setSpan(new ForegroundColorSpan(expandableTextView.suffixColor), ss.length() - expandableTextView.collapseText.length(),
                ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(expandableTextView.prefixText)) {
            ss.setSpan(new ForegroundColorSpan(expandableTextView.suffixColor), 0, expandableTextView.prefixText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);//字体大小 sp
        // The collapse marker is drawn at 12sp, the same size applyExpandedText uses.
        ss.setSpan(sizeSpan, ss.length() - expandableTextView.collapseText.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体大小

        // CHANGING transitions on the parent animate its size change when the text shrinks; the
        // parent is cast to ViewGroup.
        if (expandableTextView.animateLayout) {
            LayoutTransition layoutTransition = new LayoutTransition();
            layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
            ((ViewGroup) view.getParent()).setLayoutTransition(layoutTransition);
        }
        view.setText(ss);
        // Needed so the two ClickableSpans receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
