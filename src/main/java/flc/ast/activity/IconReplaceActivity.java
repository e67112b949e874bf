/*
 * Builds a home-screen shortcut that opens a chosen installed app under a new name and icon. The
 * static type, set before launch, picks the starting point: 0 starts from the app held in
 * sAppBean, and 1 starts from the icon path in sSelIcon and leaves the app to be picked. The icon
 * can come from the photo chooser, from IconSelDialog or from a result under ENTER_ICON_CODE. The
 * app comes from a bottom dialog that lists installed packages. Applying checks app, icon, name
 * and pin-shortcut support in that order, and then a confirm dialog creates the shortcut from the
 * rendered icon view.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import shortcut.ShortcutHelper;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.SelAppAdapter;
import flc.ast.bean.MyAppBean;
import flc.ast.databinding.ActivityIconReplaceBinding;
import flc.ast.dialog.IconSelDialog;
import flc.ast.dialog.ShortcutCreateDialog;

import image.BitmapUtil;

import gzqf.ztkbz.lkiszjn.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.view.container.StkRecycleView;

public class IconReplaceActivity extends BaseAc<ActivityIconReplaceBinding> {

    private SelAppAdapter selAppAdapter;
    public static final int ENTER_CHOOSE_PHOTO_CODE = 200;
    public static final int ENTER_ICON_CODE = 210;
    /**
     * Static hand-off of an icon path, read only when type is 1 and reset when type is 0.
     */
    public static String sSelIcon;
    public IconSelDialog myIconSelDialog;
    private Dialog myAddTipDialog;
    private Dialog mySelAppDialog;
    private ShortcutCreateDialog mDialog;

    /**
     * The app the shortcut will open. It is static, so it outlives this screen and is set either
     * before launch or by picking from the list. Its getName() is passed as a package name to
     * AppUtils and ShortcutHelper.
     */
    public static MyAppBean sAppBean;
    /**
     * Icon source as a path. It is only checked for emptiness before applying, because the
     * shortcut itself is made from the rendered ivReplaceIcon.
     */
    public String mIconSrc;
    public static int type = 0;//0代表icon保持不变，1代表更换icon

    @Override
    public int onCreate() {
        return R.layout.activity_icon_replace;
    }

    @Override
    public void initData() {
        // For type 0, sAppBean must already be set, because its name is read straight away.
        if (type == 0) {
            sSelIcon = "";
            mDataBinding.ivAppIcon.setImageDrawable(AppUtils.getAppIcon(sAppBean.getName()));
            mDataBinding.tvAppName.setText(AppUtils.getAppName(sAppBean.getName()));
            mDataBinding.etName.setText(AppUtils.getAppName(sAppBean.getName()));
        } else if (type == 1) {
            // Clears any app left from an earlier visit, so applying requires a fresh pick.
            sAppBean = null;
            mIconSrc = sSelIcon;
            Glide.with(mContext).load(mIconSrc).into(mDataBinding.ivReplaceIcon);
            mDataBinding.tvAppName.setText(getString(R.string.add_apply));
            mDataBinding.etName.setHint(getString(R.string.input_app_name));
        }
    }

    @Override
    public void initView() {
        /*埋点*/
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivAppIcon.setOnClickListener(this);
        mDataBinding.ivReplaceIcon.setOnClickListener(this);
        mDataBinding.ivApplyIcon.setOnClickListener(this);

        addTipDialog();
        selAppDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String path = "";
            switch (requestCode) {
                // The photo chooser reports under the "path" extra and the icon result under
                // "data".
                case ENTER_CHOOSE_PHOTO_CODE:
                    path = data.getStringExtra("path");
                    break;
                case ENTER_ICON_CODE:
                    path = data.getStringExtra("data");
                    break;
                // Returns early so an unrelated result does not replace the current icon.
                default:
                    return;
            }
            mIconSrc = path;
            // The previous image is cleared before Glide starts loading the new source.
            mDataBinding.ivReplaceIcon.setImageResource(0);
            Glide.with(this).load(mIconSrc).into(mDataBinding.ivReplaceIcon);

        }
    }

    @Override
    public void onClickCallback(View v) {
        // Also handles the buttons inside both bottom dialogs, because addTipDialog and
        // selAppDialog register this activity as their click listener.
        switch (v.getId()) {
            case R.id.ivAppIcon:
                mySelAppDialog.show();
                break;
            case R.id.ivDialogSelAppCancel:
                mySelAppDialog.dismiss();
                break;
            case R.id.ivReplaceIcon:
                myAddTipDialog.show();
                break;
            case R.id.ivDialogAddTipCancel:
                myAddTipDialog.dismiss();
                break;
            case R.id.ivDialogAddTipSel:
                // Static mode for the chooser, set before it starts so that it is read on launch.
                AlbumChooseActivity.type = 0;
                startActivityForResult(new Intent(mContext, AlbumChooseActivity.class), ENTER_CHOOSE_PHOTO_CODE);
                myAddTipDialog.dismiss();
                break;
            case R.id.ivDialogAddTipIcon:
                iconSelDialog();
                myAddTipDialog.dismiss();
                break;
            case R.id.ivApplyIcon:
                // The checks run in this order, and each stops at the first failure with its own
                // toast.
                if (sAppBean == null) {
                    ToastUtils.showShort(getString(R.string.please_sel_app));
                    return;
                }
                if (TextUtils.isEmpty(mIconSrc)) {
                    ToastUtils.showShort(getString(R.string.please_sel_icon));
                    return;
                }
                if (TextUtils.isEmpty(mDataBinding.etName.getText().toString())) {
                    ToastUtils.showShort(getString(R.string.please_input_name));
                    return;
                }
                if (!ShortcutManagerCompat.isRequestPinShortcutSupported(mContext)) {
                    ToastUtils.showShort(R.string.no_support_hint);
                    return;
                }
                // The bitmap is drawn from ivReplaceIcon as displayed, not loaded from mIconSrc.
                showCreateDialog(BitmapUtil.getBitmap(mDataBinding.ivReplaceIcon), mDataBinding.etName.getText().toString());
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The identity check limits handling to the app list. Picking an app replaces sAppBean and
        // the shown icon and label, but leaves the typed name alone.
        if (adapter == selAppAdapter) {
            sAppBean = selAppAdapter.getItem(position);
            mDataBinding.ivAppIcon.setImageDrawable(AppUtils.getAppIcon(sAppBean.getName()));
            mDataBinding.tvAppName.setText(AppUtils.getAppName(sAppBean.getName()));
            mySelAppDialog.dismiss();
        }
    }

    private void addTipDialog() {
        // Built once in initView and reused. It is anchored at the bottom at 90% of screen width
        // (1080 px gives 972) and lifted 50 px from the bottom edge.
        myAddTipDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_tip, null);
        myAddTipDialog.setContentView(inflate);
        myAddTipDialog.setCancelable(true);
        Window window = myAddTipDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);

        ImageView ivDel = inflate.findViewById(R.id.ivDialogAddTipCancel);
        ImageView ivSel = inflate.findViewById(R.id.ivDialogAddTipSel);
        ImageView ivIcon = inflate.findViewById(R.id.ivDialogAddTipIcon);
        ivDel.setOnClickListener(this);
        ivSel.setOnClickListener(this);
        ivIcon.setOnClickListener(this);
    }

    private void selAppDialog() {
        // Same window setup as the add-tip dialog; the adapter is created before getAllAppData so
        // the loaded list has an adapter to fill.
        mySelAppDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_app, null);
        mySelAppDialog.setContentView(inflate);
        mySelAppDialog.setCancelable(true);
        Window window = mySelAppDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (dm.widthPixels * 0.9);
        attributes.y = 50;
        window.setAttributes(attributes);

        ImageView ivDel = inflate.findViewById(R.id.ivDialogSelAppCancel);
        StkRecycleView rvAppList = inflate.findViewById(R.id.rvAppList);
        ivDel.setOnClickListener(this);

        rvAppList.setLayoutManager(new GridLayoutManager(mContext, 4));
        selAppAdapter = new SelAppAdapter();
        rvAppList.setAdapter(selAppAdapter);
        selAppAdapter.setOnItemClickListener(this);
        getAllAppData();
    }

    private void getAllAppData() {
        List<MyAppBean> appList = new ArrayList<>();
        RxUtil.create(new RxUtil.Callback<List<PackageInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<PackageInfo>> emitter) {
                // Asks for every installed package with GET_UNINSTALLED_PACKAGES and applies no
                // filter, so system packages appear too.
                emitter.onNext(mContext.getPackageManager().getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES));
            }

            @Override
            public void accept(List<PackageInfo> packageInfos) {
                // A null or empty result leaves the grid as it was.
                if (packageInfos == null || packageInfos.size() == 0) {
                    return;
                }
                for (PackageInfo packageInfo : packageInfos) {
                    // The package name is the first constructor argument and the boolean is always
                    // false here.
                    MyAppBean myAppBean = new MyAppBean(packageInfo.packageName,
                            packageInfo.applicationInfo.sourceDir,
                            false);
                    appList.add(myAppBean);
                }
                selAppAdapter.setList(appList);
            }
        });
    }

    private void iconSelDialog() {
        // A new dialog is created on each tap and shown under the tag "icon".
        myIconSelDialog = new IconSelDialog();
        myIconSelDialog.show(getSupportFragmentManager(), "icon");
        myIconSelDialog.setCancelable(true);
        myIconSelDialog.setIlistener(new IconSelDialog.IconSelListener() {
        });
    }

    private void showCreateDialog(Bitmap bitmap, String name) {
        mDialog = new ShortcutCreateDialog(this);
        // Bitmap and name are handed over through public fields before show.
        mDialog.mBitmap = bitmap;
        mDialog.mName = name;
        mDialog.show();
        mDialog.setListener(new ShortcutCreateDialog.ShortcutCreateListener() {
            // Renders ivReplaceIcon again instead of reusing the bitmap passed to the dialog, and
            // reads the name field again; success is toasted only when createShortcut returns
            // true.
            @Override
            public void onConfirm() {
                Bitmap bitmap = BitmapUtil.getBitmap(mDataBinding.ivReplaceIcon);
                IconCompat icon = IconCompat.createWithBitmap(bitmap);
                if (ShortcutHelper.createShortcut(mDataBinding.etName.getText().toString(), icon, sAppBean.getName())) {
                    ToastUtils.showShort(getString(R.string.set_suc));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the confirm dialog so that its window is not leaked when the activity is
        // destroyed.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
