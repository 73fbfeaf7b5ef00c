package app.resource.ids.base;

import androidx.databinding.ViewDataBinding;

import app.resource.ids.activity.BaseBindingActivity;

/**
 * A binding activity whose listeners are set in initListener, which runs before initData.
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> {

    @Override
    public void initView() {
        initListener();
    }

    public abstract void initListener();
}
