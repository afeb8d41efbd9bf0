/*
 * Shortens text in a TextView to a preview ending in "..." plus a clickable expand label, and can
 * also show the full text followed by a clickable collapse label. Settings come from
 * ExpandableTextBuilder and are copied once in the constructor. applyCollapsedText() either sets
 * the text directly or, after the view is laid out, cuts it and attaches a span. Clicking the
 * expand label navigates to a detail route carrying actionId. Clicking the collapse label runs
 * applyCollapsedText() again on the same text.
 */
package app.ui.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import router.RouterManager;

/**
 * Class description:展开 收起message view
 */

public class ExpandableText {

    /**
     * Route opened when the expand label is clicked; actionId goes with it under the key
     * action_id.
     */
    public static final String ACTION_DETAIL_PATH = "/civilization/actionShowDetailActivity";

    public static final String TAG = "h";
    /**
     * MODE_ENDING cuts by laid-out lines. MODE_LINES cuts by character count, using maxLines as
     * that count.
     */
    public static final int MODE_ENDING = 1;
    public static final int MODE_LINES = 2;

    public int maxLines;
    public int mode;
    public String expandLabel;
    public String collapseLabel;
    public int expandColor;
    public int collapseColor;
    public boolean underlined;
    public boolean animateChanges;
    public Context context;
    /**
     * This is read at click time, so whatever value is set when the expand label is clicked is the
     * one sent.
     */
    public String actionId;
    /**
     * A label click sets this to true, and each label span sets it back to false whenever its draw
     * state is updated.
     */
    public boolean clicked = false;

    public ExpandableText(ExpandableTextBuilder builder) {
        this.context = builder.context;
        this.maxLines = builder.maxLines;
        this.mode = builder.mode;
        this.expandLabel = builder.expandLabel;
        this.collapseLabel = builder.collapseLabel;
        this.expandColor = builder.expandColor;
        this.collapseColor = builder.collapseColor;
        this.underlined = builder.underlined;
        this.animateChanges = builder.animateChanges;
    }

    public final void appendCollapseLink(TextView textView, final CharSequence text) {
        // The line limit is lifted so the full text plus the label can show.
        textView.setMaxLines(Integer.MAX_VALUE);
        SpannableStringBuilder htmlSpannableStringBuilder = new SpannableStringBuilder(text);
        htmlSpannableStringBuilder.append(collapseLabel);

        SpannableString ss = SpannableString.valueOf(htmlSpannableStringBuilder);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                setClicked(true);
                // Posting it means the text is replaced after the current click has been handled,
                // not during it.
                new Handler().post(() -> applyCollapsedText(textView, text));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                setClicked(false);
                ds.setUnderlineText(underlined);
                ds.setColor(collapseColor);
            }
        };
        // The span covers exactly the appended label: for 50 characters of text and a 2-character
        // label it spans 50 to 52.
        ss.setSpan(clickableSpan, ss.length() - collapseLabel.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void applyCollapsedText(TextView textView, final CharSequence text) {

        // In MODE_LINES, text no longer than maxLines characters is shown whole with no label.
        // With maxLines 3, "abc" stays as it is.
        if (mode == MODE_LINES) {
            if (text.length() <= maxLines) {
                textView.setText(text);
                return;
            }
        } else {
            // In MODE_ENDING the full text is set first so that the posted step can measure its
            // layout.
            textView.setText(text);
        }

        // Posted so it runs after layout. If getLayout() is still null, the MODE_ENDING branch
        // returns and the full text stays.
        textView.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // For MODE_LINES the cut point is simply maxLines characters.
                        int endIndexLiterally = maxLines;

                        if (mode == MODE_ENDING) {

                            if (textView == null || textView.getLayout() == null) {
                                return;
                            }

                            if (textView.getLayout().getLineCount() <= maxLines) {
                                textView.setText(text);
                                return;
                            }

                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();

                            // This takes the text up to the end of the last allowed line, that is,
                            // line maxLines-1 counted from zero.
                            String substring = text.toString().substring(textView.getLayout().getLineStart(0), textView.getLayout().getLineEnd(maxLines - 1));
                            // Room is taken off for the label, one more character, and one
                            // character per 6 px of right margin. For example, 60 characters, a
                            // 2-character label and a 12 px margin give 60-(2+1+2)=55. The result
                            // is clamped at 0.
                            endIndexLiterally = Math.max(0, substring.length() - (expandLabel.length() + 1 + params.rightMargin / 6));
                        }
                        // The cut text is followed by "..." and the expand label; only the label
                        // becomes clickable.
                        SpannableStringBuilder textCollapsed = new SpannableStringBuilder(text.subSequence(0, endIndexLiterally)).append("...").append(expandLabel);
                        SpannableString ss = SpannableString.valueOf(textCollapsed);

                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                setClicked(true);
                                RouterManager.getInstance().build(ACTION_DETAIL_PATH).withString("action_id", actionId).navigation();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                setClicked(false);
                                ds.setUnderlineText(underlined);
                                ds.setColor(expandColor);
                            }
                        };
                        ss.setSpan(clickableSpan, ss.length() - expandLabel.length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // The transition is installed on the parent, so the parent must be a
                        // ViewGroup; the height change from the new text is then animated.
                        if (animateChanges) {
                            final LayoutTransition transition = new LayoutTransition();
                            transition.enableTransitionType(LayoutTransition.CHANGING);

                            ((ViewGroup) textView.getParent()).setLayoutTransition(transition);
                        }
                        textView.setText(ss);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                });
    }

    public String getActionId() {
        return actionId;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public static class ExpandableTextBuilder {

        public int maxLines = 3;
        /**
         * Defaults are three lines cut by layout, the same colour for both labels, no underline
         * and no animation.
         */
        public int mode = MODE_ENDING;
        public String expandLabel = "全文";
        public String collapseLabel = "收起";
        public int expandColor = Color.parseColor("#4385F4");
        public int collapseColor = Color.parseColor("#4385F4");
        public boolean underlined = false;
        public boolean animateChanges = false;
        public Context context;

        public ExpandableTextBuilder(Context context) {
            this.context = context;
        }

        public ExpandableText build() {
            return new ExpandableText(this);
        }

        public ExpandableTextBuilder setAnimateChanges(boolean animateChanges) {
            this.animateChanges = animateChanges;
            return this;
        }

        public ExpandableTextBuilder setUnderlined(boolean underlined) {
            this.underlined = underlined;
            return this;
        }

        public ExpandableTextBuilder setCollapseLabel(String collapseLabel) {
            this.collapseLabel = collapseLabel;
            return this;
        }

        public ExpandableTextBuilder setCollapseColor(int collapseColor) {
            this.collapseColor = collapseColor;
            return this;
        }

        public ExpandableTextBuilder setExpandLabel(String expandLabel) {
            this.expandLabel = expandLabel;
            return this;
        }

        public ExpandableTextBuilder setExpandColor(int expandColor) {
            this.expandColor = expandColor;
            return this;
        }

        /**
         * Sets the limit and how it is read; mode is expected to be MODE_ENDING or MODE_LINES.
         */
        public ExpandableTextBuilder setLimit(int maxLines, int mode) {
            this.maxLines = maxLines;
            this.mode = mode;
            return this;
        }
    }

}
