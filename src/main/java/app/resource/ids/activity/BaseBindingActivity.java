/*
 * Fixes the start-up order for subclasses: onCreate stores the activity as context and the typed
 * binding from getLayoutId before initView and initData run, so both hooks can read binding and
 * context.
 */
package app.resource.ids.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Sets the screen from getLayoutId through data binding, then runs initView and initData.
 */
public abstract class BaseBindingActivity<T extends ViewDataBinding> extends ComponentActivity {

    public T binding;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();
}
