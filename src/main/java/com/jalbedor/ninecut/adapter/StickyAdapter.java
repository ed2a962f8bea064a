/*
 * Shows sticker drawables from a list of resource ids and marks one position as checked.
 * setCheckItem moves that mark and rebinds every row.
 */
package com.jalbedor.ninecut.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbedor.ninecut.R;

import java.util.List;

public class StickyAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private Context activity;
    /**
     * Starts at 0, so the first sticker is marked until setCheckItem chooses another position.
     */
    private int check;

    public StickyAdapter(Context activity , List<Integer> data) {
        super(R.layout.item_sticky , data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageDrawable(R.id.item_sticky,activity.getResources().getDrawable(item));
        // Setting visibility both ways keeps recycled rows from keeping an old check mark.
        if (check == helper.getAdapterPosition()){
            helper.setVisible(R.id.check,true);
        }else {
            helper.setVisible(R.id.check,false);
        }
    }

    public void setCheckItem(int position){
        check = position;
        notifyDataSetChanged();
    }
}
