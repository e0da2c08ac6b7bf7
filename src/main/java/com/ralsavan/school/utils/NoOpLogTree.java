package com.ralsavan.school.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Log tree that discards every message.
public final class NoOpLogTree extends l.a.a.b {

    /**
     * Throwables passed here are dropped along with the message text.
     */
    @Override
    protected void a(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable throwable) {

    }
}
