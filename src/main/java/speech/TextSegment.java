/*
 * Holds one piece of text to read with its id and title, plus two positions. paragraphIndex is the
 * paragraph it belongs to, and segmentIndex is its order among the pieces that paragraph was cut
 * into.
 */
package speech;

/**
 * 文本段
 * */
public class TextSegment {
    private String text; // 文本
    private long id;
    /**
     * Both positions default to 0 until the splitter assigns them.
     */
    private int paragraphIndex = 0;// 所在段落位置
    private int segmentIndex = 0;   // 当前段所分割段落位置
    private String title; // 当前段所属标题

    public String getText() {
        return text;
    }

    public long getId() {
        return id;
    }

    public int getParagraphIndex() {
        return paragraphIndex;
    }

    public int getSegmentIndex() {
        return segmentIndex;
    }

    public String getTitle() {
        return title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setParagraphIndex(int paragraphIndex) {
        this.paragraphIndex = paragraphIndex;
    }

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public TextSegment() {
    }

    /**
     * Leaves both indexes at 0; callers that split text set them afterwards.
     */
    public TextSegment(long id, String title, String text) {
        this.id = id;
        this.title = title;
        this.text = text;
    }
}
