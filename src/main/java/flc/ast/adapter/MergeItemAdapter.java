/*
 * Each MediaItem's type picks a row kind: type 3 makes a video row with thumbnail, duration and
 * delete button, type 1 a swap row, and any other type an add row. Only video rows are filled in
 * onBindViewHolder. Every row gets a click listener built from this adapter and its position at
 * bind time.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import util.TimeFormatUtil;

import gzqf.ztkbz.lkiszjn.R;

import java.util.List;

import media.MediaItem;
import media.MediaItemClickListener;
import media.VideoDelClickListener;
import media.VideoItem;

import media.MediaUtils;

public class MergeItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<MediaItem> items;
    /**
     * -1 matches no position, so no video row shows its delete button until one is selected.
     */
    public int selectedPosition = -1;
    public OnVideoActionListener actionListener;
    public OnVideoSelectListener selectListener;

    @Override
    public int getItemViewType(int position) {
        // Type 3 gives view type 2, type 1 gives 0, and anything else gives 1; for example, type 2
        // gives 1, an add row. onCreateViewHolder must use the same codes.
        return items.get(position).type == 3 ? 2 : items.get(position).type == 1 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {
            VideoViewHolder videoViewHolder = ((VideoViewHolder) holder);
            // Listeners capture the bind-time position, so after insertions, removals or swaps the
            // shifted rows must be rebound or their listeners carry stale positions.
            videoViewHolder.deleteView.setOnClickListener(new VideoDelClickListener(this, position));

            // The cast requires every type 3 item to be a VideoItem.
            VideoItem videoItem = ((VideoItem) items.get(position));
            Glide.with(videoViewHolder.thumbView).load(videoItem.path).into(videoViewHolder.thumbView);

            // The duration is read from the file at path on each bind and formatted as minutes and
            // seconds.
            videoViewHolder.durationView.setText(TimeFormatUtil.formatMillis(MediaUtils.getDuration(videoItem.path), "mm:ss"));

            boolean isSelected = selectedPosition == position;
            videoViewHolder.deleteView.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        }

        holder.itemView.setOnClickListener(new MediaItemClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView then makes no type or bind calls that would
        // read it.
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ve_video_merge, parent, false));
        } else {
            if (viewType == 0) {
                return new SwapViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ve_merge_swap, parent, false));
            }
            return new AddViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ve_merge_add, parent, false));
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class SwapViewHolder extends RecyclerView.ViewHolder {
        public SwapViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnVideoActionListener {
        void onAddVideo(int pos);

        void onDelVideo(int pos);

        void onSwap(int fromPos, int toPos);
    }

    public interface OnVideoSelectListener {
        void onSelVideo(VideoItem videoItem);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteView;
        public TextView durationView;
        public ImageView thumbView;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are found once per holder, so each bind only sets content.
            this.thumbView = itemView.findViewById(R.id.iv_img);
            this.deleteView = itemView.findViewById(R.id.iv_del);
            this.durationView = itemView.findViewById(R.id.tvDuration);
        }
    }
}
