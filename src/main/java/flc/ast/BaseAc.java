/*
 * Base class for the app's screens. onCreate binds the layout id that a subclass returns, then
 * calls initView and then initData, so both hooks can use mDataBinding and mContext. View clicks
 * and adapter item clicks come in through the listener interfaces and go to overridable callbacks.
 * A single non-cancelable progress dialog is created lazily, reused and closed in onDestroy.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/** Base of the app's screens: binds the layout of onCreate(), routes clicks, shows a progress dialog. */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener,
        OnItemClickListener, OnItemChildClickListener {
    /**
     * Set only in onCreate. A subclass must not touch it before super.onCreate has run.
     */
    protected T mDataBinding;
    protected Context mContext;
    /**
     * Created on the first showDialog call and reused after that. It stays null if no dialog has
     * been shown.
     */
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding has to exist before initView, which wires its views, and initView runs
        // before initData, which may fill those views. Changing this order would hand the hooks a
        // null binding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /**
     * This no-argument overload is separate from the lifecycle onCreate(Bundle). It returns the
     * layout resource id to inflate.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Subclasses override this to handle clicks. A subclass that overrides onClick itself skips
     * this callback.
     */
    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /**
     * The default does nothing. Subclasses that register this activity as an adapter's item
     * listener override it.
     */
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void showDialog(String text) {
        // If the activity is finishing or destroyed, the call does nothing, so no dialog is shown
        // on a window that is going away.
        if (isFinishing() || isDestroyed()) return;
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(text);
        // A second call while the dialog is open only changes its message and does not show it
        // again.
        if (!mDialog.isShowing()) mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    public void dismissDialog(long delay) {
        // The dismissal is posted on the decor view, so it runs delay milliseconds later on the UI
        // thread. By then it may find the dialog already closed, in which case it does nothing.
        getWindow().getDecorView().postDelayed(this::dismissDialog, delay);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before super.onDestroy so it does not outlive the activity's
        // window.
        dismissDialog();
        super.onDestroy();
    }
}
