/*
 * Shows the user's own curriculum items in one shared row layout for all four content types. Each
 * row has a date, a title, and browse and comment counts written as "label(count)". A row's "more"
 * icon opens a popup menu whose remove and apply entries depend on the mode set through setMode.
 * Choosing an entry calls the view model's removeCurriculum with a code: apply passes 1, remove
 * passes 3, and delete passes 5 once the user confirms a prompt dialog. The view model must be set
 * before any menu choice, because getViewModel throws while it is unset.
 */
package com.ralsavan.school.ui.adapter;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;
import com.ralsavan.school.R;

import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.ui.adapter.type.ContentType;
import com.ralsavan.school.utils.DialogHelper;
import com.ralsavan.school.utils.ImageLoader;
import com.ralsavan.school.utils.ResourceUtils;
import com.ralsavan.school.viewmodel.MyCurriculumViewModel;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class MyCurriculumAdapter extends BaseMultiItemQuickAdapter<Curriculum, BaseViewHolder> implements LoadMoreModule {

    /**
     * Public and null until set; reading it through getViewModel throws rather than returning
     * null.
     */
    public MyCurriculumViewModel viewModel;

    /**
     * Defaults to 0, which falls to the default case in showMenu and hides both remove and apply.
     */
    private int mode;

    public final void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Every menu action goes through here, so an unset view model fails at the first click rather
     * than at bind time.
     */
    public final MyCurriculumViewModel getViewModel() {
        MyCurriculumViewModel myCurriculumViewModel = this.viewModel;
        if (myCurriculumViewModel != null) {
            return myCurriculumViewModel;
        }
        // The exception names "mCurriculumViewModel" rather than this field's name.
        Intrinsics.throwUninitializedPropertyAccessException("mCurriculumViewModel");
        throw null;
    }

    public final void setViewModel(MyCurriculumViewModel myCurriculumViewModel) {
        Intrinsics.checkNotNullParameter(myCurriculumViewModel, "<set-?>");
        this.viewModel = myCurriculumViewModel;
    }

    /**
     * All four content types share one layout, so the type only changes which views convert fills.
     */
    public MyCurriculumAdapter() {
        super(null);
        this.addItemType(ContentType.VIDEO.getValue(), R.layout.item_my_curriculum_base);
        this.addItemType(ContentType.VOICE.getValue(), R.layout.item_my_curriculum_base);
        this.addItemType(ContentType.ARTICLE.getValue(), R.layout.item_my_curriculum_base);
        this.addItemType(ContentType.QUESTION.getValue(), R.layout.item_my_curriculum_base);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Curriculum item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");

        View itemView = helper.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "helper.itemView");
        itemView.setTransitionName(String.valueOf(item.getId()));


        // The article, voice and question branches set the same four texts; only the video branch
        // does more.
        int itemType = item.getItemType();
        if (itemType == ContentType.ARTICLE.getValue()) {

            helper.setText(R.id.date, item.getCreateTime());
            helper.setText(R.id.title, item.getTitle());

            // The label comes from string resources and the count is appended in parentheses, e.g.
            // label "Browse" with 12 views gives "Browse(12)".
            helper.setText(R.id.browse, ResourceUtils.INSTANCE.getString(R.string.browse) + "(" + item.getBrowseCount() +
                    ")");
            helper.setText(R.id.comment, ResourceUtils.INSTANCE.getString(R.string.comment) + "(" + item.getCommentCount() +
                    ")");

        } else if (itemType == ContentType.VIDEO.getValue()) {
            // Only video rows touch video_cover and image, and only they load a cover image.
            helper.setGone(R.id.video_cover, false);
            // Passing false to setGone makes the view visible, so the cover overlay and image show
            // before the image loads.
            helper.setGone(R.id.image, false);


            ImageLoader.INSTANCE.loadTransformedImage(getContext(), item.getImgUrl(), helper.getView(R.id.image));

            helper.setText(R.id.date, item.getCreateTime());
            helper.setText(R.id.title, item.getTitle());

            helper.setText(R.id.browse, ResourceUtils.INSTANCE.getString(R.string.browse) + "(" + item.getBrowseCount() +
                    ")");
            helper.setText(R.id.comment, ResourceUtils.INSTANCE.getString(R.string.comment) + "(" + item.getCommentCount() +
                    ")");

        } else if (itemType == ContentType.VOICE.getValue()) {

            helper.setText(R.id.date, item.getCreateTime());
            helper.setText(R.id.title, item.getTitle());

            helper.setText(R.id.browse, ResourceUtils.INSTANCE.getString(R.string.browse) + "(" + item.getBrowseCount() +
                    ")");
            helper.setText(R.id.comment, ResourceUtils.INSTANCE.getString(R.string.comment) + "(" + item.getCommentCount() +
                    ")");

        } else if (itemType == ContentType.QUESTION.getValue()) {

            helper.setText(R.id.date, item.getCreateTime());
            helper.setText(R.id.title, item.getTitle());

            helper.setText(R.id.browse, ResourceUtils.INSTANCE.getString(R.string.browse) + "(" + item.getBrowseCount() +
                    ")");
            helper.setText(R.id.comment, ResourceUtils.INSTANCE.getString(R.string.comment) + "(" + item.getCommentCount() +
                    ")");
        }

        // The listener is replaced on each bind and captures the current item, so a recycled row
        // opens the menu for the item it now shows.
        ImageView imageView = helper.getView(R.id.more);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View it) {

                showMenu(it, item);
            }
        });
    }


    private final void showMenu(View view, final Curriculum curriculum) {

        // The popup is anchored to the tapped "more" icon.
        PopupMenu popupMenu = new PopupMenu(getContext(), view);

        popupMenu.getMenuInflater().inflate(R.menu.my_curriculum_menu, popupMenu.getMenu());

        Menu menu = popupMenu.getMenu();

        // Both entries come from the inflated menu; the not-null checks below throw if the menu
        // resource lacks either id.
        MenuItem removeItem = menu.findItem(R.id.remove_for_shelf);
        MenuItem applyItem = menu.findItem(R.id.apply_for_online);


        // The current list mode decides whether "remove" or "apply" is offered
        switch (mode) {
            // Mode 1 offers only remove.
            case 1:

                Intrinsics.checkNotNullExpressionValue(removeItem, "remove");
                removeItem.setVisible(true);

                Intrinsics.checkNotNullExpressionValue(applyItem, "apply");
                applyItem.setVisible(false);

                break;
            // Mode 3 offers only apply.
            case 3:

                Intrinsics.checkNotNullExpressionValue(removeItem, "remove");
                removeItem.setVisible(false);

                Intrinsics.checkNotNullExpressionValue(applyItem, "apply");
                applyItem.setVisible(true);
                break;

            // Any other mode hides both; the delete entry's visibility is never changed here.
            default:

                Intrinsics.checkNotNullExpressionValue(removeItem, "remove");
                removeItem.setVisible(false);

                Intrinsics.checkNotNullExpressionValue(applyItem, "apply");
                applyItem.setVisible(false);
                break;
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(final MenuItem menuItem) {

                // A null menu item gives a null id, which matches no branch.
                Integer menuId = (menuItem != null) ? menuItem.getItemId() : null;
                if (menuId != null && menuId == R.id.apply_for_online) {

                    // Apply sends code 1, which is the same value as the mode whose menu offers
                    // remove.
                    getViewModel().removeCurriculum(curriculum, 1);
                } else if (menuId != null && menuId == R.id.remove_for_shelf) {


                    // Remove sends code 3, which is the same value as the mode whose menu offers
                    // apply.
                    getViewModel().removeCurriculum(curriculum, 3);

                } else if (menuId != null && menuId == R.id.delete) {

                    // Delete waits for confirmation; the confirming listener removes with code 5
                    // and then dismisses, while MenuDismissListener only closes the dialog.
                    DialogHelper.INSTANCE.showPromptDialog(getContext(), new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            getViewModel().removeCurriculum(curriculum, 5);
                            dialog.dismiss();
                        }
                    }, MenuDismissListener.INSTANCE);
                }

                // Returns true for every click, unmatched ids included, so each click counts as
                // handled.
                return true;
            }
        });

        // Shown only after the entries are configured for the current mode.
        popupMenu.show();
    }

}
