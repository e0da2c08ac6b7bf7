/*
 * Loads images into ImageViews with Glide in three styles: a drawable resource as is, a URL
 * center-cropped with rounded corners, and a URL cropped to a circle. Each method does nothing
 * when the context is null. Each sets one drawable as both the loading placeholder and the error
 * image.
 */
package com.ralsavan.school.utils;

import android.content.Context;
import android.widget.ImageView;

import com.ralsavan.school.R;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static void loadResourceImage(Context context, int resId, @NotNull ImageView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (context != null) {
            // Boxing the id with Integer.valueOf makes Glide treat it as a resource id, not as a
            // string or URL.
            com.bumptech.glide.Glide.with(context)
                    .load(Integer.valueOf(resId))
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.place_holder)
                    .into(view);
        }
    }

    public static void loadTransformedImage(Context context, String url, @NotNull ImageView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (context != null) {
            // The transform call replaces the starting center-crop option with this chain, applied
            // in order: crop first, then round the corners of the cropped bitmap. The corner
            // radius is the small_radius dimension in pixels.
            com.bumptech.glide.request.RequestOptions requestOptions = com.bumptech.glide.request.RequestOptions.centerCropTransform()
                    .transform(new com.bumptech.glide.load.Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new RoundedCorners(ResourceUtils.INSTANCE.getDimensionPixelSize(R.dimen.small_radius))});

            com.bumptech.glide.Glide.with(context).load(url).apply(requestOptions)
                    .placeholder(R.drawable.place_holder)
                    .error(R.drawable.place_holder)
                    .into(view);
        }
    }

    /**
     * Unlike the other two loaders, this one crops to a circle and uses the place_holder_original
     * drawable for both placeholder and error.
     */
    public static void loadImage(Context context, String url, @NotNull ImageView view) {
        Intrinsics.checkParameterIsNotNull(view,"view");
        if (context != null) {
            com.bumptech.glide.Glide.with(context)
                    .load(url)
                    .transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                    .placeholder(R.drawable.place_holder_original)
                    .error(R.drawable.place_holder_original)
                    .into(view);
        }
    }
}
