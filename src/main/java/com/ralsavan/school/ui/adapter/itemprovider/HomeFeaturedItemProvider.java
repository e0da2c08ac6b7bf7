/*
 * Renders the home page's featured section row. onCreateViewHolder inflates the layout and wraps
 * its binding in the nested holder, and convert binds that holder only for
 * CurriculumFeaturedListEntity data. The holder flattens the entity's titled sections into one
 * vertical curriculum list, putting each section's title on its first curriculum, and shows that
 * list through a FeaturedAdapter.
 */
package com.ralsavan.school.ui.adapter.itemprovider;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsavan.school.R;
import com.ralsavan.school.databinding.HomeFeaturedBinding;
import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.entity.CurriculumFeaturedListEntity;
import com.ralsavan.school.entity.FeaturedListEntity;
import com.ralsavan.school.ui.adapter.FeaturedAdapter;
import com.ralsavan.school.ui.adapter.type.ItemLayout;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public final class HomeFeaturedItemProvider extends BaseItemProvider<MultiItemEntity> {

    private final int viewType;
    private final int layoutId;

    /**
     * viewType must equal the type the row data reports so the multi-type adapter routes rows
     * here; layoutId is what onCreateViewHolder inflates.
     */
    public HomeFeaturedItemProvider(int viewType, int layoutId) {
        this.viewType = viewType;
        this.layoutId = layoutId;
    }

    public HomeFeaturedItemProvider() {
        this(ItemLayout.FEATURED.getValue(), R.layout.home_featured);
    }


    // item view type handled by this provider
    @Override
    public int getItemViewType() {
        return this.viewType;
    }

    // layout resource of the item
    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeFeaturedBinding binding = HomeFeaturedBinding.bind(com.chad.library.adapter.base.util.AdapterUtilsKt.getItemView(parent, getLayoutId()));
        return new HomeFeaturedViewHolder(binding);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity data) {
        // Other data types are skipped; the cast of helper relies on onCreateViewHolder always
        // creating this provider's holder.
        if (data instanceof CurriculumFeaturedListEntity) {
            ((HomeFeaturedViewHolder) helper).bind(getContext(), (CurriculumFeaturedListEntity) data);
        }
    }

    public static final class HomeFeaturedViewHolder extends BaseViewHolder {

        private final HomeFeaturedBinding binding;
        private FeaturedAdapter mFeaturedAdapter;

        public HomeFeaturedViewHolder(HomeFeaturedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final Context context, CurriculumFeaturedListEntity data) {
            List<Curriculum> list = new ArrayList<>();
            // Example: section A with two curriculums, B with none and C with one give a list of
            // three, with A's title on the first entry and C's on the third; B is skipped so its
            // title is never placed.
            for (FeaturedListEntity entity : data.getList()) {
                if (entity.getList().size() > 0) {
                    entity.getList().get(0).setFeaturedTitle(entity.getTitle());
                    list.addAll(entity.getList());
                }
            }

            // A new layout manager and adapter are made on each bind, so a recycled holder shows
            // only the latest data.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            mFeaturedAdapter = new FeaturedAdapter(list);
            binding.recyclerView.setAdapter(mFeaturedAdapter);
        }
    }

}
