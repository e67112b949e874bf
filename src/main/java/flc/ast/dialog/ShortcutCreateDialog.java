/*
 * Confirmation dialog for creating a shortcut. The caller sets mBitmap, mName and the listener
 * before the dialog is first shown, because onCreate reads those fields once to fill the icon and
 * the name. Cancel only dismisses. Confirm dismisses first and then calls the listener, if one is
 * set.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import gzqf.ztkbz.lkiszjn.R;

/** Shows the shortcut's icon and name; confirm calls the listener. */
public class ShortcutCreateDialog extends Dialog {
    /**
     * Read only in onCreate, so a change made after the dialog is first shown does not change the
     * icon.
     */
    public Bitmap mBitmap;
    public String mName;
    private ShortcutCreateListener mListener;

    public interface ShortcutCreateListener {
        void onConfirm();
    }

    public ShortcutCreateDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    public void setListener(ShortcutCreateListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shortcut_create);
        // The window is 85% of the screen width, which is 918 px on a 1080 px display, and its
        // height follows the content.
        getWindow().setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView ivIcon = findViewById(R.id.ivShortcutIcon);
        ivIcon.setImageBitmap(mBitmap);
        // A null bitmap hides the icon view rather than leaving an empty gap.
        ivIcon.setVisibility(mBitmap == null ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tvShortcutName)).setText(mName);
        findViewById(R.id.tvShortcutCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvShortcutConfirm).setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onConfirm();
        });
    }
}
