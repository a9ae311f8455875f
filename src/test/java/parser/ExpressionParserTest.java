/*
 * Exercises ExpressionParser on ${...} template expressions evaluated against one JSON object, and
 * on malformed expressions, each of which must throw a ParseException whose cause is an
 * IllegalArgumentException.
 */
package parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.json.JSONObject;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import exception.ParseException;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpressionParserTest {
    @Test
    public void templateExpressionsEvaluateAgainstJson() throws Exception {
        // org.json accepts the unquoted keys and single-quoted strings used in this literal.
        JSONObject ad = new JSONObject("{title:'T', source:'', app:{app_name:'App'}, image_mode:15,"
                + " image:[{url:'u0'}], live_ad:{live_watch_count:23456}, setting:{voice_control:true}, shake_value:5}");

        // source is the empty string, so the second test in the condition is true and the
        // expression yields app.app_name.
        assertEquals("App", eval("${source==null||source==''?app.app_name:source}", ad));
        assertEquals("u0", eval("${image[0].url}", ad));
        assertEquals("visible", eval("${(image_mode == 5 || image_mode == 15 || image_mode == 154) ? 'visible':'gone'}", ad));
        assertEquals("gone", eval("${image_mode!=15&&image_mode!=5? 'visible':'gone'}", ad));
        // The (long) cast succeeds only if the result is a Long. shake_value 5 is below 12, so the
        // literal 12 comes back, as a Long.
        assertEquals(12L, (long) eval("${shake_value < 12 ? 12: shake_value}", ad));
        assertEquals("a", eval("${setting.voice_control == true ? 'a' : 'b'}", ad));
        // 23456 is not below 10000, so 23456/10000 gives 2 by integer division, and '+' then joins
        // it with 'w+' and '人在看' into "2w+人在看".
        assertEquals("2w+人在看", eval("${(live_ad.live_watch_count < 10000 ? live_ad.live_watch_count"
                + " : (live_ad.live_watch_count/10000)+'w+')+'人在看'}", ad));
        // tpl_info is absent, so the test expects the missing path to give null rather than throw,
        // which leaves ''.
        assertEquals("", eval("${tpl_info.creative_tags[1]!=null ? tpl_info.creative_tags[1] : ''}", ad));
        assertEquals(true, eval("!(1 > 2) && -3 + 1.5 == -1.5", ad));
    }

    @Test
    public void malformedExpressionsRaiseParseException() {
        for (String expression : new String[]{"a ==", "a # b", "'abc", "(a", "a b", "a ? b", ""}) {
            try {
                ExpressionParser.parse(expression);
                fail("parsed: " + expression);
            } catch (ParseException expected) {
                assertEquals(IllegalArgumentException.class, expected.getCause().getClass());
            }
        }
    }

    private static <T> T eval(String expression, JSONObject json) {
        return ExpressionParser.parse(expression).evaluateJson(json);
    }
}
