/*
 * Drives the feedback screen end to end against the replacement server. Pictures come from a faked
 * gallery result, the form is filled and sent, and the test then reads what the server stored
 * under its feedback folder. Each submission is expected in a new numbered folder, one past the
 * count found in setUp. That folder holds feedback.json and the uploaded files with an index
 * prefix. The waits use Looping.until because the upload finishes on other threads and posts back
 * to the main looper.
 */
package com.qj.zddjq.page.feed_back;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.net.ReplacementServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mc.ldq.R;
import com.qj.zddjq.databinding.ActivityFeedbackNewBinding;
import com.qj.zddjq.page.Looping;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * Distinct payloads, so the byte comparisons show which picture arrived under which name.
     */
    private static final byte[] FIRST = "first picture".getBytes(StandardCharsets.UTF_8);
    private static final byte[] SECOND = "second picture".getBytes(StandardCharsets.UTF_8);

    private FeedbackActivity activity;
    private ActivityFeedbackNewBinding views;
    private File stored;
    private int before;

    @Before
    public void setUp() {
        ReplacementServer.ensureStarted();
        // Granted ahead of time, so picking pictures is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        views = activity.getContentViewBinding();
        stored = new File(ReplacementServer.stateDir(), "feedback");
        // Counts the entries already stored; the next submission is expected in folder before + 1.
        before = stored.list().length;
    }

    private void tapTile(int position, int viewId) {
        RecyclerView list = views.picsRecycler;
        shadowOf(Looper.getMainLooper()).idle();
        // Needs the idle above so that the holder for position is bound; a viewId of 0 on the next
        // line taps the whole tile instead of a child.
        View tile = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? tile : tile.findViewById(viewId)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds two pictures through the add tile and the gallery. */
    private void pickTwoPictures() {
        // Position 0 is the add tile while no picture has been chosen yet.
        tapTile(0, 0);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Uri first = Uri.parse("content://gallery/1.jpg");
        Uri second = Uri.parse("content://gallery/2.jpg");
        shadowOf(activity.getContentResolver()).registerInputStream(first, new ByteArrayInputStream(FIRST));
        shadowOf(activity.getContentResolver()).registerInputStream(second, new ByteArrayInputStream(SECOND));
        // A raw-URI ClipData with two items mimics a multi-select gallery answer.
        ClipData clip = ClipData.newRawUri("", first);
        clip.addItem(new ClipData.Item(second));
        Intent picked = new Intent();
        picked.setClipData(clip);
        // Delivers the answer to the activity as the result of the gallery request captured above.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, picked);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject submitAndWait() throws Exception {
        views.contentEdit.setText("It stops after a while");
        views.emailEdit.setText("user@example.com");
        views.commitButton.performClick();
        // feedback.json appears once the server has stored the submission; the activity finishing
        // is waited for after that.
        File received = new File(stored, String.valueOf(before + 1) + "/feedback.json");
        Looping.until(received::exists);
        Looping.until(activity::isFinishing);
        return JsonParser.parseString(Files.readString(received.toPath())).getAsJsonObject();
    }

    @Test
    public void feedbackWithTwoPicturesReachesTheServer() throws Exception {
        pickTwoPictures();
        views.spinner.performClick();
        // The item at index 2 is sent as feedbackType "2".
        views.spinner.popupWindow.performItemClick(2);
        JsonObject received = submitAndWait();
        assertEquals("2", received.get("feedbackType").getAsString());
        assertEquals("It stops after a while", received.get("feedbackContent").getAsString());
        assertEquals("user@example.com", received.get("contact").getAsString());
        JsonArray files = received.getAsJsonArray("files");
        assertEquals(2, files.size());
        File folder = new File(stored, String.valueOf(before + 1));
        // Each stored file carries its upload index, counted from 1, in front of the name reported
        // in files.
        assertArrayEquals(FIRST, Files.readAllBytes(new File(folder, "1_" + files.get(0).getAsJsonObject().get("name").getAsString()).toPath()));
        assertArrayEquals(SECOND, Files.readAllBytes(new File(folder, "2_" + files.get(1).getAsJsonObject().get("name").getAsString()).toPath()));
    }

    @Test
    public void emptyContentOrEmailIsRefusedAndNothingSent() throws Exception {
        views.emailEdit.setText("user@example.com");
        views.commitButton.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        views.contentEdit.setText("It stops");
        views.emailEdit.setText("");
        // Cleared so the next assertion sees a toast from the second click, not the first.
        ShadowToast.reset();
        views.commitButton.performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // Gives an upload, if one had been started, time to reach the server before the folder
        // count is compared.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, stored.list().length);
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void pictureRemovedAfterConfirmationIsNotSent() throws Exception {
        pickTwoPictures();
        // After picking, position 0 holds the first picture, so this asks to delete it.
        tapTile(0, R.id.delete_view);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JsonArray files = submitAndWait().getAsJsonArray("files");
        assertEquals(1, files.size());
        File folder = new File(stored, String.valueOf(before + 1));
        // The one file left is the second picture, yet it is stored with prefix 1: the prefix
        // counts the files sent, not the positions they were picked in.
        assertArrayEquals(SECOND, Files.readAllBytes(new File(folder, "1_" + files.get(0).getAsJsonObject().get("name").getAsString()).toPath()));
    }
}
