/*
 * Binds offline activity rows from their English fields: cover, name, address, and a date line.
 * The date line reads as long-term when the activity is flagged always valid and shows a start–end
 * range otherwise. The sign-up button's label reflects participation. Tapping the button always
 * opens an in-app HTML screen at the enroll URL for that activity's code.
 */
package com.ralsavan.school.ui.adapter;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.ViewKt;
import com.ralsavan.school.R;

import com.ralsavan.school.network.WebUrls;
import com.ralsavan.school.entity.OfflineActivity;
import com.ralsavan.school.ui.fragment.OfflineFragmentDirections;
import com.ralsavan.school.utils.ImageLoader;
import com.ralsavan.school.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineAdapter extends BaseQuickAdapter<OfflineActivity, BaseViewHolder> {


    public OfflineAdapter() {
        // One layout for every row; the list starts empty and is filled through the base adapter.
        super(R.layout.item_offline_activity, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OfflineActivity item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        ImageLoader.INSTANCE.loadTransformedImage(getContext(), item.getCoverUrlEn(), helper.getView(R.id.image));
        helper.setText(R.id.title, item.getActivityNameEn());

        // The flag is a boxed value, so null counts as not always valid; for example, start "X"
        // and end "Y" show "X - Y".
        if (item.isAlwaysValid() != null && item.isAlwaysValid() == 1) {
            helper.setText(R.id.date, "Activity has long term effective");
        } else {
            helper.setText(R.id.date, item.getActivityStartTime() + " - " + item.getActivityEndTime());
        }

        // Only a participation value of 1 shows the registered label; null or any other value
        // shows sign up.
        if (item.getParticipation() != null && item.getParticipation() == 1) {
            helper.setText(R.id.bt_sign_up, ResourceUtils.INSTANCE.getString(R.string.registered));
        } else {
            helper.setText(R.id.bt_sign_up, ResourceUtils.INSTANCE.getString(R.string.sign_up));
        }

        helper.setText(R.id.location, item.getAddressEn());

        MaterialButton btnSubmit = helper.getView(R.id.bt_sign_up);
        // The button navigates whether or not the user is already registered.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {

                Intrinsics.checkNotNullExpressionValue(it, "it");
                NavController navController = ViewKt.findNavController(it);
                // The activity code is formatted into the enroll URL template, and the result is
                // passed as the HTML screen's address.
                NavDirections directions = OfflineFragmentDirections.Companion.toHtmlFragment(String.format(WebUrls.instance.getEnrollUrl(), item.getActivityCode()));

                navController.navigate(directions);
            }
        });

    }

}
