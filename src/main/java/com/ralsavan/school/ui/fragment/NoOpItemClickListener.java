/*
 * An item click listener whose onItemClick does nothing, letting a list ignore taps. Because it
 * holds no state, a single shared instance serves every adapter.
 */
package com.ralsavan.school.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** 忽略列表点击 */
final class NoOpItemClickListener implements OnItemClickListener {
    public static final NoOpItemClickListener instance = new NoOpItemClickListener();

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }
}
