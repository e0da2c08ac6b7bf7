/*
 * Ties a BannerView's auto-advance to a lifecycle. Resume schedules the advance message, pause
 * cancels it, and destroy drops the view's references and posts the teardown message. It reaches
 * the view only through BannerView's static accessors, and its message codes 1 and 2 must match
 * the ones WeakHandler handles.
 */
package com.belveto.bannerlibrary;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

final class BannerLifecycleObserver implements LifecycleEventObserver {
    final BannerView bannerView;

    BannerLifecycleObserver(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Handler handler;
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        switch (event) {
            case ON_RESUME:
                // Auto-advance restarts only when loop is set and teardown has not yet cleared the
                // handler.
                if (BannerView.isLoop(this.bannerView) && (handler = BannerView.getHandler(this.bannerView)) != null) {
                    // Message 1 is sent here without first removing an earlier one. ON_PAUSE
                    // removes it, so a pause and resume cycle does not stack two timers.
                    handler.sendEmptyMessageDelayed(1, BannerView.getInterval(this.bannerView));
                }
                break;
            case ON_PAUSE: {
                Handler bannerHandler = BannerView.getHandler(this.bannerView);
                if (bannerHandler != null) {
                    bannerHandler.removeMessages(1);
                }
                break;
            }
            case ON_DESTROY: {
                // Sizes, counts and the interval go back to zero and every reference is dropped,
                // so the destroyed view holds nothing from its host.
                BannerView.setContext(this.bannerView, null);
                BannerView.setRootLayout(this.bannerView, null);
                this.bannerView.setMViewPager(null);
                BannerView.setBottomIndicatorLayout(this.bannerView, null);
                BannerView.setEndIndicatorLayout(this.bannerView, null);
                BannerView.setIndicators(this.bannerView, null);
                BannerView.setUnselectedIndicatorRes(this.bannerView, null);
                BannerView.setSelectedIndicatorRes(this.bannerView, null);
                BannerView.setIndicatorSize(this.bannerView, 0);
                BannerView.setIndicatorMargin(this.bannerView, 0);
                BannerView.setItemCount(this.bannerView, 0);
                BannerView.setPageCount(this.bannerView, 0);
                BannerView.setOffscreenLimit(this.bannerView, 0);
                BannerView.setLifecycleOwner(this.bannerView, null);
                BannerView.setInterval(this.bannerView, 0);
                BannerView.setBannerAdapter(this.bannerView, null);
                // The handler is read after the clears because none of them touch it. Message 2
                // runs later on the handler's looper, not within this call.
                Handler bannerHandler = BannerView.getHandler(this.bannerView);
                if (bannerHandler != null) {
                    bannerHandler.sendEmptyMessage(2);
                }
                break;
            }
            default:
                break;
        }
    }
}
