/*
 * Builds a NumberEditText from attributes giving maximum 100, minimum 5 and default 10, then
 * checks that input past the maximum is refused while a value below the minimum is replaced by the
 * default once focus leaves.
 */
package com.lansarix.uilibrary.edittext;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.util.AttributeSet;

import com.mc.ldq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NumberEditTextTest {

    @Test
    public void keepsTheInputWithinItsMaximumAndFallsBackToTheDefaultBelowItsMinimum() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.maxNum, "100")
                .addAttribute(R.attr.minNum, "5")
                .addAttribute(R.attr.defaultNum, "10")
                .build();
        NumberEditText edit = new NumberEditText(activity, attrs);
        activity.setContentView(edit);

        edit.setText("10");
        // Appending 1 to 10 would make 101, above the maximum, so the text must stay 10.
        edit.append("1");
        assertEquals("10", edit.getText().toString());
        // Appending 0 makes exactly 100, equal to the maximum, and is accepted.
        edit.append("0");
        assertEquals("100", edit.getText().toString());

        edit.requestFocus();
        edit.setText("3");
        // 3 is below the minimum of 5; after clearFocus the text is expected to be the default 10.
        edit.clearFocus();
        assertEquals("10", edit.getText().toString());
    }
}
