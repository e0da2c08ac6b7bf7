/*
 * Shows the user's browsing history as a vertical swipe-to-refresh list and opens the article or
 * video details screen when an entry is tapped. The view model is created lazily from the injected
 * factory and kept in this fragment's own ViewModelStore through the owner and store producer
 * classes. initView binds the list to the adapter the view model owns, sends pull-to-refresh to
 * the view model, stops the spinner whenever the history LiveData emits, and then starts the first
 * load. Each tap is looked up in the adapter's data, and the item's type picks the navigation
 * action that carries its id.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ViewKt;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.school.R;
import com.ralsavan.school.base.ViewBindingAppBarFragment;
import com.ralsavan.school.databinding.FragmentBrowsingHistoryBinding;
import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.ui.adapter.type.ContentType;
import com.ralsavan.school.viewmodel.BrowsingHistoryViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BrowsingHistoryFragment extends ViewBindingAppBarFragment<FragmentBrowsingHistoryBinding> implements OnItemClickListener {
    /**
     * The view model is resolved on the first getViewModel call, not in the constructor. The
     * injected factory therefore only has to be present by the time initView runs.
     */
    private final Lazy viewModelLazy;
    /**
     * Stays null unless something creates it. clearViewCache empties it when the view is
     * destroyed.
     */
    private HashMap viewCache;

    @Inject
    @NotNull
    public ViewModelProvider.Factory mViewModelFactory;

    public BrowsingHistoryFragment() {
        // Puts off the factory lookup until the lazy view model is first read, which must be after
        // injection has filled mViewModelFactory.
        final class ViewModelFactoryProducer extends Lambda implements Function0 {

            @NotNull
            public final ViewModelProvider.Factory invoke() {
                return BrowsingHistoryFragment.this.getMViewModelFactory();
            }

            ViewModelFactoryProducer() {
                super(0);
            }
        }

        Function0 factoryProducer = new ViewModelFactoryProducer();
        Function0 ownerProducer = new BrowsingHistoryFragmentOwnerProducer(this);
        // The owner producer returns this fragment, so the view model lives in the fragment's
        // store rather than the activity's. It persists across view rebuilds for as long as the
        // fragment does.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BrowsingHistoryViewModel.class), new BrowsingHistoryFragmentStoreProducer(ownerProducer), factoryProducer);
        this.setListMode(true);
    }

    // Lets the refresh listener reach the view model
    public static final BrowsingHistoryViewModel viewModelOf(BrowsingHistoryFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Returns the injected factory. If the field was never set, it throws an
     * UninitializedPropertyAccessException naming "mViewModelFactory".
     */
    public final ViewModelProvider.Factory getMViewModelFactory() {
        ViewModelProvider.Factory factory = this.mViewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
        }

        return factory;
    }


    @Override
    @NotNull
    public FragmentBrowsingHistoryBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned root view to the
        // container itself.
        FragmentBrowsingHistoryBinding binding = FragmentBrowsingHistoryBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentBrowsingHistoryB…flater, container, false)");
        return binding;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        this.setToolbarTitle(R.string.browsing_history);
        RecyclerView recyclerView = this.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Items are laid out top to bottom, with reverseLayout off.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView = this.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(this.getViewModel().getAdapter());
        // The loading layout shows while the adapter holds no data.
        this.getViewModel().getAdapter().setEmptyView(R.layout.empty_loading);
        this.getBinding().swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        this.getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                viewModelOf(BrowsingHistoryFragment.this).refresh();
            }
        });
        // This observer only stops the refresh spinner and never touches the adapter. It is tied
        // to the view's lifecycle, so a rebuilt view does not add a second one.
        this.getViewModel().getHistoryLiveData().observe(this.getViewLifecycleOwner(), new Observer<List<Curriculum>>() {
            @Override
            public final void onChanged(List<Curriculum> it) {
                SwipeRefreshLayout swipeRefresh = ((FragmentBrowsingHistoryBinding)BrowsingHistoryFragment.this.getBinding()).swipeRefresh;
                Intrinsics.checkNotNullExpressionValue(swipeRefresh, "binding.swipeRefresh");
                swipeRefresh.setRefreshing(false);
            }
        });
        // The click listener is registered before the load starts, so taps on the first results
        // already reach onItemClick.
        this.getViewModel().getAdapter().setOnItemClickListener(this);
        // The first load starts only after the adapter, empty view, refresh listener and observer
        // are in place, so its first emission is seen by the observer.
        this.getViewModel().loadHistories();
    }

    @Override
    public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The position is used as an index into the adapter's data list. A position
        // out of range throws.
        List<Curriculum> curriculums = this.getViewModel().getAdapter().getData();
        // The item's own type picks the destination. ARTICLE opens article details, VIDEO and
        // VOICE share the video details screen, and any other type does nothing.
        int type = curriculums.get(position).getItemType();
        if (type == ContentType.ARTICLE.getValue()) {
            // The tapped view is paired with the item id as a string to form the shared-element
            // transition name. For example, id 17 gives "17".
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair[]{TuplesKt.to(view, String.valueOf(curriculums.get(position).getId()))});
            ViewKt.findNavController(view).navigate(BrowsingHistoryFragmentDirections.Companion.toArticleDetailsFragment(curriculums.get(position).getId()), extras);
        } else if (type == ContentType.VIDEO.getValue() || type == ContentType.VOICE.getValue()) {
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair[]{TuplesKt.to(view, String.valueOf(curriculums.get(position).getId()))});
            ViewKt.findNavController(view).navigate(BrowsingHistoryFragmentDirections.Companion.toVideoDetailsFragment(curriculums.get(position).getId()), extras);
        } else {
        }

    }

    private final BrowsingHistoryViewModel getViewModel() {
        // The first call creates the view model or fetches it from this fragment's store, and
        // later calls return the same instance.
        return (BrowsingHistoryViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public void onClick(@Nullable View v) {
    }

    @Override
    public void clearViewCache() {
        // The cache may never have been created, so it is checked for null before clearing.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared after the base teardown, so cached view references are dropped
        // along with the destroyed view.
        this.clearViewCache();
    }
}
