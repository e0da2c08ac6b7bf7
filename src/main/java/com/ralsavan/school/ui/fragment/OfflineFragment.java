/*
 * Shows a pull-to-refresh vertical list of offline activities backed by OfflineViewModel. initView
 * sets up the list and registers an observer on the view model's offline activity data, then asks
 * for the first load. Each pull sets the force-refresh flag and loads again. Every emitted entity
 * stops the spinner and replaces the adapter's list. The view model is resolved lazily, so
 * mViewModelFactory has to be assigned before the view model is first used.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.school.R;
import com.ralsavan.school.base.ViewBindingFragment;
import com.ralsavan.school.databinding.FragmentOfflineBinding;
import com.ralsavan.school.entity.OfflineActivityEntity;
import com.ralsavan.school.ui.adapter.OfflineAdapter;
import com.ralsavan.school.viewmodel.OfflineViewModel;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OfflineFragment extends ViewBindingFragment<FragmentOfflineBinding> {

    public OfflineFragment() {
        // Nothing is built here: the lambda defers the factory lookup until the first getValue,
        // which happens in initView or the refresh callback.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OfflineViewModel.class),
                new ViewModelStoreProducer(new FragmentProvider(this)), () -> getViewModelFactory());
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null when
     * mViewModelFactory was never assigned, so a missing factory fails at the first view model
     * access.
     */
    public final ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory factory = this.mViewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
        }
        return factory;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public FragmentOfflineBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentOfflineBinding binding = FragmentOfflineBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentOfflineBinding.i…flater, container, false)");
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        OfflineAdapter adapter = new OfflineAdapter();
        RecyclerView recyclerView = this.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), RecyclerView.VERTICAL, false));
        recyclerView = this.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_loading);
        this.getBinding().swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        this.getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // The flag is set before loadActivityList, so it is already in place when that
                // load runs.
                OfflineFragment.this.getViewModel().setForceRefresh(true);
                OfflineFragment.this.getViewModel().loadActivityList();
            }
        });
        // Bound to the view lifecycle owner, so the observer stops with the view and a recreated
        // view registers a fresh one.
        this.getViewModel().getOfflineActivity().observe(this.getViewLifecycleOwner(), new Observer<OfflineActivityEntity>() {
            @Override
            public final void onChanged(OfflineActivityEntity entity) {
                SwipeRefreshLayout swipeRefresh = ((FragmentOfflineBinding) OfflineFragment.this.getBinding()).swipeRefresh;
                Intrinsics.checkNotNullExpressionValue(swipeRefresh, "binding.swipeRefresh");
                // Ends the spinner for both pulled and initial loads, since both results arrive
                // through this observer.
                swipeRefresh.setRefreshing(false);
                // Replaces the whole list rather than appending, then redraws every row.
                adapter.setList(entity.getActivitys());
                adapter.notifyDataSetChanged();
            }
        });
        this.getViewModel().loadActivityList();
    }

    private final OfflineViewModel getViewModel() {
        return (OfflineViewModel) viewModel.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    /**
     * Empties the map only when one exists; a null viewCache is left as it is.
     */
    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }


    private final Lazy viewModel;

    /**
     * Public and not set by the constructor; it must be assigned from outside before the view
     * model is first read.
     */
    public ViewModelProvider.Factory mViewModelFactory;


    private HashMap viewCache;

}
