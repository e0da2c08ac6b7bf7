/*
 * Fragment base that inflates a ViewBinding in onCreateView and picks transitions from four flags.
 * Subclasses must set the flags before onCreate runs, because onCreate reads them once to choose
 * the shared-element, exit and reenter transitions. hasPostponedEnter also makes onViewCreated
 * delay the enter transition until the view's first draw. initView runs at the end of
 * onViewCreated, after the binding exists and any postponement is registered.
 */
package com.ralsavan.school.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.OneShotPreDrawListener;
import androidx.transition.AutoTransition;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.transition.Hold;
import com.google.android.material.transition.MaterialContainerTransform;
import com.google.android.material.transition.MaterialFadeThrough;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class ViewBindingFragment<T extends ViewBinding> extends BaseFragment {


    public T binding;

    private boolean hasAutoTransition;  //判断Fragment是否有过渡动画
    private boolean hasContainerTransform; //判断Fragment是否有容器转换动画
    private boolean hasPostponedEnter;  //判断Fragment是否有延迟的过渡动画
    private boolean hasFadeThrough; //判断Fragment是否有FadeThrough动画
    private HashMap viewCache2;

    /**
     * Holds a value only after onCreateView; before that the null branch throws
     * UninitializedPropertyAccessException.
     */
    public final T getBinding() {
        T binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        return binding;
    }

    /**
     * Inflate layout with viewBinding
     */
    public abstract T inflateBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * initViews
     */
    public abstract void initView(Bundle savedInstanceState);

    /**
     * These setters only record a flag, and onCreate reads all four, so set them before it runs,
     * for example in the subclass constructor.
     */
    public final void setHasAutoTransition(boolean hasAutoTransition) {
        this.hasAutoTransition = hasAutoTransition;
    }

    /**
     * This flag is read both in onCreate (Hold exit) and in onViewCreated (postponed enter), so
     * changing it between the two splits those behaviours.
     */
    public final void setHasPostponedEnter(boolean hasPostponedEnter) {
        this.hasPostponedEnter = hasPostponedEnter;
    }

    public final void setHasContainerTransform(boolean hasContainerTransform) {
        this.hasContainerTransform = hasContainerTransform;
    }

    public final void setHasFadeThrough(boolean hasFadeThrough) {
        this.hasFadeThrough = hasFadeThrough;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enter and return get separate AutoTransition instances with the same kind of
        // interpolator.
        if (this.hasAutoTransition) {
            this.setSharedElementEnterTransition(
                    new AutoTransition().setInterpolator(
                            new AccelerateDecelerateInterpolator()
                    ));

            this.setSharedElementReturnTransition(
                    new AutoTransition().setInterpolator(
                            new AccelerateDecelerateInterpolator()
                    ));
        }
        // This block is checked after the AutoTransition block, so when both flags are true the
        // container transform overwrites both shared-element transitions. Each direction gets its
        // own instance, with start, end and morphing container colours set to white.
        if (this.hasContainerTransform) {
            MaterialContainerTransform transform = new MaterialContainerTransform();
            transform.setAllContainerColors(Color.WHITE);
            this.setSharedElementEnterTransition(transform);
            transform = new MaterialContainerTransform();
            transform.setAllContainerColors(Color.WHITE);
            this.setSharedElementReturnTransition(transform);
        }

        // When this fragment is exited, Hold keeps its views in place while the next screen's
        // transition plays over them.
        if (this.hasPostponedEnter) {
            this.setExitTransition(new Hold());
        }
        if (this.hasFadeThrough) {
            // The reenter transition plays when this fragment comes back into view after a later
            // fragment is popped.
            this.setReenterTransition(new MaterialFadeThrough());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // container may be null. The binding's root becomes this fragment's view, and getBinding
        // works from here on.
        binding = inflateBinding(inflater, container);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (this.hasPostponedEnter) {
            // Postponing holds the transition until startPostponedEnterTransition is called. The
            // one-shot pre-draw listener calls it just before the view first draws, once layout is
            // done, and then removes itself.
            this.postponeEnterTransition();
            Intrinsics.checkNotNullExpressionValue(OneShotPreDrawListener.add(view, new Runnable() {
                @Override
                public final void run() {
                    ViewBindingFragment.this.startPostponedEnterTransition();
                }
            }), "OneShotPreDrawListener.add(this) { action(this) }");
        }

        // Runs after the postponement is registered, so views set up here are laid out before the
        // deferred transition starts.
        this.initView(savedInstanceState);
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache2 != null) {
            this.viewCache2.clear();
        }

    }

    @Override
    public void onDestroyView() {
        // BaseFragment.onDestroyView already calls clearViewCache, which dispatches to this
        // override, so the cache is cleared there and again here; clearing twice has no further
        // effect.
        super.onDestroyView();
        this.clearViewCache();
    }
}
