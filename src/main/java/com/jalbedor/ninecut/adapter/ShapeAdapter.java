/*
 * Shows a list of drawable resource ids as images and marks one position with a checked indicator.
 * setItemCheck moves the mark and redraws all rows.
 */
package com.jalbedor.ninecut.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalbedor.ninecut.R;

import java.util.List;

public class ShapeAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    private Context mcontext;
    /**
     * Starts at 0, so the first row shows as checked until setItemCheck picks another.
     */
    private int check;

    public ShapeAdapter(Context mcontext,List<Integer> data) {
        super(R.layout.item_selected , data);
        this.mcontext = mcontext;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        helper.setImageDrawable(R.id.src,mcontext.getResources().getDrawable(item));

        // Both branches set visibility so a recycled row drops a stale mark.
        if (check == helper.getAdapterPosition()){
            helper.setVisible(R.id.checked,true);
        }else {
            helper.setVisible(R.id.checked,false);
        }
    }

    public void setItemCheck(int position){
        check = position;
        notifyDataSetChanged();
    }
}
