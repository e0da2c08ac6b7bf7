/*
 * Renders the "Me" screen list with two row kinds: base rows show an icon and a title, and publish
 * rows also nest a four-column grid of buttons built from the item's sub-list. Tapping a grid
 * button checks the shared user session at that moment. A logged-in user goes to the curriculum
 * screen for that button's item type. Otherwise navigation goes to the default destination, with a
 * shared-element transition on the fragment's app bar. Call setBinding before a logged-out user
 * can tap, because getBinding throws when no binding was set.
 */
package com.ralsavan.school.ui.adapter;

import android.view.View;

import com.ralsavan.school.R;
import androidx.navigation.NavDirections;
import androidx.navigation.ViewKt;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.school.databinding.FragmentMeBinding;
import com.ralsavan.school.entity.ItemEntity;
import com.ralsavan.school.ui.adapter.type.ItemLayout;
import com.ralsavan.school.ui.fragment.MeFragmentDirections;
import com.ralsavan.school.utils.ResourceUtils;
import com.ralsavan.school.utils.UserSession;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

import java.util.List;

public final class MeMultipleItemAdapter extends BaseMultiItemQuickAdapter<ItemEntity, BaseViewHolder> {

    /**
     * Login state is read on every click rather than at bind time, so a login or logout takes
     * effect without rebinding rows.
     */
    private final UserSession user;

    private FragmentMeBinding binding;

    public MeMultipleItemAdapter(UserSession user) {

        // Starts with no data; the list is supplied later through the base adapter.
        super(null);
        this.user = user;

        // Each ItemLayout value is paired with its layout, and convert branches on the same two
        // values; any other type value gets nothing filled.
        addItemType(ItemLayout.ITEM_BASE.getValue(), R.layout.item_me_base);
        addItemType(ItemLayout.ITEM_PUBLISH.getValue(), R.layout.item_me_publish);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ItemEntity item) {

        int itemViewType = helper.getItemViewType();
        if (itemViewType == ItemLayout.ITEM_BASE.getValue()) {
            helper.setImageResource(R.id.icon, item.getImgResId());
            helper.setText(R.id.title, item.getTitle());
        } else if (itemViewType == ItemLayout.ITEM_PUBLISH.getValue()) {
            helper.setImageResource(R.id.icon, item.getImgResId());
            helper.setText(R.id.title, item.getTitle());

            // When the sub-list is null, the nested recycler is left unconfigured and no button
            // clicks are wired.
            final List<ItemEntity> itemEntityList = item.getItemEntityList();
            if (itemEntityList != null) {

                RecyclerView recyclerView = helper.getView(R.id.recycler_view);
                // Every bind creates a fresh layout manager and adapter, so a recycled row drops
                // the previous item's grid.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

                MeItemBtnAdapter adapter = new MeItemBtnAdapter(itemEntityList);
                recyclerView.setAdapter(adapter);

                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                        if (user.isLoggedIn()) {
                            // The captured list is the one the nested adapter shows, so position
                            // indexes it directly; the destination takes the tapped button's item
                            // type, not its position.
                            NavDirections directions = MeFragmentDirections.Companion.toMyCurriculumMainFragment(itemEntityList.get(position).getItemType());

                            ViewKt.findNavController(view).navigate(directions);

                        } else {
                            // Pairs the fragment's app bar view with the shared transition name so
                            // the destination can animate it; getBinding throws here if setBinding
                            // was never called.
                            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(
                                    TuplesKt.to(getBinding().appBarLayout, ResourceUtils.INSTANCE.getString(R.string.app_bar_transition_name)));

                            // Navigate using the action's default argument
                            ViewKt.findNavController(view)
                                    .navigate(MeFragmentDirections.Companion.toNavigationDefault(MeFragmentDirections.Companion, false, 1, null), extras);

                        }
                    }
                });
            }
        }
    }

    public final void setBinding(FragmentMeBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");

        this.binding = binding;
    }

    /**
     * Throws UninitializedPropertyAccessException naming "binding" when unset; the following throw
     * null is never reached and only lets the method end without a return.
     */
    private final FragmentMeBinding getBinding() {
        FragmentMeBinding fragmentMeBinding = this.binding;
        if (fragmentMeBinding != null) {
            return fragmentMeBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
