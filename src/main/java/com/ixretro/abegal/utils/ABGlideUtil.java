/*
 * Loads images into ImageViews, mostly through Glide, with presets for circle or rounded-corner
 * crops, placeholder and error drawables, RGB_565 decoding, disk-cache policy, GIFs and a video
 * frame. Two synchronized methods bypass Glide: they decode a local file on the calling thread
 * with BitmapFactory and fall back to a placeholder. Each Glide call is tied to the view's Context
 * and needs no setup.
 */
package com.ixretro.abegal.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixretro.abegal.utils.R;

public class ABGlideUtil {

    /**
     * 以圆形方式显示图片
     */
    public static void loadCircleCrop(final ImageView view, String activeImagePath, int defaultImage) {
        RequestOptions options = new RequestOptions();
        // One drawable serves as the placeholder while loading and as the error image when the
        // load fails; with no fallback drawable set, Glide also shows it for a null path.
        options.error(defaultImage).placeholder(defaultImage);

        // No disk cache is used, so the source is fetched and decoded again unless the image is
        // still held in the memory cache.
        Glide.with(view.getContext()).load(activeImagePath)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(options)
                .dontAnimate()
                .into(view);
    }

    /**
     * 以圆形方式显示图片
     */
    public static void loadCircleCrop(final ImageView view, Integer activeImagePath, int defaultImage) {
        RequestOptions options = new RequestOptions();
        options.error(defaultImage).placeholder(defaultImage);

        // Glide treats an Integer model as a drawable resource id.
        Glide.with(view.getContext()).load(activeImagePath)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(options)
                .dontAnimate()
                .into(view);
    }

    /**
     * 以圆形方式显示图片
     */
    public static void loadCircleCropNoCache(final ImageView view, String activeImagePath, int defaultImage) {
        RequestOptions options = new RequestOptions();
        options.error(defaultImage).placeholder(defaultImage);
        // Unlike the two loaders above, this caches both the source data and the cropped result on
        // disk.
        Glide.with(view.getContext()).load(activeImagePath)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .dontAnimate()
                .into(view);
    }

    /**
     * 以圆角方式显示图片
     */
    public static void loadCircleCrop(final ImageView view, String activeImagePath, int defaultImage, int round) {
        // round is the corner radius in pixels. The same RoundedCorners transform is set both on
        // the request and inside options, which is applied afterwards.
        RequestOptions options = new RequestOptions();
        options.error(defaultImage).placeholder(defaultImage);
        // 图片变换 设置圆角弧度
        options.apply(RequestOptions.bitmapTransform(new RoundedCorners(round)));
        //缓存所有已解码的图像数据。
        Glide.with(view.getContext()).load(activeImagePath).apply(RequestOptions.bitmapTransform(new RoundedCorners(round)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                //不启用动画
                .apply(options).dontAnimate().into(view);
    }

    /**
     * 以圆角方式显示图片
     */
    public static void loadCircleCrop(final ImageView view, Object aObject, int defaultImage, int round) {
        // aObject can be any model Glide accepts, such as a path, Uri, File or resource id.
        RequestOptions options = new RequestOptions();
        options.error(defaultImage).placeholder(defaultImage);
        // 图片变换 设置圆角弧度
        options.apply(RequestOptions.bitmapTransform(new RoundedCorners(round)));
        //缓存所有已解码的图像数据。
        Glide.with(view.getContext()).load(aObject).apply(RequestOptions.bitmapTransform(new RoundedCorners(round)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                //不启用动画
                .apply(options).dontAnimate().into(view);
    }

    /**
     * 不解压出RGB888的多余数据，只保留RGB565，减小内存开销，
     * 并禁用硬件解码，须在主线程中执行。
     * 具体Android支持的解码列表查看 {@link Bitmap.Config},
     * 具体Glide中的Bitmap内部配置查看{@link DecodeFormat}
     */
    public static void loadRGB_565(final ImageView view, String activeImagePath) {
        // applyDefaultRequestOptions changes the defaults of the RequestManager for this Context,
        // so later loads through it also get RGB_565 and no hardware bitmaps. RGB_565 uses 2 bytes
        // per pixel instead of 4, so a 1000x1000 image takes about 2 MB instead of 4 MB.
        Glide.with(view.getContext())
                //解码方式改为565
                .applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                        .disallowHardwareConfig())
                .load(activeImagePath)
                //对解码过的图片缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                //不启用动画
                .dontAnimate().into(view);
    }

    public static void load(final ImageView view, Object aObject) {
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.ic_face_error).placeholder(R.drawable.ic_face_error);

        // RESOURCE caches only the decoded, transformed result on disk, not the original data.
        Glide.with(view.getContext())
                //解码方式改为565
                .applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                        .disallowHardwareConfig())
                .load(aObject)
                //不启用动画
                .dontAnimate().apply(options).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(view);
    }

    public static void  loadWithPlaceholder(final ImageView view,Object aObject,int PlaceholderDrawableId) {
        RequestOptions options = new RequestOptions();
        options.error(PlaceholderDrawableId).placeholder(PlaceholderDrawableId);

        // This works like load, except that the caller chooses the placeholder and error drawable.
        Glide.with(view.getContext())
                //解码方式改为565
                .applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                        .disallowHardwareConfig())
                .load(aObject)
                //不启用动画
                .dontAnimate().apply(options).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(view);
    }

    /**
     * 加载本地图片(适用于加载本地多张图片)
     */
    public static void loadLocal(final ImageView view, Object aPathOrId) {
        // No disk cache is written, so local files are not copied again into Glide's cache.
        Glide.with(view.getContext()).load(aPathOrId)
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    /**
     * 加载本地路径的图片显示在View上，文件不存在或加载失败时显示占位图
     */

    public static synchronized void loadCamerCover(final ImageView imageView, String PathOrId,int PlaceholderDrawableId) {
        // The file is decoded synchronously on the caller's thread at full resolution. Because the
        // method is static synchronized, it shares the class lock with loadCamerSmallCover, so
        // only one of these decodes runs at a time.
        if (com.blankj.utilcode.util.FileUtils.isFileExists(PathOrId)) {
            ABLogUtil.LOGI(ABGlideUtil.class.getName()," image file is exits",false);
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(PathOrId);
                // decodeFile returns null rather than throwing on data it cannot decode.
                // createFromPath is then tried; if it also returns null, the view is left with no
                // image.
                if(bitmap==null){
                    imageView.setImageDrawable(Drawable.createFromPath(PathOrId));
                }else
                    imageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                // Only Exceptions are caught here; an OutOfMemoryError from a large decode is an
                // Error and propagates to the caller.
                ABLogUtil.LOGI(ABGlideUtil.class.getName()," e : "+e.getMessage(),false);
                e.printStackTrace();
                imageView.setImageResource(PlaceholderDrawableId);
            }
        }else {
            ABLogUtil.LOGI(ABGlideUtil.class.getName()," image file is not exits",false);
            imageView.setImageResource(PlaceholderDrawableId);
        }
    }

    /**
     * 加载本地路径的图片显示在View上，文件不存在或加载失败时显示占位图
     */
    public static synchronized void loadCamerSmallCover(final ImageView imageView, String PathOrId,int PlaceholderDrawableId) {
        // Unlike loadCamerCover, an empty path or a null view returns at once and leaves the view
        // unchanged instead of showing the placeholder.
        if (TextUtils.isEmpty(PathOrId)) return;
        if (imageView == null) return;
        if (com.blankj.utilcode.util.FileUtils.isFileExists(PathOrId)) {
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(PathOrId);
                if(bitmap==null){
                    imageView.setImageDrawable(Drawable.createFromPath(PathOrId));
                }else
                    imageView.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                imageView.setImageResource(PlaceholderDrawableId);
            }
        }else {
            imageView.setImageResource(PlaceholderDrawableId);
        }
    }

    /**
     *  加载GIF的动图
     * @param aImageView
     * @param aImagePathorUrl
     */
    public static void loadGif(final ImageView aImageView,Object aImagePathorUrl){
        //更高质量的图片显示
        Glide.with(aImageView.getContext())
                .applyDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
                        .disallowHardwareConfig())
                        .load(aImagePathorUrl)
                        .into(aImageView);
    }

    /**
     * 加载视频关键帧
     */
    public static void loadVideoCover(final ImageView view, String activeImagePath) {
        // Only the first entry of a comma-separated list is kept; "a.mp4,b.mp4" loads a.mp4.
        if(activeImagePath.contains(",")) {
            String[] videoUrls = activeImagePath.split(",");
            activeImagePath = videoUrls[0];
        }
        // frame takes microseconds, so 2000000L selects the frame 2 seconds into the video.
        // setDefaultRequestOptions replaces this RequestManager's defaults instead of merging with
        // them.
        Glide.with(view.getContext()).setDefaultRequestOptions(
                new RequestOptions()
                        .frame(2000000L))
                .load(activeImagePath).diskCacheStrategy(DiskCacheStrategy.NONE).into(view);
    }

    public static void clearDiskCache() {
    }

    public static void clearMemory() {
    }
}
