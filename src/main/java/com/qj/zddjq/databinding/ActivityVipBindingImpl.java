/*
 * Binds the VIP screen's variables to its views and recomputes only what changed. Each setter or
 * observed change ORs a bit into mDirtyFlags and schedules a rebind; executeBindings takes and
 * clears those bits under the object lock, then runs each block only when its mask shares a bit
 * with them. invalidateAll sets 0x80, which every mask contains, so the first pass after
 * construction updates every bound view. Five observable slots, numbered 0 to 4, send listener
 * callbacks through onFieldChange to the matching onChange method.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.ldq.R;
import com.qj.zddjq.data.beans.UserInfoBean;
import com.qj.zddjq.view.MarqueeTextView;
import com.qj.zddjq.view.TextSwitchView;

import app.util3.BindingAdapters;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no binding expression go to array indexes 10 to 25; indexes 0
        // to 9 hold the root and the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip_type, 10);
        sViewsWithIds.put(R.id.img_timer_bg, 11);
        sViewsWithIds.put(R.id.tv_timer, 12);
        sViewsWithIds.put(R.id.recycler_view_1, 13);
        sViewsWithIds.put(R.id.tv_warn, 14);
        sViewsWithIds.put(R.id.rv_pay, 15);
        sViewsWithIds.put(R.id.tv_Payment_Methods, 16);
        sViewsWithIds.put(R.id.box_pay, 17);
        sViewsWithIds.put(R.id.box_wei_xi_pay, 18);
        sViewsWithIds.put(R.id.box_zi_fu_bao_pay, 19);
        sViewsWithIds.put(R.id.tv_agreement, 20);
        sViewsWithIds.put(R.id.view_bottom, 21);
        sViewsWithIds.put(R.id.switcher, 22);
        sViewsWithIds.put(R.id.rv_privilege, 23);
        sViewsWithIds.put(R.id.box_pay_cl, 24);
        sViewsWithIds.put(R.id.btn_pay, 25);
    }
    /**
     * Bound views with no public field in the base class; the constructor takes them from indexes
     * 0 and 6 to 9.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public ActivityVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 covers indexes 0 to 25, and 25 is the highest index in the ID table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching the registration ids 0 to 4 used by
        // the setters. Each cast index must be the one the ID table or layout tag gave that view;
        // for example btnPay is read from 25 because R.id.btn_pay maps there.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[23]
            , (TextSwitchView) bindings[22]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (MarqueeTextView) bindings[14]
            , (android.view.View) bindings[21]
            );
        // Views found through a binding tag have it cleared after lookup; views found only by ID
        // are left as they are.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlRoot.setTag(null);
        this.tvLabel.setTag(null);
        this.tvAccount.setTag(null);
        this.tvLoginHint.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x80 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough for a full pass because every mask in executeBindings includes
                // 0x80; for example 0x80 & 0x90 is nonzero, so the label text is written even if
                // no label was ever set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id checked here is the one the matching setter passes to notifyPropertyChanged,
        // such as 21 for setLabel. An unknown id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
        if (17 == variableId) {
            setVipLevel((ObservableInt) variable);
        }
        else if (26 == variableId) {
            setUserInfo((UserInfoBean) variable);
        }
        else if (18 == variableId) {
            setTimerSeconds((ObservableFloat) variable);
        }
        else if (9 == variableId) {
            setDiscount((ObservableFloat) variable);
        }
        else if (21 == variableId) {
            setLabel((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscount(@Nullable ObservableFloat Discount) {
        // updateRegistration moves the change listener from the old observable to the new one
        // under slot 3, so later discount changes arrive in onFieldChange with localFieldId 3. The
        // field and dirty bit are set before requestRebind so the scheduled pass sees the new
        // value.
        updateRegistration(3, Discount);
        this.mDiscount = Discount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setVipLevel(@Nullable ObservableInt VipLevel) {
        // Slot 0 must match case 0 in onFieldChange, and bit 0x1 must match the 0x81 mask in
        // executeBindings.
        updateRegistration(0, VipLevel);
        this.mVipLevel = VipLevel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setTimerSeconds(@Nullable ObservableFloat TimerSeconds) {
        // Slot 2 and bit 0x4 feed only the timer text, mask 0x84.
        updateRegistration(2, TimerSeconds);
        this.mTimerSeconds = TimerSeconds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable ObservableField<String> Label) {
        // Slot 4 and bit 0x10 feed only tvLabel, mask 0x90.
        updateRegistration(4, Label);
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable UserInfoBean UserInfo) {
        // Bit 0x2 is in the 0x82, 0xa2 and 0xc2 masks, so replacing the whole user refreshes
        // avatar, name plate, account text and visibility together.
        updateRegistration(1, UserInfo);
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false, so
        // the base class requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVipLevel((ObservableInt) object, fieldId);
            case 1 :
                return onChangeUserInfo((UserInfoBean) object, fieldId);
            case 2 :
                return onChangeTimerSeconds((ObservableFloat) object, fieldId);
            case 3 :
                return onChangeDiscount((ObservableFloat) object, fieldId);
            case 4 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVipLevel(ObservableInt VipLevel, int fieldId) {
        // For a single-value observable, fieldId 0 means the whole value changed; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserInfo(UserInfoBean UserInfo, int fieldId) {
        // fieldId 0 dirties the whole user (0x2). Ids 1 and 14 set 0x20 and 0x40, which
        // executeBindings uses only for the account text (mask 0xa2) and the login visibility
        // (mask 0xc2), so a property change skips the avatar and name-plate adapters that need
        // 0x82.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        else if (fieldId == 14) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        return false;
    }
    public final boolean onChangeTimerSeconds(ObservableFloat TimerSeconds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDiscount(ObservableFloat Discount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every block in this pass works on the same
        // objects even if a setter replaces a field meanwhile.
        ObservableInt vipLevel = mVipLevel;
        UserInfoBean userInfo = mUserInfo;
        ObservableFloat timerSeconds = mTimerSeconds;
        ObservableFloat discount = mDiscount;
        ObservableField<String> label = mLabel;
        String userInfoAccount = null;
        int userInfoLoginViewVISIBLEViewGONE = 0;
        boolean userInfoLogin = false;
        String stringValueOfTimerSeconds = null;
        String stringValueOfDiscountGet = null;
        String stringValueOfDiscount = null;
        String labelGet = null;

        if ((dirtyFlags & 0x81L) != 0) {
                if (vipLevel != null) {
                    // read vipLevel.get()
                    vipLevel.get();
                }
        }
        if ((dirtyFlags & 0xe2L) != 0) {
            // Example: a login-state change sets 0x40; 0x40 & 0xe2 and 0x40 & 0xc2 are nonzero but
            // 0x40 & 0xa2 is zero, so visibility is recomputed and the account string is not read.
            if ((dirtyFlags & 0xc2L) != 0) {
                if (userInfo != null) {
                    // read userInfo.isLogin()
                    userInfoLogin = userInfo.isLogin();
                }
                if(userInfoLogin) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read userInfo.isLogin() ? View.VISIBLE : View.GONE
                userInfoLoginViewVISIBLEViewGONE = ((userInfoLogin) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (userInfo != null) {
                    // read userInfo.getAccount()
                    userInfoAccount = userInfo.getAccount();
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // A null observable yields 0.0f, and concatenating a float keeps at least one
                // decimal, so 30f becomes "30.0".
                stringValueOfTimerSeconds = ("" + ((timerSeconds != null) ? (timerSeconds.get()) : (0.0f)));
        }
        if ((dirtyFlags & 0x88L) != 0) {
                // The discount number is wrapped in fixed text before and after it; with a null
                // observable the number shown is 0.0.
                stringValueOfDiscountGet = ("已减" + ((discount != null) ? (discount.get()) : (0.0f)));
                stringValueOfDiscount = ((stringValueOfDiscountGet) + ("元"));
        }
        if ((dirtyFlags & 0x90L) != 0) {
                if (label != null) {
                    labelGet = label.get();
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Both adapters get the user object even when it is null, and they run only on 0x80 or
            // a whole-user change (0x2), never on single-property changes.
            BindingAdapters.setUserHead(this.ivBack, userInfo);
            BindingAdapters.setUserNamePlate(this.tvLoginHint, userInfo);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Both payment icons depend on the VIP level and are redrawn together when bit 0x1 or
            // 0x80 is set.
            BindingAdapters.setWeiXinPaySrc(this.mboundView6, vipLevel);
            BindingAdapters.setAlipaySrc(this.mboundView7, vipLevel);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, stringValueOfTimerSeconds);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, stringValueOfDiscount);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Only a full invalidation applies the zero top margin; no variable change triggers it
            // again.
            BindingAdapters.setMarginTop(this.rlRoot, 0);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.tvLabel, labelGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // With a null user the text is set to null, which empties the view.
            TextViewBindingAdapter.setText(this.tvAccount, userInfoAccount);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The account text and the login hint share one visibility value, so they are always
            // shown or hidden together.
            this.tvAccount.setVisibility(userInfoLoginViewVISIBLEViewGONE);
            this.tvLoginHint.setVisibility(userInfoLoginViewVISIBLEViewGONE);
        }
    }
    // Dirty bits: 0x1 vipLevel, 0x2 userInfo, 0x4 timerSeconds, 0x8 discount, 0x10 label,
    // 0x20 and 0x40 userInfo properties, 0x80 set by invalidateAll()
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
