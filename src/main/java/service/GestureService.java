package service;

import android.app.Activity;

import app.util3.AppUtils;
import com.qj.zddjq.data.beans.UserInfoBean;

/**
 * The account role's user session: the logged-in user, kept beside the login that AppUtils stores.
 */
public class GestureService {
    public static final GestureService instance = new GestureService();

    private UserInfoBean userInfo;

    public static GestureService getInstance() {
        return instance;
    }

    /** Loads the stored login into the session. */
    public void init() {
        userInfo = AppUtils.INSTANCE.getLoginUser();
    }

    /** Binds the session to the screen that opens it, or reopens it after a login. */
    public void bind(Activity activity) {
        init();
    }

    public UserInfoBean getUserInfo() {
        return userInfo != null ? userInfo : AppUtils.INSTANCE.getLoginUser();
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isLoggedIn() {
        return AppUtils.INSTANCE.isLoggedIn();
    }

    /** Stores a fresh copy of the user from the server as the logged-in user. */
    public void updateUserInfo(UserInfoBean user) {
        if (user == null) return;
        user.clone(user, true);
        userInfo = user;
        AppUtils.INSTANCE.saveUserInfo(user);
    }

    public void logout() {
        AppUtils.INSTANCE.logout();
    }
}
