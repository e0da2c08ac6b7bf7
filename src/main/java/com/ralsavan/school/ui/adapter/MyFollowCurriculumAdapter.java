/*
 * Nested adapter for the horizontal strip in each followed-user row. It binds each curriculum's
 * cover through the transformed image loader and its title, over the list given at construction.
 */
package com.ralsavan.school.ui.adapter;


import com.ralsavan.school.R;

import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MyFollowCurriculumAdapter extends BaseQuickAdapter<Curriculum, BaseViewHolder>{

    public MyFollowCurriculumAdapter(List<Curriculum> data) {
        // Shows the list it is given; MyFollowAdapter creates one of these for each bound row.
        super(R.layout.item_my_follow_curriculum,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Curriculum item) {

        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        ImageLoader.INSTANCE.loadTransformedImage(getContext(),item.getImgUrl(), helper.getView(R.id.image));

        helper.setText(R.id.title, item.getTitle());
    }
}
