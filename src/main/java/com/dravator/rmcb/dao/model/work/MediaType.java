package com.dravator.rmcb.dao.model.work;

/**
 * Manuscript kinds and the type codes the manuscript service uses for them
 * (1 text and pictures, 2 and 3 picture sets, 4 video, 5 audio).
 */
public enum MediaType {
    ARTICLE(1),
    SINGLE_PICTURE(2),
    MULTIPLE_PICTURE(3),
    VIDEO(4),
    AUDIO(5);

    private final int type;

    MediaType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
