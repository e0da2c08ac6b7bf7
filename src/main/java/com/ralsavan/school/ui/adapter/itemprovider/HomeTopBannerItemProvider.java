package com.ralsavan.school.ui.adapter.itemprovider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.ralsavan.school.R;
import com.ralsavan.school.databinding.HomeTopBannerBinding;
import com.ralsavan.school.entity.BannerListEntity;
import com.ralsavan.school.ui.adapter.ImageViewAdapter;
import com.ralsavan.school.ui.adapter.type.ItemLayout;
import com.ralsavan.school.ui.fragment.HomeFragmentDirections;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.belveto.bannerlibrary.adapter.BaseBannerAdapter;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Renders the home page's top image carousel and, on a tap, opens the banner's link in an in-app
 * web screen. convert binds the nested holder only for BannerListEntity data. The holder collects
 * each banner's image address into a list, hands it to an ImageViewAdapter, attaches that to the
 * banner view and starts it, then maps each click back to the banner at the same position to read
 * its link.
 */
public final class HomeTopBannerItemProvider extends BaseItemProvider<MultiItemEntity> {

    private final int viewType;
    private final int layoutId;

    /**
     * viewType must match the type BannerListEntity rows report so they reach this provider;
     * layoutId must inflate a view that HomeTopBannerBinding can bind.
     */
    public HomeTopBannerItemProvider(int viewType, int layoutId) {
        this.viewType = viewType;
        this.layoutId = layoutId;
    }

    public HomeTopBannerItemProvider() {
        this(ItemLayout.BANNER.getValue(), R.layout.home_top_banner);
    }


    // item view type handled by this provider
    @Override
    public int getItemViewType() {
        return this.viewType;
    }

    // layout resource of the item
    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeTopBannerBinding binding = HomeTopBannerBinding.bind(com.chad.library.adapter.base.util.AdapterUtilsKt.getItemView(parent, getLayoutId()));
        return new HomeTopBannerViewHolder(binding);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity data) {
        // Rows of other data types are skipped; the holder cast holds because onCreateViewHolder
        // always returns a HomeTopBannerViewHolder.
        if (data instanceof BannerListEntity) {
            ((HomeTopBannerViewHolder) helper).bind(getContext(), (BannerListEntity) data);
        }
    }


    public static final class HomeTopBannerViewHolder extends BaseViewHolder {

        private final HomeTopBannerBinding binding;

        public HomeTopBannerViewHolder(HomeTopBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(final Context context, BannerListEntity data) {
            // With an empty banner list nothing is bound, started or given a listener, so the
            // banner view is left untouched.
            if (data.getBannerList().size() >= 1) {
                List<String> list = new ArrayList<>();
                // The image list keeps getBannerList order, one entry per banner, which lets the
                // click handler use the same position to index getBannerList.
                for (BannerListEntity.Banner banner : data.getBannerList()) {
                    list.add(banner.getAdLogoEn());
                }
                BaseBannerAdapter<ImageViewAdapter.ImageViewHolder, String> imageViewAdapter = new ImageViewAdapter(context, list);
                // attach the adapter, then start the banner
                binding.bannerView.bindAdapter(imageViewAdapter);
                binding.bannerView.start();

                // The click listener captures this bind's data; position selects the banner whose
                // image was tapped.
                imageViewAdapter.setOnItemClickListener(new com.belveto.bannerlibrary.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // navigate only when the banner has a non-blank link
                        if (!StringsKt.isBlank(data.getBannerList().get(position).getAdLinkEn())) {
                            // Navigation is skipped when there is no view or no controller to
                            // navigate with; example: a link of only spaces counts as blank, so
                            // nothing opens.
                            if (v != null) {
                                NavController controller = ViewKt.findNavController(v);
                                if (controller != null) {
                                    // The banner's link is passed unchanged as the argument of the
                                    // html screen's action.
                                    controller.navigate(HomeFragmentDirections.Companion.toHtmlFragment(data.getBannerList().get(position).getAdLinkEn()));
                                }
                            }
                        }
                    }
                });

            }
        }
    }

}
