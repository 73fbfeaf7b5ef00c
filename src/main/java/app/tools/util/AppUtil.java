package app.tools.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import stark.app.base.bean.NetResultBean;

/**
 * The saved speed test records, the permissions still to ask for and the memory figures.
 */
public class AppUtil {

    /** The preferences that hold the speed test records; set by the screen that reads them. */
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    /** The records saved as JSON under key, or null when there are none. */
    public static List<NetResultBean> getRecords(String key) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<NetResultBean>>() {
        }.getType());
    }

    /** The permissions that are not granted yet. */
    public static List<String> getDeniedPermissions(Context context, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** Total memory in bytes. */
    public static long getTotalMemory(Context context) {
        return memoryInfo(context).totalMem;
    }

    /** Available memory in bytes. */
    public static long getAvailableMemory(Context context) {
        return memoryInfo(context).availMem;
    }

    /** The used share of total memory as a whole percent, such as "63". */
    public static String getUsedPercent(long total, long available) {
        return String.valueOf((total - available) * 100 / total);
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        return memoryInfo;
    }
}
