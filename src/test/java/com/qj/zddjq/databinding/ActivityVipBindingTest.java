/*
 * Inflates activity_vip without a parent and wraps it in ActivityVipBindingImpl directly. It then
 * checks that the observable variables reach the views on the first bind and again after they
 * change. Each round of changes is followed by idling the main looper, because data binding
 * applies pending bindings on a later main-thread pass rather than inside the setter.
 */
package com.qj.zddjq.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.mc.ldq.R;
import com.qj.zddjq.data.beans.UserInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs under the manifest's application, which the binding adapters read their context from. */
@RunWith(RobolectricTestRunner.class)
public class ActivityVipBindingTest {

    @Test
    public void bindsItsVariablesAndRebindsWhenTheyChange() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.activity_vip, null, false);
        // The null argument is the DataBindingComponent, so no custom component is supplied.
        ActivityVipBinding binding = new ActivityVipBindingImpl(null, root);
        UserInfoBean user = new UserInfoBean();
        ObservableField<String> label = new ObservableField<>("first");
        ObservableFloat discount = new ObservableFloat(5f);
        binding.setUserInfo(user);
        binding.setVipLevel(new ObservableInt(0));
        binding.setTimerSeconds(new ObservableFloat(0f));
        binding.setDiscount(discount);
        binding.setLabel(label);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("first", binding.tvLabel.getText().toString());
        // With the fresh UserInfoBean the account row is hidden; it shows only after
        // setLogin(true) below.
        assertEquals(View.GONE, binding.tvAccount.getVisibility());

        label.set("second");
        discount.set(3f);
        // These changes are made on the bean, not through the binding's setters, so the bean
        // itself has to notify the binding for them to show.
        user.setAccount("13800000000");
        user.setLogin(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("second", binding.tvLabel.getText().toString());
        // The discount float 3f appears as 3.0 inside the surrounding text.
        assertEquals("已减3.0元", discountText(root));
        assertEquals("13800000000", binding.tvAccount.getText().toString());
        assertEquals(View.VISIBLE, binding.tvAccount.getVisibility());
    }

    private static String discountText(View root) {
        // The discount text is the timer row's last view (tagged binding_9 in the layout).
        ViewGroup row = (ViewGroup) root.findViewById(R.id.tv_timer).getParent();
        return ((TextView) row.getChildAt(row.getChildCount() - 1)).getText().toString();
    }
}
