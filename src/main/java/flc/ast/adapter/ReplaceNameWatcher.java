/*
 * Copies the edited text into the MyReplaceBean given at construction after each change, so the
 * bean holds the field's current name.
 */
package flc.ast.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.bean.MyReplaceBean;

/** Keeps a replace row's typed name in its bean. */
public class ReplaceNameWatcher implements TextWatcher {
    /**
     * Each watcher writes only to this one bean.
     */
    private final MyReplaceBean bean;

    public ReplaceNameWatcher(MyReplaceBean bean) {
        this.bean = bean;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        bean.setName(s.toString());
    }
}
