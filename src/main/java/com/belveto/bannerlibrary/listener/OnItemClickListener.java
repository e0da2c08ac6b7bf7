// The banner's item click listener, beside BannerView:
// BaseBannerAdapter reports a tap with the view and the real (unpadded)
// position, as HomeTopBannerItemProvider expects.
package com.belveto.bannerlibrary.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
