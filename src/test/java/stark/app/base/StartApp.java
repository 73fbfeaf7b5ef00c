/*
 * Starts the app's launcher activity under Robolectric with this machine's figures and prints the
 * home screen's text. The host's memory comes from /proc/meminfo and its battery level from the
 * first power supply that reports one. The disk size comes from the root filesystem, and
 * MediaStoreProvider is seeded with two photo rows that point at real files. All of this is put in
 * place before the activity is built, so setup() drives the activity through its lifecycle against
 * these figures and rows.
 */
package stark.app.base;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import host.media.MediaStoreProvider;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The start command (see README): plays the host for the app under Robolectric with this
 * machine's memory, disk and battery figures, starts the manifest's launcher activity and prints
 * what the home screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so the launched activity finds both storage
        // permissions already held.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // meminfo gives bytes, for example "MemTotal: 16384000 kB" becomes 16384000 * 1024.
        memory.totalMem = meminfo("MemTotal");
        memory.availMem = meminfo("MemAvailable");
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, battery());
        File disk = new File("/");
        // ShadowStatFs counts in blocks of BLOCK_SIZE bytes, so the byte figures of the root
        // filesystem are divided down to block counts.
        int total = (int) (disk.getTotalSpace() / ShadowStatFs.BLOCK_SIZE);
        int free = (int) (disk.getUsableSpace() / ShadowStatFs.BLOCK_SIZE);
        // Both directories get the same figures, and the free count serves as both the free and
        // the available block count.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), total, free, free);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), total, free, free);
        // Registered under the "media" authority before the inserts below, so the content resolver
        // routes the MediaStore image URI to this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        File photos = new File(Environment.getExternalStorageDirectory(), "DCIM");
        photos.mkdirs();
        // Each photo is a real file of 1024 zero bytes, and its row's DATA column holds that
        // file's path.
        for (String name : new String[]{"IMG_1.jpg", "IMG_2.jpg"}) {
            File photo = new File(photos, name);
            Files.write(photo.toPath(), new byte[1024]);
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, photo.getPath());
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The resolved class name is used only in the printed message, while the activity actually
        // built is HomeActivity with the launcher intent.
        String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        System.out.println("Started " + name + "; the home screen shows:");
        print(home.binding.getRoot());
    }

    /**
     * Walks the view tree depth-first. Each TextView with text prints as one indented line with
     * newlines turned into spaces. Empty TextViews and views that are neither kind print nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace("\n", " "));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static long meminfo(String key) throws Exception {
        for (String line : Files.readAllLines(Paths.get("/proc/meminfo"))) {
            // The colon in the test makes the match exact, so "MemTotal" does not match a longer
            // key that merely starts with it.
            if (line.startsWith(key + ":")) {
                // Strips every non-digit, so "MemAvailable:    8000000 kB" parses as 8000000
                // before the kB figure is scaled to bytes.
                return Long.parseLong(line.replaceAll("\\D", "")) * 1024;
            }
        }
        throw new IllegalStateException(key + " not in /proc/meminfo");
    }

    private static int battery() throws Exception {
        // listFiles returns null when the directory is absent or unreadable; the empty array then
        // skips the loop and the method falls through to 100.
        File[] supplies = new File("/sys/class/power_supply").listFiles();
        for (File supply : supplies == null ? new File[0] : supplies) {
            File capacity = new File(supply, "capacity");
            if (capacity.exists()) {
                // Trimmed because the capacity file ends in a newline that parseInt would reject.
                return Integer.parseInt(new String(Files.readAllBytes(capacity.toPath())).trim());
            }
        }
        return 100; // no battery: on mains power
    }
}
