/*
 * Drives the profile screen: it shows login state from the injected user session, lists menu items
 * from a fragment-scoped view model, and routes taps to login, settings or the personal-content
 * screens. The constructor only builds a lazy view model handle, and the view model and its
 * factory are resolved on the first getViewModel call, so injection must have run before then.
 * initView wires the listeners, fills the adapter from the view model's item list and starts
 * observing profile data. onResume then sets the header for the current login state and asks the
 * view model to load. Each emission redraws the list and updates the verification label.
 */
package com.ralsavan.school.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.ViewKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.FragmentNavigatorExtrasKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.school.R;
import com.ralsavan.school.base.ViewBindingFragment;
import com.ralsavan.school.databinding.FragmentMeBinding;
import com.ralsavan.school.entity.ItemEntity;
import com.ralsavan.school.entity.MeEntity;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.ui.adapter.MeMultipleItemAdapter;
import com.ralsavan.school.utils.ImageLoader;
import com.ralsavan.school.utils.UserSession;
import com.ralsavan.school.viewmodel.MeViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MeFragment extends ViewBindingFragment<FragmentMeBinding> implements OnItemClickListener {

    public MeFragment() {
        // The factory is read through this function rather than directly because the injected
        // field is still null while the constructor runs; it is looked up only when the view model
        // is first created.
        final Function0<ViewModelProvider.Factory> viewModelFactoryGetter = new Function0<ViewModelProvider.Factory>() {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return getViewModelFactory();
            }
        };

        final Function0<Fragment> ownerGetter = new FragmentOwnerGetter(this);

        // Scopes the view model to this fragment's own store: the owner getter returns this
        // fragment, and the store getter asks it for its view model store.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MeViewModel.class),
                new ViewModelStoreGetter(ownerGetter),
                viewModelFactoryGetter);
    }

    @Inject
    public MeMultipleItemAdapter itemAdapter;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public UserSession userSession;

    /**
     * Returns the injected adapter or throws an uninitialized-property exception naming it; the
     * trailing throw is never reached because that call always throws.
     */
    public final MeMultipleItemAdapter getItemAdapter() {
        MeMultipleItemAdapter adapter = itemAdapter;
        if (adapter != null) {
            return adapter;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mItemAdapter");
        }
        throw null;
    }

    /**
     * Same guard as getItemAdapter; it is called by the lazy factory function, so a missing
     * injection surfaces on the first getViewModel call, not at construction.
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
    public void onClick(View v) {
        // A null view yields a null id, which matches neither branch, so the click is ignored.
        Integer clickedId = v != null ? v.getId() : null;
        Button loginButton = this.getBinding().btLogin;

        if (clickedId != null && clickedId == loginButton.getId()) {
            // Pairs the app bar view with the transition name from resources as a shared element
            // for this navigation; toNavigation gets false here and in onItemClick.
            FragmentNavigator.Extras extras = FragmentNavigatorExtrasKt.FragmentNavigatorExtras(
                    TuplesKt.to(this.getBinding().appBarLayout, this.getString(R.string.app_bar_transition_name))
            );
            ViewKt.findNavController(v).navigate(MeFragmentDirections.Companion.toNavigation(false), extras);
            return;
        }

        // Ids other than the login and settings buttons fall through with no action.
        int settingsId = this.getBinding().settings.getId();
        if (clickedId != null && clickedId == settingsId) {
            ViewKt.findNavController(v).navigate(MeFragmentDirections.Companion.toSettingsFragment());
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null session throws in the else branch, so injection must be complete before the
        // fragment resumes.
        UserSession session = this.userSession;
        if (session != null) {
            if (session.isLoggedIn()) {
                UserSession currentSession = this.userSession;
                if (currentSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mUser");
                    throw null;
                }
                // A logged-in session with no user leaves the header as it was but still raises
                // the load flag.
                UserEntity user = currentSession.getUser();
                if (user != null) {
                    Button loginButton = this.getBinding().btLogin;
                    // Logged-in header: the login button hides, the avatar loads from the user's
                    // logo URL and the name shows; the verification label is left for the profile
                    // observer to reveal.
                    loginButton.setVisibility(View.GONE);
                    ImageLoader imageLoader = ImageLoader.INSTANCE;
                    Context context = this.getContext();
                    String logoUrl = user.getUser().getLogoUrl();
                    ImageView headPortrait = this.getBinding().headPortrait;
                    imageLoader.loadImage(context, logoUrl, headPortrait);
                    TextView nameView = this.getBinding().name;
                    nameView.setText(user.getUser().getName());
                    nameView = this.getBinding().name;
                    nameView.setVisibility(View.VISIBLE);
                }
                this.getViewModel().setNeedsLoad(true);
            } else {
                // Logged-out header: login button visible, verification label and name hidden,
                // placeholder avatar.
                Button loginButton = this.getBinding().btLogin;
                loginButton.setVisibility(View.VISIBLE);
                TextView textView = this.getBinding().authStatus;
                textView.setVisibility(View.GONE);
                textView = this.getBinding().name;
                textView.setVisibility(View.GONE);
                this.getBinding().headPortrait.setImageResource(R.drawable.no_login_avatar);
                this.getViewModel().setNeedsLoad(true);
            }
            // Runs after initView has attached the observer, so every resume shows fresh data.
            this.getViewModel().loadMeData();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mUser");
        }

    }

    @Override
    public FragmentMeBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container, which only supplies layout parameters.
        FragmentMeBinding binding = FragmentMeBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both buttons share this fragment as listener; onClick tells them apart by view id.
        this.getBinding().btLogin.setOnClickListener(this);
        this.getBinding().settings.setOnClickListener(this);

        MeMultipleItemAdapter adapter = this.itemAdapter;
        if (adapter != null) {
            // The adapter is filled from the view model's item list, the same list onItemClick
            // reads by position, so adapter positions and list indices must line up.
            adapter.setList(this.getViewModel().getItemList());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mItemAdapter");
        }

        adapter = this.itemAdapter;
        if (adapter != null) {
            // The adapter also receives this fragment's binding.
            adapter.setBinding(this.getBinding());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mItemAdapter");
        }

        RecyclerView recyclerView = this.getBinding().recyclerView;
        int orientation = LinearLayoutManager.VERTICAL;
        boolean reverseLayout = false;
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext(), orientation, reverseLayout));
        recyclerView = this.getBinding().recyclerView;
        MeMultipleItemAdapter currentAdapter = this.itemAdapter;
        if (currentAdapter != null) {
            recyclerView.setAdapter(currentAdapter);

            // Observed with the view lifecycle owner, so the observer is dropped when the view is
            // destroyed.
            this.getViewModel().getMeData().observe(this.getViewLifecycleOwner(), new Observer<MeEntity>() {
                @Override
                public final void onChanged(MeEntity entity) {
                    // Only asks the adapter to redraw; no new list is handed over, so the adapter
                    // shows whatever its current data holds.
                    MeFragment.this.getItemAdapter().notifyDataSetChanged();
                    int pass = entity.getPass();
                    TextView authStatus;
                    // pass 0 shows the validating text and 1 the passed text; any other value
                    // keeps the previous text, yet the label is made visible in every case. For
                    // example, pass 2 leaves the text unchanged but visible.
                    switch (pass) {
                        case 0:
                            authStatus = getBinding().authStatus;
                            authStatus.setText(getString(R.string.me_auth_status_is_validating));
                            break;
                        case 1:
                            authStatus = getBinding().authStatus;
                            authStatus.setText(getString(R.string.me_auth_status_is_passed));
                            break;
                        default:
                    }

                    authStatus = getBinding().authStatus;
                    authStatus.setVisibility(View.VISIBLE);
                }
            });
            // Item clicks come back to onItemClick below.
            BaseQuickAdapter listenerAdapter = this.itemAdapter;
            if (listenerAdapter != null) {
                listenerAdapter.setOnItemClickListener(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mItemAdapter");
            }

            return;
        }
        // Reached only when the adapter was not injected.
        Intrinsics.throwUninitializedPropertyAccessException("mItemAdapter");
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        UserSession session = this.userSession;
        if (session != null) {
            // The same login directions and app bar used by the login button are handed to the
            // session check; when it returns false this method does nothing more.
            NavController controller = FragmentKt.findNavController(this);
            NavDirections directions = MeFragmentDirections.Companion.toNavigation(false);
            AppBarLayout appBarLayout = this.getBinding().appBarLayout;
            // Items open only when this check passes
            if (session.navigateIfNotLoggedIn(controller, directions, appBarLayout)) {
                // The item is chosen by its index field, not its position: 2 opens collections, 3
                // comments, 4 follows and 5 browsing history. For example, an item with index 3 at
                // position 0 opens the comment list; any other index does nothing.
                int index = ((ItemEntity) this.getViewModel().getItemList().get(position)).getIndex();
                switch (index) {
                    case 2:
                        ViewKt.findNavController(view).navigate(MeFragmentDirections.Companion.toMyCollectFragment());
                        break;
                    case 3:
                        ViewKt.findNavController(view).navigate(MeFragmentDirections.Companion.toMyCommentFragment());
                        break;
                    case 4:
                        ViewKt.findNavController(view).navigate(MeFragmentDirections.Companion.toMyFollowFragment());
                        break;
                    case 5:
                        ViewKt.findNavController(view).navigate(MeFragmentDirections.Companion.toBrowsingHistoryFragment());
                }
                return;
            }
        } else {
            // A null session throws before any navigation.
            Intrinsics.throwUninitializedPropertyAccessException("mUser");
        }
    }

    /**
     * The first call creates the view model through the lazy built in the constructor; later calls
     * return that instance.
     */
    private final MeViewModel getViewModel() {
        return (MeViewModel)viewModelLazy.getValue();
    }

    private final Lazy viewModelLazy;
    private HashMap viewCache;

    @Override
    public void clearViewCache() {
        // A null map is left alone, so clearing before anything was stored is a no-op.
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
