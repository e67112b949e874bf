/*
 * Exposes seven views of one layout as final public fields: a container, a FrameLayout, an
 * ImageView, a BottomTrackContainer, two TextViews and a StandardGSYVideoPlayer. A subclass
 * resolves the views and passes them after the binding component, root and field count, which go
 * to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.BottomTrackContainer;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoClipsBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final BottomTrackContainer trackView;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * tvEndTime comes before tvStartTime here, so a subclass that passes the two TextViews in
     * start-then-end order swaps the fields without any compile error.
     */
    protected ActivityVideoClipsBinding(Object bindingComponent, View root, int localFieldCount
            , StkRelativeLayout container
            , FrameLayout flBack
            , ImageView ivSave
            , BottomTrackContainer trackView
            , TextView tvEndTime
            , TextView tvStartTime
            , StandardGSYVideoPlayer videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.flBack = flBack;
        this.ivSave = ivSave;
        this.trackView = trackView;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.videoPlayer = videoPlayer;
    }
}
