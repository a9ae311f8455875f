package permission;

/**
 * Callback with one method for a granted and one for a denied permission.
 */
public interface PermissionCallback {
    void  onGranted();
    void  onDenied();
}
