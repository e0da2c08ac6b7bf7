/*
 * Shows one filtered list of the user's curricula in a pull-to-refresh RecyclerView and opens a
 * detail screen when a row is tapped. The status and type filters start as constructor values. In
 * initView the "status" and "type" arguments replace them when both keys are present, and the
 * results go to the view model's load call and the adapter mode. The view model is created lazily
 * in this fragment's own ViewModelStore with the injected factory, so injection must finish before
 * initView first calls getViewModel. A refresh gesture calls reload, and each emission of the
 * curriculum data stops the spinner.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ViewKt;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.school.R;
import com.ralsavan.school.base.ViewBindingFragment;
import com.ralsavan.school.databinding.FragmentMyCurriculumBinding;
import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.entity.MyCurriculumListEntity;
import com.ralsavan.school.ui.adapter.type.ContentType;
import com.ralsavan.school.viewmodel.MyCurriculumViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * 我的课程fragment
 */
public final class MyCurriculumFragment extends ViewBindingFragment<FragmentMyCurriculumBinding>
        implements OnItemClickListener {

    /**
     * Filled by dependency injection and read only when the view model is first created, not
     * during construction.
     */
    @Inject
    public ViewModelProvider.Factory mViewModelFactory;

    private final Lazy<MyCurriculumViewModel> viewModelLazy;

    /**
     * Status filter for the list, also handed to the adapter as its mode; starts at 1 unless the
     * arguments override it.
     */
    private int status;

    /**
     * Content type filter that also picks the detail destination on tap; starts at 1 unless the
     * arguments override it.
     */
    private int type;

    private final MyCurriculumViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return mViewModelFactory;
    }

    public MyCurriculumFragment() {
        // With no arguments the fragment starts with status 1 and type 1, the same status the main
        // fragment's first tab passes.
        this(1, 1);
    }

    public MyCurriculumFragment(int status, int type) {
        this.status = status;
        this.type = type;
        // ViewModel 由注入的工厂创建
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory>
                implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                // Reads the field at call time, so a factory injected after the constructor has
                // run is still the one used.
                return getViewModelFactory();
            }
        }
        FactoryProducer factoryProducer = new FactoryProducer();
        MyCurriculumOwnerProducer ownerProducer = new MyCurriculumOwnerProducer(this);
        // The store producer wraps the owner producer, so the view model lives in this fragment's
        // own store and is not shared with sibling tab fragments.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MyCurriculumViewModel.class),
                new MyCurriculumStoreProducer(ownerProducer), factoryProducer);
        setHasPostponedEnter(true);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public FragmentMyCurriculumBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        return FragmentMyCurriculumBinding.inflate(
                inflater,
                container,
                false
        );
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 接收参数
        Bundle arguments = getArguments();
        // Both keys must be present; a bundle holding only one of them leaves both constructor
        // values in place.
        if (arguments != null && arguments.containsKey("status") && arguments.containsKey("type")) {
            status = arguments.getInt("status");
            type = arguments.getInt("type");
        }

        // 列表
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                RecyclerView.VERTICAL, false));
        getBinding().recyclerView.setAdapter(getViewModel().getItemAdapter());
        getViewModel().getItemAdapter().setEmptyView(R.layout.view_list_empty);
        getViewModel().getItemAdapter().setMode(status);

        // 刷新
        getBinding().swipeRefresh.setColorSchemeResources(R.color.primary);
        getBinding().swipeRefresh.setOnRefreshListener(() -> getViewModel().reload());
        // Bound to the view lifecycle so the observer is removed with the view; any emission,
        // including one after a reload, ends the refresh animation.
        getViewModel().getCurriculums().observe(getViewLifecycleOwner(),
                (MyCurriculumListEntity entity) -> getBinding().swipeRefresh.setRefreshing(false));
        getViewModel().getItemAdapter().setOnItemClickListener(this);
        getViewModel().load(status, type);
    }

    /** 列表点击 */
    @Override
    public void onItemClick(
            BaseQuickAdapter<?, ?> adapter,
            View view,
            int position
    ) {
        // The position indexes the adapter's current data, which is expected to hold Curriculum
        // items; the id also serves as the shared-element transition name.
        Curriculum curriculum = (Curriculum) getViewModel().getItemAdapter().getData().get(position);
        long id = curriculum.getId();

        // Article opens article details, while video and voice share the video details screen; any
        // other type, such as a question list, ignores the tap.
        if (type == ContentType.ARTICLE.getValue()) {
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(
                    TuplesKt.to(view, String.valueOf(id)));
            ViewKt.findNavController(view).navigate(
                    MyCurriculumFragmentDirections.Companion.toArticleDetailsFragment(id), extras);
        } else if (type == ContentType.VIDEO.getValue()
                || type == ContentType.VOICE.getValue()) {
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(
                    TuplesKt.to(view, String.valueOf(id)));
            ViewKt.findNavController(view).navigate(
                    MyCurriculumFragmentDirections.Companion.toVideoDetailsFragment(id), extras);
        }
    }
}
