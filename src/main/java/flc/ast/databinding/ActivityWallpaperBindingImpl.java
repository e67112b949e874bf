/*
 * Finds the nine views of the wallpaper screen by id once, at construction, and hands them to
 * ActivityWallpaperBinding as typed fields. sViewsWithIds maps each resource id to a slot. The
 * public constructor has mapBindings fill an array from that map, and the private constructor
 * casts each slot into the parent's constructor. No variables or expressions are bound, so the
 * rebind requested during construction runs an empty executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import gzqf.ztkbz.lkiszjn.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityWallpaperBindingImpl extends ActivityWallpaperBinding {

    /**
     * Resource id to slot index, filled once in the static block. Slots run from 1 to 9, and each
     * must match the cast at the same index in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivWallpaperApply, 1);
        sViewsWithIds.put(R.id.ivWallpaperBack, 2);
        sViewsWithIds.put(R.id.ivWallpaperCollect, 3);
        sViewsWithIds.put(R.id.ivWallpaperImg, 4);
        sViewsWithIds.put(R.id.ivWallpaperPreview, 5);
        sViewsWithIds.put(R.id.ivWallpaperShare, 6);
        sViewsWithIds.put(R.id.llWallpaperMenu, 7);
        sViewsWithIds.put(R.id.rvWallpaper, 8);
        sViewsWithIds.put(R.id.tvWallpaperCollectNum, 9);
    }

    public ActivityWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the highest slot, 9, plus slot 0, which no id maps to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[7]
                , (StkRecycleView) bindings[8]
                , (TextView) bindings[9]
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
