/*
 * Each invoke calls the owner producer and returns that owner's ViewModelStore, giving the follow
 * list's lazily created view model its store. The owner must implement ViewModelStoreOwner, or the
 * cast throws ClassCastException.
 */
package com.ralsavan.school.ui.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 提供所有者的 ViewModelStore */
public final class MyFollowStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0<?> ownerProducer;

    public MyFollowStoreProducer(Function0<?> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    }
}
