/*
 * Shows the home screen as a vertical list whose adapter reads the items held by a fragment-scoped
 * HomeViewModel. initView builds the list, sets a loading layout as its empty view and starts a
 * load, while pull-to-refresh marks the view model for refresh and loads again. Each HomeEntity
 * the view model emits stops the refresh spinner and redraws the whole list.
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
import com.ralsavan.school.databinding.FragmentHomeBinding;
import com.ralsavan.school.entity.HomeEntity;
import com.ralsavan.school.ui.adapter.HomeProviderItemAdapter;
import com.ralsavan.school.viewmodel.HomeViewModel;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class HomeFragment extends ViewBindingFragment<FragmentHomeBinding> {

  private final Lazy homeViewModel;
  /**
   * Read through getViewModelFactory when homeViewModel is first resolved, so injection must have
   * happened before initView runs.
   */
  @Inject
  public ViewModelProvider.Factory viewModelFactory;
  private HashMap findViewCache;

  public HomeFragment() {
    final class HomeFactoryProducer extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
      HomeFactoryProducer() {
        super(0);
      }

      @Override
      public final ViewModelProvider.Factory invoke() {
        return HomeFragment.this.getViewModelFactory();
      }
    }
    final HomeFactoryProducer factoryProducer = new HomeFactoryProducer();
    FragmentProducer fragmentProducer = new FragmentProducer(this);
    // The view model is kept in this fragment's own store through FragmentProducer and
    // ViewModelStoreProducer, and is built on the first getHomeViewModel call.
    this.homeViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ViewModelStoreProducer(fragmentProducer), factoryProducer);
  }

  /**
   * Throws UninitializedPropertyAccessException if injection has not run, and nothing is returned
   * in that case.
   */
  public final ViewModelProvider.Factory getViewModelFactory() {
    ViewModelProvider.Factory factory = this.viewModelFactory;
    if (factory == null) {
      Intrinsics.throwUninitializedPropertyAccessException("mViewModelFactory");
      throw null;
    } else {
      return factory;
    }
  }

  @Override
  public void onClick(View v) {
  }

  @Override
  public FragmentHomeBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
    FragmentHomeBinding binding = FragmentHomeBinding.inflate(inflater, container, false);
    return binding;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // The adapter is given getItems() only once, and the observer below only notifies it without
    // reading the emitted HomeEntity, so new rows must arrive through that same items object.
    final HomeProviderItemAdapter itemAdapter = new HomeProviderItemAdapter(this.getHomeViewModel().getItems());
    RecyclerView recyclerView = this.getBinding().recyclerView;
    // false keeps the normal top-to-bottom order.
    recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
    recyclerView = this.getBinding().recyclerView;
    recyclerView.setAdapter(itemAdapter);
    itemAdapter.setEmptyView(R.layout.empty_loading);
    this.getBinding().swipeRefresh.setColorSchemeResources(R.color.colorAccent);
    this.getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public final void onRefresh() {
        // The flag is set before loadHomeData is called; the first load at the end of initView
        // does not set it.
        HomeFragment.this.getHomeViewModel().setNeedsRefresh(true);
        HomeFragment.this.getHomeViewModel().loadHomeData();
      }
    });
    this.getHomeViewModel().getHomeData().observe(this.getViewLifecycleOwner(), new Observer<HomeEntity>() {
      @Override
      public final void onChanged(HomeEntity homeEntity) {
        SwipeRefreshLayout swipeRefresh = ((FragmentHomeBinding) HomeFragment.this.getBinding()).swipeRefresh;
        // The spinner reset and the full redraw happen on every emission, including the first
        // load, where no refresh was started.
        swipeRefresh.setRefreshing(false);
        itemAdapter.notifyDataSetChanged();
      }
    });
    // Runs after the observer is registered, once for each view creation.
    this.getHomeViewModel().loadHomeData();
  }

  private final HomeViewModel getHomeViewModel() {
    Lazy lazy = this.homeViewModel;
    Object value = lazy.getValue();
    return (HomeViewModel)value;
  }

  @Override
  public void clearViewCache() {
    HashMap cache = this.findViewCache;
    if (cache != null) {
      cache.clear();
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

}
