/*
 * Runs runtime permission requests and activity-for-result calls through a headless fragment
 * attached to a FragmentActivity, and passes the outcomes to a PermissionCallback or an
 * ActivityResultListener. newInstanceWithPermissions stores a generated request code and the
 * permission list in the arguments and attaches the fragment at once. requestPermissions then
 * either reports every permission as granted or asks the system. onRequestPermissionsResult splits
 * the answer into granted and denied lists. When a denial is permanent, it keeps the fragment,
 * shows a dialog and may open the app settings page with code 3333; onActivityResult then re-reads
 * the real grant state, reports it and removes the fragment.
 */
package com.lansarix.utils.permissions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import permission.ActivityResultListener;
import permission.PermissionCallback;
import app.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PermissionsAndActivityResultFragment extends Fragment {
    /**
     * Request code used by startActivityForResult(Intent, ActivityResultListener); -1 means none
     * was set, so a generated code is used instead. Permission requests never read this field;
     * they use the code stored in the arguments.
     */
    public int requestCode = -1;
    /**
     * Both factories set this to true, so onResume keeps the fragment; only a false value makes
     * onResume remove it.
     */
    public boolean removeOnResume;
    /**
     * Set by openAppSettings and cleared once the settings result has been reported;
     * onActivityResult only handles code 3333 while this is true.
     */
    public boolean waitingForSettings;

    /**
     * callback is set by requestPermissions and resultCallback by startActivityForResult.
     * setRetainInstance(true) in the factories keeps this instance, and so these fields, across
     * configuration changes.
     */
    public PermissionCallback callback;
    public ActivityResultListener resultCallback;

    /**
     * Static, so it is shared by all instances: generateRequestCode avoids codes in this list, and
     * the result handlers remove a code once its result is handled.
     */
    public static final List<Integer> pendingRequestCodes = new ArrayList<>();

    /**
     * 获取已授权的 权限
     */
    public static List<String> getGrantedPermissions(List<String> permissions, int[] grantResults) {
        // Pairs grantResults[i] with permissions.get(i), so both must be in the same order, and
        // permissions must be at least as long as grantResults. Example: permissions [CAMERA,
        // RECORD_AUDIO] with results [GRANTED, DENIED] gives [CAMERA]; an empty grantResults gives
        // an empty list.
        List<String> grantedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(permissions.get(i));
            }
        }
        return grantedPermissions;
    }


    /**
     * 获取拒绝授权的 权限
     */
    public static List<String> getDeniedPermissions(List<String> permissions, int[] grantResults) {
        // Uses the same index pairing as getGrantedPermissions; for the example there it gives
        // [RECORD_AUDIO].
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(permissions.get(i));
            }
        }
        return deniedPermissions;
    }

    public static int generateRequestCode() {
        // Draws a value from 0 to 255 (nextInt of 2^8) and draws again while the value is in
        // pendingRequestCodes, so the returned code is not currently listed there.
        int code;
        do {
            Random random = new Random();
            code = random.nextInt((int) Math.pow(2, 8));
        } while (pendingRequestCodes.contains(code));
        return code;
    }

    public static PermissionsAndActivityResultFragment newInstanceWithPermissions(FragmentActivity activity, ArrayList<String> permissions) {
        // The code and the permission list go into the arguments, which onRequestPermissionsResult
        // and onActivityResult read back. commitNow in addToActivity attaches the fragment before
        // it is returned, so requestPermissions can be called on it straight away.
        int requestCode = generateRequestCode();
        PermissionsAndActivityResultFragment fragment = new PermissionsAndActivityResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        bundle.putStringArrayList("request_permissions", permissions);
        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);
        fragment.setRemoveOnResume(true);
        fragment.addToActivity(activity);
        return fragment;
    }

    public static PermissionsAndActivityResultFragment newInstance(FragmentActivity activity) {
        // No arguments are set, so requestPermissions and both permission result paths do nothing
        // on this instance; it serves startActivityForResult with a listener.
        PermissionsAndActivityResultFragment fragment = new PermissionsAndActivityResultFragment();
        fragment.setRetainInstance(true);
        fragment.setRemoveOnResume(true);
        fragment.addToActivity(activity);
        return fragment;
    }

    public void addToActivity(final FragmentActivity activity) {
        // The tag is this.toString(), which differs for each instance, so several of these
        // fragments can sit in one activity; commitNow runs the transaction synchronously instead
        // of queueing it.
        activity.getSupportFragmentManager().beginTransaction().add(this, this.toString()).commitNow();
    }

    public void removeFromActivity(final FragmentActivity activity) {
        activity.getSupportFragmentManager().beginTransaction().remove(this).commitNow();
    }

    /**
     * Starts the activity for a result and forwards the result to the given listener.
     * Uses a random request code unless one was set with {@link #setRequestCode(int)}.
     */
    public void startActivityForResult(Intent intent, ActivityResultListener callback) {
        // The listener is stored before starting, so onActivityResult forwards every later result
        // to it, including the settings return with code 3333.
        this.resultCallback = callback;
        if (requestCode == -1) {
            startActivityForResult(intent, generateRequestCode());
        } else {
            startActivityForResult(intent, requestCode);
        }
    }


    public PermissionsAndActivityResultFragment setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * When false, the Fragment removes itself in onResume.
     */
    public void setRemoveOnResume(boolean removeOnResume) {
        this.removeOnResume = removeOnResume;
    }

    /**
     * 当权限被拒绝 或者 被设置为 系统不再弹确认框  ->弹框提示用户 去设置打开
     */
    public final void showPermissionSettingsDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("权限设置")
                .setMessage("应用缺乏必要的权限，是否前往手动授予该权限？")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings(activity);
                    }
                }).setNegativeButton("取消", null).create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded for every request code before the settings check below, so a listener set
        // earlier also sees code 3333.
        if (resultCallback != null) {
            resultCallback.onActivityResult(requestCode, resultCode, data);
        }
        if (waitingForSettings) {
            final FragmentActivity activity = getActivity();
            Bundle bundle = getArguments();
            if (activity != null && bundle != null && callback != null) {
                // 3333 is the code openAppSettings starts the settings page with. Unlike the
                // request path, the grant state is read from the system here, and onGranted fires
                // for any granted subset, not only when all are granted; both callbacks can fire
                // for one return.
                if (requestCode == 3333) {//如果是权限跳转去设置 的 返回码，则查看权限 回调
                    pendingRequestCodes.remove(Integer.valueOf(requestCode));
                    removeFromActivity(activity);
                    List<String> permissions = bundle.getStringArrayList("request_permissions");
                    //每次回到 app>去设置 查看 权限申请结果  然后回调
                    PermissionHelper helper = PermissionHelper.INSTANCE;
                    List<String> grantedPermissions = helper.getGrantedPermissions(activity, permissions);
                    List<String> deniedPermissions = helper.getDeniedPermissions(activity, permissions);
                    if (grantedPermissions.size() > 0) {
                        callback.onGranted(grantedPermissions);
                    }
                    if (deniedPermissions.size() > 0) {
                        callback.onDenied(deniedPermissions);
                    }
                    waitingForSettings = false;
                }

            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final FragmentActivity activity = getActivity();
        Bundle bundle = getArguments();
        if (activity != null && bundle != null && callback != null) {
            // Results for any code other than the one stored by newInstanceWithPermissions are
            // ignored.
            if (requestCode == bundle.getInt("request_code")) {
                pendingRequestCodes.remove(Integer.valueOf(requestCode));
                final List<String> permissionList = bundle.getStringArrayList("request_permissions");
                final List<String> grantedPermissions = getGrantedPermissions(permissionList, grantResults);
                final List<String> deniedPermissions = getDeniedPermissions(permissionList, grantResults);
                // onGranted fires only when every requested permission is granted. Example: with
                // three requested and two granted, only onDenied is called, with the one denied
                // permission, and onGranted is never called with the two.
                if (grantedPermissions.size() == permissionList.size()) {
                    Log.e("====", "size " + grantedPermissions.size());
                    callback.onGranted(grantedPermissions);
                }
                if (deniedPermissions.size() > 0) {
                    // For a permanent denial, neither onDenied nor removal happens here. The
                    // return skips removeFromActivity so that the fragment is still attached to
                    // receive the settings result in onActivityResult.
                    boolean isPermanentlyDenied = PermissionHelper.INSTANCE.isPermanentlyDenied(activity, deniedPermissions);
                    if (isPermanentlyDenied) {
                        // 保留 Fragment，以便接收设置页的返回结果
                        showPermissionSettingsDialog(activity);
                        return;
                    }
                    callback.onDenied(deniedPermissions);
                }
                removeFromActivity(activity);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes only when removeOnResume is false; the factories set it to true.
        if (!removeOnResume) {
            if (getActivity() != null) {
                removeFromActivity(getActivity());
            }
        }
    }

    public void openAppSettings(Activity activity) {
        // Set before starting, since onActivityResult ignores code 3333 unless this flag is on.
        waitingForSettings = true;
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, 3333);
    }


    public void requestPermissions(PermissionCallback callback) {
        FragmentActivity activity = getActivity();
        Bundle bundle = getArguments();
        // Does nothing without arguments or a host activity, for example on an instance built by
        // newInstance.
        if (bundle != null) {
            if (activity != null) {
                int requestCode = bundle.getInt("request_code");
                ArrayList<String> permissionList = bundle.getStringArrayList("request_permissions");
                // Stored before any branch so that onRequestPermissionsResult and onActivityResult
                // can reach it later.
                this.callback = callback;
                // When every permission is already granted, onGranted gets the full list, no
                // system request is made and the fragment is removed.
                if (PermissionHelper.INSTANCE.hasAllPermissions(activity, permissionList.toArray(new String[0]))) {
                    this.callback.onGranted(permissionList);
                    removeFromActivity(activity);
                } else {
                    // Fragment.requestPermissions; the system's answer arrives in
                    // onRequestPermissionsResult with this same requestCode.
                    requestPermissions(permissionList.toArray(new String[0]), requestCode);
                }
            }
        }
    }


}
