package com.ralsavan.school.ui.adapter.type;

/**
 * Numeric row view-type codes; each home item provider's default constructor takes its viewType
 * from one of these.
 */
public enum ItemLayout {
    BANNER(0),
    FUN_BTN(1),
    NEW(2),
    EXPERT(3),
    FEATURED(4),
    ITEM_BASE(5),
    ITEM_PUBLISH(6);

    private final int value;

    ItemLayout(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
