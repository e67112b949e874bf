/*
 * Resolves five views by id: a container, a FrameLayout, an ImageView, a StkRecycleView and a
 * StandardGSYVideoPlayer. It hands them, cast, to ActivityVideoMergerBinding; no variables or
 * expressions are bound. After the casts the private constructor clears the root tag, stores this
 * binding on the root and requests a rebind, which runs an empty executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVideoMergerBindingImpl extends ActivityVideoMergerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.flBack, 2);
        sViewsWithIds.put(R.id.ivSave, 3);
        sViewsWithIds.put(R.id.rvVideo, 4);
        sViewsWithIds.put(R.id.videoPlayer, 5);
    }

    public ActivityVideoMergerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, because the top index in sViewsWithIds is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityVideoMergerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in superclass parameter order; a view under one of these ids with a
        // different type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (StkRecycleView) bindings[4]
                , (StandardGSYVideoPlayer) bindings[5]
        );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
