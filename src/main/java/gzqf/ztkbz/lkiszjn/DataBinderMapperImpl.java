/*
 * Maps a layout to its data binding by name through reflection. getDataBinder turns the layout's
 * resource name into a class name and constructs that class. getLayoutId reads the view tag back
 * into a layout id. Only single-view bindings are supported; the multi-view form and BR name
 * lookup both return null.
 */
package gzqf.ztkbz.lkiszjn;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Finds a layout's binding by name: layout foo_bar is bound by flc.ast.databinding.FooBarBindingImpl. */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        String name = view.getResources().getResourceEntryName(layoutId);
        if (view.getTag() == null) {
            // getLayoutId parses this tag back: "layout/activity_main_0" yields activity_main.
            view.setTag("layout/" + name + "_0");
        }
        StringBuilder cls = new StringBuilder("flc.ast.databinding.");
        for (String part : name.split("_")) {
            // Each underscore-separated part is capitalised, so dialog_shortcut_create becomes
            // DialogShortcutCreateBindingImpl.
            cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(cls.append("BindingImpl").toString())
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
        } catch (ClassNotFoundException e) {
            // A layout with no binding class yields null. Other reflection failures, such as a
            // missing constructor, are rethrown.
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/")) {
            return 0;
        }
        try {
            // Index 7 skips "layout/" and the last underscore drops the "_0" suffix. The remaining
            // name is read as a field of R.layout, and an unknown name returns 0.
            return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
