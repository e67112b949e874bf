/*
 * Exposes five views of one layout as final public fields: a container, a FrameLayout, an
 * ImageView, a list and a StandardGSYVideoPlayer. The constructor sends the binding component,
 * root and field count to ViewDataBinding and stores each view as given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoMergerBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;

    @NonNull
    public final FrameLayout flBack;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final StkRecycleView rvVideo;

    @NonNull
    public final StandardGSYVideoPlayer videoPlayer;

    /**
     * View arguments are stored by position in field order, from container first to videoPlayer
     * last.
     */
    protected ActivityVideoMergerBinding(Object bindingComponent, View root, int localFieldCount
            , StkRelativeLayout container
            , FrameLayout flBack
            , ImageView ivSave
            , StkRecycleView rvVideo
            , StandardGSYVideoPlayer videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.flBack = flBack;
        this.ivSave = ivSave;
        this.rvVideo = rvVideo;
        this.videoPlayer = videoPlayer;
    }
}
