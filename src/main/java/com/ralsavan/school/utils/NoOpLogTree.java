/*
 * Once planted in Timber, this tree accepts calls at every priority and returns at once, so
 * messages and throwables reach no output.
 */
package com.ralsavan.school.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Log tree that discards every message.
public final class NoOpLogTree extends timber.log.Timber.Tree {

    @Override
    protected void log(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable throwable) {

    }
}
