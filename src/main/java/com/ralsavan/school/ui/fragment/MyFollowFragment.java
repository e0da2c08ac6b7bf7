/*
 * Shows the user's followed items in a pull-to-refresh list under a toolbar titled from a string
 * resource. The view model comes from a lazy holder in this fragment's own ViewModelStore, built
 * with the injected factory, so injection must come before initView's first getViewModel call. A
 * swipe calls refresh, each emission of the follow list stops the spinner, and row taps go to a
 * shared listener that does nothing.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.school.R;
import com.ralsavan.school.base.ViewBindingAppBarFragment;
import com.ralsavan.school.databinding.FragmentMyFollowBinding;
import com.ralsavan.school.entity.MyFollowListEntity;
import com.ralsavan.school.viewmodel.MyFollowViewModel;

import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/** 我的收藏类容 */
public final class MyFollowFragment extends ViewBindingAppBarFragment<FragmentMyFollowBinding> {

    /**
     * Injected, and read only when the view model is first created.
     */
    @Inject
    public ViewModelProvider.Factory mViewModelFactory;

    private final Lazy<MyFollowViewModel> viewModelLazy;

    public MyFollowFragment() {
        // ViewModel 由注入的工厂创建
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory>
                implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // Reads the field when the lazy holder first needs a factory, not when the
                // constructor runs.
                return getViewModelFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        MyFollowOwnerProducer ownerProducer = new MyFollowOwnerProducer(this);
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MyFollowViewModel.class),
                new MyFollowStoreProducer(ownerProducer), factoryProducer);
    }

    private final MyFollowViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public void onClick(View v) {

    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return this.mViewModelFactory;
    }

    @Override
    public FragmentMyFollowBinding inflateBinding(
        LayoutInflater inflater,
        ViewGroup container
    ) {
        return FragmentMyFollowBinding.inflate(
            inflater,
            container,
            false
        );
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setToolbarTitle(R.string.me_collect);
        // 列表
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(
            getContext(),
            RecyclerView.VERTICAL,
            false
        ));
        getBinding().recyclerView.setAdapter(getViewModel().getItemAdapter());
        getViewModel().getItemAdapter().setEmptyView(R.layout.view_list_empty);

        // 刷新
        getBinding().swipeRefresh.setColorSchemeResources(R.color.primary);
        getBinding().swipeRefresh.setOnRefreshListener(() -> getViewModel().refresh());
        // 有数据
        getViewModel().getFollowList().observe(getViewLifecycleOwner(),
                (List<MyFollowListEntity.MyFollowEntity> list) -> getBinding().swipeRefresh.setRefreshing(false));
        // Taps go to a shared no-op listener, so selecting a row has no effect.
        getViewModel().getItemAdapter().setOnItemClickListener(NoOpItemClickListener.instance);
        getViewModel().loadFollowList();
    }
}
