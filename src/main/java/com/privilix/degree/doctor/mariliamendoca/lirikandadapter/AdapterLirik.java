/*
 * Shows a list of Lyricssss rows in a RecyclerView. Each row inflates R.layout.item, puts the
 * row's title in one text view and loads the same play icon through Glide. The adapter keeps the
 * caller's list by reference, so rows added to that list later appear once the caller calls a
 * notify method.
 */
package com.privilix.degree.doctor.mariliamendoca.lirikandadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privilix.degree.doctor.mariliamendoca.R;
import com.privilix.degree.doctor.mariliamendoca.modullist.Lyricssss;

import java.util.List;

public class AdapterLirik extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Typed as Object, but onBindViewHolder casts every element to Lyricssss, so any other element
     * type fails with a ClassCastException when its row is bound.
     */
    List<Object> items;

    public AdapterLirik(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    public class MenuItemViewHolder extends RecyclerView.ViewHolder {

        TextView pageTitle;
        ImageView imView;

        MenuItemViewHolder(View itemView) {
            super(itemView);
            pageTitle = itemView.findViewById(R.id.yang);
            imView = itemView.findViewById(R.id.didaun);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item, parent, false);
        return new MenuItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // This cast always matches because onCreateViewHolder ignores viewType and builds only
        // MenuItemViewHolder.
        final MenuItemViewHolder menuItemHolder = (MenuItemViewHolder) holder;

        final Lyricssss menuItem = (Lyricssss) items.get(position);

        menuItemHolder.pageTitle.setText(menuItem.getTitle());

        // The icon is the same drawable on every row; only the title changes with position.
        Glide.with(context)
                .load(R.drawable.playicon)
                .into(menuItemHolder.imView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
