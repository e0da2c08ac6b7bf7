/*
 * Lists curricula of one content type taken from the navigation args, with pull-to-refresh and
 * taps that open the matching details screen. The constructor sets up two lazy values: the args,
 * parsed from the fragment's arguments bundle, and a view model kept in this fragment's own store
 * and built from the injected factory. initView picks the toolbar title from the type, binds the
 * view model's adapter, wires refresh and its spinner, and then loads the list for that type. The
 * list's type from the args, not each item's own type, decides where a tap navigates.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.ViewKt;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.school.R;
import com.ralsavan.school.base.ViewBindingAppBarFragment;
import com.ralsavan.school.databinding.FragmentCurriculumListBinding;
import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.ui.adapter.type.ContentType;
import com.ralsavan.school.viewmodel.CurriculumListViewModel;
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

public final class CurriculumListFragment extends ViewBindingAppBarFragment<FragmentCurriculumListBinding> implements OnItemClickListener {
    /**
     * Parsed from the arguments bundle on the first getArgs call. A fragment with no arguments
     * throws IllegalStateException at that point.
     */
    private final NavArgsLazy argsLazy;
    /**
     * Resolved on the first getViewModel call, which happens in initView. The injected factory
     * must be set by then.
     */
    private final Lazy viewModelLazy;
    private HashMap viewCache;

    @Inject
    @NotNull
    public ViewModelProvider.Factory mViewModelFactory;

    public CurriculumListFragment() {
        // Puts off the factory lookup until the lazy view model is first read, which must be after
        // injection.
        final class ViewModelFactoryProducer extends Lambda implements Function0 {

            @NotNull
            public final ViewModelProvider.Factory invoke() {
                return CurriculumListFragment.this.getMViewModelFactory();
            }

            ViewModelFactoryProducer() {
                super(0);
            }
        }

        Function0 factoryProducer = new ViewModelFactoryProducer();
        Function0 ownerProducer = new CurriculumListFragmentOwnerProducer(this);
        // The owner producer returns this fragment, so the view model lives in the fragment's
        // store and persists across view rebuilds.
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CurriculumListViewModel.class), new CurriculumListFragmentStoreProducer(ownerProducer), factoryProducer);
        // The bundle producer is wrapped so the args are parsed only when first needed, by which
        // time the arguments must already be attached.
        this.argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(CurriculumListFragmentArgs.class), new CurriculumListFragmentArgsBundleProducer(this));
        this.setListMode(true);
    }

    // Lets the refresh listener reach the view model
    public static final CurriculumListViewModel viewModelOf(CurriculumListFragment fragment) {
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
    public FragmentCurriculumListBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentCurriculumListBinding binding = FragmentCurriculumListBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "FragmentCurriculumListBi…flater, container, false)");
        return binding;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The type from the args picks the toolbar title. A type that matches none of the four
        // content types leaves the title unchanged.
        int type = this.getArgs().getType();
        if (type == ContentType.ARTICLE.getValue()) {
            this.setToolbarTitle(R.string.article_list);
        } else if (type == ContentType.VIDEO.getValue()) {
            this.setToolbarTitle(R.string.video_list);
        } else if (type == ContentType.VOICE.getValue()) {
            this.setToolbarTitle(R.string.voice_list);
        } else if (type == ContentType.QUESTION.getValue()) {
            this.setToolbarTitle(R.string.question_list);
        }

        RecyclerView recyclerView = this.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Items are laid out top to bottom, with reverseLayout off.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView = this.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        recyclerView.setAdapter(this.getViewModel().getItemAdapter());
        // The loading layout shows while the item adapter holds no data.
        this.getViewModel().getItemAdapter().setEmptyView(R.layout.empty_loading);
        this.getBinding().swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        this.getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                CurriculumListFragment.viewModelOf(CurriculumListFragment.this).refresh();
            }
        });
        // Every emission of the list, empty or not, only stops the refresh spinner. The observer
        // is tied to the view lifecycle, so rebuilt views do not add more observers.
        this.getViewModel().getCurriculumList().observe(this.getViewLifecycleOwner(), new Observer<List<Curriculum>>() {
            @Override
            public final void onChanged(List<Curriculum> it) {
                SwipeRefreshLayout swipeRefresh = ((FragmentCurriculumListBinding)CurriculumListFragment.this.getBinding()).swipeRefresh;
                Intrinsics.checkNotNullExpressionValue(swipeRefresh, "binding.swipeRefresh");
                swipeRefresh.setRefreshing(false);
            }
        });
        // The click listener is registered before the load starts, so taps on the first results
        // already reach onItemClick.
        this.getViewModel().getItemAdapter().setOnItemClickListener(this);
        // The load uses the same args type as the title, so the list and the toolbar describe the
        // same content type.
        this.getViewModel().loadCurriculumList(this.getArgs().getType());
    }

    @Override
    public void onItemClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        // The position is used as an index into the adapter's data list and must be in range.
        long id = ((Curriculum)this.getViewModel().getItemAdapter().getData().get(position)).getId();
        // Navigation follows the list's type from the args, not the item's own type. For example,
        // in a VOICE list every tap opens video details, and in a QUESTION list taps do nothing.
        int type = this.getArgs().getType();
        if (type == ContentType.ARTICLE.getValue()) {
            // The tapped view is paired with the item id as a string to form the shared-element
            // transition name. For example, id 17 gives "17".
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair[]{TuplesKt.to(view, String.valueOf(id))});
            ViewKt.findNavController(view).navigate(CurriculumListFragmentDirections.Companion.toArticleDetailsFragment(id), extras);
        } else if (type == ContentType.VIDEO.getValue() || type == ContentType.VOICE.getValue()) {
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new Pair[]{TuplesKt.to(view, String.valueOf(id))});
            ViewKt.findNavController(view).navigate(CurriculumListFragmentDirections.Companion.toVideoDetailsFragment(id), extras);
        } else {
        }

    }

    private final CurriculumListFragmentArgs getArgs() {
        // The first call parses the arguments bundle, and later calls return the same args object.
        return (CurriculumListFragmentArgs)this.argsLazy.getValue();
    }

    private final CurriculumListViewModel getViewModel() {
        // The first call creates the view model or fetches it from this fragment's store, and
        // later calls return the same instance.
        return (CurriculumListViewModel)this.viewModelLazy.getValue();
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
        this.clearViewCache();
    }
}
