/*
 * Exposes four views of one layout as final public fields: a FrameLayout, an ImageView, a
 * RecyclerView and a StandardGSYVideoPlayer, each set once by a subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoSpeedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flBack;

    @NonNull
    public final android.widget.ImageView ivSave;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSpeed;

    @NonNull
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;

    /**
     * The parameter order here is flBack, ivSave, rvSpeed, videoPlayer. It differs from the slot
     * order the subclass uses, so each caller must pass arguments in this order.
     */
    public ActivityVideoSpeedBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout flBack
        , android.widget.ImageView ivSave
        , androidx.recyclerview.widget.RecyclerView rvSpeed
        , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.flBack = flBack;
        this.ivSave = ivSave;
        this.rvSpeed = rvSpeed;
        this.videoPlayer = videoPlayer;
    }
}
