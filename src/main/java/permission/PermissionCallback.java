package permission;

import java.util.List;

/**
 * Callback with one method for the granted and one for the denied permissions.
 */
public interface PermissionCallback {
    void  onGranted(List<String> granted);
    void  onDenied(List<String> denied);
}
