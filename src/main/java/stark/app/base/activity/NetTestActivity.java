/*
 * Speed test screen. The NetTestViewModel is bound to the layout and drives the test, while this
 * activity only wires the buttons and a broadcast receiver. Start runs the test only when an
 * active network is available, and the record button opens NetRecordActivity. The receiver is
 * registered in initView and unregistered in onDestroy; it resets the start button text when
 * NetResultActivity sends "dana.broadcast.finish".
 */
package stark.app.base.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import app.resource.ids.activity.BaseViewModelActivity;

import app.resource.ids.viewmodel.BaseViewModel;

import app.video.list.databinding.ActivityNetTestBinding;
import app.tools.vm.NetTestViewModel;

import lao.phone.cleaner.R;

public class NetTestActivity extends BaseViewModelActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_net_test;
    }

    @Override
    public BaseViewModel createViewModel() {
        return new NetTestViewModel();
    }

    @Override
    public void initView() {
        //注册广播
        IntentFilter intentFilter = new IntentFilter("dana.broadcast.finish");
        // Registration is paired with the unregisterReceiver in onDestroy. speedReceiver is set by
        // a field initializer, so it already exists here.
        registerReceiver(speedReceiver, intentFilter);
    }

    @Override
    public void initData() {
        ((ActivityNetTestBinding) binding).setViewModel((NetTestViewModel) viewModel);
        // Lets the binding observe LiveData in the view model against this activity's lifecycle.
        binding.setLifecycleOwner(this);
        ((NetTestViewModel) viewModel).onCreate(this, (ActivityNetTestBinding) binding);
        ((ActivityNetTestBinding) binding).tvStartTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no active network, getActiveNetworkInfo returns null, which leaves goodNet
                // false and shows the toast.
                NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                boolean goodNet = false;
                if (info != null) {
                    goodNet = info.isAvailable();
                }
                if (goodNet) {
                    ((NetTestViewModel) viewModel).strartTest();
                } else {
                    Toast.makeText(context, "请先连接网络", Toast.LENGTH_SHORT).show();
                }

            }
        });
        ((ActivityNetTestBinding) binding).ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ((ActivityNetTestBinding) binding).tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NetTestActivity.this, NetRecordActivity.class));
            }
        });
    }

    @Override
    public void onEvent(Object event) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(speedReceiver);
    }

    /**
     * Ignores the "finish" extra and acts on any broadcast of the registered action.
     */
    public BroadcastReceiver speedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ((ActivityNetTestBinding) binding).tvStartTest.setText("开始测速");
        }
    };
}
