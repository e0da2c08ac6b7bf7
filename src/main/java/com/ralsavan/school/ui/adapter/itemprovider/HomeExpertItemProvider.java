package com.ralsavan.school.ui.adapter.itemprovider;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsavan.school.R;
import com.ralsavan.school.databinding.HomeExpertBinding;
import com.ralsavan.school.entity.CurriculumFeaturedListEntity;
import com.ralsavan.school.ui.adapter.ExpertAdapter;
import com.ralsavan.school.ui.adapter.type.ItemLayout;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Shows the expert row for items of view type EXPERT.
 */
public final class HomeExpertItemProvider extends BaseItemProvider<MultiItemEntity> {

    private final int viewType;
    private final int layoutId;

    public HomeExpertItemProvider(int viewType, int layoutId) {
        this.viewType = viewType;
        this.layoutId = layoutId;
    }

    public HomeExpertItemProvider() {
        this(ItemLayout.EXPERT.getValue(), R.layout.home_expert);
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
        HomeExpertBinding binding = HomeExpertBinding.bind(com.chad.library.adapter.base.util.AdapterUtilsKt.getItemView(parent, getLayoutId()));
        return new HomeExpertViewHolder(binding);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity data) {
        // Any other data type leaves the row unbound. The cast below works only because onCreateViewHolder
        // always creates this provider's own holder.
        if (data instanceof CurriculumFeaturedListEntity) {
            ((HomeExpertViewHolder) helper).bind(getContext(), ((CurriculumFeaturedListEntity) data));
        }
    }


    /**
     * This holder is nested, as are the holders of the other providers.
     */
    public static final class HomeExpertViewHolder extends BaseViewHolder {

        private final HomeExpertBinding binding;

        public HomeExpertViewHolder(HomeExpertBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("WrongConstant")
        public final void bind(final Context context, CurriculumFeaturedListEntity data) {
            // Scrolls sideways in normal order. This bind reads nothing from data.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);

            // the adapter is attached to the list
            binding.recyclerView.setAdapter(new ExpertAdapter());
        }
    }

}
