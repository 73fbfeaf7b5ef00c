/*
 * Hub screen for photo cleanup: it tints the status bar, shows the photo count passed in by the
 * caller, and routes each of four option rows to its own activity through the shared onClick. The
 * back icon just closes the screen, and nothing is loaded here, so initData stays empty.
 */
package stark.app.base.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import app.resource.ids.activity.BaseBindingActivity;

import app.video.list.databinding.ActivityCleanPhotoBinding;

import lao.phone.cleaner.R;

public class CleanPhotoActivity extends BaseBindingActivity<ActivityCleanPhotoBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_photo;
    }

    @Override
    public void initView() {
        Window window = getWindow();
        window.setStatusBarColor(Color.parseColor("#021B3C"));

        // The caller supplies "allPhotoNum"; when the extra is absent the text falls back to 1,
        // not 0.
        int allPhotoNum = getIntent().getIntExtra("allPhotoNum", 1);
        binding.tvCleanPhotoCount.setText("您的图库\n共" + allPhotoNum + "张可处理");

        binding.ivCleanPhotoBack.setOnClickListener(this);
        binding.llCleanPhotoXiangshi.setOnClickListener(this);
        binding.llCleanPhotoJietu.setOnClickListener(this);
        binding.llCleanPhotoMohu.setOnClickListener(this);
        binding.llCleanPhotoShiping.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Views are told apart by resource ID, and a click on any view not listed here does
        // nothing. Each option starts a new activity without closing this one, so pressing back
        // returns here.
        switch (v.getId()) {
            case R.id.iv_clean_photo_back:
                finish();
                break;
            case R.id.ll_clean_photo_xiangshi:
                intent = new Intent(this, XiangsiPhotoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_clean_photo_mohu:
                intent = new Intent(this, MohuPhotoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_clean_photo_shiping:
                intent = new Intent(this, VideoPhotoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_clean_photo_jietu:
                intent = new Intent(this, ScreenShotActivity.class);
                startActivity(intent);
                break;
        }
    }
}
