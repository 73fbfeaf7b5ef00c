/*
 * Robolectric tests that launch the home screen against a faked host and check its figures, its
 * permission flow, the clean action and the privacy link. setUpHost seeds host state before every
 * test: memory, battery level, block counts for the data and external directories, and a media
 * provider holding three image rows, only two of which get files on disk. Each test then either
 * grants storage permissions or leaves them ungranted before calling launch. launch first checks
 * that the launcher intent resolves to the home activity, then builds that activity through its
 * lifecycle.
 */
package stark.app.base;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.video.list.databinding.ActivityHomeBinding;
import app.video.list.permission.PermissionFragment;

import host.media.MediaStoreProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import lao.phone.cleaner.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import stark.app.base.activity.CleanPhotoActivity;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Application app;
    private ActivityManager activityManager;

    @Before
    public void setUpHost() throws Exception {
        app = RuntimeEnvironment.getApplication();
        activityManager = app.getSystemService(ActivityManager.class);
        // 630 of 1000 bytes used, which the dashboard expects to show as 63%.
        memory(1000, 370);
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        // registerStats takes total, free and available blocks. The dashboard expects used space
        // from this data directory (1000 less 250 = 750 blocks) and available space from the
        // external directory's 500 available blocks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2000, 600, 500);
        // Registers the media provider under the media authority, so the app's MediaStore queries
        // reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File dir = Files.createTempDirectory("photos").toFile();
        for (String name : new String[]{"a.jpg", "b.jpg", "gone.jpg"}) {
            File file = new File(dir, name);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getPath());
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (!name.equals("gone.jpg")) {
                assertTrue(file.createNewFile());
            }
        }
    }

    /**
     * Replaces the memory figures the shadow activity manager reports; calling it after launch
     * changes only what a later refresh reads.
     */
    private void memory(long total, long available) {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        info.totalMem = total;
        info.availMem = available;
        shadowOf(activityManager).setMemoryInfo(info);
    }

    private HomeActivity launch() {
        // setPackage limits the query to this app, so the first match must be the home activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(HomeActivity.class.getName(), found.get(0).activityInfo.name);
        // setup runs create, start, resume and visible, so the binding and the first figures exist
        // when this returns.
        return Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherOpensHomeBoundThroughTheAppsMapper() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        HomeActivity home = launch();
        assertTrue(home.binding instanceof ActivityHomeBinding);
        // The root carries the tag that data binding writes for the activity_home layout, which
        // shows the binding was made from that layout.
        assertEquals("layout/activity_home_0", home.binding.getRoot().getTag());
    }

    @Test
    public void dashboardShowsTheHostsFigures() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        ActivityHomeBinding view = launch().binding;
        // ShadowStatFs reports this fixed block size, so each expected byte count is a block count
        // times it.
        long block = ShadowStatFs.BLOCK_SIZE;
        assertEquals("储存空间已用\n" + Formatter.formatFileSize(app, 750 * block), view.tvHomeUsedStorage.getText().toString());
        assertEquals("储存空间可用\n" + Formatter.formatFileSize(app, 500 * block), view.tvHomeAvailableStorage.getText().toString());
        assertEquals("63%", view.tvHomeMemoryPercent.getText().toString());
        assertEquals(63, view.circularProgress.progress);
        assertEquals("80%", view.tvHomeElectricity.getText().toString());
        assertEquals("使用时间：19小时55分钟", view.tvHomeUseTime.getText().toString());
        // Only 20 of the 22 cells are drawn with the selected background at 80% battery.
        assertEquals(20, litCells(view.rvHomeBattery));
        // Three rows were inserted but only two files exist; the row whose file was never created
        // is left out of the count.
        assertEquals("2张", view.tvHomePhotoNum.getText().toString());
    }

    /**
     * Counts the cells whose background was inflated from the selected drawable, and also checks
     * there are 22 cells in all.
     */
    private int litCells(RecyclerView cells) {
        int lit = 0;
        for (int i = 0; i < cells.getChildCount(); i++) {
            Drawable background = cells.getChildAt(i).findViewById(R.id.tv_electricity_quantity).getBackground();
            lit += shadowOf(background).getCreatedFromResId() == R.drawable.electricity_quantity_selected_bg ? 1 : 0;
        }
        assertEquals(22, cells.getChildCount());
        return lit;
    }

    @Test
    public void photoCountWaitsForTheGrantAndCleanOpensBeforeIt() {
        // No permission is granted here, so launch leaves a permission request pending instead of
        // loading the photo count.
        HomeActivity home = launch();
        // Robolectric records the permission prompt as a started activity whose intent carries the
        // requested names, here write before read.
        Intent request = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Arrays.asList(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE),
                Arrays.asList(request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
        // Clean opens before any grant and passes the count the screen holds so far, which is 0.
        home.binding.tvHomeCleanConfirm.performClick();
        Intent clean = shadowOf(home).getNextStartedActivity();
        assertEquals(CleanPhotoActivity.class.getName(), clean.getComponent().getClassName());
        assertEquals(0, clean.getIntExtra("allPhotoNum", -1));

        // The fragment is found by its tag. Its callback fires only when every result is granted,
        // so a partial grant must leave the count empty.
        PermissionFragment fragment = (PermissionFragment) home.getFragmentManager().findFragmentByTag("XPermission");
        String[] asked = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
        fragment.onRequestPermissionsResult(66, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals("", home.binding.tvHomePhotoNum.getText().toString());
        // The host grant comes before the second result, so the app's media query is allowed when
        // the callback runs.
        shadowOf(app).grantPermissions(asked);
        fragment.onRequestPermissionsResult(66, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("2张", home.binding.tvHomePhotoNum.getText().toString());
    }

    @Test
    public void cleanKillsOtherPackagesAndRingEndsAtNewFigure() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // One process lists two packages and another belongs to this app. The shadow keeps only
        // the last package passed to killBackgroundProcesses, so the assertion below sees the last
        // one killed.
        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo("com.other", 2, new String[]{"com.other", "com.other.extra"});
        ActivityManager.RunningAppProcessInfo self = new ActivityManager.RunningAppProcessInfo("stark.app.base", 1, new String[]{"stark.app.base"});
        shadowOf(activityManager).setProcesses(Arrays.asList(other, self));
        HomeActivity home = launch();
        // Set after launch, so only the refresh made by clean reads it: 400 of 1000 used, 40%.
        memory(1000, 600);
        home.binding.rlHomeClean.performClick();

        assertEquals("com.other.extra", shadowOf(activityManager).getBackgroundPackage());
        assertEquals("40%", home.binding.tvHomeMemoryPercent.getText().toString());
        assertEquals("清理完毕", ShadowToast.getTextOfLatestToast());
        // The text changes at once, but the ring is checked only after two seconds of main-looper
        // time have been run, letting its move to the new figure finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(40, home.binding.circularProgress.progress);
    }

    @Test
    public void privacyLinkOpensThePolicyPage() {
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        HomeActivity home = launch();
        home.binding.tvPrivacy.performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        // The started intent is fed to a real activity, so its web view actually loads the page.
        BaseWebviewActivity web = Robolectric.buildActivity(BaseWebviewActivity.class, page).setup().get();
        assertEquals("https://docs.example/privacy-policy", shadowOf(findWebView(web)).getLastLoadedUrl());
    }

    /**
     * Takes the first child of the content frame and casts it to WebView; the cast throws if the
     * layout puts any other view first.
     */
    private static WebView findWebView(BaseWebviewActivity web) {
        return (WebView) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
    }
}
