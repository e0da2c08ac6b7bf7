// Stand-in for the banner library's item click listener (recovered as com.belveto.bannerlibrary.b.a),
// written from its callers: BaseBannerAdapter reports a tap with the view and the real (unpadded)
// position, as HomeTopBannerItemProvider expects.
package com.belveto.bannerlibrary.b;

import android.view.View;

public interface a {
    void a(View view, int position);
}
