/*
 * Shows a popup with an arrow-shaped background that holds a tab bar and a two-column grid of
 * either music or movement items for a device. The constructor builds one adapter per list and
 * runs init, which wires the tab callbacks and labels. It then binds the music grid if the device
 * config supports pet music, or the movement grid if not. Tapping an item reports its type code
 * and id to OnMusicAndMovementListener and blocks further taps for ten seconds through a shared
 * flag and a Timer. show() measures the content, picks the arrow side from anchor, screen, status
 * bar and navigation bar sizes, and shows the popup as a drop-down.
 */
package com.ixretro.abegal.main.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.IntDef;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.ABRecyclerView;
import com.ixretro.core.widget.tab.interfac.OnTabClickListener;
import com.ixretro.core.widget.tab.view.TabLayoutView;
import com.ixretro.core.widget.toast.ABToast;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.util.ABConfigConstant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.internal.CustomAdapt;

public class SimpleTipsPupopWindow extends PopupWindow implements CustomAdapt {
    /**
     * The two AUTO values (0x1, 0x10) differ from the Gravity constants used for LEFT, RIGHT, TOP
     * and BOTTOM, so the switch in show() can tell all six apart.
     */
    public static final int AUTO_HORIZONTAL = 0x1;
    public static final int LEFT = Gravity.LEFT;
    public static final int RIGHT = Gravity.RIGHT;
    public static final int TOP = Gravity.TOP;
    public static final int BOTTOM = Gravity.BOTTOM;
    public static final int AUTO_VERTICAL = 0x10;
    private Activity mContext;
    private ArrowsDrawable mBgDrawable;
    private View view;
    /**
     * Replaced on every accepted item tap and exposed through getTimer() so the owner can cancel a
     * pending unlock; null until the first tap.
     */
    private Timer timer;
    @IntDef({LEFT, RIGHT, TOP, BOTTOM, AUTO_HORIZONTAL, AUTO_VERTICAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowPosition {
    }

    /**
     * Read by init() for the drawable's starting arrow and by show() to choose a placement;
     * defaults to placing the popup above or below the anchor.
     */
    private int mShowPosition = TOP;
    private ConstraintLayout clView;
    public OnMusicAndMovementListener onMusicAndMovementListener;
    private List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusicBeans;
    private TabLayoutView mTabLayoutView;
    private ABRecyclerView rlPetMusicMovement;
    ABPetMusicMovementAdapter musicMovementAdapter;
    ABPetMusicMovementAdapter movementAdapter;
    GridLayoutManager mGridLayoutManager;
    Map<Integer, String> devConfigs;
    /**
     * Together with devConfigs, decides whether a music tab and music grid exist at all.
     */
    private Integer customDevConfigId = 0;
    private int windowStatus = 0;

    /**
     * Inflates layout_tip_popup_window as the content, so the layout must contain cl_view,
     * mYPKTabLayoutView and rl_pet_music_movement.
     */
    public SimpleTipsPupopWindow(Activity activity, List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusicBeans, List<DeviceMoveMusicBean.DeviceMovementBean> deviceMovementBeans, Map<Integer, String> devConfigs, Integer customDevConfigId) {
        this(activity, View.inflate(activity, R.layout.layout_tip_popup_window, null), deviceMusicBeans, deviceMovementBeans, devConfigs, customDevConfigId);
    }

    public SimpleTipsPupopWindow(Activity activity, View contentView, List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusicBeans, List<DeviceMoveMusicBean.DeviceMovementBean> deviceMovementBeans, Map<Integer, String> devConfigs, Integer customDevConfigId) {
        super(activity);
        mContext = activity;
        this.deviceMusicBeans = deviceMusicBeans;
        // The trailing 1 and 2 match the type codes later passed to musicAndMovementListener,
        // where 1 means music and 2 means movement.
        musicMovementAdapter = new ABPetMusicMovementAdapter(mContext, R.layout.configure_item_music_choose, deviceMusicBeans, 1, false);
        movementAdapter = new ABPetMusicMovementAdapter(mContext, R.layout.configure_item_movement_choose, deviceMovementBeans, 2, false);
        this.devConfigs = devConfigs;
        this.customDevConfigId = customDevConfigId;
        setContentView(contentView);
        // The window itself is transparent, so only the content drawn inside clView is visible.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        init(contentView);
        // Uses the same condition as initTab(), so the grid shown first matches the first tab
        // label.
        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
            initMusicData();
        } else {
            initMovementData();
        }
    }

    /**
     * One lock shared by both grids: set on a tap, cleared by the timer thread ten seconds later,
     * so a pick in one grid also blocks the other.
     */
    private boolean isPetDanceMusic = false;

    private void init(View contentView) {
        // The arrow direction set here comes from mShowPosition at construction time; show()
        // re-sets it on each call.
        mBgDrawable = new ArrowsDrawable(mShowPosition, ConvertUtils.dp2px(5));
        mBgDrawable.setCornerRadius(ConvertUtils.dp2px(10));
        // 箭头与边缘保持的距离
        mBgDrawable.setArrowsPadding(ConvertUtils.dp2px(10));
        // 箭头的高度
        mBgDrawable.setArrowsHeight(ConvertUtils.dp2px(5));
        mBgDrawable.setColor(Color.parseColor("#e6292F3C"));
        clView = contentView.findViewById(R.id.cl_view);
        mTabLayoutView = contentView.findViewById(R.id.mYPKTabLayoutView);
        rlPetMusicMovement = contentView.findViewById(R.id.rl_pet_music_movement);
        mGridLayoutManager = new GridLayoutManager(mContext, 2);
        rlPetMusicMovement.setLayoutManager(mGridLayoutManager);
        // Tab indices depend on initTab(). Without music support there is only the movement tab at
        // index 0, and the music check here fails, so the movement grid stays bound. Index 1
        // exists only when music is supported.
        mTabLayoutView.addTabSelectedListener(new OnTabClickListener() {
            @Override
            public void tabSelectedListener(int position) {
                switch (position) {
                    case 0:
                        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                            initMusicData();
                        }
                        break;
                    case 1:
                        initMovementData();
                        break;
                    default:
                        break;

                }

            }
        });
        initTab();
    }

    private void initMusicData() {
        rlPetMusicMovement.setAdapter(musicMovementAdapter);
        ((SimpleItemAnimator) rlPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false);
        // Order per tap: reject while locked, mute device audio, lock, clear every selection,
        // schedule the unlock, then mark and report the tapped item.
        musicMovementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isPetDanceMusic) {
                ABToast.showLong(mContext.getString(R.string.S0655));
                return;
            }
            // onMusicAndMovementListener is called directly here, so addMusicAndMovementListener
            // must run before the user can tap an item.
            onMusicAndMovementListener.deviceAudioStatus(false);
            isPetDanceMusic = true;
            for (int i = 0; i < musicMovementAdapter.getData().size(); i++) {
                ((DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(i)).setSelect(false);
            }
            // 创建定时器
            timer = new Timer();
            // 计划任务
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // 在这里执行定时任务的代码
                    onMusicAndMovementListener.deviceAudioStatus(true);
                    isPetDanceMusic = false;
                    // Cancelling after the single run ends the timer's thread, since each tap
                    // creates a new Timer.
                    timer.cancel();
                }
            }, 10000); // 延迟10秒后执行


            DeviceMoveMusicBean.DeviceMusicBean bean = (DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(position);
            bean.setSelect(true);
            onMusicAndMovementListener.musicAndMovementListener(1, (bean.getId()));
            musicMovementAdapter.notifyDataSetChanged();

        }

        );
    }

    private void initMovementData() {
        rlPetMusicMovement.setAdapter(movementAdapter);
        ((SimpleItemAnimator) rlPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false);
        movementAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A second gate, kept by the adapter itself, that applies only to the movement grid
            // and is checked before the shared ten-second lock.
            if (movementAdapter.getIsMovement()) {
                ABToast.showLong(mContext.getString(R.string.S0748));
                return;
            }
            if (isPetDanceMusic) {
                ABToast.showLong(mContext.getString(R.string.S0655));
                return;
            }
            // The same lock and unlock sequence as the music grid, with the flag set before muting
            // instead of after.
            isPetDanceMusic = true;

            onMusicAndMovementListener.deviceAudioStatus(false);
            for (int i = 0; i < movementAdapter.getData().size(); i++) {
                ((DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(i)).setSelect(false);
            }
            // 创建定时器
            timer = new Timer();
            // 计划任务
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // 在这里执行定时任务的代码
                    onMusicAndMovementListener.deviceAudioStatus(true);
                    isPetDanceMusic = false;
                    timer.cancel();
                }
            }, 10000); // 延迟10秒后执行


            DeviceMoveMusicBean.DeviceMovementBean bean = (DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(position);
            bean.setSelect(true);
            onMusicAndMovementListener.musicAndMovementListener(2, (bean.getId()));
            movementAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The listener is replaced, not added to, so only the last one registered receives callbacks.
     */
    public void addMusicAndMovementListener(OnMusicAndMovementListener onMusicAndMovementListener, int windowStatus) {
        this.onMusicAndMovementListener = onMusicAndMovementListener;
        this.windowStatus = windowStatus;
    }

    public interface OnMusicAndMovementListener {
        /**
         * The first argument is the item type code (1 or 2 as set on the adapters), and the second
         * is the bean id.
         */
        void musicAndMovementListener(int position, int id); //1 music 2 movement
        void deviceAudioStatus(boolean isStart);
    }

    // 设置tab item数据
    public void initTab() {
        // Builds one or two tab labels. The music label comes first only when the device supports
        // it, which fixes the index mapping in the tab callback.
        List<String> resourceList = new ArrayList<>();
        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
            resourceList.add(mContext.getString(R.string.S0955));
        }
        resourceList.add(mContext.getString(R.string.S0956));
        mTabLayoutView.setTabTextList(resourceList);
    }

    public void setTabLayoutPadding() {
        if (mTabLayoutView != null) {
            // Assumes the tab view's parent gives it MarginLayoutParams; only the top margin is
            // zeroed.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mTabLayoutView.getLayoutParams();
            marginLayoutParams.topMargin = 0;
            mTabLayoutView.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * PopupWindow width and height hold layout values: WRAP_CONTENT becomes UNSPECIFIED so the
     * content picks its own size, and any other value becomes EXACTLY with that size, e.g. a width
     * of 300 measures at exactly 300 px.
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec),
                mode);
    }


    /**
     * x and y are extra offsets applied on top of the computed placement. tabLayoutHeight is
     * subtracted from the measured height before deciding whether the popup fits above or below.
     */
    public void show(View anchor, int x, int y, int tabLayoutHeight) {
        if (mBgDrawable == null) {
            return;
        }
        view = anchor;
        int popMargin;  // 弹窗测量尺寸
        int sOffsetX = x;  // 弹窗水平方向边距
        int sOffsetY = y;  // 弹窗垂直方向边距
        int anchorViewLocation;   // 锚点View针对屏幕的坐标
        switch (mShowPosition) {
            case LEFT:
            case RIGHT:
            case AUTO_HORIZONTAL:
                mBgDrawable.setArrowsPosition(Gravity.LEFT, clView);
                // Measuring before showing gives show() the popup's size while it is still off
                // screen.
                getContentView().measure(makeDropDownMeasureSpec(getWidth()), makeDropDownMeasureSpec(getHeight()));
                popMargin = getContentView().getMeasuredWidth();
                anchorViewLocation = getLocationOnScreen(anchor)[0];
                // 垂直居中箭头正好与对象的中点对准
                sOffsetX = sOffsetX + anchor.getWidth();
                sOffsetY = (int) -(anchor.getHeight() / 2 + mBgDrawable.getArrowsCenterDistance());
                if (mShowPosition == LEFT) {
                    // LEFT goes left of the anchor when the anchor's left edge has at least the
                    // popup width of room. Example: anchor at x=500, width 100, popup 300, x=0
                    // gives an offset of 100, then 100-300-100=-300, so the popup spans 200 to
                    // 500.
                    sOffsetX = disHor(anchorViewLocation >= popMargin, popMargin, anchor, sOffsetX);
                } else if (mShowPosition == RIGHT) {
                    // RIGHT flips to the left side when the room right of the anchor is at most
                    // the popup width.
                    sOffsetX = disHor(getAppScreenWidth() - (anchorViewLocation + anchor.getWidth()) <= popMargin, popMargin, anchor, sOffsetX);
                } else if (mShowPosition == AUTO_HORIZONTAL) {
                    int screenHalf = getAppScreenWidth() / 2;
                    int scrollHalf = (anchorViewLocation + anchor.getWidth() / 2);
                    // The auto mode goes left when the anchor's centre is at or past the middle of
                    // the screen.
                    sOffsetX = disHor(scrollHalf >= screenHalf, popMargin, anchor, sOffsetX);
                }
                break;
            case TOP:
            case BOTTOM:
            case AUTO_VERTICAL:
            default:
                mBgDrawable.setArrowsPosition(Gravity.BOTTOM, clView);
                getContentView().measure(makeDropDownMeasureSpec(getWidth()), makeDropDownMeasureSpec(getHeight()));
                // The tab bar height is removed from the measured height, so the fit test and the
                // upward shift use only the remaining content height.
                popMargin = getContentView().getMeasuredHeight() - tabLayoutHeight;
                ABLogUtil.LOGI("TAG", "dsfdsfdsfdsfsfsd====" + popMargin, false);
                anchorViewLocation = getLocationOnScreen(anchor)[1];
                // 水平居中箭头正好与对象的中点对准
                sOffsetX = (int) (sOffsetX + anchor.getWidth() / 2 - mBgDrawable.getArrowsCenterDistance());
                if (mShowPosition == TOP) {
                    // Goes above when the space over the anchor, minus the status bar, fits
                    // popMargin. Example: anchor top 800, height 60, status bar 80, popMargin 400,
                    // y=0: 720>=400, so the offset is -(400+60+0)=-460 from the anchor's bottom at
                    // 860, putting the popup's top at 400.
                    sOffsetY = disVer(anchorViewLocation - getStatusBarHeight() >= popMargin, popMargin, anchor, sOffsetY);
                } else if (mShowPosition == BOTTOM) {
                    // BOTTOM stays below unless the space under the anchor, minus the navigation
                    // bar, is smaller than popMargin, in which case it goes above.
                    sOffsetY = disVer(!(getAppScreenHeight() - (anchorViewLocation + anchor.getHeight()) - getNavBarHeight() >= popMargin), popMargin, anchor, sOffsetY);
                } else if (mShowPosition == AUTO_VERTICAL) {
                    int screenHalf = getAppScreenHeight() / 2;
                    int scrollHalf = (anchorViewLocation + anchor.getHeight() / 2);
                    sOffsetY = disVer(screenHalf < scrollHalf, popMargin, anchor, sOffsetY);
                } else {
                    // Any other position value leaves the popup directly under the anchor, with
                    // the arrow left as set at the start of this branch.
                    sOffsetY = 0;
                }
                break;
        }
        // ContainerView添加一个和箭头位置相反的padding
        Rect padding = mBgDrawable.getPadding();
        clView.setPadding(padding.left, padding.top, padding.right,
                padding.bottom);
        ABLogUtil.LOGI("TAG", "offsetY======" + sOffsetY, false);
        // Offsets are relative to the anchor's bottom-left corner, with START gravity for
        // right-to-left layouts.
        PopupWindowCompat.showAsDropDown(this, anchor, sOffsetX, sOffsetY, Gravity.START);
    }

    /**
     * When b is true the popup is moved to the anchor's left side with the arrow pointing right;
     * otherwise the offset is unchanged and the arrow points left.
     */
    private int disHor(boolean b, int popMargin, View anchor, int sOffsetX) {
        if (b) {
            mBgDrawable.setArrowsPosition(Gravity.RIGHT);
            sOffsetX = sOffsetX - popMargin - anchor.getWidth();
        } else {
            mBgDrawable.setArrowsPosition(Gravity.LEFT);
        }
        return sOffsetX;
    }

    /**
     * When b is true the popup is placed above the anchor with the arrow at the bottom, and the
     * caller's y is negated along with the shift; otherwise the y offset is unchanged and the
     * arrow points up.
     */
    private int disVer(boolean b, int popMargin, View anchor, int sOffsetY) {
        if (b) {
            mBgDrawable.setArrowsPosition(Gravity.BOTTOM);
            sOffsetY = -(popMargin + anchor.getHeight() + sOffsetY);
        } else {
            mBgDrawable.setArrowsPosition(Gravity.TOP);
        }
        return sOffsetY;
    }

    public void setPadding(int padding) {
        // mBgDrawable is created in init(), so this is valid any time after construction.
        mBgDrawable.setPadding(padding);
    }

    /**
     * 获取View在屏幕中的绝对坐标
     */
    private static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    /**
     * 获取状态条高度
     */
    private static int getStatusBarHeight() {
        Resources system = Resources.getSystem();
        // Reads the framework's status_bar_height dimension from the system resources.
        @SuppressLint("InternalInsetResource") int resId = system.getIdentifier("status_bar_height", "dimen", "android");
        return system.getDimensionPixelSize(resId);
    }

    /**
     * 获取底部导航栏的高度
     */
    private static int getNavBarHeight() {
        Resources res = Resources.getSystem();
        // Returns 0 when the platform defines no navigation_bar_height dimension.
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId != 0) {    // 根据资源ID获取响应的尺寸值
            height = res.getDimensionPixelSize(resourceId);
        }
        return height;
    }


    private static int getAppScreenHeight() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        // Returns -1 when there is no WindowManager, which makes the fit tests in show() use a
        // negative screen size.
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    private static int getAppScreenWidth() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public ArrowsDrawable getArrowsDrawable() {
        return mBgDrawable;
    }

    @Override
    public boolean isBaseOnWidth() {
        // AndroidAutoSize adapts this window by height against a 414 dp design size, as given by
        // getSizeInDp().
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 414;
    }

    public void setShowPosition(int mShowPosition) {
        // Takes effect on the next show(); the drawable built in init() keeps the value it was
        // given at construction until show() re-sets the arrow.
        this.mShowPosition = mShowPosition;
    }

    public Timer getTimer() {
        // Returns the timer from the latest accepted tap, whose task may already have run and
        // cancelled it.
        return timer;
    }
}
