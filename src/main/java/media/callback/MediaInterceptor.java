/*
 * Per-item hook that takes a context, a possibly null media item, task info and a total count, and
 * returns a boolean decision.
 */
package media.callback;

import android.content.Context;

import androidx.annotation.Nullable;

import com.luck.picture.lib.entity.LocalMedia;

import task.TaskInfo;

public interface MediaInterceptor {
    boolean intercept(Context context, @Nullable LocalMedia media, TaskInfo info, int totalNum);
}
