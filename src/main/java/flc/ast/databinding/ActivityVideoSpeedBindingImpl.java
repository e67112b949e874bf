/*
 * Binds four views by id into ActivityVideoSpeedBinding and tracks a single dirty flag in place of
 * any variables. invalidateAll sets the flag and requests a rebind, and hasPendingBindings reports
 * it under the object lock. executeBindings clears the flag without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gzqf.ztkbz.lkiszjn.R;

public class ActivityVideoSpeedBindingImpl extends ActivityVideoSpeedBinding {

    @Nullable
    public static final android.util.SparseIntArray sIdsMap;

    static {
        sIdsMap = new SparseIntArray();
        sIdsMap.put(R.id.flBack, 1);
        sIdsMap.put(R.id.ivSave, 2);
        // Slot numbers do not follow superclass order: videoPlayer takes slot 3 and rvSpeed slot
        // 4.
        sIdsMap.put(R.id.videoPlayer, 3);
        sIdsMap.put(R.id.rvSpeed, 4);
    }

    /**
     * -1L marks every bit dirty until invalidateAll narrows it to 1 and executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityVideoSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sIdsMap));
    }

    private ActivityVideoSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because of that slot order, rvSpeed reads bindings[4] and videoPlayer reads bindings[3].
        // The view in bindings[0] is cast to LinearLayout, so it must be one.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
