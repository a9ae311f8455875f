package app.picker;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loading contract for the picker. Every call takes its own Context, so an implementation
 * need not keep the one given to init. loadSizedImage takes imageView before url, unlike the other
 * load calls.
 */
public interface ImageEngine {


    /**
     * 图片引擎初始化
     *
     * @param context 上下文
     */
    void init(Context context);

    /**
     * 加载网络图片
     *
     * @param context   上下文
     * @param url       网络地址
     * @param imageView 承载图片的视图
     */
    void loadImage(Context context, String url, ImageView imageView);

    /**
     * 暂停请求
     *
     * @param context 上下文
     */
    void pauseRequests(Context context);

    /**
     * 加载网络动图
     *
     * @param context   上下文
     * @param url       图片地址
     * @param imageView 承载图片的视图
     */
    void loadGifImage(Context context, String url, ImageView imageView);

    /**
     * 加载网络圆形图片
     *
     * @param context   上下文
     * @param url       网络图片地址
     * @param imageView 承载图片的视图
     */
    void loadCircleImage(Context context, String url, ImageView imageView);

    /**
     * 加载指定宽高的网络图片
     *
     * @param context   上下文
     * @param imageView 承载图片的视图
     * @param url       网络图片地址
     * @param width     图片宽度
     * @param height    图片高度
     */
    void loadSizedImage(Context context, ImageView imageView, String url, int width, int height);
}
