/*
 * Binds album entries: Glide loads each thumbnail from its path, the row at selectedPosition shows
 * the checked icon and every other row the unchecked one, and the mm:ss duration is visible only
 * when videoType is set.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import gzqf.ztkbz.lkiszjn.R;

import util.TimeFormatUtil;

/** Album grid: thumbnail, checked mark on selectedPosition, duration for videos. */
public class AlbumAdapter extends BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> {
    public boolean videoType;
    /**
     * -1 means no row is checked, since adapter positions start at 0.
     */
    public int selectedPosition = -1;

    public AlbumAdapter() {
        super(R.layout.item_album);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SelectMediaEntity item) {
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.ivAlbumImg));
        holder.setImageResource(R.id.ivAlbumSel,
                holder.getAdapterPosition() == selectedPosition ? R.drawable.axuanz : R.drawable.aweixuanzhong);
        // The duration text is filled for every item; only its visibility follows videoType.
        holder.setText(R.id.tvAlbumDuration, TimeFormatUtil.formatMillis(item.getDuration(), "mm:ss"));
        holder.getView(R.id.tvAlbumDuration).setVisibility(videoType ? View.VISIBLE : View.GONE);
    }
}
