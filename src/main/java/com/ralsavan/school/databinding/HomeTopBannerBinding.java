/*
 * Binds an already inflated view rooted at a ConstraintLayout and exposes its BannerView. bind
 * requires banner_view and then text_search_view, throwing with the name of the first one absent.
 */
package com.ralsavan.school.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belveto.bannerlibrary.BannerView;
import com.ralsavan.school.R;

public final class HomeTopBannerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BannerView bannerView;

    private HomeTopBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerView bannerView, @NonNull TextView textSearchView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Takes the root of the inflated layout; there is no inflate method, so the caller must
     * inflate first.
     */
    @NonNull
    public static HomeTopBannerBinding bind(@NonNull View rootView) {
        // missingId names the view being looked up, for the error on a missing one
        String missingId;
        missing: {
            missingId = "bannerView";
            BannerView bannerView = rootView.findViewById(R.id.banner_view);
            if (bannerView == null) {
                break missing;
            }

            missingId = "textSearchView";
            // A missing text_search_view ends binding with textSearchView in the message, even
            // when banner_view is present.
            TextView textSearchView = rootView.findViewById(R.id.text_search_view);
            if (textSearchView == null) {
                break missing;
            }

            // The cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
            return new HomeTopBannerBinding((ConstraintLayout) rootView, bannerView, textSearchView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
