/*
 * Binds each PostsDatum to a chat_item_post row and passes taps and long taps to the two listeners
 * given to the constructor. Both listeners are called without a null check, so both must be
 * non-null. isPay is fixed when the adapter is built. deleteItem removes the row from the shared
 * list and animates the removal.
 */
package com.elvetor.sit30.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetor.sit30.Helper.LC;
import com.elvetor.sit30.R;
import com.elvetor.sit30.obj.PostsDatum;

import java.util.List;

/**
 * Rows of the chat topic list. The list is kept by reference: PostActivity edits it and calls
 * notifyDataSetChanged. A PRO topic shows its mark, dimmed for a user without PRO; a topic with
 * notifications off (enabled 0) says so.
 */
public class PostAdapter extends RecyclerView.Adapter<PostAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(PostsDatum item);
    }

    public interface ItemLongClickListener {
        void onItemLongClick(PostsDatum item);
    }

    private final List<PostsDatum> posts;
    private final LayoutInflater inflater;
    /**
     * Changes only the PRO mark's alpha.
     */
    private final boolean isPay;
    private final ItemClickListener itemClickListener;
    private final ItemLongClickListener itemLongClickListener;

    public PostAdapter(Context ctx, List<PostsDatum> posts, boolean isPay, ItemClickListener itemClickListener, ItemLongClickListener itemLongClickListener) {
        this.inflater = LayoutInflater.from(ctx);
        this.posts = posts;
        this.isPay = isPay;
        this.itemClickListener = itemClickListener;
        this.itemLongClickListener = itemLongClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.chat_item_post, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // item is captured for the listeners. Each bind sets new listeners, so a recycled row
        // reports its current item.
        final PostsDatum item = posts.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvMsg.setText(item.getMsg());
        // Only getIsPro() == 1 shows the mark; any other value hides it.
        holder.tvPro.setVisibility(item.getIsPro() == 1 ? View.VISIBLE : View.GONE);
        // The mark is full strength with PRO and half-transparent (0.5) without it.
        holder.tvPro.setAlpha(isPay ? 1f : 0.5f);
        holder.tvNotify.setText(LC.getString("chat_notify_off_mark", R.string.chat_notify_off_mark));
        // enabled 1 hides the "notifications off" mark; any other value, such as 0, shows it.
        holder.tvNotify.setVisibility(item.getEnabled() == 1 ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(item);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                itemLongClickListener.onItemLongClick(item);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * Removes the row with the item's id (a refresh may have replaced the object meanwhile).
     */
    public void deleteItem(PostsDatum item) {
        // Removes only the first row whose id matches. If no row matches, nothing changes.
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getId() == item.getId()) {
                posts.remove(i);
                // i is the index the row had before removal, which is what notifyItemRemoved
                // expects.
                notifyItemRemoved(i);
                return;
            }
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once per holder and reused on each bind.
         */
        final TextView tvTitle, tvMsg, tvPro, tvNotify;

        ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.tv_post_title);
            tvMsg = v.findViewById(R.id.tv_post_msg);
            tvPro = v.findViewById(R.id.tv_post_pro);
            tvNotify = v.findViewById(R.id.tv_post_notify);
        }
    }
}
