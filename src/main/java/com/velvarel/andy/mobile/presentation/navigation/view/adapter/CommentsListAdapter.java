/*
 * Shows a list of Comment objects in an UltimateViewAdapter-based list, one row per comment with
 * the phone, like state and count, text and a trimmed time. The adapter keeps the list reference
 * it was given. insert, clear and removeAll change that same list, while setComments only swaps
 * the reference. onBindViewHolder stores each bound position in the ViewHolder. The holder's click
 * handler later uses that position to fetch the same comment from the shared list and pass it to
 * the OnItemClickListener, either as a like tap or as a row tap.
 */
package com.velvarel.andy.mobile.presentation.navigation.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alexvasilkov.android.commons.utils.Views;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.velvarel.andy.mobile.R;
import com.velvarel.andy.mobile.domain.model.Comment;
import com.velvarel.andy.mobile.presentation.common.util.AndroidUtils;

import java.util.List;

public class CommentsListAdapter extends UltimateViewAdapter {

    private static final String TAG = CommentsListAdapter.class.getSimpleName();
    Context mContext;
    List<Comment> comments;
    /**
     * May be null; until setListener is called, taps on rows and on the like area are ignored.
     */
    OnItemClickListener listener;

    LayoutInflater mInflater;

    public CommentsListAdapter(Context context, List<Comment> comments) {
        this.mContext = context;
        this.comments = comments;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public void setComments(List<Comment> comments) {
        // Only replaces the reference and sends no change notification, so the list view keeps
        // showing old rows until the caller notifies the adapter.
        this.comments = comments;
    }

    public void clear() {
        super.clear(comments);
    }

    public void removeAll() {
        // Removes from the tail so array-backed lists never shift the remaining elements; a single
        // notifyDataSetChanged then covers every removal.
        while (comments.size() > 0) {
            comments.remove(comments.size() - 1);
        }
        notifyDataSetChanged();
    }

    public void insert(Comment comment) {
        // Appends after the last comment: with 3 comments the new one goes to index 3, the size
        // becomes 4, and the next line notifies index 3.
        super.insert(comments, comment, comments.size());

        notifyItemInserted(comments.size() - 1);
    }

    public Comment getItem(int position){
        return comments.get(position);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Holders built here have isItem false, so they look up no child views and
        // onBindViewHolder leaves them untouched.
        return new ViewHolder(view,false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_list_item_comment, parent, false);
        // isItem true makes the holder find its text and image views and attach its click
        // listeners.
        return new ViewHolder(v,true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public int getAdapterItemCount() {
        return comments.size();
    }

    @Override
    public long generateHeaderId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder)holder).setPosition(position);
        if(((ViewHolder)holder).isItem) {
            Comment comment = comments.get(position);
            if (comment != null) {
                Log.i(TAG,"[onBindViewHolder] comment = " + comment);
                ((ViewHolder)holder).tvName.setText(comment.getPhone());
                // A like value of exactly 1 shows the pressed icon with a gray count; any other
                // value, including null, shows the default icon with a blue count.
                if(comment.getLike() != null && comment.getLike().intValue() == 1) {
                    ((ViewHolder) holder).ibLike.setImageResource(R.mipmap.img_like_pressed);
                    ((ViewHolder) holder).tvLikeCount.setTextColor(AndroidUtils.getColor(mContext, R.color.gray_500));
                }else{
                    ((ViewHolder) holder).ibLike.setImageResource(R.mipmap.img_like_default);
                    ((ViewHolder) holder).tvLikeCount.setTextColor(AndroidUtils.getColor(mContext, R.color.blue_500));
                }
                ((ViewHolder) holder).tvLikeCount.setText(comment.getPointsCount() == null? "0" : String.valueOf(comment.getPointsCount()));
                ((ViewHolder)holder).tvComment.setText(comment.getContent());
                ((ViewHolder) holder).tvTime.setText(TextUtils.isEmpty(comment.getCreateTime()) ? ""
                        : comment.getCreateTime().substring(0, comment.getCreateTime().lastIndexOf(':')));
            }
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the comment itself and narrows to int, so each comment at a requested
        // position needs a non-null id.
        return comments.get(position).getId().intValue();
    }

    public interface OnItemClickListener{

        void onCommentLiked(ImageView imageView,Comment comment);

        void onCommentClick(View view,int pos,Comment comment);
    }

    /**
     * Remembers its bound position and, for item rows, routes clicks on the like area and on the
     * whole row to one onClick.
     */
    public class ViewHolder extends UltimateRecyclerviewViewHolder implements View.OnClickListener{

        int position;
        boolean isItem;

        TextView tvName;

        ImageView ibLike;

        TextView tvLikeCount;

        TextView tvComment;

        TextView tvTime;

        LinearLayout llLike;


        public ViewHolder(View itemView,boolean isItem) {
            super(itemView);

            this.isItem = isItem;

            if(isItem){
                ButterKnife.bind(this,itemView);
                tvName = Views.find(itemView, R.id.tv_username);

                ibLike = Views.find(itemView, R.id.iv_like);
                tvLikeCount = Views.find(itemView, R.id.tv_like_count);
                tvComment = Views.find(itemView, R.id.tv_comment);
                tvTime = Views.find(itemView, R.id.tv_time);

                llLike = Views.find(itemView,R.id.ll_like);
                // The like area and the row itself share this listener; onClick tells them apart
                // by view id.
                llLike.setOnClickListener(this);

                itemView.setOnClickListener(this);
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // A tap on the like area passes the like ImageView so the listener can update that
            // icon directly; any other tap is reported as a row click with its position.
            if(v.getId() == R.id.ll_like){
                if(listener != null){
                    listener.onCommentLiked(ibLike,comments.get(position));
                }
            }else{
                if(listener != null){
                    listener.onCommentClick(v,position,comments.get(position));
                }
            }
        }
    }
}
