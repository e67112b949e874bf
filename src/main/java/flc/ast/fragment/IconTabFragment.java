/*
 * Shows the icons under one tag URL in a four-column grid. newInstance stores the URL, and
 * onCreateView asks StkResApi for that tag's resources. On success the callback fills the adapter;
 * on failure it shows the message as a toast and leaves the grid empty. A tap writes type 1 and
 * the tapped icon's URL into IconReplaceActivity's static fields, then starts that activity.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import callback.ApiResultCallback;
import flc.ast.activity.IconReplaceActivity;
import flc.ast.adapter.IconLibraryTabAdapter;
import gzqf.ztkbz.lkiszjn.R;
import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

import java.util.List;

/** The icons of one tag URL; a tap opens IconReplaceActivity with that icon. */
public class IconTabFragment extends Fragment {

    public static IconTabFragment newInstance(String url) {
        IconTabFragment fragment = new IconTabFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView rv = (RecyclerView) inflater.inflate(R.layout.fragment_icon_tab, container, false);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 4));
        IconLibraryTabAdapter adapter = new IconLibraryTabAdapter();
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            IconReplaceActivity.type = 1;
            // Only the icon's URL is passed on; the other fields of the tapped item are not.
            IconReplaceActivity.sSelIcon = adapter.getItem(position).getUrl();
            startActivity(new Intent(getContext(), IconReplaceActivity.class));
        });
        // The request is made once per created view, and nothing in this fragment asks for further
        // results after this single call.
        StkResApi.getTagResourceList(getViewLifecycleOwner(), requireArguments().getString("url"),
                StkResApi.createParamMap(1, 100), new ApiResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object result) {
                        // The result is cast unchecked to a list of StkResBean, replacing whatever
                        // the adapter held.
                        if (success) adapter.setList((List<StkResBean>) result);
                        else ToastUtils.showShort(msg);
                    }
                });
        return rv;
    }
}
