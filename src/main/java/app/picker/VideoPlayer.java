package app.picker;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;

import media.callback.PlayListener;

/**
 * Video playback contract over a view type T. createView builds the view, and every control call
 * receives it back as T, so an implementation need not hold it. Listeners are added and removed
 * apart from any view.
 */
public interface VideoPlayer<T> {

    /**
     * 创建播放器
     *
     * @param context 上下文
     * @return View真实播放控件
     */
    View createView(Context context);

    /**
     * 添加播放监听器
     *
     * @param playListener playListener
     */
    void addPlayListener(PlayListener playListener);

    /**
     * 开始或者继续播放
     *
     * @param view view
     */
    void play(T view);

    /**
     * 暂停播放
     *
     * @param view view
     */
    void pausePlayback(T view);

    /**
     * 停止播放
     *
     * @param view view
     */
    void stop(T view);

    /**
     * 设置播放文件地址
     *
     * @param view      view
     * @param localMedia localMedia
     */
    void setDataSource(T view, LocalMedia localMedia);

    /**
     * 释放播放器
     */
    void release(T view);

    /**
     * 重置播放器
     */
    void reset(T view);

    /**
     * 是否正在播放
     *
     * @param view view
     * @return boolean true：正在播放，false：停止播放
     */
    boolean isPlaying(T view);

    /**
     * 移除播放监听器
     *
     * @param playListener playListener
     */
    void removePlayListener(PlayListener playListener);

}
