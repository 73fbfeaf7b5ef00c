package app.resource.ids.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resource.ids.viewmodel.BaseViewModel;

/**
 * A binding activity with a view model, made by createViewModel before initView.
 */
public abstract class BaseViewModelActivity extends ComponentActivity {

    public ViewDataBinding binding;
    public BaseViewModel viewModel;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = createViewModel();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A view model made without ViewModelProvider has no store to clear it.
        viewModel.onCleared();
    }

    public abstract int getLayoutId();

    public abstract BaseViewModel createViewModel();

    public abstract void initView();

    public abstract void initData();

    public abstract void onEvent(Object event);
}
