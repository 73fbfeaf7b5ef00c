/*
 * Declares the single no-argument hook that PermissionFragment calls once every requested
 * permission is granted.
 */
package app.video.list.permission;

public interface PermissionResultCallback {
    void onPermissionGranted();
}
