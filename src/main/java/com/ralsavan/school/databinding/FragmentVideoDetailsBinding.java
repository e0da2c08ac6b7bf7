/*
 * Binds the fragment_video_details layout, rooted at a ConstraintLayout, which holds a VideoView
 * player, a WebView, a ConstraintLayout named bottomToolbar and several ImageViews. inflate builds
 * the tree and passes it to bind. bind looks up eighteen IDs in a fixed order and throws naming
 * the first one absent. The private constructor receives the root plus all eighteen views, and
 * callers reach views only through the public final fields.
 */
package com.ralsavan.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ralsavan.school.R;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import org.salient.artplayer.VideoView;

public final class FragmentVideoDetailsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names end in Text, Image or WebView while the IDs do not: badgeText comes from
     * R.id.badge, collectImage from R.id.collect and contentWebView from R.id.content.
     */
    @NonNull
    public final TextView badgeText;

    @NonNull
    public final ConstraintLayout bottomToolbar;

    @NonNull
    public final ImageView collectImage;

    @NonNull
    public final ImageView commentImage;

    @NonNull
    public final WebView contentWebView;

    @NonNull
    public final MaterialTextView followText;

    @NonNull
    public final ImageView headPortraitImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView praiseImage;

    @NonNull
    public final ImageView shareImage;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * This is org.salient.artplayer.VideoView, not android.widget.VideoView, so calls on it go
     * through that library's API.
     */
    @NonNull
    public final VideoView videoView;

    /**
     * Arguments come in bind's lookup order, and each view that is stored lands under its
     * descriptive field name; for example, headPortrait goes into headPortraitImage.
     */
    private FragmentVideoDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView badgeText, @NonNull ConstraintLayout bottomToolbar,
            @NonNull MaterialButton btBuy, @NonNull ImageView collectImage,
            @NonNull ImageView commentImage, @NonNull WebView contentWebView,
            @NonNull MaterialTextView costText, @NonNull MaterialTextView followText,
            @NonNull ImageView headPortraitImage, @NonNull TextView jobTitleText,
            @NonNull View line, @NonNull View line2, @NonNull TextView nameText,
            @NonNull ImageView praiseImage, @NonNull ScrollView scrollView,
            @NonNull ImageView shareImage, @NonNull MaterialTextView titleText,
            @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.badgeText = badgeText;
        this.bottomToolbar = bottomToolbar;
        this.collectImage = collectImage;
        this.commentImage = commentImage;
        this.contentWebView = contentWebView;
        this.followText = followText;
        this.headPortraitImage = headPortraitImage;
        this.nameText = nameText;
        this.praiseImage = praiseImage;
        this.shareImage = shareImage;
        this.titleText = titleText;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root parent-derived layout parameters and
        // keeps the returned view the layout root.
        View root = inflater.inflate(R.layout.fragment_video_details, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoDetailsBinding bind(@NonNull View rootView) {
        // missingId names the view being looked up, for the error on a missing one
        String missingId;
        missing: {
            // Each missingId is the camelCase form of its resource ID, such as headPortrait for
            // head_portrait, and differs from the field names, so use it to find the ID in the
            // layout.
            missingId = "badge";
            TextView badge = rootView.findViewById(R.id.badge);
            if (badge == null) {
                break missing;
            }

            missingId = "bottomToolbar";
            ConstraintLayout bottomToolbar = rootView.findViewById(R.id.bottom_toolbar);
            if (bottomToolbar == null) {
                break missing;
            }

            missingId = "btBuy";
            MaterialButton btBuy = rootView.findViewById(R.id.bt_buy);
            if (btBuy == null) {
                break missing;
            }

            missingId = "collect";
            ImageView collect = rootView.findViewById(R.id.collect);
            if (collect == null) {
                break missing;
            }

            missingId = "comment";
            ImageView comment = rootView.findViewById(R.id.comment);
            if (comment == null) {
                break missing;
            }

            missingId = "content";
            WebView content = rootView.findViewById(R.id.content);
            if (content == null) {
                break missing;
            }

            missingId = "cost";
            MaterialTextView cost = rootView.findViewById(R.id.cost);
            if (cost == null) {
                break missing;
            }

            missingId = "follow";
            MaterialTextView follow = rootView.findViewById(R.id.follow);
            if (follow == null) {
                break missing;
            }

            missingId = "headPortrait";
            ImageView headPortrait = rootView.findViewById(R.id.head_portrait);
            if (headPortrait == null) {
                break missing;
            }

            missingId = "jobTitle";
            TextView jobTitle = rootView.findViewById(R.id.job_title);
            if (jobTitle == null) {
                break missing;
            }

            // line and line2 are looked up as plain View, so any widget type satisfies these two
            // checks; only their presence matters.
            missingId = "line";
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missing;
            }

            missingId = "line2";
            View line2 = rootView.findViewById(R.id.line2);
            if (line2 == null) {
                break missing;
            }

            missingId = "name";
            TextView name = rootView.findViewById(R.id.name);
            if (name == null) {
                break missing;
            }

            missingId = "praise";
            ImageView praise = rootView.findViewById(R.id.praise);
            if (praise == null) {
                break missing;
            }

            missingId = "scrollView";
            ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
            if (scrollView == null) {
                break missing;
            }

            missingId = "share";
            ImageView share = rootView.findViewById(R.id.share);
            if (share == null) {
                break missing;
            }

            missingId = "title";
            MaterialTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missing;
            }

            // This is the last check; a layout missing only video_view passes the seventeen
            // earlier lookups before failing here with videoView.
            missingId = "videoView";
            VideoView videoView = rootView.findViewById(R.id.video_view);
            if (videoView == null) {
                break missing;
            }

            // The cast requires the layout root to be a ConstraintLayout; another root type throws
            // ClassCastException.
            return new FragmentVideoDetailsBinding((ConstraintLayout) rootView, badge, bottomToolbar,
                    btBuy, collect, comment, content, cost, follow, headPortrait, jobTitle, line,
                    line2, name, praise, scrollView, share, title, videoView);
        }
        // Only a break reaches here; with cost and title both absent, cost is checked first, so
        // the message ends in cost.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
