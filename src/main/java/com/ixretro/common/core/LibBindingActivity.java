/*
 * Base activity that inflates a data-binding layout, obtains a view model, and wires edge-to-edge
 * system bar handling through LibWindowInsets. onCreate fixes the order: content view, bar style
 * and protection views, view model lookup and binding, root insets padding, the subclass
 * initWindowInsets hook, then observing the view model's FINISH event. Subclasses steer inset
 * behaviour by overriding the isUse...Area and default colour methods, and call
 * refreshSystemBarsLayout after changing them at runtime. It also keeps a static, lock-guarded map
 * of activity lists keyed by an integer, shared toolbar helpers, and an elder-friendly text mode
 * read from the APPCONFIGURE preferences.
 */
package com.ixretro.common.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.R;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * LibBindingActivity 是项目内所有 Activity 的基类，封装了 DataBinding 与 ViewModel 的初始化流程
 *
 * @param <V> 对应当前 Activity 的 ViewDataBinding 子类
 * @param <VM> 对应当前 Activity 的 LibViewModel 子类
 */
public abstract class LibBindingActivity<V extends ViewDataBinding, VM extends LibViewModel> extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "LibBindingActivity";
    /**
     * API level from which the root is padded for system bars even when no area is reserved, and
     * protection views are added; the comments on those views tie it to Android 15.
     */
    private static final int FORCE_EDGE_TO_EDGE_SDK = 35;
    public V binding;
    public VM viewModel;
    /**
     * Shared by every instance and guarded by LOCK_LASTACTIVITIES; removeActivity only removes
     * items, so a key leaves the map only through finishActivityAll.
     */
    protected static final Map<Integer, ArrayList<Activity>> HASH_MAP = new HashMap<>();
    protected static final ArrayList<Activity> mActivities = new ArrayList<Activity>();
    private static final Object LOCK_LASTACTIVITIES = new Object();
    protected Disposable mDisposable;
    protected TextView mToolBarTitle;
    protected TextView mToolBarRight;
    protected Toolbar mToolbar;
    protected View view;
    /**
     * Views added to the decor view to paint behind the bars; null whenever no protection is
     * installed, which the style setters check before recolouring.
     */
    private View statusBarProtectionView;
    private View navigationBarProtectionView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 启用矢量资源在低版本上的兼容
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        // 先完成布局初始化并接入 EdgeToEdge，再创建 ViewModel 和处理安全区域逻辑
        binding = DataBindingUtil.setContentView(this, initContextLayout());
        // initSystemBars needs only the overridable flags and colours, not the view model, so it
        // runs as soon as the content view exists.
        initSystemBars();
        viewModel = initViewModel();
        // A subclass may supply its own instance from initViewModel; otherwise the type comes from
        // the second generic argument of the direct superclass. Example: class A extends
        // LibBindingActivity<ABinding, AViewModel> yields AViewModel, while a class extending a
        // non-generic subclass of this one sees a plain Class and falls back to LibViewModel.
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                //如果没有指定泛型参数，则默认使用基类 LibViewModel
                modelClass = LibViewModel.class;
            }
            // ViewModelProviders scopes the instance to this activity, so the same object is
            // returned after a configuration change.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        // Returning 0 from initVariableId skips setting the layout variable, leaving the binding
        // without the view model.
        int viewModelId = initVariableId();
        if (viewModelId != 0) {
            binding.setVariable(viewModelId, viewModel);
        }
        // Pending bindings are flushed before the root insets padding and the subclass inset hook
        // run.
        binding.executePendingBindings();
        applyRootSystemBarInsets();
        initWindowInsets();
        // Observing with this activity as lifecycle owner means a value posted to FINISH only
        // closes the page while the activity is at least started.
        registorUIChangeLiveDataCallBack();
    }

    /**
     * 接入 EdgeToEdge 体系，并设置系统栏样式。
     */
    private void initSystemBars() {
        boolean isUseStatusBarArea = isUseStatusBarArea();
        boolean isUseNavigationBarArea = isUseNavigationBarArea();
        // 只有在状态栏和导航栏都不需要保留区域时，才交给系统自动处理边到边。
        boolean fitsSystemWindows = !isUseStatusBarArea && !isUseNavigationBarArea;

        // Example: with the defaults (both flags false) this passes true and the decor view fits
        // system windows; setting either flag to true passes false so content can draw under the
        // bars.
        LibWindowInsets.setDecorFitsSystemWindows(getWindow(), fitsSystemWindows);
        LibWindowInsets.setSystemBarsStyle(getWindow(),
                getDefaultStatusBarColor(),
                isDefaultStatusBarTextDark(),
                getDefaultNavigationBarColor(),
                isDefaultNavigationBarIconDark());
        // Any protection views added earlier are removed first, so repeated calls through
        // refreshSystemBarsLayout do not stack duplicates on the decor view.
        removeSystemBarBackgroundProtection();
        applySystemBarBackgroundProtection();
    }

    /**
     * 根节点只处理系统栏安全区，IME 仍由各页面按需自行处理。
     */
    private void applyRootSystemBarInsets() {
        if (binding == null || binding.getRoot() == null) {
            return;
        }

        boolean isUseStatusBarArea = isUseStatusBarArea();
        boolean isUseNavigationBarArea = isUseNavigationBarArea();
        // Below API 35 with both flags false, the decor view already fits system windows from
        // initSystemBars, so no padding is added; from API 35 the root is padded regardless of the
        // flags.
        if (!isUseStatusBarArea
                && !isUseNavigationBarArea
                && Build.VERSION.SDK_INT < FORCE_EDGE_TO_EDGE_SDK) {
            return;
        }

        // Top padding follows the status bar flag, while left, right and bottom all follow the
        // navigation bar flag. Example on API 35 with defaults: all four sides get system bar
        // insets; with isUseStatusBarArea returning true only the top is left unpadded.
        LibWindowInsets.applyInsetsPadding(binding.getRoot(),
                WindowInsetsCompat.Type.systemBars(),
                !isUseNavigationBarArea,
                !isUseStatusBarArea,
                !isUseNavigationBarArea,
                !isUseNavigationBarArea);
    }

    /**
     * Android 15+ 不能再依赖窗口本身修改系统栏背景，
     * 这里补一层窗口兄弟视图兜底，只给需要保留区域的一侧提供背景。
     */
    private void applySystemBarBackgroundProtection() {
        // Below API 35 only the window colours set by setSystemBarsStyle are used, so no extra
        // views are added.
        if (Build.VERSION.SDK_INT < FORCE_EDGE_TO_EDGE_SDK) {
            return;
        }

        boolean isUseStatusBarArea = isUseStatusBarArea();
        boolean isUseNavigationBarArea = isUseNavigationBarArea();
        // When content draws under both bars there is no reserved area to fill.
        if (isUseStatusBarArea && isUseNavigationBarArea) {
            return;
        }

        View decorView = getWindow().getDecorView();
        // The protection views are added as FrameLayout children with gravity, so any other decor
        // type is skipped.
        if (!(decorView instanceof FrameLayout)) {
            return;
        }

        FrameLayout frameLayout = (FrameLayout) decorView;
        View statusBarProtectionView = null;
        if (!isUseStatusBarArea) {
            statusBarProtectionView = new View(this);
            statusBarProtectionView.setBackgroundColor(getDefaultStatusBarColor());
            this.statusBarProtectionView = statusBarProtectionView;
            // Height starts at 0 and is set later from the insets by the listener below.
            frameLayout.addView(statusBarProtectionView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, 0));
        }

        View navigationBarProtectionView = null;
        if (!isUseNavigationBarArea) {
            navigationBarProtectionView = new View(this);
            navigationBarProtectionView.setBackgroundColor(getDefaultNavigationBarColor());
            this.navigationBarProtectionView = navigationBarProtectionView;
            frameLayout.addView(navigationBarProtectionView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, 0));
        }

        if (statusBarProtectionView != null) {
            View statusView = statusBarProtectionView;
            // Resizes the strip to the current status bar height and pins it to the top; the
            // insets are returned unchanged so other listeners still see them. Example: a top
            // inset of 96 px gives a 96 px tall strip.
            ViewCompat.setOnApplyWindowInsetsListener(statusBarProtectionView, (view, insets) -> {
                Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) statusView.getLayoutParams();
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                params.height = statusBarInsets.top;
                params.gravity = Gravity.TOP;
                statusView.setLayoutParams(params);
                return insets;
            });
            LibWindowInsets.requestApplyInsetsWhenAttached(statusBarProtectionView);
        }

        if (navigationBarProtectionView != null) {
            View navigationView = navigationBarProtectionView;
            // Same as the status strip, but sized from the navigation bar bottom inset with
            // gravity BOTTOM; a navigation bar on the side has a bottom inset of 0, which leaves
            // this strip at zero height.
            ViewCompat.setOnApplyWindowInsetsListener(navigationBarProtectionView, (view, insets) -> {
                Insets navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) navigationView.getLayoutParams();
                params.width = FrameLayout.LayoutParams.MATCH_PARENT;
                params.height = navigationBarInsets.bottom;
                params.gravity = Gravity.BOTTOM;
                navigationView.setLayoutParams(params);
                return insets;
            });
            LibWindowInsets.requestApplyInsetsWhenAttached(navigationBarProtectionView);
        }
    }

    /**
     * Detaches both protection views from whatever parent holds them and clears the fields, so the
     * style setters stop recolouring them until new ones are added.
     */
    private void removeSystemBarBackgroundProtection() {
        ViewParent statusParent = statusBarProtectionView == null ? null : statusBarProtectionView.getParent();
        if (statusParent instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) statusParent).removeView(statusBarProtectionView);
        }

        ViewParent navigationParent = navigationBarProtectionView == null
                ? null
                : navigationBarProtectionView.getParent();
        if (navigationParent instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) navigationParent).removeView(navigationBarProtectionView);
        }

        statusBarProtectionView = null;
        navigationBarProtectionView = null;
    }

    /**
     * 子类在运行时变更 system bar 安全区声明后，可主动重新应用一次。
     */
    protected void refreshSystemBarsLayout() {
        // Re-runs the window style, protection views and root padding from the current flags;
        // initWindowInsets is not called again.
        initSystemBars();
        applyRootSystemBarInsets();
    }

    /**
     * Also recolours the status protection view, since on API 35 and later that view shows the
     * colour behind the bar.
     */
    protected void setStatusBarStyle(int color, boolean isDarkIcons) {
        LibWindowInsets.setStatusBarStyle(getWindow(), color, isDarkIcons);
        if (statusBarProtectionView != null) {
            statusBarProtectionView.setBackgroundColor(color);
        }
    }

    protected void setNavigationBarStyle(int color, boolean isDarkIcons) {
        LibWindowInsets.setNavigationBarStyle(getWindow(), color, isDarkIcons);
        if (navigationBarProtectionView != null) {
            navigationBarProtectionView.setBackgroundColor(color);
        }
    }

    protected void setSystemBarsStyle(int statusBarColor, boolean statusBarDarkIcons,
                                      int navigationBarColor, boolean navigationBarDarkIcons) {
        LibWindowInsets.setSystemBarsStyle(getWindow(), statusBarColor, statusBarDarkIcons,
                navigationBarColor, navigationBarDarkIcons);
        if (statusBarProtectionView != null) {
            statusBarProtectionView.setBackgroundColor(statusBarColor);
        }
        if (navigationBarProtectionView != null) {
            navigationBarProtectionView.setBackgroundColor(navigationBarColor);
        }
    }

    /**
     * Each padding and margin helper here ignores a null view and otherwise delegates to the
     * LibWindowInsets method of the same name.
     */
    protected void applyNavigationBarPadding(View targetView) {
        if (targetView == null) {
            return;
        }
        LibWindowInsets.applyNavigationBarPadding(targetView);
    }

    protected void applyStatusBarPadding(View targetView) {
        if (targetView == null) {
            return;
        }
        LibWindowInsets.applyStatusBarPadding(targetView);
    }

    protected void applySystemBarsPadding(View targetView) {
        if (targetView == null) {
            return;
        }
        LibWindowInsets.applySystemBarsPadding(targetView);
    }

    protected void applyStatusAndNavigationBarPadding(View targetView) {
        if (targetView == null) {
            return;
        }
        LibWindowInsets.applyStatusAndNavigationBarPadding(targetView);
    }

    /**
     * The four booleans choose which sides receive the sizes of the inset types in insetTypeMask,
     * as applyRootSystemBarInsets does for the root.
     */
    protected void applyInsetsPadding(View targetView, int insetTypeMask,
                                      boolean left, boolean top, boolean right, boolean bottom) {
        if (targetView == null) {
            return;
        }
        LibWindowInsets.applyInsetsPadding(targetView, insetTypeMask, left, top, right, bottom);
    }

    protected void applyImeAndNavigationBarPadding(View targetView) {
        if (targetView == null) {
            return;
        }
        LibWindowInsets.applyImeAndNavigationBarPadding(targetView);
    }

    protected void applyNavigationBarMargin(View targetView) {
        if (targetView == null) {
            return;
        }
        LibWindowInsets.applyNavigationBarMargin(targetView);
    }

    protected void applyStatusBarMargin(View targetView) {
        if (targetView == null) {
            return;
        }
        LibWindowInsets.applyStatusBarMargin(targetView);
    }

    protected void applyStatusAndNavigationBarMargin(View targetView) {
        if (targetView == null) {
            return;
        }
        LibWindowInsets.applyStatusAndNavigationBarMargin(targetView);
    }

    protected void applyInsetsMargin(View targetView, int insetTypeMask,
                                     boolean left, boolean top, boolean right, boolean bottom) {
        if (targetView == null) {
            return;
        }
        LibWindowInsets.applyInsetsMargin(targetView, insetTypeMask, left, top, right, bottom);
    }

    /**
     * 子类可覆写此方法，为自身的视图处理窗口安全区，默认不做处理。
     */
    protected void initWindowInsets() {
    }

    /**
     * 是否让内容绘制到状态栏区域，默认不绘制，子类可返回 true。
     */
    protected boolean isUseStatusBarArea() {
        // Returning true also drops the root's top padding and, from API 35, the status protection
        // view.
        return false;
    }

    /**
     * 默认不占用导航栏绘制区域，内容保留在导航栏上方。
     */
    protected boolean isUseNavigationBarArea() {
        // Returning true drops the root's left, right and bottom padding and, from API 35, the
        // navigation protection view.
        return false;
    }

    /**
     * 面向业务页面的常用默认样式入口：
     * 状态栏默认保持白色背景 + 黑色图标，
     * 导航栏默认保持白色背景 + 黑色图标。
     * 子类按需覆写即可统一调整。
     */
    protected int getDefaultStatusBarColor() {
        // These defaults feed both the window style and the protection view backgrounds in
        // initSystemBars.
        return Color.WHITE;
    }

    protected boolean isDefaultStatusBarTextDark() {
        return true;
    }

    protected int getDefaultNavigationBarColor() {
        return Color.WHITE;
    }

    protected boolean isDefaultNavigationBarIconDark() {
        return true;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Layout resource given to DataBindingUtil.setContentView in onCreate; its generated binding
     * class must match V.
     */
    public abstract int initContextLayout();

    public interface TextRightInterface {
        /**
         * Status codes sent by setCenterSubheading: 0 for the edit label, 1 for done or cancel.
         */
        public void textRightStatusCallback(int status);
    }


    /**
     * 读取适老模式标志位，开启时放大 viewGroup 内所有文本的字号
     *
     * @param viewGroup
     */
    public void settingAgednessMode(ViewGroup viewGroup){
        // The flag is read on each call; when it is off, or the group is null, nothing changes.
        // Each call with the flag on adds another 6 sp to every text, so repeated calls keep
        // enlarging.
        boolean isSlow = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false);
        if (viewGroup != null) {
            if (isSlow) {
                updateAllTextViews(viewGroup, true, true);//变大
            }
        }
    }

    /**
     * Walks the tree depth first; Button and EditText extend TextView and are resized too.
     * maxminValue true adds 6 sp; false with isSlow re-applies the current size; false without
     * isSlow subtracts 6 sp.
     */
    public void updateAllTextViews(ViewGroup viewGroup, boolean maxminValue, boolean isSlow) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView instanceof TextView) {
                TextView textView = (TextView) childView;
                // The size is rounded to a whole sp before the change, so fractional sizes are
                // lost. Example: 42 px at scaledDensity 3 is 14 sp, which becomes 20 sp.
                float currentTextSize = convertPxToSp(textView.getTextSize()); // 需要将px转换为sp
                float newTextSize;
                if (maxminValue) {
                    newTextSize = currentTextSize + 6;
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newTextSize);
                } else {
                    if (isSlow) {
                        newTextSize = currentTextSize + 0;
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newTextSize);
                    } else {
                        newTextSize = currentTextSize - 6;
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, newTextSize);
                    }
                }
            } else if (childView instanceof ViewGroup) {
                // 如果子视图是一个ViewGroup，递归调用这个方法来处理它的子视图
                updateAllTextViews((ViewGroup) childView, maxminValue, isSlow);
            }
        }
    }

    /**
     * px 转 sp
     */
    private int convertPxToSp(float px) {
        // Uses this activity's getResources, so with the elder mode flag on scaledDensity equals
        // density and the system font scale is ignored. Example: 45 px at density 3 gives 15.
        return Math.round(px / getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 按 key 记录 Activity：不存在则追加到末尾，已存在且不在末尾则移到最后面。
     *
     * @param key
     * @param activity
     */
    public void setActivity(Integer key, Activity activity) {
        // All map access goes through the static lock, so registrations from any instance are
        // serialized.
        synchronized (LOCK_LASTACTIVITIES) {
            // Example: with [A, B, C] under key 1, setActivity(1, A) gives [B, C, A],
            // setActivity(1, C) leaves it unchanged, and a new D is appended. A missing or empty
            // list is replaced by a new single-item list.
            if (HASH_MAP.size() > 0) {
                ArrayList<Activity> listActivities = HASH_MAP.get(key);
                if (listActivities != null && listActivities.size() > 0) {
                    int tagLoc = listActivities.indexOf(activity);
                    if (tagLoc == -1) {
                        listActivities.add(activity);
                    } else if (tagLoc < listActivities.size() - 1) {
                        // 已存在但不在末尾，将其换到最后面新位置
                        listActivities.remove(activity);
                        listActivities.add(activity);
                    }
                    HASH_MAP.put(key, listActivities);
                } else {
                    ArrayList<Activity> listActivities2 = new ArrayList<>();
                    listActivities2.add(activity);
                    HASH_MAP.put(key, listActivities2);
                }
            } else {
                ArrayList<Activity> listActivities = new ArrayList<>();
                listActivities.add(activity);
                HASH_MAP.put(key, listActivities);
            }

        }

    }

    /**
     * 从 key 对应的列表中移除该 Activity
     *
     * @param key
     * @param activity         当前活动  自身类
     */
    public void removeActivity(Integer key, Activity activity) {
        synchronized (LOCK_LASTACTIVITIES) {
            // Only removes the item; the key stays in the map even when its list becomes empty.
            if (HASH_MAP != null && HASH_MAP.size() > 0) {
                ArrayList<Activity> listActivities = HASH_MAP.get(key);
                if (listActivities != null && listActivities.size() > 0) {
                    listActivities.remove(activity);
                    HASH_MAP.put(key, listActivities);
                }
            }
        }
    }

    /**
     * 销毁 key 对应的所有activity;
     *
     * @param key
     */
    public void finishActivityAll(Integer key) {
        synchronized (LOCK_LASTACTIVITIES) {
            if (HASH_MAP != null && HASH_MAP.size() > 0) {
                ArrayList<Activity> listActivities = HASH_MAP.get(key);
                if (listActivities != null && listActivities.size() > 0) {

                    // finish only asks each activity to close; the key is dropped right after, so
                    // later removeActivity calls for these activities find no list.
                    for (int i = 0; i < listActivities.size(); i++) {
                        listActivities.get(i).finish();
                    }

                    HASH_MAP.remove(key);
                }
            }
        }
    }

    /**
     * Does nothing if no view model exists; any value posted to FINISH closes the page.
     */
    private void registorUIChangeLiveDataCallBack() {
        if (viewModel == null) {
            return;
        }
        viewModel.FINISH.observe(this, s -> {
            finish();
        });
    }

    /**
     * mToolbar is only set by initToolBar or initDualToolBar, so calling this before either does
     * nothing.
     */
    public void hideHomeAsUp() {
        if (mToolbar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    public void initToolBar() {
        //初始化公用的toolbar标题//获取ToolBarId
        view = findViewById(R.id.tl_toolbar);
        // The layout must contain a view with id tl_toolbar; otherwise findViewById returns null
        // and this call throws.
        mToolBarTitle = view.findViewById(R.id.tv_toolbar_title);
        //初始化中间右侧文字
        mToolBarRight = view.findViewById(R.id.tv_toolbar_right);
        // View.findViewById also matches the view itself, so this is the same tl_toolbar view cast
        // to Toolbar.
        mToolbar = (Toolbar) view.findViewById(R.id.tl_toolbar);
        if (mToolbar != null) {
            mToolbar.setTitle("");//去掉工具栏原有的标题
            setSupportActionBar(mToolbar);//绑定并显示出来
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//actionBar.setDisplayHomeAsUpEnabled是用来隐藏或显示一个icon标志
            getSupportActionBar().setHomeButtonEnabled(false);//有icon就一定要设置home button为true以响应事件

        }
        // Hook for subclasses to configure the right-hand text; it receives null if the toolbar
        // has no tv_toolbar_right.
        initRightTextView(mToolBarRight);

    }

    public void initRightTextView(TextView mToolBarRight) {
    }

    /**
     * Only affects the toolbar found by initToolBar; initDualToolBar keeps its view in a local
     * variable and leaves this field unchanged.
     */
    public void setToolBarBackground(int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }


    /**
     * Like initToolBar but for tl_toolbar_dual, without the right-hand text or initRightTextView;
     * mToolBarRight keeps any earlier value.
     */
    public void initDualToolBar() {
        //初始化公用的toolbar标题//获取ToolBarId
        View view = findViewById(R.id.tl_toolbar_dual);
        mToolBarTitle = view.findViewById(R.id.tv_toolbar_title);
        mToolbar = (Toolbar) view.findViewById(R.id.tl_toolbar_dual);
        if (mToolbar != null) {
            mToolbar.setTitle("");//去掉工具栏原有的标题
            setSupportActionBar(mToolbar);//绑定并显示出来
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);//actionBar.setDisplayHomeAsUpEnabled是用来隐藏或显示一个icon标志
            getSupportActionBar().setHomeButtonEnabled(false);//有icon就一定要设置home button为true以响应事件

        }
    }

    public void showHomeAsUp() {
        if (mToolbar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 初始化中间标题
     *
     * @param title 标题内容
     */
    public void setCenterTitle(String title) {
        //初始化中间标题
        if (mToolBarTitle != null) {
            mToolBarTitle.setText(title);
        }
    }

    /**
     * 初始化中间右侧文字
     *
     * @param right 文字内容
     * @param color 文字颜色
     */
    public void setCenterSubheading(String right, int color) {
        //初始化中间右侧文字
        if (mToolBarRight != null) {
            mToolBarRight.setTextColor(color);
            mToolBarRight.setText(right);
        }
    }


    /**
     * 初始化中间右侧文字 + 内容下发的事件
     *
     * @param textRightInterface 点击事件回调
     */
    public void setCenterSubheading(TextRightInterface textRightInterface) {
        //设置中间右侧文字的点击事件
        if (mToolBarRight != null) {
            // The action is chosen from the label's text at click time, compared with string
            // resources: the close label finishes with the slide animation, edit sends 0, done or
            // cancel sends 1, and any other or empty label does nothing.
            mToolBarRight.setOnClickListener(view -> {
                String curTextRightString = mToolBarRight.getText().toString();
                if (!TextUtils.isEmpty(curTextRightString)) {
                    if (curTextRightString.equals(getString(R.string.setting_fence_set_area_tips_close))) {
                        finishAnim();
                    } else if (curTextRightString.equals(getString(R.string.edit))) {
                        if (textRightInterface != null) {
                            textRightInterface.textRightStatusCallback(0);
                        }
                    } else if (curTextRightString.equals(getString(R.string.configure_done)) || curTextRightString.equals(getString(R.string.cancel))) {
                        if (textRightInterface != null) {
                            textRightInterface.textRightStatusCallback(1);

                        }
                    }
                }

            });
        }

    }


    @Override
    public void onClick(View v) {

    }

    public abstract int initVariableId();

    /**
     * overridePendingTransition right after finish sets the animation used for this close.
     */
    public void finishAnim() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * 工具条返回键点击时关闭页面
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button reports android.R.id.home, so it finishes without the slide
        // animation that finishAnim adds.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The default null makes onCreate fall back to the generic-type lookup.
     */
    public VM initViewModel() {
        return null;
    }

    /**
     * 通过 ViewModelProviders 创建指定类型的 ViewModel
     *
     * @param activity
     * @param cls
     * @param <T>
     * @return
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    @Override
    protected void onDestroy() {
        // Unbinding and clearing binding let applyRootSystemBarInsets see null afterwards; a
        // subscription still running in mDisposable is disposed so it stops with the page.
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
        if (mDisposable != null && !mDisposable.isDisposed()) mDisposable.dispose();
    }

    @Override
    protected void onPause() {

        super.onPause();
        ABLogUtil.LOGI(TAG, "FSAFDSAFDS" + getClass().getName(),false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that no view consumed hides the keyboard of the focused view and returns whether
        // it was hidden, without passing the event to super.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);

    }


    @Override
    public Resources getResources() {

        Context context;
        // Read on every resource lookup. With the flag on, a new configuration context is built on
        // each call and its fontScale forced to 1, so the system font size no longer scales sp and
        // enlargement comes only from settingAgednessMode.
        boolean isSlow = SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false);
        if (isSlow) {
            context = createConfigurationContext(super.getResources().getConfiguration());
            context.getResources().getConfiguration().fontScale = 1;
            // scaledDensity is recomputed as density times 1. Example: density 3 gives
            // scaledDensity 3 even when the system font scale is 1.3.
            context.getResources().getDisplayMetrics().scaledDensity = context.getResources().getDisplayMetrics().density * context.getResources().getConfiguration().fontScale;
            return context.getResources();
        }
        return super.getResources();
    }
}
