/*
 * Holds a navigation action id and a Bundle with a single argument. The two static factories fill
 * it, and the navigation library reads it back through getActionId and getArguments.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * A navigation action with the one argument its destination reads: a curriculum id or a page URL.
 */
final class ArgumentDirections implements NavDirections {
    private final int actionId;
    /**
     * getArguments returns this same Bundle object, so any caller that changes it also changes
     * this action's arguments.
     */
    private final Bundle arguments = new Bundle();

    static ArgumentDirections withId(int actionId, long id) {
        ArgumentDirections directions = new ArgumentDirections(actionId);
        directions.arguments.putLong("id", id);
        return directions;
    }

    static ArgumentDirections withUrl(int actionId, String url) {
        ArgumentDirections directions = new ArgumentDirections(actionId);
        directions.arguments.putString("url", url);
        return directions;
    }

    private ArgumentDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
