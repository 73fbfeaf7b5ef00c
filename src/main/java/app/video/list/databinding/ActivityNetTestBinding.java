/*
 * Keeps five text views of activity_net_test in step with a NetTestViewModel's current
 * NetTestBean. executeBindings reads viewModel.netTest, moves the LiveData observer onto it when a
 * lifecycle owner exists, moves the property callback onto its current bean, and copies the bean's
 * texts; both listeners just rebind. setViewModel and setLifecycleOwner each rebind at once, so
 * either may come first, but the LiveData is watched only once both are set.
 */
package app.video.list.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.tools.vm.NetTestViewModel;

import lao.phone.cleaner.R;

import stark.app.base.bean.NetTestBean;

/**
 * Binding of layout activity_net_test; variable viewModel. Its netTest LiveData is observed for
 * the lifecycle owner and its NetTestBean through property callbacks, so either change rebinds.
 */
public class ActivityNetTestBinding extends ViewDataBinding {
    public final TextView ivBack;
    public final TextView tvRecord;
    public final TextView tvDelay;
    public final TextView tvDownloadSpeed;
    public final TextView tvDownloadSpeed2;
    public final TextView tvUploadSpeed;
    public final TextView tvStartTest;

    /**
     * Null until setViewModel; while null, executeBindings drops both listeners and leaves the
     * views as they are.
     */
    private NetTestViewModel mViewModel;
    /**
     * The LiveData now carrying netTestObserver, or null; compared by identity with the model's
     * netTest to decide whether to move the observer.
     */
    private LiveData<NetTestBean> mObservedNetTest;
    /**
     * The bean now carrying beanCallback, kept so the callback can be taken off it when a
     * different bean arrives.
     */
    private NetTestBean mObservedBean;

    private final Observer<NetTestBean> netTestObserver = new Observer<NetTestBean>() {
        @Override
        public void onChanged(NetTestBean bean) {
            // The delivered bean is ignored; executeBindings reads it again through getValue.
            executePendingBindings();
        }
    };

    private final Observable.OnPropertyChangedCallback beanCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            executePendingBindings();
        }
    };

    public ActivityNetTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        ivBack = root.findViewById(R.id.iv_back);
        tvRecord = root.findViewById(R.id.tv_record);
        tvDelay = root.findViewById(R.id.tv_delay);
        tvDownloadSpeed = root.findViewById(R.id.tv_download_speed);
        tvDownloadSpeed2 = root.findViewById(R.id.tv_download_speed2);
        tvUploadSpeed = root.findViewById(R.id.tv_upload_speed);
        tvStartTest = root.findViewById(R.id.tv_start_test);
    }

    public void setViewModel(NetTestViewModel viewModel) {
        mViewModel = viewModel;
        executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData is observed only while there is an owner, so the observer moves to the new one.
        if (mObservedNetTest != null) {
            // Clearing the field makes the rebind below see a change and observe again under the
            // new owner; with a null owner, observing stays off.
            mObservedNetTest.removeObserver(netTestObserver);
            mObservedNetTest = null;
        }
        executePendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        LiveData<NetTestBean> netTest = mViewModel != null ? mViewModel.netTest : null;
        if (netTest != mObservedNetTest) {
            if (mObservedNetTest != null) {
                mObservedNetTest.removeObserver(netTestObserver);
            }
            mObservedNetTest = null;
            // Without an owner the field stays null, so a later setLifecycleOwner attaches the
            // observer.
            if (netTest != null && getLifecycleOwner() != null) {
                mObservedNetTest = netTest;
                netTest.observe(getLifecycleOwner(), netTestObserver);
            }
        }
        NetTestBean bean = netTest != null ? netTest.getValue() : null;
        // Identity check: the same bean keeps its one callback; a new bean takes the callback from
        // the old one, whose later changes then no longer rebind.
        if (bean != mObservedBean) {
            if (mObservedBean != null) {
                mObservedBean.removeOnPropertyChangedCallback(beanCallback);
            }
            mObservedBean = bean;
            if (bean != null) {
                bean.addOnPropertyChangedCallback(beanCallback);
            }
        }
        // With no bean the views keep whatever text they had.
        if (bean != null) {
            tvDelay.setText(bean.getDelay());
            tvDownloadSpeed.setText(bean.getDownloadSpeed());
            tvDownloadSpeed2.setText(bean.getDownloadSpeed2());
            tvUploadSpeed.setText(bean.getUploadSpeed());
            tvStartTest.setText(bean.getStartTest());
        }
    }
}
