/*
 * Shows a looping carousel of pages in a ViewPager2 with a row of dot indicators. It is configured
 * from XML attributes and then driven by bindAdapter() followed by start(). start() picks the
 * indicator row by pager orientation, builds the dots and wires the pager, and a page-change
 * callback repaints the dots and jumps off the padding pages at each end. Auto-advance runs
 * through WeakHandler: message 1 fake-drags toward the next page and reschedules itself every
 * interval, and message 2 tears down. BannerLifecycleObserver is registered when a lifecycle owner
 * is set, and it pauses, resumes and clears this state through the static accessors.
 */
package com.belveto.bannerlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.belveto.bannerlibrary.adapter.BaseBannerAdapter;
import com.ralsavan.school.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class BannerView extends RelativeLayout {
    static {
        new Companion(null);
    }

    private RelativeLayout rootLayout;
    /**
     * This is the pager from the inflated banner_view layout. It is null after destroy, and every
     * use here checks for that.
     */
    private ViewPager2 mViewPager;
    /**
     * The bottom row holds the dots for a horizontal pager and the end row holds them otherwise.
     * start() shows only one of the two rows.
     */
    private LinearLayout bottomIndicatorLayout;
    private LinearLayout endIndicatorLayout;

    /**
     * The indicators.
     */
    private List<ImageView> indicators;
    /**
     * These are drawable ids for unselected and selected dots. A null falls back to indicator_gray
     * and indicator_white.
     */
    private Integer unselectedIndicatorRes;
    private Integer selectedIndicatorRes;

    /**
     * The Indicator size.
     */
    private int indicatorSize = 20;

    /**
     * The Indicator margin.
     */
    private int indicatorMargin = 8;

    /**
     * The Offscreen page limit.
     */
    private int offscreenPageLimit = 2;
    /**
     * This is the adapter's getItemCount(), copied by bindAdapter(). Positions 0 and itemCount - 1
     * are treated as padding pages that wrap around.
     */
    private int itemCount;
    /**
     * This is the adapter's getRealItemCount(), the number of dots createIndicators() builds.
     */
    private int pageCount;

    /**
     * The Interval.
     */
    private long interval = 5000;

    /**
     * The Loop.
     */
    private boolean loop = true;
    /**
     * This is true only while the user drags. The advance message skips its move then but still
     * reschedules.
     */
    private boolean userScrolling;
    /**
     * It is null until bindAdapter() runs, and start() throws while it is null.
     */
    private BaseBannerAdapter<?, ?> adapter;
    private LifecycleOwner lifecycleOwner;
    /**
     * Runs the message-1 advance loop. Message 2 sets this field to null, after which getHandler()
     * returns null and every caller here skips scheduling.
     */
    private Handler handler = new WeakHandler(this);
    /**
     * One observer instance per view, so a repeated addObserver from a later start() registers it
     * only once.
     */
    private final LifecycleEventObserver lifecycleObserver = new BannerLifecycleObserver(this);
    /**
     * Kept so the next start() can unregister it before adding a new one.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Used to inflate the layout and to create the dot views. It is cleared on destroy.
     */
    private Context context;

    public final ViewPager2 getMViewPager() {
        return mViewPager;
    }

    public final void setMViewPager(ViewPager2 viewPager2) {
        this.mViewPager = viewPager2;
    }

    /**
     * The limit is only stored here; the pager receives it at the next start().
     */
    public final void setOffscreenPageLimit(int limit) {
        this.offscreenPageLimit = limit;
    }

    /**
     * This must run before the constructor reads attributes, since those settings are applied to
     * the pager and rows these lookups fill.
     */
    private final void initViews() {
        View view = View.inflate(this.context, R.layout.banner_view, null);
        addView(view);
        this.rootLayout = view.findViewById(R.id.root_layout);
        this.mViewPager = view.findViewById(R.id.view_pager);
        this.bottomIndicatorLayout = view.findViewById(R.id.bottom_indicator_layout);
        this.endIndicatorLayout = view.findViewById(R.id.end_indicator_layout);
    }

    /**
     * Builds pageCount indicators, in place of any that an earlier start() built, and marks the
     * first one selected. A horizontal pager puts them in the bottom row with left and right
     * margins; otherwise they go in the end row with top and bottom margins.
     */
    private final void createIndicators() {
        if (this.bottomIndicatorLayout != null) {
            this.bottomIndicatorLayout.removeAllViews();
        }
        if (this.endIndicatorLayout != null) {
            this.endIndicatorLayout.removeAllViews();
        }
        this.indicators = new ArrayList();
        int count = this.pageCount;
        int index = 0;
        while (index < count) {
            ImageView imageView = new ImageView(this.context);
            Integer num = this.unselectedIndicatorRes;
            imageView.setImageResource(num != null ? num.intValue() : R.drawable.indicator_gray);
            // Width and height are both indicatorSize pixels, with margins added only along the
            // row's direction.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.indicatorSize, this.indicatorSize);
            ViewPager2 viewPager2 = this.mViewPager;
            // A null pager falls through to the vertical layout.
            if (viewPager2 != null && viewPager2.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                int margin = this.indicatorMargin;
                layoutParams.setMargins(margin, 0, margin, 0);
                imageView.setLayoutParams(layoutParams);
                LinearLayout bottomLayout = this.bottomIndicatorLayout;
                if (bottomLayout != null) {
                    bottomLayout.addView(imageView);
                }
            } else {
                int margin = this.indicatorMargin;
                layoutParams.setMargins(0, margin, 0, margin);
                imageView.setLayoutParams(layoutParams);
                LinearLayout endLayout = this.endIndicatorLayout;
                if (endLayout != null) {
                    endLayout.addView(imageView);
                }
            }
            List<ImageView> indicatorList = this.indicators;
            if (indicatorList != null) {
                indicatorList.add(imageView);
            }
            index++;
        }
        List<ImageView> indicatorList = this.indicators;
        // When pageCount is 0 the list stays empty and no dot is selected.
        if (indicatorList != null && !indicatorList.isEmpty()) {
            ImageView firstIndicator = indicatorList.get(0);
            if (firstIndicator != null) {
                Integer selectedResId = this.selectedIndicatorRes;
                firstIndicator.setImageResource(selectedResId != null ? selectedResId.intValue() : R.drawable.indicator_white);
            }
        }
    }

    /**
     * Applies the offscreen limit and the adapter, then registers the page callback, then either
     * starts auto-advance or hands it to the lifecycle observer.
     */
    private final void initViewPager() {
        ViewPager2 viewPager2 = this.mViewPager;
        if (viewPager2 != null) {
            viewPager2.setOffscreenPageLimit(this.offscreenPageLimit);
            viewPager2.setAdapter(this.adapter);
            // Position 1 is the first real page, because position 0 is the leading padding page.
            viewPager2.setCurrentItem(1, false);
            // An earlier start()'s callback is dropped, so each page change is handled once.
            if (this.pageChangeCallback != null) {
                viewPager2.unregisterOnPageChangeCallback(this.pageChangeCallback);
            }
            viewPager2.registerOnPageChangeCallback(this.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrollStateChanged(int state) {
                    super.onPageScrollStateChanged(state);
                    switch (state) {
                        case ViewPager2.SCROLL_STATE_DRAGGING:
                            BannerView.this.userScrolling = true;
                            break;
                        // Settling also clears the flag, so an advance tick that arrives after the
                        // user lets go is not skipped.
                        case ViewPager2.SCROLL_STATE_SETTLING:
                            BannerView.this.userScrolling = false;
                            break;
                        case ViewPager2.SCROLL_STATE_IDLE:
                            BannerView.this.userScrolling = false;
                            // Jump over the padding pages at both ends to keep the loop seamless
                            if (viewPager2.getCurrentItem() == 0) {
                                // With itemCount 5, an idle pager at position 0 moves to 3, the
                                // last real page, and one at position 4 moves to 1. Both jumps are
                                // unanimated.
                                viewPager2.setCurrentItem(BannerView.this.itemCount - 2, false);
                            }
                            if (viewPager2.getCurrentItem() == BannerView.this.itemCount - 1) {
                                viewPager2.setCurrentItem(1, false);
                            }
                            break;
                    }
                }

                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Every dot is reset to unselected before one dot is marked selected.
                    List<ImageView> list = BannerView.this.indicators;
                    if (list != null) {
                        for (ImageView imageView : list) {
                            Integer num = BannerView.this.unselectedIndicatorRes;
                            imageView.setImageResource(num != null ? num.intValue() : R.drawable.indicator_gray);
                        }
                        // Position 0 repeats the last page, so it lights the last dot. Position
                        // itemCount - 1 repeats the first page, so it lights the first dot.
                        // Position itemCount - 2 lights the last dot as well.
                        if (position == 0) {
                            ImageView lastIndicator = list.get(list.size() - 1);
                            Integer selectedResId = BannerView.this.selectedIndicatorRes;
                            lastIndicator.setImageResource(selectedResId != null ? selectedResId.intValue() : R.drawable.indicator_white);
                        } else if (position == BannerView.this.itemCount - 1) {
                            ImageView firstIndicator = list.get(0);
                            Integer selectedResId = BannerView.this.selectedIndicatorRes;
                            firstIndicator.setImageResource(selectedResId != null ? selectedResId.intValue() : R.drawable.indicator_white);
                        } else if (position == BannerView.this.itemCount - 2) {
                            ImageView lastIndicator = list.get(list.size() - 1);
                            Integer selectedResId = BannerView.this.selectedIndicatorRes;
                            lastIndicator.setImageResource(selectedResId != null ? selectedResId.intValue() : R.drawable.indicator_white);
                        } else {
                            // For any other position p this lights dot p - 1. With itemCount 5 and
                            // three dots, positions 1 and 2 light dots 0 and 1, and a position not
                            // below the dot count lights no dot here.
                            int size = list.size();
                            for (int indicatorIndex = 0; indicatorIndex < size; indicatorIndex++) {
                                if (position == indicatorIndex) {
                                    ImageView indicatorView = list.get(indicatorIndex - 1);
                                    Integer selectedResId = BannerView.this.selectedIndicatorRes;
                                    indicatorView.setImageResource(selectedResId != null ? selectedResId.intValue() : R.drawable.indicator_white);
                                }
                            }
                        }
                    }
                }
            });
            // Without a lifecycle owner, auto-advance starts now, in place of an earlier start()'s,
            // and no lifecycle event ever pauses it. With an owner, the observer starts it on
            // ON_RESUME. addObserver replays events up to the owner's current state, so an owner
            // that is already resumed starts it at once; an observer already added is not replayed.
            if (this.lifecycleOwner == null) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, this.interval);
                    return;
                }
                return;
            }
            // With an owner present, scheduling is left to the observer's ON_RESUME, which also
            // checks loop.
            Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this.lifecycleObserver);
            }
        }
    }

    public BannerView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the layout and reads the XML attributes, if any.
     */
    public BannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initViews();
        // When the context is null, no attribute is read and the field defaults stay in place.
        TypedArray typedArray = context != null ? context.obtainStyledAttributes(attributeSet, R.styleable.BannerView) : null;
        if (typedArray != null) {
            ViewPager2 viewPager2 = this.mViewPager;
            if (viewPager2 != null) {
                // Orientation defaults to horizontal, which decides the dot row and the drag axis.
                viewPager2.setOrientation(typedArray.getInteger(R.styleable.BannerView_orientation, ViewPager2.ORIENTATION_HORIZONTAL));
            }
            Float num = null;
            // getResourceId returns -1 when the attribute is absent. That value is turned into
            // null so the field keeps its default drawable.
            Integer unselectedRes = Integer.valueOf(typedArray.getResourceId(R.styleable.BannerView_indicatorUnselected, -1));
            if (unselectedRes.intValue() == -1) {
                unselectedRes = null;
            }
            if (unselectedRes != null) {
                this.unselectedIndicatorRes = unselectedRes.intValue();
            }
            Integer selectedRes = Integer.valueOf(typedArray.getResourceId(R.styleable.BannerView_indicatorSelected, -1));
            if (selectedRes.intValue() == -1) {
                selectedRes = null;
            }
            if (selectedRes != null) {
                this.selectedIndicatorRes = selectedRes.intValue();
            }
            // Dimensions arrive in pixels and are truncated to int. A value of zero or less counts
            // as unset and keeps the defaults of 20 and 8.
            Float sizeValue = Float.valueOf(typedArray.getDimension(R.styleable.BannerView_indicatorWH, 0.0f));
            if (!(sizeValue.floatValue() > 0.0f)) {
                sizeValue = null;
            }
            if (sizeValue != null) {
                this.indicatorSize = (int) sizeValue.floatValue();
            }
            Float marginValue = Float.valueOf(typedArray.getDimension(R.styleable.BannerView_indicatorMargin, 0.0f));
            if (marginValue.floatValue() > 0.0f) {
                num = marginValue;
            }
            if (num != null) {
                this.indicatorMargin = (int) num.floatValue();
            }
            LinearLayout bottomLayout = this.bottomIndicatorLayout;
            if (bottomLayout != null) {
                // The same gravity and visibility go to both rows. start()
                // later overrides visibility by orientation.
                bottomLayout.setGravity(typedArray.getInteger(R.styleable.BannerView_indicatorGravity, Gravity.CENTER));
            }
            LinearLayout endLayout = this.endIndicatorLayout;
            if (endLayout != null) {
                endLayout.setGravity(typedArray.getInteger(R.styleable.BannerView_indicatorGravity, Gravity.CENTER));
            }
            if (bottomLayout != null) {
                bottomLayout.setVisibility(typedArray.getInteger(R.styleable.BannerView_indicatorVisibility, View.VISIBLE));
            }
            if (endLayout != null) {
                endLayout.setVisibility(typedArray.getInteger(R.styleable.BannerView_indicatorVisibility, View.VISIBLE));
            }
            // loop only controls whether ON_RESUME restarts auto-advance.
            this.loop = typedArray.getBoolean(R.styleable.BannerView_loopViews, true);
            // When the attribute is absent, the limit keeps the field's current value of 2.
            this.offscreenPageLimit = typedArray.getInteger(R.styleable.BannerView_offscreenPageLimit, this.offscreenPageLimit);
        }
        if (typedArray != null) {
            // Recycling returns the TypedArray to the framework, so it must not be read after this
            // line.
            typedArray.recycle();
        }
    }

    /**
     * Both counts are copied now, and start() and the page callback use these copies. Returns this
     * so start() can be chained.
     */
    public final BannerView bindAdapter(BaseBannerAdapter<?, ?> baseBannerAdapter) {
        Intrinsics.checkNotNullParameter(baseBannerAdapter, "baseBannerAdapter");
        this.pageCount = baseBannerAdapter.getRealItemCount();
        this.itemCount = baseBannerAdapter.getItemCount();
        this.adapter = baseBannerAdapter;
        return this;
    }

    /**
     * Requires bindAdapter() first; otherwise it throws a NullPointerException naming
     * setAdapter(). It shows only the row that matches the pager orientation. Indicators are built
     * before the callback that updates them is registered.
     */
    public final void start() {
        if (this.adapter != null) {
            ViewPager2 viewPager2 = this.mViewPager;
            // A null pager is treated as vertical, as in createIndicators(), so the row made
            // visible is the one that receives the dots.
            if (viewPager2 == null || viewPager2.getOrientation() != ViewPager2.ORIENTATION_HORIZONTAL) {
                LinearLayout bottomLayout = this.bottomIndicatorLayout;
                if (bottomLayout != null) {
                    bottomLayout.setVisibility(View.GONE);
                }
                LinearLayout endLayout = this.endIndicatorLayout;
                if (endLayout != null) {
                    endLayout.setVisibility(View.VISIBLE);
                }
            } else {
                LinearLayout bottomLayout = this.bottomIndicatorLayout;
                if (bottomLayout != null) {
                    bottomLayout.setVisibility(View.VISIBLE);
                }
                LinearLayout endLayout = this.endIndicatorLayout;
                if (endLayout != null) {
                    endLayout.setVisibility(View.GONE);
                }
            }
            createIndicators();
            initViewPager();
            return;
        }
        throw new NullPointerException(Reflection.getOrCreateKotlinClass(BannerView.class).getSimpleName() + ".setAdapter()");
    }

    // Accessors used by BannerLifecycleObserver.

    public static final boolean isLoop(BannerView bannerView) {
        return bannerView.loop;
    }

    /**
     * Returns null once message 2 has been handled.
     */
    public static final Handler getHandler(BannerView bannerView) {
        return bannerView.handler;
    }

    public static final long getInterval(BannerView bannerView) {
        return bannerView.interval;
    }

    public static final void setContext(BannerView bannerView, Context context) {
        bannerView.context = context;
    }

    public static final void setRootLayout(BannerView bannerView, RelativeLayout rootLayout) {
        bannerView.rootLayout = rootLayout;
    }

    public static final void setBottomIndicatorLayout(BannerView bannerView, LinearLayout layout) {
        bannerView.bottomIndicatorLayout = layout;
    }

    public static final void setEndIndicatorLayout(BannerView bannerView, LinearLayout layout) {
        bannerView.endIndicatorLayout = layout;
    }

    public static final void setIndicators(BannerView bannerView, List<ImageView> indicators) {
        bannerView.indicators = indicators;
    }

    public static final void setUnselectedIndicatorRes(BannerView bannerView, Integer res) {
        bannerView.unselectedIndicatorRes = res;
    }

    public static final void setSelectedIndicatorRes(BannerView bannerView, Integer res) {
        bannerView.selectedIndicatorRes = res;
    }

    public static final void setIndicatorSize(BannerView bannerView, int size) {
        bannerView.indicatorSize = size;
    }

    public static final void setIndicatorMargin(BannerView bannerView, int margin) {
        bannerView.indicatorMargin = margin;
    }

    public static final void setItemCount(BannerView bannerView, int itemCount) {
        bannerView.itemCount = itemCount;
    }

    public static final void setPageCount(BannerView bannerView, int pageCount) {
        bannerView.pageCount = pageCount;
    }

    public static final void setOffscreenLimit(BannerView bannerView, int limit) {
        bannerView.offscreenPageLimit = limit;
    }

    public static final void setLifecycleOwner(BannerView bannerView, LifecycleOwner lifecycleOwner) {
        bannerView.lifecycleOwner = lifecycleOwner;
    }

    public static final void setInterval(BannerView bannerView, long interval) {
        bannerView.interval = interval;
    }

    /**
     * Clearing the adapter makes any later start() throw until bindAdapter() is called again.
     */
    public static final void setBannerAdapter(BannerView bannerView, BaseBannerAdapter<?, ?> adapter) {
        bannerView.adapter = adapter;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * Handles auto-advance (message 1) and teardown (message 2) on the looper of the thread that
     * constructed the view. The view is held weakly, so a queued delayed message does not keep it
     * reachable.
     */
    public static final class WeakHandler extends Handler {
        private final WeakReference<BannerView> viewRef;

        public WeakHandler(BannerView bannerView) {
            Intrinsics.checkNotNullParameter(bannerView, "view");
            this.viewRef = new WeakReference<>(bannerView);
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            Boolean scrolling;
            Intrinsics.checkNotNullParameter(message, "msg");
            BannerView bannerView = this.viewRef.get();
            int what = message.what;
            if (what == 1) {
                if (bannerView != null) {
                    scrolling = Boolean.valueOf(bannerView.userScrolling);
                } else {
                    scrolling = null;
                }
                // scrolling is non-null exactly when the view is still reachable.
                if (scrolling != null && !bannerView.userScrolling) {
                    ViewPager2 mViewPager = bannerView.getMViewPager();
                    if (mViewPager != null) {
                        // When the current item equals getChildCount() - 1, the pager jumps to
                        // position 1 without animation instead of dragging.
                        if (mViewPager.getCurrentItem() == mViewPager.getChildCount() - 1) {
                            mViewPager.setCurrentItem(1, false);
                        } else {
                            // A fake drag of 0.6 of the pager's width or height pulls toward the
                            // next page; a 1000-pixel-wide pager gets a 600-pixel pull. The drag
                            // is ended only when fakeDragBy reports that it ran.
                            mViewPager.beginFakeDrag();
                            if (mViewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                                if (mViewPager.fakeDragBy((float) (-((float) mViewPager.getWidth()) * 0.6))) {
                                    mViewPager.endFakeDrag();
                                }
                            } else if (mViewPager.fakeDragBy((float) (-((float) mViewPager.getHeight()) * 0.6))) {
                                mViewPager.endFakeDrag();
                            }
                        }
                    }
                }
                // The message reschedules whether or not it moved the pager. The loop continues
                // while the view is reachable and stops once the view is collected.
                if (bannerView != null) {
                    sendEmptyMessageDelayed(1, bannerView.interval);
                }
            } else if (what == 2) {
                // Removes the observer through the view's lifecycle owner, if that owner is still
                // set when this message runs.
                if (bannerView != null) {
                    LifecycleOwner lifecycleOwner = bannerView.lifecycleOwner;
                    if (lifecycleOwner != null) {
                        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(bannerView.lifecycleObserver);
                        }
                    }
                }
                // Pending advance messages are dropped before the handler is detached, so no
                // queued message 1 remains after teardown.
                removeMessages(1);
                if (bannerView != null) {
                    bannerView.handler = null;
                }
            }
        }
    }
}
