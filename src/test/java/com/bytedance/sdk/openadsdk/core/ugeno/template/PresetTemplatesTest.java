/*
 * Checks that PresetTemplates picks a template from its two integer arguments and that every
 * ${...} expression in the returned templates goes through ExpressionParser.parse without
 * throwing. The first argument is null in every call, so only selection by the numbers is covered.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.template;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import parser.ExpressionParser;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PresetTemplatesTest {
    @Test
    public void templateForModeComesBackWithExpressionsThatParse() {
        PresetTemplates templates = new PresetTemplates();

        String video = templates.getTemplate(null, 1, 15);
        assertTrue(video.contains("ratio: \"0.56\""));
        String frame = templates.getTemplate(null, 1, 5);
        // Mode 5 under 1 and mode 16 under 2 are expected to give the same template.
        assertEquals(frame, templates.getTemplate(null, 2, 16));
        assertTrue(frame.contains("sdk_version: \"1.0.0\""));
        String row = templates.getTemplate(null, 1, 4);
        assertTrue(row.contains("\"template_info\""));
        // 0 and -7 both fall outside the modes used above and must share one template, which
        // differs from mode 4's.
        assertEquals(templates.getTemplate(null, 1, 0), templates.getTemplate(null, 1, -7));
        assertNotEquals(row, templates.getTemplate(null, 1, 0));

        int expressions = 0;
        for (String template : new String[]{video, frame, row, templates.getTemplate(null, 1, 0)}) {
            // Each match runs from a dollar sign and opening brace to the first closing brace
            // after it.
            Matcher matcher = Pattern.compile("\\$\\{[^}]*\\}").matcher(template);
            while (matcher.find()) {
                ExpressionParser.parse(matcher.group());
                expressions++;
            }
        }
        // More than 20 matches across the four templates shows the loop really parsed expressions
        // instead of passing over templates that had none.
        assertTrue(expressions > 20);
    }
}
