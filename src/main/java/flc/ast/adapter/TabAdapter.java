/*
 * Binds tag tabs as plain text views: the tab at selectedPosition gets white text on a red rounded
 * background, and the others get dark text with no background.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.bean.StkTagResBean;

/** Tag tabs; the one at selectedPosition is highlighted (the caller refreshes rows after changing it). */
public class TabAdapter extends BaseQuickAdapter<StkTagResBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab is highlighted until the caller changes it.
     */
    public int selectedPosition;

    public TabAdapter() {
        super(R.layout.item_rv_tab_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkTagResBean item) {
        TextView tv = (TextView) holder.itemView;
        boolean sel = holder.getAdapterPosition() == selectedPosition;
        tv.setTextColor(Color.parseColor(sel ? "#FFFFFF" : "#4C4748"));
        // Resource 0 removes the background, so a recycled view that was selected loses its
        // highlight.
        tv.setBackgroundResource(sel ? R.drawable.shape_14dp_red_bg : 0);
        tv.setText(item.getName());
    }
}
