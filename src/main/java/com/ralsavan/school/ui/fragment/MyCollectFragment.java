/*
 * Shows the user's collected curricula in a pull-to-refresh list and opens the matching detail
 * screen when one is tapped. The list adapter comes from a fragment-scoped view model, built
 * lazily from the injected factory, so injection must run before the first getViewModel call.
 * initView attaches the adapter, empty view and listeners, starts observing collect data and then
 * triggers the first load; each emission only stops the refresh spinner. Taps read the adapter's
 * data by position and pick the article or media destination from the item type.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.ViewKt;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.school.R;
import com.ralsavan.school.base.ViewBindingAppBarFragment;
import com.ralsavan.school.databinding.FragmentMyCollectBinding;
import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.ui.adapter.type.ContentType;
import com.ralsavan.school.viewmodel.MyCollectViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MyCollectFragment extends ViewBindingAppBarFragment<FragmentMyCollectBinding> implements OnItemClickListener {
    public MyCollectFragment() {
        // Deferred so the injected factory is read when the view model is first created, not while
        // the constructor runs.
        final Function0<ViewModelProvider.Factory> viewModelFactoryGetter = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return getViewModelFactory();
            }
        };
        final Function0<Fragment> ownerGetter = new FragmentOwnerGetter(this);

        // Scoped to this fragment's own store through the owner and store getters.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyCollectViewModel.class),
                new ViewModelStoreGetter(ownerGetter), viewModelFactoryGetter);
        this.setHasPostponedEnter(true);
    }

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Static route the refresh listener takes to the private view model getter.
     */
    public static final MyCollectViewModel viewModelOf(MyCollectFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Throws an uninitialized-property exception if injection has not set the factory; the
     * trailing throw is never reached.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = viewModelFactory;
        if (factory != null) {
            return factory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
        }
        throw null;
    }

    @Override
    public FragmentMyCollectBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentMyCollectBinding binding = FragmentMyCollectBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.setToolbarTitle(R.string.me_collected);

        RecyclerView recyclerView = this.getBinding().recyclerView;
        int orientation = LinearLayoutManager.VERTICAL;
        boolean reverseLayout = false;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), orientation, reverseLayout));
        recyclerView = this.getBinding().recyclerView;
        // The adapter comes from the view model, not from injection as on the profile screen.
        recyclerView.setAdapter(this.getViewModel().getAdapter());

        // The empty view and click listener are set through separate getAdapter calls, so they
        // apply to the list only if the view model returns the same adapter each time.
        BaseQuickAdapter adapter = this.getViewModel().getAdapter();
        int emptyLayout = R.layout.empty_view;
        adapter.setEmptyView(emptyLayout);

        this.getBinding().swipeRefresh.setColorSchemeResources(R.color.libWhite);
        this.getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // A pull asks the view model to refresh; the spinner stops when the observer below
                // sees new data.
                MyCollectFragment.viewModelOf(MyCollectFragment.this).refresh();
            }
        });
        this.getViewModel().getCollectData().observe(this.getViewLifecycleOwner(), new Observer<List<Curriculum>>() {
            @Override
            public final void onChanged(List<Curriculum> list) {
                SwipeRefreshLayout swipeRefresh = getBinding().swipeRefresh;
                // Stops the spinner on every emission, including an empty list, and does nothing
                // else.
                swipeRefresh.setRefreshing(false);
            }
        });
        adapter = this.getViewModel().getAdapter();
        adapter.setOnItemClickListener(this);
        // Runs last, after the adapter, listeners and observer are in place.
        this.getViewModel().loadCollects();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from the adapter's data, so position must be a valid adapter position.
        List<Curriculum> list = this.getViewModel().getAdapter().getData();
        int itemType = list.get(position).getItemType();
        int type = ContentType.ARTICLE.getValue();
        NavController navController;
        // ARTICLE goes to article details, VIDEO or VOICE to media details, and any other type is
        // ignored. For an article with id 42, the tapped view becomes a shared element named "42"
        // and toArticleDetails receives 42.
        if (itemType == type) {
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(
                    TuplesKt.to(view, String.valueOf(list.get(position).getId())));
            navController = ViewKt.findNavController(view);
            NavDirections directions = MyCollectFragmentDirections.Companion.toArticleDetails(list.get(position).getId());
            navController.navigate(directions, extras);
        } else {
            type = ContentType.VIDEO.getValue();
            if (itemType != type) {
                type = ContentType.VOICE.getValue();
                if (itemType != type) {
                    return;
                }
            }

            // Media items use the same id-based transition name as articles.
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(
                    TuplesKt.to(view, String.valueOf(list.get(position).getId())));
            navController = ViewKt.findNavController(view);
            NavDirections directions = MyCollectFragmentDirections.Companion.toMediaDetails(list.get(position).getId());
            navController.navigate(directions, extras);
        }
    }

    private final MyCollectViewModel getViewModel() {
        return (MyCollectViewModel)viewModelLazy.getValue();
    }

    private final Lazy viewModelLazy;
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }
}
