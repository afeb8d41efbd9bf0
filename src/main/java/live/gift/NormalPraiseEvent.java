package live.gift;

/**
 * Holds a nickname, a count and a selected flag. All three are public and mutable, and count has
 * no enforced range.
 */
public class NormalPraiseEvent {
    public String nickname;
    public int count;
    public boolean selected;
    public NormalPraiseEvent(String nickname, int count, boolean selected) {
        this.nickname = nickname;
        this.count = count;
        this.selected = selected;
    }


    public String getNickname() {
        return nickname;
    }

    public int getCount() {
        return count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
