/*
 * Creates home-screen shortcuts in bulk. Each icon in the static sIconList becomes a row; the user
 * picks an installed app for a row from a bottom dialog and types a name. Applying then creates
 * one pinned shortcut per filled row, using the icon the row currently displays. The
 * installed-package list loads in the background when the dialog is built in initView. selPosition
 * links a dialog pick to the row that opened the dialog.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import shortcut.ShortcutHelper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.AllReplaceAdapter;
import flc.ast.adapter.SelAppAdapter;
import flc.ast.bean.MyAppBean;
import flc.ast.bean.MyReplaceBean;
import flc.ast.databinding.ActivityAllReplaceBinding;
import flc.ast.dialog.ShortcutCreateDialog;

import image.BitmapUtil;

import gzqf.ztkbz.lkiszjn.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.bean.StkResBean;

public class AllReplaceActivity extends BaseAc<ActivityAllReplaceBinding> {

    /**
     * Set from outside as a static. initView iterates it directly, so it must be non-null before
     * this activity builds its views.
     */
    public static List<StkResBean> sIconList;
    /**
     * One row per icon. A row counts as filled once setBean has given it an app.
     */
    public List<MyReplaceBean> mReplacelist = new ArrayList<>();
    private Dialog mySelAppDialog;
    private SelAppAdapter selAppAdapter;
    private AllReplaceAdapter replaceAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Row whose choose button last opened the app dialog; picks in the dialog are written into
     * this row.
     */
    private int selPosition = 0;
    /**
     * Set once any filled row passes the name check, and never reset afterwards.
     */
    private boolean notNull = false;

    @Override
    public int onCreate () {
        return R.layout.activity_all_replace;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.ivApplyIcon.setOnClickListener(this);

        for (StkResBean stkResBean: sIconList) {
            // Rows start with the icon URL, no app and an empty name.
            mReplacelist.add(new MyReplaceBean(stkResBean.getUrl(), null,""));
        }
        linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mDataBinding.rvReplaceList.setLayoutManager(linearLayoutManager);
        replaceAdapter = new AllReplaceAdapter();
        mDataBinding.rvReplaceList.setAdapter(replaceAdapter);
        replaceAdapter.setList(mReplacelist);
        replaceAdapter.addChildClickViewIds(R.id.ivChooseImage);
        replaceAdapter.setOnItemChildClickListener(this);

        selAppDialog();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The dialog's cancel button and the apply button both arrive here and are told apart by
        // id.
        if (id == R.id.ivDialogSelAppCancel) {
            mySelAppDialog.dismiss();
        }
        if (id == R.id.ivApplyIcon) {
            // Names are read from the EditText in each row's laid-out view, not from the beans.
            for (int i = 0; i < mReplacelist.size(); i++) {
                if (mReplacelist.get(i).getBean() != null) {
                    EditText etName = linearLayoutManager.findViewByPosition(i).findViewById(R.id.etName);
                    String input = etName.getText().toString();
                    // The first filled row with a blank name aborts with a toast. For example, if
                    // rows 0 and 2 are filled and row 2 is blank, the toast shows and no dialog
                    // opens.
                    if (TextUtils.isEmpty(input)) {
                        ToastUtils.showShort(getString(R.string.please_input_name));
                        return;
                    }
                    notNull = true;
                }
            }
            // With no filled rows, apply does nothing.
            if (notNull){
                showCreateDialog();
            }
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Child clicks from this adapter only open the dialog; the row index is kept for the later
        // pick.
        if (adapter == replaceAdapter) {
            if (view.getId() == R.id.ivChooseImage) {
                mySelAppDialog.show();
                selPosition = position;
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == selAppAdapter) {
            // The bean's name is passed to AppUtils.getAppName, which looks up an app label by
            // package name.
            MyAppBean myAppBean = selAppAdapter.getItem(position);
            // Calling setList with the same list refreshes the rows so the chosen app and its label
            // appear.
            mReplacelist.get(selPosition).setBean(myAppBean);
            mReplacelist.get(selPosition).setName(AppUtils.getAppName(myAppBean.getName()));
            replaceAdapter.setList(mReplacelist);
            mySelAppDialog.dismiss();
        }
    }

    private void getAllAppData() {
        // The callback captures this list and fills it in accept, then hands it to the dialog's
        // adapter.
        List<MyAppBean> list = new ArrayList<>();
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void accept(List<PackageInfo> data) {
                // A null or empty result leaves the dialog grid empty.
                if (data == null || data.size() == 0) return;
                for (PackageInfo packageInfo : data) {
                    list.add(new MyAppBean(packageInfo.packageName, packageInfo.applicationInfo.sourceDir, false));
                }
                selAppAdapter.setList(list);
            }

            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> e) {
                PackageManager pm = mContext.getPackageManager();
                // This flag also asks for packages that were uninstalled but kept their data.
                e.onNext(pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES));
            }
        });
    }

    private void selAppDialog() {
        // The dialog is built once and reused; show and dismiss only toggle it.
        mySelAppDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_app, null);
        mySelAppDialog.setContentView(inflate);
        mySelAppDialog.setCancelable(true);
        Window window = mySelAppDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen, for example 1080 px becomes 972 px. Because gravity is
        // BOTTOM, y = 50 lifts the dialog off the bottom edge.
        params.width = (int) (dm.widthPixels * 0.90);
        params.y = 50;
        window.setAttributes(params);

        ImageView ivCancel = inflate.findViewById(R.id.ivDialogSelAppCancel);
        StkRecycleView rvAppList = inflate.findViewById(R.id.rvAppList);
        ivCancel.setOnClickListener(this);
        rvAppList.setLayoutManager(new GridLayoutManager(mContext, 4));
        selAppAdapter = new SelAppAdapter();
        rvAppList.setAdapter(selAppAdapter);
        selAppAdapter.setOnItemClickListener(this);
        // Loading starts as soon as the dialog is built, so the list can be ready before the
        // dialog first opens.
        getAllAppData();
    }

    /**
     * A new confirm dialog is created on each apply.
     */
    private ShortcutCreateDialog mDialog;
    private void showCreateDialog() {
        mDialog = new ShortcutCreateDialog(this);
        mDialog.show();
        mDialog.setListener(new ShortcutCreateDialog.ShortcutCreateListener() {
            @Override
            public void onConfirm() {
                showDialog(getString(R.string.set_ing));
                // Names are checked again here, since rows can change while the confirm dialog is
                // open. An empty name closes the progress dialog and returns early.
                for (int i = 0; i < mReplacelist.size(); i++) {
                    if (mReplacelist.get(i).getBean() != null) {
                        View viewByPosition = linearLayoutManager.findViewByPosition(i);
                        EditText etName = viewByPosition.findViewById(R.id.etName);
                        String input = etName.getText().toString();
                        if (TextUtils.isEmpty(input)) {
                            ToastUtils.showShort(getString(R.string.please_input_name));
                            dismissDialog();
                            return;
                        }
                        // The icon is taken from the row's ImageView as drawn, so the shortcut
                        // uses whatever image is displayed at that moment.
                        ImageView ivIcon = viewByPosition.findViewById(R.id.ivIconSrc);
                        Bitmap bitmap = BitmapUtil.getBitmap(ivIcon);
                        IconCompat icon = IconCompat.createWithBitmap(bitmap);
                        int finalI = i;
                        // Each creation is posted with the same one-second delay on a Handler for
                        // the calling thread's looper, so all of them run together about a second
                        // later. input, icon and finalI are captured copies.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ShortcutHelper.createShortcut(input,icon,mReplacelist.get(finalI).getBean().getName());
                            }
                        },1000);
                    }
                }
                // The progress dialog closes and the success toast shows immediately, before the
                // delayed creations run.
                dismissDialog();
                ToastUtils.showShort(getString(R.string.set_suc));
            }
        });
    }
}
