package media;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.adapter.MergeItemAdapter;

/** A tap on a merge row: a video is selected and played, a split swaps the videos beside it, the add row adds one. */
public class MediaItemClickListener implements View.OnClickListener {
    private final MergeItemAdapter mAdapter;
    private final RecyclerView.ViewHolder mHolder;
    private final int mPos;

    public MediaItemClickListener(MergeItemAdapter adapter, RecyclerView.ViewHolder holder, int pos) {
        mAdapter = adapter;
        mHolder = holder;
        mPos = pos;
    }

    @Override
    public void onClick(View v) {
        if (mHolder instanceof MergeItemAdapter.VideoViewHolder) {
            mAdapter.selectedPosition = mPos;
            mAdapter.notifyDataSetChanged();
            mAdapter.selectListener.onSelVideo((VideoItem) mAdapter.items.get(mPos));
        } else if (mHolder instanceof MergeItemAdapter.SwapViewHolder) {
            // the first split has the add row, not a video, before it
            if (!(mAdapter.items.get(mPos - 1) instanceof VideoItem)) return;
            int sel = mAdapter.selectedPosition;
            // the selection moves with its video
            if (sel == mPos - 1 || sel == mPos + 1) mAdapter.selectedPosition = 2 * mPos - sel;
            mAdapter.actionListener.onSwap(mPos - 1, mPos + 1);
        } else {
            mAdapter.actionListener.onAddVideo(mPos);
        }
    }
}
