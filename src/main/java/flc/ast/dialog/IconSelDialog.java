/*
 * Shows one tab per icon category over a four-column grid of icons that StkResApi loads for the
 * chosen tab. Tapping an item moves the single selected flag to it, and confirming passes its URL
 * to the listener and closes the dialog. mSel is shared by the click handler, the confirm button
 * and each load, and every finished load clears it.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;

import callback.ApiResultCallback;
import flc.ast.activity.IconReplaceActivity;
import flc.ast.adapter.IconSelTabAdapter;
import gzqf.ztkbz.lkiszjn.R;
import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

import java.util.List;

/** Icons of IconActivity's six tags; the one ticked and confirmed goes to the listener. */
public class IconSelDialog extends DialogFragment {
    /**
     * Index i is the request tag for the tab titled TITLES[i], so both arrays must keep the same
     * length and order.
     */
    private static final String[] TAGS = {"TTPsQfJgMsq", "hdjmWrf0BVZ", "AinIIu0pa58", "LOtFK9d7BId", "scDZ7zZxzIY", "rA9yl20NZeC"};
    private static final int[] TITLES = {R.string.icon_type11, R.string.icon_type22, R.string.icon_type33,
            R.string.icon_type44, R.string.icon_type55, R.string.icon_type66};
    /**
     * Stays null unless setIlistener is called; in that case confirming only dismisses the dialog.
     */
    private IconSelListener mListener;
    private final IconSelTabAdapter mAdapter = new IconSelTabAdapter();
    /**
     * The one item whose selected flag is set, or null before any pick and after each load.
     */
    private StkResBean mSel;

    /** The picked icon URL; by default it becomes IconReplaceActivity's replacement icon. */
    public interface IconSelListener {
        /**
         * Only an IconReplaceActivity host gets the URL, as an Intent extra named data under
         * ENTER_ICON_CODE; any other host is ignored.
         */
        default void onIconSel(FragmentActivity host, String url) {
            if (host instanceof IconReplaceActivity) {
                ((IconReplaceActivity) host).onActivityResult(IconReplaceActivity.ENTER_ICON_CODE, Activity.RESULT_OK, new Intent().putExtra("data", url));
            }
        }
    }

    public void setIlistener(IconSelListener listener) {
        mListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_icon_sel, container, false);
        TabLayout tabs = view.findViewById(R.id.tlIconSel);
        RecyclerView rv = view.findViewById(R.id.rvIconSel);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Clears the old flag first so that at most one item is marked, then redraws every row
            // since two of them changed.
            if (mSel != null) mSel.setSelected(false);
            mSel = mAdapter.getItem(position);
            mSel.setSelected(true);
            mAdapter.notifyDataSetChanged();
        });
        view.findViewById(R.id.tvIconSelConfirm).setOnClickListener(v -> {
            // Confirming with nothing picked leaves the dialog open.
            if (mSel == null) return;
            if (mListener != null) mListener.onIconSel(requireActivity(), mSel.getUrl());
            dismiss();
        });
        // Tabs are added before the listener, so selecting the first added tab triggers no load;
        // the explicit load of TAGS[0] below covers it.
        for (int title : TITLES) tabs.addTab(tabs.newTab().setText(title));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position indexes TAGS directly.
                load(TAGS[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        load(TAGS[0]);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, once the dialog window exists, to make it full width and as tall as its
        // content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void load(String tag) {
        StkResApi.getTagResourceList(this, "http://resources.example/api/tag/getTagResourceList/" + tag,
                StkResApi.createParamMap(1, 100), new ApiResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object result) {
                        // A finished load drops any pick, even on failure, so a selection never
                        // carries over to another tab's list.
                        if (mSel != null) mSel.setSelected(false);
                        mSel = null;
                        // On failure the old list stays and the message shows as a short toast.
                        if (success) mAdapter.setList((List<StkResBean>) result);
                        else ToastUtils.showShort(msg);
                    }
                });
    }
}
