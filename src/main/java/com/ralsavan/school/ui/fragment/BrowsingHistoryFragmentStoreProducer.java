/*
 * On each call, returns the ViewModelStore of the owner that the wrapped producer supplies, so the
 * lazy view model finds its store only when first read. The wrapped producer must return a
 * ViewModelStoreOwner, or the cast throws a ClassCastException.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BrowsingHistoryFragmentStoreProducer extends Lambda implements Function0 {
    final Function0 ownerProducer;

    @NotNull
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public BrowsingHistoryFragmentStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
