/*
 * Resolves data binding classes for this module's layouts. The runtime passes a layout resource id
 * and an inflated root view; getDataBinder turns the id into a compact code through layoutCodes,
 * checks the root view's tag against the expected string and builds the matching binding.
 * getLayoutId goes the other way, from a tag string to a layout id, through InnerLayoutIdLookup,
 * and convertBrIdToString names bindable property ids through InnerBrLookup. collectDependencies
 * supplies the mappers of the libraries this module binds against. The tables must stay in step:
 * each layout needs a code, a switch case and a tag entry.
 */
package com.qj.zddjq;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.ldq.R;
import com.qj.zddjq.databinding.ActivityAboutBindingImpl;
import com.qj.zddjq.databinding.ActivityAppUpdateDialogBindingImpl;
import com.qj.zddjq.databinding.ActivityFeedbackNewBindingImpl;
import com.qj.zddjq.databinding.ActivityNewAddAppBindingImpl;
import com.qj.zddjq.databinding.ActivityScriptListBindingImpl;
import com.qj.zddjq.databinding.ActivitySettingBindingImpl;
import com.qj.zddjq.databinding.ActivityStartBindingImpl;
import com.qj.zddjq.databinding.ActivityVipBindingImpl;
import com.qj.zddjq.databinding.DialogAppraiseLayoutBindingImpl;
import com.qj.zddjq.databinding.DialogFirstLayoutBindingImpl;
import com.qj.zddjq.databinding.DialogLoadingBindingImpl;
import com.qj.zddjq.databinding.DialogModalBindingImpl;
import com.qj.zddjq.databinding.DialogQuitVipPageBindingImpl;
import com.qj.zddjq.databinding.FragmentHomeBindingImpl;
import com.qj.zddjq.databinding.FragmentMineBindingImpl;
import com.qj.zddjq.databinding.ItemInstalAppBindingImpl;
import com.qj.zddjq.databinding.ItemPayBindingImpl;
import com.qj.zddjq.databinding.ItemRvTapBindingImpl;
import com.qj.zddjq.databinding.ItemSetttingBindingImpl;
import com.qj.zddjq.databinding.ItemTitleBindingImpl;
import com.qj.zddjq.databinding.ItemTools2BindingImpl;
import com.qj.zddjq.databinding.RecyclerItemFeedbackBindingImpl;
import com.qj.zddjq.databinding.ToastLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every table here is static and filled once, when the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps each layout resource id to a code from 1 to 23 used by the switch in getDataBinder; a
     * layout missing from here yields 0 and is not handled by this mapper. The capacity of 23
     * matches the number of entries.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(23);

    static {
        // Codes are assigned in alphabetical order of the layout names.
        layoutCodes.put(R.layout.activity_about, 1);
        layoutCodes.put(R.layout.activity_app_update_dialog, 2);
        layoutCodes.put(R.layout.activity_feedback_new, 3);
        layoutCodes.put(R.layout.activity_new_add_app, 4);
        layoutCodes.put(R.layout.activity_script_list, 5);
        layoutCodes.put(R.layout.activity_setting, 6);
        layoutCodes.put(R.layout.activity_start, 7);
        layoutCodes.put(R.layout.activity_vip, 8);
        layoutCodes.put(R.layout.dialog_appraise_layout, 9);
        layoutCodes.put(R.layout.dialog_first_layout, 10);
        layoutCodes.put(R.layout.dialog_loading, 11);
        layoutCodes.put(R.layout.dialog_modal, 12);
        layoutCodes.put(R.layout.dialog_quit_vip_page, 13);
        layoutCodes.put(R.layout.fragment_home, 14);
        layoutCodes.put(R.layout.fragment_mine, 15);
        layoutCodes.put(R.layout.item_instal_app, 16);
        layoutCodes.put(R.layout.item_pay, 17);
        layoutCodes.put(R.layout.item_rv_tap, 18);
        layoutCodes.put(R.layout.item_settting, 19);
        layoutCodes.put(R.layout.item_title, 20);
        layoutCodes.put(R.layout.item_tools_2, 21);
        layoutCodes.put(R.layout.recycler_item_feedback, 22);
        layoutCodes.put(R.layout.toast_layout, 23);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so a layout id from another module skips
        // the switch and ends in return null. Example: R.layout.item_pay gives 17.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout whose root view has no tag is treated as an error, thrown rather than
            // returned as null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the tag made of "layout/", the layout name and "_0", compared
            // with String.equals, so a tag of another type or suffix throws
            // IllegalArgumentException naming the layout. Example: code 17 with tag
            // "layout/item_pay_0" returns a new ItemPayBindingImpl built from the component and
            // view.
            switch(localizedLayoutId) {
                // Codes 1 to 8 cover the activity_ layouts; a new binding object is built on every
                // call, and nothing is cached.
                case  1: {
                    if("layout/activity_about_0".equals(tag)) {
                        return new ActivityAboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_app_update_dialog_0".equals(tag)) {
                        return new ActivityAppUpdateDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_app_update_dialog is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_feedback_new_0".equals(tag)) {
                        return new ActivityFeedbackNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_feedback_new is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/activity_new_add_app_0".equals(tag)) {
                        return new ActivityNewAddAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_add_app is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/activity_script_list_0".equals(tag)) {
                        return new ActivityScriptListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_script_list is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/activity_start_0".equals(tag)) {
                        return new ActivityStartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                }
                // Codes 9 to 13 cover the dialog_ layouts under the same tag rule, so a dialog
                // root tagged "layout/dialog_modal_1" would throw.
                case  9: {
                    if("layout/dialog_appraise_layout_0".equals(tag)) {
                        return new DialogAppraiseLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_appraise_layout is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/dialog_first_layout_0".equals(tag)) {
                        return new DialogFirstLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_first_layout is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/dialog_loading_0".equals(tag)) {
                        return new DialogLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/dialog_modal_0".equals(tag)) {
                        return new DialogModalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_modal is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/dialog_quit_vip_page_0".equals(tag)) {
                        return new DialogQuitVipPageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_quit_vip_page is invalid. Received: " + tag);
                }
                // Codes 14 and 15 cover the two fragment_ layouts.
                case  14: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/fragment_mine_0".equals(tag)) {
                        return new FragmentMineBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                // Codes 16 to 21 cover the item_ layouts, whose names, such as item_instal_app and
                // item_settting, must match the tags exactly as spelled.
                case  16: {
                    if("layout/item_instal_app_0".equals(tag)) {
                        return new ItemInstalAppBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_instal_app is invalid. Received: " + tag);
                }
                case  17: {
                    if("layout/item_pay_0".equals(tag)) {
                        return new ItemPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_pay is invalid. Received: " + tag);
                }
                case  18: {
                    if("layout/item_rv_tap_0".equals(tag)) {
                        return new ItemRvTapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rv_tap is invalid. Received: " + tag);
                }
                case  19: {
                    if("layout/item_settting_0".equals(tag)) {
                        return new ItemSetttingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_settting is invalid. Received: " + tag);
                }
                case  20: {
                    if("layout/item_title_0".equals(tag)) {
                        return new ItemTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
                }
                case  21: {
                    if("layout/item_tools_2_0".equals(tag)) {
                        return new ItemTools2BindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tools_2 is invalid. Received: " + tag);
                }
                // Code 23 is the largest value layoutCodes holds, so no code reaches past the last
                // case.
                case  22: {
                    if("layout/recycler_item_feedback_0".equals(tag)) {
                        return new RecyclerItemFeedbackBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recycler_item_feedback is invalid. Received: " + tag);
                }
                case  23: {
                    if("layout/toast_layout_0".equals(tag)) {
                        return new ToastLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toast_layout is invalid. Received: " + tag);
                }
            }
        }
        // Returned for layouts not in layoutCodes, so this mapper builds no binding for them.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same value as an unknown tag, so callers cannot tell the two
        // apart. Example: "layout/item_pay_0" gives R.layout.item_pay.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty or null array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view form; any layout not in layoutCodes gives 0.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // For this module's layouts, this form only checks that the first view has a tag, and then
        // returns null for every layout.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 equals the number of mappers added below; each is a new instance on
        // every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lansarix.baselibrary.DataBinderMapperImpl());
        result.add(new com.lansarix.uilibrary.DataBinderMapperImpl());
        result.add(new com.lansarix.utils.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * Maps each bindable property id to its name, read by convertBrIdToString; the capacity of
         * 31 matches ids 0 to 30, whose names after id 0 run in alphabetical order.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(31);

        static {
            // Id 0, "_all", is the id the data binding library uses to signal that every property
            // changed.
            sKeys.put(0, "_all");
            sKeys.put(1, "account");
            sKeys.put(2, "appChannelUtil");
            sKeys.put(3, "appInfo");
            sKeys.put(4, "bindIntegral");
            sKeys.put(5, "buyVipDataBean");
            sKeys.put(6, "channel");
            sKeys.put(7, "code");
            sKeys.put(8, "createTime");
            sKeys.put(9, "discount");
            sKeys.put(10, "id");
            sKeys.put(11, "inub");
            sKeys.put(12, "isNew");
            sKeys.put(13, "isRechargeState");
            sKeys.put(14, "login");
            sKeys.put(15, "nickName");
            sKeys.put(16, "openId");
            sKeys.put(17, "payType");
            sKeys.put(18, "price");
            sKeys.put(19, "settingBean");
            sKeys.put(20, "showMineTag");
            sKeys.put(21, "showMsg");
            sKeys.put(22, "state");
            sKeys.put(23, "tapBean");
            sKeys.put(24, "token");
            sKeys.put(25, "toolsBean");
            sKeys.put(26, "userInfoBean");
            sKeys.put(27, "userType");
            sKeys.put(28, "vipDateStr");
            sKeys.put(29, "vipTime");
            sKeys.put(30, "vipType");
        }
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // SparseArray.get returns null for an id outside 0 to 30.
        return InnerBrLookup.sKeys.get(localizedId);
    }

    public static class InnerLayoutIdLookup {
        /**
         * Holds the reverse of the tag check in getDataBinder: each key is the same
         * "layout/<name>_0" string the switch accepts, mapped back to the layout resource id, and
         * read by getLayoutId.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

        static {
            sKeys.put("layout/activity_about_0", R.layout.activity_about);
            sKeys.put("layout/activity_app_update_dialog_0", R.layout.activity_app_update_dialog);
            sKeys.put("layout/activity_feedback_new_0", R.layout.activity_feedback_new);
            sKeys.put("layout/activity_new_add_app_0", R.layout.activity_new_add_app);
            sKeys.put("layout/activity_script_list_0", R.layout.activity_script_list);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_start_0", R.layout.activity_start);
            sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
            sKeys.put("layout/dialog_appraise_layout_0", R.layout.dialog_appraise_layout);
            sKeys.put("layout/dialog_first_layout_0", R.layout.dialog_first_layout);
            sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
            sKeys.put("layout/dialog_modal_0", R.layout.dialog_modal);
            sKeys.put("layout/dialog_quit_vip_page_0", R.layout.dialog_quit_vip_page);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/item_instal_app_0", R.layout.item_instal_app);
            sKeys.put("layout/item_pay_0", R.layout.item_pay);
            sKeys.put("layout/item_rv_tap_0", R.layout.item_rv_tap);
            sKeys.put("layout/item_settting_0", R.layout.item_settting);
            sKeys.put("layout/item_title_0", R.layout.item_title);
            sKeys.put("layout/item_tools_2_0", R.layout.item_tools_2);
            sKeys.put("layout/recycler_item_feedback_0", R.layout.recycler_item_feedback);
            sKeys.put("layout/toast_layout_0", R.layout.toast_layout);
        }
    }
}
