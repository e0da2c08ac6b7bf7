/*
 * Hosts a tabbed pager of curriculum lists for one content type taken from the navigation
 * arguments. initView first titles the toolbar from that type. It then fills a ViewPager2 with one
 * MyCurriculumFragment per tab title, each given a fixed status and the shared type through its
 * arguments bundle. TabLayoutMediator labels each tab with the matching string, so the titles list
 * decides both the page count and the labels.
 */
package com.ralsavan.school.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ralsavan.school.R;
import com.ralsavan.school.base.ViewBindingAppBarFragment;
import com.ralsavan.school.databinding.FragmentMainMyCurriculumBinding;
import com.ralsavan.school.ui.adapter.type.ContentType;
import com.ralsavan.school.utils.ResourceUtils;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class MyCurriculumMainFragment extends ViewBindingAppBarFragment<FragmentMainMyCurriculumBinding> {
    /**
     * Resolved once when the fragment is constructed; its size of five sets the page count, and
     * its order must line up with the status mapping in createFragment.
     */
    private final List<String> titles = CollectionsKt.listOf(new String[]{
            ResourceUtils.INSTANCE.getString(R.string.title_wait_refund),
            ResourceUtils.INSTANCE.getString(R.string.title_wait_pay),
            ResourceUtils.INSTANCE.getString(R.string.title_wait_evaluate),
            ResourceUtils.INSTANCE.getString(R.string.title_after_sale),
            ResourceUtils.INSTANCE.getString(R.string.order_cancel)
    });

    /**
     * Parses the fragment's arguments into MyCurriculumMainFragmentArgs on first access.
     */
    private final NavArgsLazy<MyCurriculumMainFragmentArgs> navArgs;

    public MyCurriculumMainFragment() {
        setHasPostponedEnter(true);
        setHasFadeThrough(true);
        navArgs = new NavArgsLazy<MyCurriculumMainFragmentArgs>(
                Reflection.getOrCreateKotlinClass(MyCurriculumMainFragmentArgs.class),
                new ArgumentsProvider(this));
    }

    private MyCurriculumMainFragmentArgs getNavArgs() {
        return navArgs.getValue();
    }

    @Override
    public FragmentMainMyCurriculumBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMainMyCurriculumBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A type that matches none of the four content types leaves the toolbar title as it was.
        int type = getNavArgs().getType();

        if (type == ContentType.ARTICLE.getValue()) {
            setToolbarTitle(R.string.curriculum_graphic);
        } else if (type == ContentType.VIDEO.getValue()) {
            setToolbarTitle(R.string.curriculum_video);
        } else if (type == ContentType.VOICE.getValue()) {
            setToolbarTitle(R.string.curriculum_voice);
        } else if (type == ContentType.QUESTION.getValue()) {
            setToolbarTitle(R.string.curriculum_question);
        }

        // Keeps one page on each side alive, so neighbouring lists keep their loaded rows while
        // the user swipes.
        getBinding().viewPager.setOffscreenPageLimit(1);
        // FragmentStateAdapter built from this fragment places the pages in its child fragment
        // manager and ties them to its lifecycle.
        getBinding().viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return titles.size();
            }

            @Override
            public Fragment createFragment(int position) {
                // Tab positions map to statuses as 0 to 1, 1 to 0, and 2, 3 and 4 to themselves;
                // for example, the second tab loads status 0.
                Fragment fragment;
                switch (position) {
                    case 0: {
                        fragment = new MyCurriculumFragment();
                        Bundle arguments = new Bundle();
                        arguments.putInt("status", 1);
                        // Every page receives the same type, read again from the lazily parsed
                        // args.
                        arguments.putInt("type", getNavArgs().getType());
                        fragment.setArguments(arguments);
                        break;
                    }
                    case 1: {
                        fragment = new MyCurriculumFragment();
                        Bundle arguments = new Bundle();
                        arguments.putInt("status", 0);
                        arguments.putInt("type", getNavArgs().getType());
                        fragment.setArguments(arguments);
                        break;
                    }
                    case 2: {
                        fragment = new MyCurriculumFragment();
                        Bundle arguments = new Bundle();
                        arguments.putInt("status", 2);
                        arguments.putInt("type", getNavArgs().getType());
                        fragment.setArguments(arguments);
                        break;
                    }
                    case 3: {
                        fragment = new MyCurriculumFragment();
                        Bundle arguments = new Bundle();
                        arguments.putInt("status", 3);
                        arguments.putInt("type", getNavArgs().getType());
                        fragment.setArguments(arguments);
                        break;
                    }
                    case 4: {
                        fragment = new MyCurriculumFragment();
                        Bundle arguments = new Bundle();
                        arguments.putInt("status", 4);
                        arguments.putInt("type", getNavArgs().getType());
                        fragment.setArguments(arguments);
                        break;
                    }
                    // getItemCount returns five, so the pager asks only for positions 0 to 4; this
                    // branch is reached only if titles grows, and it then falls back to status 1.
                    default: {
                        fragment = new MyCurriculumFragment();
                        Bundle arguments = new Bundle();
                        arguments.putInt("status", 1);
                        arguments.putInt("type", getNavArgs().getType());
                        fragment.setArguments(arguments);
                        break;
                    }
                }

                return fragment;
            }
        });

        // The two true flags turn on auto-refresh when the adapter changes and smooth scrolling on
        // tab taps; attach must follow setAdapter, because the mediator needs an adapter to build
        // tabs.
        new TabLayoutMediator(getBinding().tabs, getBinding().viewPager, true, true,
                (tab, position) -> tab.setText(titles.get(position))).attach();
    }

    @Override
    public void onClick(View v) {

    }
}
