package com.ralsavan.school.ui.adapter.itemprovider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.ViewKt;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralsavan.school.R;
import com.ralsavan.school.databinding.HomeFunBtnBinding;
import com.ralsavan.school.entity.HomeFunBtnEntity;
import com.ralsavan.school.ui.adapter.FunBtnAdapter;
import com.ralsavan.school.ui.adapter.type.ContentType;
import com.ralsavan.school.ui.adapter.type.ItemLayout;
import com.ralsavan.school.ui.fragment.HomeFragmentDirections;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Renders the home page's row of function buttons as a four-column grid and turns each tap into a
 * navigation. convert binds the nested holder only for HomeFunBtnEntity data. The holder builds a
 * FunBtnAdapter over the entity's button list and picks the destination from the tapped button's
 * own index, not its grid position.
 */
public final class HomeFunBtnItemProvider extends BaseItemProvider<MultiItemEntity> {

    private final int viewType;
    private final int layoutId;

    /**
     * viewType must match the type HomeFunBtnEntity rows report so the multi-type adapter routes
     * them here; layoutId must inflate a view that HomeFunBtnBinding can bind.
     */
    public HomeFunBtnItemProvider(int viewType, int layoutId) {
        this.viewType = viewType;
        this.layoutId = layoutId;
    }

    public HomeFunBtnItemProvider() {
        this(ItemLayout.FUN_BTN.getValue(), R.layout.home_fun_btn);
    }

    // item view type handled by this provider
    @Override
    public int getItemViewType() {
        return viewType;
    }

    // layout resource of the item
    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeFunBtnBinding binding = HomeFunBtnBinding.bind(com.chad.library.adapter.base.util.AdapterUtilsKt.getItemView(parent, getLayoutId()));
        return new HomeFunBtnViewHolder(binding);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity data) {
        // Rows of any other data type are skipped, and the holder cast holds because
        // onCreateViewHolder always creates a HomeFunBtnViewHolder.
        if (data instanceof HomeFunBtnEntity) {
            ((HomeFunBtnViewHolder) helper).bind(getContext(), (HomeFunBtnEntity) data);
        }
    }

    public static final class HomeFunBtnViewHolder extends BaseViewHolder {

        private final HomeFunBtnBinding binding;
        private FunBtnAdapter adapter;

        public HomeFunBtnViewHolder(HomeFunBtnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final Context context, HomeFunBtnEntity data) {
            // Four columns: eight buttons fill two rows, while five buttons leave three empty
            // cells in the second row.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

            // The adapter and its click listener are rebuilt on every bind; the listener captures
            // this bind's data, so a click reads the same button list the grid shows.
            adapter = new FunBtnAdapter(data.getFunBtnList());
            binding.recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Index 0, 1 and 2 open the curriculum list for the VIDEO, VOICE and ARTICLE
                    // codes, 3 opens the offline screen, and any other index does nothing.
                    // Example: a button at position 0 whose index is 2 opens the article list.
                    switch (data.getFunBtnList().get(position).getIndex()) {
                        case 0:
                            // findNavController searches from the tapped view up to its
                            // NavController; HomeFragmentDirections supplies the action with the
                            // content code as its argument.
                            ViewKt.findNavController(view).navigate(HomeFragmentDirections.Companion.toCurriculumListFragment(ContentType.VIDEO.getValue()));
                            break;
                        case 1:
                            ViewKt.findNavController(view).navigate(HomeFragmentDirections.Companion.toCurriculumListFragment(ContentType.VOICE.getValue()));
                            break;
                        case 2:
                            ViewKt.findNavController(view).navigate(HomeFragmentDirections.Companion.toCurriculumListFragment(ContentType.ARTICLE.getValue()));
                            break;
                        case 3:
                            ViewKt.findNavController(view).navigate(HomeFragmentDirections.Companion.toOfflineFragment());
                            break;
                    }
                }
            });
        }
    }
}
