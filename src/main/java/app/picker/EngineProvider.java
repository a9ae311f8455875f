package app.picker;

import com.luck.picture.lib.entity.LocalMedia;

import app.config.SelectionConfig;
import media.callback.FileLoader;
import media.callback.LocalMediaList;

/**
 * Single access point for the picker's pluggable parts: the media list, the image, file and player
 * engines, compression, cache, and the selection, camera and preview configs.
 */
public interface EngineProvider {

    /**
     * 本地媒体仓库
     *
     * @return LocalMediaList
     */
    LocalMediaList<LocalMedia> getLocalMediaList();

    /**
     * 图片加载引擎
     *
     * @return ImageEngine
     */
    ImageEngine getImageLoader();

    /**
     * 文件下载引擎
     *
     * @return FileLoader
     */
    FileLoader getFileLoader();

    /**
     * 多媒体播放
     *
     * @return MediaPlayerEngine
     */
    MediaPlayerEngine getMediaPlayerEngine();

    /**
     * 选择配置
     *
     * @return SelectionConfig
     */
    SelectionConfig getSelectionConfig();

    /**
     * 拍摄相机配置
     *
     * @return CameraConfig
     */
    CameraConfig getCameraConfig();

    /**
     * 图片压缩引擎
     *
     * @return ImageCompressor
     */
    ImageCompressor getImageCompressor();

    /**
     * 缓存管理
     *
     * @return CacheManager
     */
    CacheManager getCacheManager();

    /**
     * 视频播放器
     *
     * @return VideoPlayer
     */
    VideoPlayer getVideoPlayer();

    /**
     * 预览配置
     *
     * @return PreviewConfig
     */
    PreviewConfig getPreviewConfig();

}
