// Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime, which no registry
// serves: maps a layout id, or a root view's "layout/<name>_0" tag, to its binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

// As given here, a mapper knows no layout: a module's mapper overrides what it binds.
public abstract class DataBinderMapper {
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /** The layout id of a root view's tag, or 0 for a tag this mapper does not know. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The mappers of the library modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
