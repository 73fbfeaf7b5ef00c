package app.video.list.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

/**
 * A headless fragment that asks for permissions and calls back once all of them are granted.
 */
public class PermissionFragment extends Fragment {

    public PermissionResultCallback permissionResultCallback;
    public Activity activity;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 66) {
            return;
        }
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        permissionResultCallback.onPermissionGranted();
    }
}
