// The banner's item click listener, beside BannerView (recovered as com.belveto.bannerlibrary.b.a):
// BaseBannerAdapter reports a tap with the view and the real (unpadded)
// position, as HomeTopBannerItemProvider expects.
package com.belveto.bannerlibrary.b;

import android.view.View;

public interface a {
    void a(View view, int position);
}
