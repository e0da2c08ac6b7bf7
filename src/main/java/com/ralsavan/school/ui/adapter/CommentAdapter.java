/*
 * Binds comments into item_comment rows with load-more paging, and nests a reply list under each
 * comment that has replies. Two optional view models set the mode: with MyCommentViewModel set,
 * rows show the course title and a delete button and hide the reply count, like controls and
 * author name; with CommentViewModel set, the like button sends praise requests. Clicks go to
 * CommentDeleteClickListener and CommentPraiseClickListener, which call back into this adapter for
 * its context and for the clicked item's current position. convert reads both models at bind time,
 * so set them before rows bind.
 */
package com.ralsavan.school.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralsavan.school.R;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.school.entity.Comment;
import com.ralsavan.school.entity.Curriculum;
import com.ralsavan.school.entity.UserEntity;
import com.ralsavan.school.utils.ImageLoader;
import com.ralsavan.school.utils.ResourceUtils;
import com.ralsavan.school.viewmodel.CommentViewModel;
import com.ralsavan.school.viewmodel.MyCommentViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.vdurmont.emoji.EmojiParser;


public final class CommentAdapter extends BaseQuickAdapter<Comment, BaseViewHolder> implements LoadMoreModule {
  /**
   * When non-null, each bind attaches a praise listener to the row's like button.
   */
  private CommentViewModel commentViewModel;
  
  /**
   * When non-null, rows switch to the own-comments layout with a course title and a delete button.
   */
  private MyCommentViewModel myCommentViewModel;
  
  public CommentAdapter() {
    super(R.layout.item_comment);
  }
  
  // Lets the click listeners reach the adapter's context
  public static final Context getAdapterContext(CommentAdapter adapter) {
    return adapter.getContext();
  }
  
  public final CommentViewModel getCommentViewModel() {
    return this.commentViewModel;
  }
  
  public final MyCommentViewModel getMyCommentViewModel() {
    return this.myCommentViewModel;
  }
  
  public final void setCommentViewModel(CommentViewModel commentViewModel) {
    this.commentViewModel = commentViewModel;
  }
  
  public final void setMyCommentViewModel(MyCommentViewModel myCommentViewModel) {
    this.myCommentViewModel = myCommentViewModel;
  }
  
  @Override
  protected void convert(BaseViewHolder helper, Comment item) {
    // Own-comments mode shows the divider, course title and delete button, and hides the reply
    // count, like icon, like count and author name.
    if (this.myCommentViewModel != null) {
      helper.setGone(R.id.line, false);
      helper.setGone(R.id.title, false);
      helper.setGone(R.id.delete, false);
      helper.setGone(R.id.reply, true);
      helper.setGone(R.id.praise, true);
      helper.setGone(R.id.praise_count, true);
      helper.setGone(R.id.name, true);
      Curriculum curriculum = item.getUniversityPublish();
      // A comment with no attached course gets null as its title text.
      helper.setText(R.id.title, (curriculum != null) ? curriculum.getTitle() : null);
      helper.getView(R.id.praise).setClickable(false);
      // A new listener is made on every bind and holds this row's comment, so a click acts on the
      // comment most recently bound to the row.
      helper.getView(R.id.delete).setOnClickListener(new CommentDeleteClickListener(this.myCommentViewModel, this, helper, item));
    } 
    UserEntity.UserInfo user = item.getUser();
    // userName stays null when the comment has no user, so the name view gets null.
    String userName = null;
    // With no user, a null URL is passed to the loader and the name becomes null.
    ImageLoader.INSTANCE.loadImage(getContext(), (user != null) ? user.getLogoUrl() : null, helper.getView(R.id.image));
    if (user != null)
      userName = user.getName(); 
    helper.setText(R.id.name, userName);
    helper.setText(R.id.praise_count, String.valueOf(item.getPraiseCount()));
    // A praise value of 0 shows the empty like icon and 1 shows the filled one; any other value
    // leaves the icon unchanged.
    switch (item.getPraise()) {
      case 0:
        helper.setImageResource(R.id.praise, R.drawable.ic_praise);
        break;
      case 1:
        helper.setImageResource(R.id.praise, R.drawable.ic_praise_full);
        break;
    } 
    // The like listener is attached only when CommentViewModel is set.
    if (this.commentViewModel != null)
      helper.getView(R.id.praise).setOnClickListener(new CommentPraiseClickListener(this.commentViewModel, this, helper, item)); 
    // EmojiParser turns emoji aliases in the text, such as ":smile:", into Unicode characters.
    helper.setText(R.id.comment, EmojiParser.parseToUnicode(item.getComment()));
    helper.setText(R.id.create_time, item.getCreateTime());
    // A positive count shows as the number and any other count as "0", then a space and the
    // localized reply word; for example, 3 gives "3 " followed by that word.
    helper.setText(R.id.reply, ((item.getReplyCount() > 0) ? Integer.valueOf(item.getReplyCount()) : "0") + " " + ResourceUtils.INSTANCE.getString(R.string.reply));
    // The nested list hides only when the count is at most zero and the reply list is null or
    // empty, so a non-empty reply list still shows when the count is 0.
    if (item.getReplyCount() <= 0 && (item.getUniversityCommentReplies() == null || item.getUniversityCommentReplies().size() <= 0)) {
      helper.setGone(R.id.recycler_view, true);
    } else {
      helper.setGone(R.id.recycler_view, false);
      RecyclerView recyclerView = helper.getView(R.id.recycler_view);
      // Each bind sets a new vertical layout manager and wraps this comment's replies in a new
      // CommentReplyAdapter.
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
      CommentReplyAdapter commentReplyAdapter = new CommentReplyAdapter(item.getUniversityCommentReplies());
      // When getMore is true, a footer link is added whose text fills reply_more with the total
      // reply count.
      if (item.getMore()) {
        // Footer to load more replies
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_comment_footer, null);
        TextView textView = view.findViewById(R.id.more);
        String moreText = String.format(ResourceUtils.INSTANCE.getString(R.string.reply_more), item.getReplyCount());
        textView.setText(moreText);
        textView.setOnClickListener(new View.OnClickListener() {
              @Override
              public final void onClick(View clickedView) {
                // Asks whichever view models are set to fetch more replies, passing the comment
                // and its position as looked up at click time rather than at bind time.
                CommentViewModel viewModel = CommentAdapter.this.getCommentViewModel();
                if (viewModel != null)
                  viewModel.getCommentReplyList(item, CommentAdapter.this.getItemPosition(item)); 
                MyCommentViewModel myViewModel = CommentAdapter.this.getMyCommentViewModel();
                if (myViewModel != null)
                  myViewModel.getCommentReplyList(item, CommentAdapter.this.getItemPosition(item)); 
              }
            });
        commentReplyAdapter.addFooterView(view);
      } else {
        commentReplyAdapter.removeAllFooterView();
      } 
      recyclerView.setAdapter(commentReplyAdapter);
    } 
  }
}
