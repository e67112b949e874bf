/*
 * Delete-button listener for a merge video row. It passes the position it was built with to the
 * adapter's action listener, which does the actual removal.
 */
package media;

import android.view.View;

import flc.ast.adapter.MergeItemAdapter;

/** The delete button of a merge video row. */
public class VideoDelClickListener implements View.OnClickListener {
    private final MergeItemAdapter mAdapter;
    private final int mPos;

    public VideoDelClickListener(MergeItemAdapter adapter, int pos) {
        mAdapter = adapter;
        mPos = pos;
    }

    @Override
    public void onClick(View v) {
        mAdapter.actionListener.onDelVideo(mPos);
    }
}
