package com.ralsavan.school.ui.adapter.type;

/**
 * Numeric content-kind codes, compared with entry item types and passed to the curriculum list
 * screen.
 */
public enum ContentType {
    ARTICLE(1),
    VIDEO(2),
    VOICE(3),
    QUESTION(4);

    private final int value;

    ContentType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
