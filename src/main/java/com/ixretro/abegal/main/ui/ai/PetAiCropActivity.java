/*
 * Shows a captured photo under a crop overlay, lets the user pan and pinch it, and saves the
 * framed part as a new jpg returned to the caller. onCreate reads the source path, and
 * loadSourceBitmap decodes it on a single background thread. Back on the UI thread it installs the
 * bitmap, fits it to the view and sends touches to the two gesture listeners. All image placement
 * lives in imageMatrix: gestures change it through postScale and postTranslate, ensureCropCoverage
 * corrects it when a gesture ends, and getDisplayRect maps the bitmap bounds through it.
 * cropAndReturn inverts the matrix to turn the overlay rectangle into bitmap pixels, cuts that
 * region, and writes it on the same thread before finishing with the file path.
 */
package com.ixretro.abegal.main.ui.ai;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.ActivityPetAiCropBinding;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.core.LibViewModel;
import com.ixretro.core.widget.toast.ABToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 宠物 AI 裁剪页：负责图片的加载、缩放以及矩形裁剪输出。
 * Xml binding：{@link ActivityPetAiCropBinding}
 */
public class PetAiCropActivity extends LibBindingActivity<ActivityPetAiCropBinding, LibViewModel> {

    /**
     * Same string value as PetAiCaptureActivity.EXTRA_CAPTURE_PATH, so the Intent from the capture
     * screen is read directly.
     */
    public static final String EXTRA_CAPTURE_PATH = "extra_capture_path";
    /**
     * Result extra carrying the absolute path of the cropped jpg.
     */
    public static final String EXTRA_CROPPED_PATH = "extra_cropped_path";

    /**
     * One thread runs the decode and the jpg write in the order they were submitted; onDestroy
     * stops it with shutdownNow.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();
    /**
     * Transform from bitmap pixels to photoView coordinates. After every change it is pushed to
     * the view with setImageMatrix, and the crop math reads it back.
     */
    private final Matrix imageMatrix = new Matrix();
    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleGestureDetector;
    /**
     * Null until decoding succeeds; every action that uses the image checks for null first.
     */
    private Bitmap sourceBitmap;
    private String sourcePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //缩放手势构造
        scaleGestureDetector = new ScaleGestureDetector(this, new ScaleListener());
        //移动、长按、双击、点击。。。
        gestureDetector = new GestureDetector(this, new GestureListener());
        //要显示图片的地址
        sourcePath = getIntent().getStringExtra(EXTRA_CAPTURE_PATH);
        //如果没有则退出
        if (sourcePath == null) {
            // With no path, the page closes without setting a result.
            finish();
            return;
        }
        //设置取消、确定按钮监听
        initListener();
        //加载图片
        loadSourceBitmap();
    }

    /** 设置取消、确定按钮监听 */
    private void initListener() {
        //点击返回键
        binding.ivBack.setOnClickListener(v -> finish());
        //点击确定按钮
        binding.tvConfirm.setOnClickListener(v -> cropAndReturn());
    }

    /** 加载拍摄结果。方法作用描述：读取本地文件并显示到 PhotoView。 */
    private void loadSourceBitmap() {
        // Decoding runs off the main thread; the result is handed back through runOnUiThread.
        executorService.execute(() -> {
            //设置图片参数
            BitmapFactory.Options options = new BitmapFactory.Options();
            //按 ARGB_8888 解码
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            //加载图片
            Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
            runOnUiThread(() -> {
                //图片无法加载则提示并退出
                if (bitmap == null) {
                    // An unreadable or missing file closes the page after a toast.
                    ABToast.showLong(getString(R.string.pet_ai_crop_loading));
                    finish();
                    return;
                }
                //显示图片
                sourceBitmap = bitmap;
                //由矩阵控制缩放和位置
                binding.photoView.setScaleType(ImageView.ScaleType.MATRIX);
                // The MATRIX scale type is set first, so the view draws with imageMatrix. The fit
                // is posted because the view may not be measured yet, and fitBitmapToContainer
                // does nothing while its size is zero.
                binding.photoView.setImageBitmap(bitmap);
                //等待布局完成后再适配尺寸
                binding.photoView.post(() -> {
                    //先按照画布尺寸居中显示
                    fitBitmapToContainer();
                    //裁剪组件放在最上层显示到层级最上方
                    binding.viewCropOverlay.bringToFront();
                    //控制当前视图进行更新
                    binding.viewCropOverlay.invalidate();
                });
                //设置触摸事件监听
                binding.photoView.setOnTouchListener((v, event) -> {
                    //处理缩放手势
                    if (scaleGestureDetector != null) {
                        // Both detectors see every event, so one stream can pinch and drag at the
                        // same time.
                        scaleGestureDetector.onTouchEvent(event);
                    }
                    //处理移动手势
                    if (gestureDetector != null) {
                        gestureDetector.onTouchEvent(event);
                    }
                    //手指抬起或手势取消时
                    if (event.getActionMasked() == MotionEvent.ACTION_UP
                            || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                        //保证裁剪的矩形区域始终在图像范围内
                        ensureCropCoverage();
                    }
                    // Consuming every event keeps the whole gesture stream, including the final
                    // UP, coming to this listener.
                    return true;
                });
            });
        });
    }

    /** 根据容器尺寸居中适配。方法作用描述：初始时将图片缩放至铺满容器并居中。 */
    private void fitBitmapToContainer() {
        //没有图片或容器尚未测量
        if (sourceBitmap == null || binding.photoView.getWidth() == 0 || binding.photoView.getHeight() == 0) {
            return;
        }
        //图片尺寸
        float bitmapWidth = sourceBitmap.getWidth();
        float bitmapHeight = sourceBitmap.getHeight();
        //画布尺寸
        float containerWidth = binding.photoView.getWidth();
        float containerHeight = binding.photoView.getHeight();
        //比例调整
        float scale = Math.max(containerWidth / bitmapWidth, containerHeight / bitmapHeight);
        // Resetting drops any earlier pan or zoom, so the fit always starts from the raw bitmap.
        imageMatrix.reset();
        //按照指定比例调整
        imageMatrix.postScale(scale, scale);
        //居中显示
        float dx = (containerWidth - bitmapWidth * scale) / 2f;
        // A negative offset centres the overflow. In the example above, dx = (1080 − 2560) / 2 =
        // −740 and dy = 0.
        float dy = (containerHeight - bitmapHeight * scale) / 2f;
        //调整图片矩阵参数
        imageMatrix.postTranslate(dx, dy);
        //显示
        binding.photoView.setImageMatrix(imageMatrix);
    }

    /** 执行裁剪并返回。方法作用描述：按当前矩阵映射裁剪区域并保存临时文件。 */
    private void cropAndReturn() {
        //未加载图片
        if (sourceBitmap == null) {
            ABToast.showLong(getString(R.string.pet_ai_crop_loading));
            return;
        }
        // The image bounds in view coordinates under the current matrix.
        RectF displayRect = getDisplayRect();
        //图片显示区域无效
        if (displayRect == null || displayRect.isEmpty()) {
            ABToast.showLong(getString(R.string.pet_ai_crop_loading));
            return;
        }
        //获取裁剪组件的矩形
        RectF cropRect = binding.viewCropOverlay.getCropRectF();
        // The overlay rectangle is compared with the display rectangle as is, so both are taken in
        // photoView coordinates. The copy is needed because intersect changes the rectangle it is
        // called on.
        RectF bitmapCropRect = new RectF(cropRect);
        // Clips the crop to the visible image; it returns false when the two do not overlap at
        // all.
        if (!bitmapCropRect.intersect(displayRect)) {
            ABToast.showLong(getString(R.string.pet_ai_crop_loading));
            return;
        }
        Matrix imageInverseMatrix = new Matrix();
        // invert fails only for a singular matrix, such as one with a zero scale.
        if (!imageMatrix.invert(imageInverseMatrix)) {
            ABToast.showLong(getString(R.string.pet_ai_crop_loading));
            return;
        }
        //实际裁剪的矩形区域尺寸
        RectF sourceRect = new RectF(bitmapCropRect);
        //实际对应的图片裁剪区域
        imageInverseMatrix.mapRect(sourceRect);
        //目标图片的尺寸
        int bitmapWidth = sourceBitmap.getWidth();
        int bitmapHeight = sourceBitmap.getHeight();
        //映射后的边界取整
        int left = Math.round(sourceRect.left);
        int top = Math.round(sourceRect.top);
        int right = Math.round(sourceRect.right);
        int bottom = Math.round(sourceRect.bottom);
        //裁剪之后的左上角、右下角
        left = clamp(left, 0, bitmapWidth - 1);
        top = clamp(top, 0, bitmapHeight - 1);
        right = clamp(right, left + 1, bitmapWidth);
        bottom = clamp(bottom, top + 1, bitmapHeight);
        //裁剪之后的宽和高
        int width = right - left;
        int height = bottom - top;
        //裁剪之后需要有宽和高
        if (width <= 0 || height <= 0) {
            ABToast.showLong(getString(R.string.pet_ai_crop_loading));
            return;
        }
        Bitmap cropped;
        try {
            // Bad bounds make createBitmap throw IllegalArgumentException; its message is shown
            // and the page stays open.
            cropped = Bitmap.createBitmap(sourceBitmap, left, top, width, height);
        } catch (IllegalArgumentException exception) {
            ABToast.showLong(exception.getMessage());
            return;
        }
        // The write is queued on the decode thread, so it runs after any earlier work there.
        executorService.execute(() -> {
            //应用外部存储中的图片目录
            File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "pet_ai");
            if (!dir.exists() && !dir.mkdirs()) {
                runOnUiThread(() -> ABToast.showLong(getString(R.string.pet_ai_crop_loading)));
                //裁剪区域覆盖整张图时 createBitmap 返回原图，不能回收
                if (cropped != sourceBitmap) {
                    cropped.recycle();
                }
                return;
            }
            //获取文件存储地址
            File targetFile = new File(dir, String.format(Locale.getDefault(), "crop_%d.jpg", System.currentTimeMillis()));
            //新建输出流，将cropped输出位图压缩成jpg图片，给到新建流输出文件流
            try (FileOutputStream outputStream = new FileOutputStream(targetFile)) {
                // JPEG quality is 95 on a scale of 0 to 100.
                cropped.compress(Bitmap.CompressFormat.JPEG, 95, outputStream);
                outputStream.flush();
                runOnUiThread(() -> {
                    //添加裁剪之后图片的数据返回
                    Intent data = new Intent();
                    data.putExtra(EXTRA_CROPPED_PATH, targetFile.getAbsolutePath());
                    // The result carries only the crop path; PetAiCaptureActivity passes this
                    // Intent on unchanged.
                    setResult(RESULT_OK, data);
                    finish();
                });
            } catch (IOException e) {
                runOnUiThread(() -> ABToast.showLong(e.getMessage()));
            } finally {
                // The finally block frees the crop after both success and IOException, but never
                // when it is the source bitmap.
                if (cropped != sourceBitmap) {
                    cropped.recycle();
                }
            }
        });
    }

    /** 获取显示矩形。方法作用描述：根据当前矩阵信息计算出图片在屏幕中的位置范围。 */
    private RectF getDisplayRect() {
        if (sourceBitmap == null) {
            return null;
        }
        // Full bitmap bounds in pixels. Since only scales and translates are applied, the mapped
        // rectangle is exactly the image's on-screen box.
        RectF rect = new RectF(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        imageMatrix.mapRect(rect);
        return rect;
    }

    /** 平移图片。方法作用描述：根据手势偏移更新矩阵。 */
    private void postTranslate(float dx, float dy) {
        // Called from onScroll for each drag step; no bounds are applied here, so correction waits
        // for ensureCropCoverage.
        imageMatrix.postTranslate(dx, dy);
        binding.photoView.setImageMatrix(imageMatrix);
    }

    /** 缩放图片。方法作用描述：根据手势缩放比例更新矩阵。 */
    private void postScale(float scale, float focusX, float focusY) {
        // Scaling about the focus point keeps the content under the fingers in place.
        imageMatrix.postScale(scale, scale, focusX, focusY);
        binding.photoView.setImageMatrix(imageMatrix);
    }

    /** 确保裁剪区域覆盖到图片内容。方法作用描述：图片不足以覆盖裁剪区域时会自动放大或者平移。 */
    private void ensureCropCoverage() {
        if (sourceBitmap == null) {
            return;
        }
        //裁剪组件矩形
        RectF cropRect = binding.viewCropOverlay.getCropRectF();
        //图片显示位置
        RectF displayRect = getDisplayRect();
        if (cropRect.isEmpty() || displayRect == null || displayRect.isEmpty()) {
            return;
        }
        //计算缩放比例
        float scaleX = cropRect.width() / displayRect.width();
        float scaleY = cropRect.height() / displayRect.height();
        //图片小于裁剪区域时需要放大
        if (scaleX > 1f || scaleY > 1f) {
            // Using the larger ratio covers both axes. The scale is about the image centre, so the
            // 640-wide image becomes 800 wide, and then the offsets below move it into place.
            float requiredScale = Math.max(scaleX, scaleY);
            //按比例放大
            postScale(requiredScale, displayRect.centerX(), displayRect.centerY());
            //重新获取缩放后尺寸
            displayRect = getDisplayRect();
        }
        //水平偏移
        float dx = 0f;
        //垂直偏移
        float dy = 0f;
        // When the image is no wider than the crop, which can be exact after the scale-up above,
        // it is centred on the crop instead of aligned to an edge.
        if (displayRect.width() <= cropRect.width()) {
            dx = cropRect.centerX() - displayRect.centerX();
        //图片最左侧离裁剪组件最左侧还有条缝
        } else if (displayRect.left > cropRect.left) {
            // A gap on the left moves the image left so its left edge meets the crop's left edge.
            dx = cropRect.left - displayRect.left;
        //图片最右侧离裁剪组件最右侧还有条缝
        } else if (displayRect.right < cropRect.right) {
            dx = cropRect.right - displayRect.right;
        }
        if (displayRect.height() <= cropRect.height()) {
            dy = cropRect.centerY() - displayRect.centerY();
        } else if (displayRect.top > cropRect.top) {
            //图片最顶部离裁剪组件最顶部还有条缝
            dy = cropRect.top - displayRect.top;
        } else if (displayRect.bottom < cropRect.bottom) {
            //图片最底部离裁剪组件最底部还有条缝
            dy = cropRect.bottom - displayRect.bottom;
        }
        // The matrix is only pushed to the view when a shift is needed.
        if (dx != 0f || dy != 0f) {
            imageMatrix.postTranslate(dx, dy);
            binding.photoView.setImageMatrix(imageMatrix);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
        }
        // shutdownNow interrupts running work and drops queued tasks, so a save still waiting when
        // the page is destroyed does not run.
        executorService.shutdownNow();
    }

    @Override
    public int initVariableId() {
        return 0; // 无需ViewModel
    }

    @Override
    public int initContextLayout() {
        return R.layout.activity_pet_ai_crop;
    }

    @Override
    protected void initWindowInsets() {
        applyStatusAndNavigationBarPadding(binding.appMainContent);
    }

    /** 缩放监听。方法作用描述：根据双指缩放更新矩阵。 */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The factor is relative to the previous scale event, so successive calls compound; no
            // minimum or maximum scale is applied here.
            postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }
    }

    /** 拖动监听。方法作用描述：拖动过程中更新平移矩阵。 */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true from onDown lets GestureDetector go on to report the scroll events
            // that follow.
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The distances are the previous point minus the current one, so they are negated to
            // move the image with the finger.
            postTranslate(-distanceX, -distanceY);
            return true;
        }
    }

    /**
     * min is checked before max. In cropAndReturn min never exceeds max, because left is at most
     * width − 1 and right's lower bound is left + 1.
     */
    private int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    @Override
    protected boolean isUseStatusBarArea() {
        // 直接使用layout xml中的根布局背景，占用状态栏区域
        return true;
    }

    @Override
    protected boolean isDefaultStatusBarTextDark() {
        // 使用黑色文字
        return true;
    }

    @Override
    protected int getDefaultStatusBarColor() {
        //因为这是直接使用xml中layout的背景，所以不需要这个
        return Color.TRANSPARENT;
    }
}
