/*
 * Thumbnails of collage templates: each row shows one PuzzleLayout on item_puzzled's
 * SquarePuzzleView, filled with the given bitmaps when there are any. A tap reports the layout
 * and its position.
 */
package com.jalbedor.ninecut.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbedor.ninecut.databinding.ItemPuzzledBinding;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import java.util.ArrayList;
import java.util.List;

public class PuzzleAdapter extends RecyclerView.Adapter<PuzzleAdapter.PuzzleViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout puzzleLayout, int position);
    }

    /**
     * Used only to get a LayoutInflater for the rows.
     */
    private final Context context;
    /**
     * The adapter keeps its own lists. Later changes to the caller's lists do not show until
     * refreshData is called again.
     */
    private final List<PuzzleLayout> layoutData = new ArrayList<>();
    private final List<Bitmap> bitmapData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PuzzleAdapter(Context context) {
        this.context = context;
    }

    /**
     * layouts must not be null, or addAll throws. A null or empty bitmaps list gives empty
     * templates. notifyDataSetChanged then redraws every row.
     */
    public void refreshData(List<PuzzleLayout> layouts, List<Bitmap> bitmaps) {
        layoutData.clear();
        layoutData.addAll(layouts);
        bitmapData.clear();
        if (bitmaps != null) {
            bitmapData.addAll(bitmaps);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public PuzzleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PuzzleViewHolder(ItemPuzzledBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PuzzleViewHolder holder, int position) {
        PuzzleLayout layout = layoutData.get(position);
        // Thumbnails show their divider lines and cannot be edited by touch.
        holder.binding.puzzle.setNeedDrawLine(true);
        holder.binding.puzzle.setTouchEnable(false);
        holder.binding.puzzle.setPuzzleLayout(layout);
        // A recycled view may still hold the pieces of the row it showed before, so they are
        // cleared before this row's bitmaps are added.
        holder.binding.puzzle.clearPieces();
        if (!bitmapData.isEmpty()) {
            // Every row receives the same bitmap list, so all templates preview the same pictures.
            holder.binding.puzzle.addPieces(bitmapData);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The layout is captured at bind time, but the position is read when the tap
                // happens. It is RecyclerView.NO_POSITION (-1) if the row is no longer in the
                // adapter.
                onItemClickListener.onItemClick(layout, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return layoutData.size();
    }

    static class PuzzleViewHolder extends RecyclerView.ViewHolder {
        final ItemPuzzledBinding binding;

        PuzzleViewHolder(ItemPuzzledBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
