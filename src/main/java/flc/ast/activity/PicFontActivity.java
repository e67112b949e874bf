/*
 * Picture editor that shows typed text as a sticker over the picture. Each edit of textInput
 * replaces the sticker's text, and the colour list sets the text colour. Saving captures
 * backgroundLayout, not imageView alone.
 */
package flc.ast.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.databinding.ActivityPicFontBinding;
import gzqf.ztkbz.lkiszjn.R;
import image.BitmapUtil;

/** The typed text, in the chosen colour, is drawn over the picture (file path or URL). */
public class PicFontActivity extends BasePicAc<ActivityPicFontBinding> {

    public static void start(Context context, String path) {
        open(context, PicFontActivity.class, path);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_font;
    }

    @Override
    public void initView() {
        mDataBinding.backLayout.setOnClickListener(this);
        mDataBinding.saveImage.setOnClickListener(this);
        // Uses the shared swatch list. Its positions line up with COLORS.
        colorList(mDataBinding.listView);
        mDataBinding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is replaced on every change. Clearing the input clears the
                // sticker.
                mDataBinding.stickerView.setText(s.toString());
            }
        });
    }

    @Override
    protected void onPicture(Bitmap bitmap) {
        mDataBinding.imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position comes from the SWATCHES list, so it picks the matching entry in COLORS.
        mDataBinding.stickerView.setTextColor(COLORS[position]);
    }

    @Override
    protected Bitmap result() {
        // backgroundLayout is the container captured here, not imageView, so the saved bitmap
        // holds whatever that container shows.
        return BitmapUtil.getBitmap(mDataBinding.backgroundLayout);
    }
}
