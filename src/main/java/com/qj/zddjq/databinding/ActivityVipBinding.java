/*
 * Declares typed view references and observable variables for the VIP purchase screen, which a
 * concrete subclass fills and binds. The constructor receives the views in the order the subclass
 * reads them from its mapped view array and keeps sixteen of them as public final fields. The five
 * @Bindable fields hold the current variables and the getters return them exactly as last set,
 * null if never set. The abstract setters leave listener registration, dirty bits and rebind
 * scheduling to the subclass, whose slot numbers and masks decide which views refresh.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qj.zddjq.data.beans.UserInfoBean;
import com.qj.zddjq.view.MarqueeTextView;
import com.qj.zddjq.view.TextSwitchView;

public abstract class ActivityVipBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout boxPay;
    @NonNull
    public final LinearLayout boxWeiXiPay;
    @NonNull
    public final LinearLayout boxZiFuBaoPay;
    @NonNull
    public final TextView btnPay;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final RecyclerView rvPay;
    @NonNull
    public final RecyclerView rvPrivilege;
    @NonNull
    public final TextSwitchView switcher;
    @NonNull
    public final CheckBox agreementCheck;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvPaymentMethods;
    @NonNull
    public final TextView tvTimer;
    @NonNull
    public final TextView tvAccount;
    @NonNull
    public final TextView tvLoginHint;
    @NonNull
    public final View viewBottom;
    /**
     * Writing one of these fields directly skips the listener registration and rebind that the
     * setters perform; values written into the held ObservableFloat or ObservableInt still reach
     * the views through the registered listener without a new set call.
     */
    @Bindable
    public ObservableFloat mDiscount;
    @Bindable
    public ObservableInt mVipLevel;
    @Bindable
    public ObservableFloat mTimerSeconds;
    @Bindable
    public ObservableField<String> mLabel;
    /**
     * The concrete binding observes this bean property by property, so a login-state or account
     * change refreshes only the views that depend on it.
     */
    @Bindable
    public UserInfoBean mUserInfo;

    /**
     * Each parameter is filled from a fixed index of the subclass's view array, so reordering the
     * parameters without changing the subclass hands views to the wrong fields. _localFieldCount
     * is the number of observable slots the base class tracks.
     */
    public ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout boxPay, LinearLayout boxPayCl, LinearLayout boxWeiXiPay,
        LinearLayout boxZiFuBaoPay, TextView btnPay, ImageView ivBack, ImageView imgTimerBg,
        ImageView ivVipType, NestedScrollView recyclerView1, RelativeLayout rlRoot,
        RecyclerView rvPay, RecyclerView rvPrivilege, TextSwitchView switcher,
        CheckBox agreementCheck, TextView tvLabel, TextView tvPaymentMethods, TextView tvTimer,
        TextView tvAccount, TextView tvLoginHint, MarqueeTextView tvWarn, View viewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxPay = boxPay;
        this.boxWeiXiPay = boxWeiXiPay;
        this.boxZiFuBaoPay = boxZiFuBaoPay;
        this.btnPay = btnPay;
        this.ivBack = ivBack;
        this.rlRoot = rlRoot;
        this.rvPay = rvPay;
        this.rvPrivilege = rvPrivilege;
        this.switcher = switcher;
        this.agreementCheck = agreementCheck;
        this.tvLabel = tvLabel;
        this.tvPaymentMethods = tvPaymentMethods;
        this.tvTimer = tvTimer;
        this.tvAccount = tvAccount;
        this.tvLoginHint = tvLoginHint;
        this.viewBottom = viewBottom;
    }

    @Nullable
    public ObservableFloat getDiscount() {
        return mDiscount;
    }

    @Nullable
    public ObservableInt getVipLevel() {
        return mVipLevel;
    }

    @Nullable
    public ObservableFloat getTimerSeconds() {
        return mTimerSeconds;
    }

    @Nullable
    public ObservableField<String> getLabel() {
        return mLabel;
    }

    @Nullable
    public UserInfoBean getUserInfo() {
        return mUserInfo;
    }

    /**
     * Abstract because the registration slot and dirty bit for each variable belong to the
     * concrete binding.
     */
    public abstract void setDiscount(@Nullable ObservableFloat Discount);

    public abstract void setVipLevel(@Nullable ObservableInt VipLevel);

    public abstract void setTimerSeconds(@Nullable ObservableFloat TimerSeconds);

    public abstract void setLabel(@Nullable ObservableField<String> Label);

    /**
     * In the concrete binding a null user hides the account and login-hint views on the next
     * rebind.
     */
    public abstract void setUserInfo(@Nullable UserInfoBean UserInfo);
}
