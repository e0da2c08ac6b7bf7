package com.ralsavan.school.utils;

import android.content.Context;
import android.widget.ImageView;

import com.ralsavan.school.R;
import com.bumptech.glide.load.r.d.z;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    /**
     * When context is null, nothing loads and the view keeps what it already showed.
     */
    public final void loadResourceImage(Context context, int resId, @NotNull ImageView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        if (context != null) {
            com.bumptech.glide.b.d(context)
                    .a(Integer.valueOf(resId))
                    .b(R.drawable.place_holder)
                    .a(R.drawable.place_holder)
                    .a(view);
        }
    }

    public final void loadTransformedImage(Context context, String url, @NotNull ImageView view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // A null context skips the request, so the corner radius and the place_holder drawable are
        // never applied.
        if (context != null) {
            // The radius is read in pixels from R.dimen.small_radius through the application
            // resources, so it follows the device density.
            com.bumptech.glide.o.f_2 requestOptions = com.bumptech.glide.o.f_2.I()
                    .a(new com.bumptech.glide.load.n[]{new com.bumptech.glide.load.r.d.i_2(),
                            new z(ResourceUtils.INSTANCE.getDimensionPixelSize2(R.dimen.small_radius))});

            com.bumptech.glide.b.d(context).a(url).a(requestOptions)
                    .b(R.drawable.place_holder)
                    .a(R.drawable.place_holder)
                    .a(view);
        }
    }

    /**
     * Unlike the other two loaders, this one uses place_holder_original. It also skips the request
     * when context is null.
     */
    public final void loadImage(Context context, String url, @NotNull ImageView view) {
        Intrinsics.checkParameterIsNotNull(view,"view");
        if (context != null) {
            com.bumptech.glide.b.d(context)
                    .a(url)
                    .a(new com.bumptech.glide.load.r.d.k_2())
                    .b(R.drawable.place_holder_original)
                    .a(R.drawable.place_holder_original)
                    .a(view);
        }
    }
}
