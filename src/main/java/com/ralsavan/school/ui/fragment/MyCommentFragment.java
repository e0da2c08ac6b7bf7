/*
 * Lists the user's comments in a pull-to-refresh list and, on a tap, opens the article or media
 * screen for the curriculum the comment belongs to. Its view model is created lazily from the
 * injected factory in this fragment's own store and also supplies the list adapter. initView wires
 * the adapter, empty view, click and refresh listeners, observes the comment list and starts the
 * first load. Every emission only ends the refresh spinner.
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
import androidx.navigation.ViewKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsavan.school.R;
import com.ralsavan.school.base.ViewBindingAppBarFragment;
import com.ralsavan.school.databinding.FragmentMyCommentBinding;
import com.ralsavan.school.entity.Comment;
import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.ui.adapter.type.ContentType;
import com.ralsavan.school.viewmodel.MyCommentViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MyCommentFragment extends ViewBindingAppBarFragment<FragmentMyCommentBinding> implements OnItemClickListener {
    public MyCommentFragment() {
        // Read lazily because the injected factory is still null during construction.
        final Function0<ViewModelProvider.Factory> viewModelFactoryGetter = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return getViewModelFactory();
            }
        };

        final Function0<Fragment> ownerGetter = new FragmentOwnerGetter(this);

        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyCommentViewModel.class),
                new ViewModelStoreGetter(ownerGetter), viewModelFactoryGetter);
    }

    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Static route the refresh listener takes to the private getViewModel.
     */
    public static final MyCommentViewModel viewModelOf(MyCommentFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Throws an uninitialized-property exception naming the factory when injection has not run;
     * the final throw is never reached.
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
    public FragmentMyCommentBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentMyCommentBinding binding = FragmentMyCommentBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.setToolbarTitle(R.string.me_comments);

        RecyclerView recyclerView = this.getBinding().recyclerView;
        int orientation = LinearLayoutManager.VERTICAL;
        boolean reverseLayout = false;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), orientation, reverseLayout));
        recyclerView = this.getBinding().recyclerView;
        // The adapter comes from the view model; the empty view and click listener below are set
        // through further getItemAdapter calls, which reach this list only if they return the same
        // adapter.
        recyclerView.setAdapter(this.getViewModel().getItemAdapter());

        BaseQuickAdapter adapter = this.getViewModel().getItemAdapter();
        int emptyLayout = R.layout.empty_view;
        adapter.setEmptyView(emptyLayout);

        adapter = this.getViewModel().getItemAdapter();
        adapter.setOnItemClickListener(this);

        this.getBinding().swipeRefresh.setColorSchemeResources(R.color.libWhite);
        this.getBinding().swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                // Pull to refresh calls reload here, while the collect screen calls refresh.
                MyCommentFragment.viewModelOf(MyCommentFragment.this).reload();
            }
        });
        this.getViewModel().getCommentList().observe(this.getViewLifecycleOwner(), new Observer<List<Comment>>() {
            @Override
            public final void onChanged(List<Comment> list) {
                SwipeRefreshLayout swipeRefresh = getBinding().swipeRefresh;
                // Every emission, empty or not, ends the spinner; nothing else reacts to the list
                // here.
                swipeRefresh.setRefreshing(false);
            }
        });
        // The first load starts after the observer and listeners are set.
        this.getViewModel().loadComments();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Position indexes the adapter's data, and the entry is cast to Comment.
        Comment mark = (Comment) this.getViewModel().getItemAdapter().getData().get(position);

        Curriculum course = mark.getUniversityPublish();
        // A comment with no curriculum is ignored. Otherwise ARTICLE opens article details and
        // VIDEO or VOICE opens media details by the curriculum id, and other types do nothing.
        // Unlike the collect screen, no shared-element extras are passed.
        if (course != null) {
            int itemType = course.getItemType();
            int type = ContentType.ARTICLE.getValue();
            if (itemType == type) {
                ViewKt.findNavController(view).navigate(MyCommentFragmentDirections.Companion.toArticleDetails(course.getId()));
            } else {
                type = ContentType.VIDEO.getValue();
                if (itemType != type) {
                    type = ContentType.VOICE.getValue();
                    if (itemType != type) {
                        return;
                    }
                }

                ViewKt.findNavController(view).navigate(MyCommentFragmentDirections.Companion.toMediaDetails(course.getId()));
            }
        }

    }

    /**
     * The first call builds the view model; later calls return the same one.
     */
    private final MyCommentViewModel getViewModel() {
        return (MyCommentViewModel)viewModelLazy.getValue();
    }

    private final Lazy viewModelLazy;
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        // A null map is skipped.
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
