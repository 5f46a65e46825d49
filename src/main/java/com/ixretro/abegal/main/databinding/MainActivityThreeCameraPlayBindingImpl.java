/*
 * Connects the views of a camera play screen layout to the typed view fields of its base binding
 * class, and has no binding expressions to evaluate. A static table gives each view ID a slot
 * number. The public constructor has the data binding library collect the inflated views into an
 * array by those slots, and the private constructor casts each slot to its widget type and hands
 * the views to the superclass. One dirty-flag word, guarded by this object's monitor, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings. The view model
 * variable is only stored and never drives any view update here.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;

/**
 * Concrete binding for the layout: the superclass declares the view fields and the view model
 * field that this class fills in.
 */
public class MainActivityThreeCameraPlayBindingImpl extends MainActivityThreeCameraPlayBinding  {

    /**
     * Null because the layout has no included layouts that need their own binding; mapBindings
     * receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource ID to its slot in the array that mapBindings fills. The root view at
     * slot 0 is not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 155 with no gaps or repeats, so the array size of 156 passed to
        // mapBindings covers every slot. Adding a view means giving it a new slot here, raising
        // that size, and passing the new slot to the superclass in the matching argument position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_camera_white_bg, 1);
        sViewsWithIds.put(R.id.vp_camera_play_full_player, 2);
        // R.id.cl_hue gets slot 3. The private constructor casts bindings[3] to ConstraintLayout
        // and passes it as the twelfth view argument to the superclass, so the slot number, the
        // cast and the argument position must all agree.
        sViewsWithIds.put(R.id.cl_hue, 3);
        sViewsWithIds.put(R.id.tv_done, 4);
        sViewsWithIds.put(R.id.cl_picture_colour_modulation, 5);
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(R.id.tv_progress, 7);
        sViewsWithIds.put(R.id.sbv_seekbar, 8);
        sViewsWithIds.put(R.id.iv_reset, 9);
        sViewsWithIds.put(R.id.tv0, 10);
        sViewsWithIds.put(R.id.iv0, 11);
        sViewsWithIds.put(R.id.iv_bg, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.iv1, 14);
        sViewsWithIds.put(R.id.tv2, 15);
        sViewsWithIds.put(R.id.iv2, 16);
        sViewsWithIds.put(R.id.tv3, 17);
        sViewsWithIds.put(R.id.iv3, 18);
        sViewsWithIds.put(R.id.tv4, 19);
        sViewsWithIds.put(R.id.iv4, 20);
        // cameraZoomView gets slot 21, which is passed as the eighth view argument and cast to
        // CameraZoomView.
        sViewsWithIds.put(R.id.cameraZoomView, 21);
        sViewsWithIds.put(R.id.verticalSlideBar, 22);
        sViewsWithIds.put(R.id.iv_direction_top, 23);
        sViewsWithIds.put(R.id.iv_direction_bottom, 24);
        sViewsWithIds.put(R.id.cl_view_top, 25);
        sViewsWithIds.put(R.id.cl_view_bottom, 26);
        sViewsWithIds.put(R.id.cl_view_start, 27);
        sViewsWithIds.put(R.id.cl_view_end, 28);
        sViewsWithIds.put(R.id.video_view, 29);
        sViewsWithIds.put(R.id.hud_view, 30);
        sViewsWithIds.put(R.id.vp_camera_play_full_player2, 31);
        sViewsWithIds.put(R.id.aiv_camera_picture_status, 32);
        sViewsWithIds.put(R.id.iv_human_switch, 33);
        sViewsWithIds.put(R.id.iv_camera_record_timer, 34);
        sViewsWithIds.put(R.id.c_camera_record_timer, 35);
        sViewsWithIds.put(R.id.g_camera_record, 36);
        sViewsWithIds.put(R.id.iv_rock_small, 37);
        sViewsWithIds.put(R.id.tv_rock_small, 38);
        sViewsWithIds.put(R.id.rl_rockview, 39);
        sViewsWithIds.put(R.id.rock_view, 40);
        sViewsWithIds.put(R.id.iv_close_rock, 41);
        sViewsWithIds.put(R.id.guide_h, 42);
        sViewsWithIds.put(R.id.guide_v, 43);
        sViewsWithIds.put(R.id.rock_view1, 44);
        sViewsWithIds.put(R.id.rock_view2, 45);
        sViewsWithIds.put(R.id.rock_view3, 46);
        sViewsWithIds.put(R.id.rock_view4, 47);
        sViewsWithIds.put(R.id.tv_rock_selected_status, 48);
        sViewsWithIds.put(R.id.iv_top, 49);
        sViewsWithIds.put(R.id.iv_bottom, 50);
        sViewsWithIds.put(R.id.iv_left, 51);
        sViewsWithIds.put(R.id.iv_right, 52);
        sViewsWithIds.put(R.id.cl_camera_loading, 53);
        sViewsWithIds.put(R.id.ll_bg_view, 54);
        sViewsWithIds.put(R.id.iv_loading, 55);
        sViewsWithIds.put(R.id.tv_loading, 56);
        sViewsWithIds.put(R.id.e_camera_play_error, 57);
        sViewsWithIds.put(R.id.iv_camera_play_close, 58);
        sViewsWithIds.put(R.id.tv_device_name, 59);
        sViewsWithIds.put(R.id.cl_main_play_kbs, 60);
        sViewsWithIds.put(R.id.iv_camera_play_wifi_status, 61);
        sViewsWithIds.put(R.id.tv_camera_play_kpbs, 62);
        sViewsWithIds.put(R.id.cl_main_battery, 63);
        sViewsWithIds.put(R.id.ab_main_battery, 64);
        sViewsWithIds.put(R.id.tv_camera_play_resolution, 65);
        sViewsWithIds.put(R.id.iv_more, 66);
        sViewsWithIds.put(R.id.cl_more_view, 67);
        sViewsWithIds.put(R.id.ll_picture_view1, 68);
        sViewsWithIds.put(R.id.iv_picture_view1, 69);
        sViewsWithIds.put(R.id.tv_picture_view1, 70);
        sViewsWithIds.put(R.id.ll_picture_view2, 71);
        sViewsWithIds.put(R.id.iv_picture_view2, 72);
        sViewsWithIds.put(R.id.tv_picture_view2, 73);
        sViewsWithIds.put(R.id.ll_picture_view3, 74);
        sViewsWithIds.put(R.id.iv_picture_view3, 75);
        sViewsWithIds.put(R.id.tv_picture_view3, 76);
        sViewsWithIds.put(R.id.cl_zoom_view, 77);
        sViewsWithIds.put(R.id.cl_view1, 78);
        sViewsWithIds.put(R.id.tv_zoom1, 79);
        sViewsWithIds.put(R.id.tv_zoom2, 80);
        sViewsWithIds.put(R.id.tv_zoom3, 81);
        sViewsWithIds.put(R.id.tv_zoom4, 82);
        sViewsWithIds.put(R.id.cl_view2, 83);
        sViewsWithIds.put(R.id.tv5, 84);
        sViewsWithIds.put(R.id.view1, 85);
        sViewsWithIds.put(R.id.view2, 86);
        sViewsWithIds.put(R.id.view3, 87);
        sViewsWithIds.put(R.id.view4, 88);
        sViewsWithIds.put(R.id.view5, 89);
        sViewsWithIds.put(R.id.view6, 90);
        sViewsWithIds.put(R.id.view7, 91);
        sViewsWithIds.put(R.id.view8, 92);
        sViewsWithIds.put(R.id.view9, 93);
        sViewsWithIds.put(R.id.view10, 94);
        sViewsWithIds.put(R.id.view11, 95);
        sViewsWithIds.put(R.id.view12, 96);
        sViewsWithIds.put(R.id.view13, 97);
        sViewsWithIds.put(R.id.view14, 98);
        sViewsWithIds.put(R.id.view15, 99);
        sViewsWithIds.put(R.id.tv6, 100);
        sViewsWithIds.put(R.id.iv_white_light, 101);
        sViewsWithIds.put(R.id.iv_camera_full_mute, 102);
        sViewsWithIds.put(R.id.ll_definition, 103);
        sViewsWithIds.put(R.id.tv_definition, 104);
        sViewsWithIds.put(R.id.cl_resolution_view, 105);
        sViewsWithIds.put(R.id.ll_hd_view, 106);
        sViewsWithIds.put(R.id.iv_hd_view, 107);
        sViewsWithIds.put(R.id.tv_hd_view, 108);
        sViewsWithIds.put(R.id.ll_fhd_view, 109);
        sViewsWithIds.put(R.id.iv_fhd_view, 110);
        sViewsWithIds.put(R.id.tv_fhd_view, 111);
        sViewsWithIds.put(R.id.ll_device_control, 112);
        sViewsWithIds.put(R.id.ll_device_hue, 113);
        sViewsWithIds.put(R.id.aiv_full_picture, 114);
        sViewsWithIds.put(R.id.tv_full_picture, 115);
        sViewsWithIds.put(R.id.ll_device_hdr, 116);
        sViewsWithIds.put(R.id.aiv_hdr, 117);
        sViewsWithIds.put(R.id.tv_hdr_mode, 118);
        sViewsWithIds.put(R.id.cl_device_basics_feature, 119);
        sViewsWithIds.put(R.id.ll_device_suspension, 120);
        sViewsWithIds.put(R.id.aiv_suspension, 121);
        sViewsWithIds.put(R.id.tv_suspension, 122);
        sViewsWithIds.put(R.id.ll_record, 123);
        sViewsWithIds.put(R.id.iv_record, 124);
        sViewsWithIds.put(R.id.tv_record, 125);
        sViewsWithIds.put(R.id.ll_screenshot, 126);
        sViewsWithIds.put(R.id.iv_screen_status, 127);
        sViewsWithIds.put(R.id.tv_screen_status, 128);
        sViewsWithIds.put(R.id.ll_voice, 129);
        sViewsWithIds.put(R.id.iv_full_voice, 130);
        sViewsWithIds.put(R.id.tv_voice, 131);
        sViewsWithIds.put(R.id.ll_device_pet, 132);
        sViewsWithIds.put(R.id.iv_full_pet, 133);
        sViewsWithIds.put(R.id.tv_pet, 134);
        sViewsWithIds.put(R.id.ll_device_linkage, 135);
        sViewsWithIds.put(R.id.aiv_linkage, 136);
        sViewsWithIds.put(R.id.tv_linkage, 137);
        sViewsWithIds.put(R.id.ll_snap_small, 138);
        sViewsWithIds.put(R.id.iv_snap_small_img, 139);
        sViewsWithIds.put(R.id.cl_hdr_bg, 140);
        sViewsWithIds.put(R.id.tv_hdr_1, 141);
        sViewsWithIds.put(R.id.tv_hdr_2_c, 142);
        sViewsWithIds.put(R.id.main_constraintlayout2, 143);
        sViewsWithIds.put(R.id.main_imageview2, 144);
        sViewsWithIds.put(R.id.iv_hdr, 145);
        sViewsWithIds.put(R.id.tv_hdr, 146);
        sViewsWithIds.put(R.id.tv_hdr2, 147);
        sViewsWithIds.put(R.id.main_imageview, 148);
        sViewsWithIds.put(R.id.iv_black, 149);
        sViewsWithIds.put(R.id.tv_black, 150);
        sViewsWithIds.put(R.id.tv_black2, 151);
        sViewsWithIds.put(R.id.main_imageview3, 152);
        sViewsWithIds.put(R.id.iv_color, 153);
        sViewsWithIds.put(R.id.tv_color, 154);
        sViewsWithIds.put(R.id.tv_color2, 155);
    }

    /**
     * Bit field of pending work. It starts as -1, with all bits set, so the binding counts as
     * pending even before the constructor's invalidateAll runs. After that, only the 0x2 bit is
     * ever set, and executeBindings resets the word to zero.
     */
    private long mDirtyFlags = -1L;

    /**
     * Used when binding a view tree that is already inflated. mapBindings walks root and places
     * each view whose ID appears in sViewsWithIds at that view's slot, with the root itself at
     * slot 0.
     */
    public MainActivityThreeCameraPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 156 must stay one more than the highest slot in sViewsWithIds, which is 155;
        // otherwise the array has no room for the last slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 156, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The superclass assigns the view fields, so this class reads no
     * view field before super returns.
     */
    private MainActivityThreeCameraPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which matches
        // onFieldChange never reacting. Each later argument is bindings[n] cast to the type of the
        // matching superclass parameter. If a layout view's class does not fit its cast, a
        // ClassCastException is thrown when the binding is constructed.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABBatteryView) bindings[64]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[114]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[117]
            , (android.widget.ImageView) bindings[136]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[121]
            , (android.widget.Chronometer) bindings[35]
            , (com.ixretro.core.widget.CameraZoomView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[140]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.view.View) bindings[83]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (com.ixretro.abegal.main.widget.player.ABPlayerErrorView) bindings[57]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (android.widget.TableLayout) bindings[30]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[149]
            , (android.widget.ImageView) bindings[50]
            , (com.airbnb.lottie.LottieAnimationView) bindings[102]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[153]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[110]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.ImageView) bindings[130]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[107]
            , (android.widget.ImageView) bindings[145]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.ImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[75]
            , (android.widget.ImageView) bindings[124]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.ImageView) bindings[127]
            , (android.widget.ImageView) bindings[139]
            , (android.widget.ImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[101]
            , (android.widget.LinearLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[112]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.LinearLayout) bindings[132]
            , (android.widget.LinearLayout) bindings[120]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[138]
            , (android.widget.LinearLayout) bindings[129]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[143]
            , (android.widget.ImageView) bindings[148]
            , (android.widget.ImageView) bindings[144]
            , (android.widget.ImageView) bindings[152]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[39]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[40]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[44]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[45]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[46]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[47]
            , (com.ixretro.core.widget.SeekBarView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[154]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[141]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[134]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.view.View) bindings[1]
            , (com.ixretro.core.widget.VerticalSlideBar) bindings[22]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[94]
            , (android.view.View) bindings[95]
            , (android.view.View) bindings[96]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[98]
            , (android.view.View) bindings[99]
            , (android.view.View) bindings[86]
            , (android.view.View) bindings[87]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[90]
            , (android.view.View) bindings[91]
            , (android.view.View) bindings[92]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[6]
            , (com.ixretro.abegal.main.widget.player.ABFullThreeVideoPlayer) bindings[2]
            , (com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer) bindings[31]
            );
        // Clears the root view's tag. mapBindings used that tag to find the root at slot 0,
        // because the root has no entry in the ID table.
        this.rlCameraPlayRoot.setTag(null);
        // Links root back to this binding so the library can return this binding when it later
        // looks up the binding for that view.
        setRootTag(root);
        // Replaces the -1 start value with 0x2 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it into the existing bits. With no expressions to refresh,
     * any non-zero value has the same effect.
     */
    @Override
    public void invalidateAll() {
        // This monitor pairs the write with the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock. It schedules a pass that ends in executeBindings rather than
        // running that pass at once.
        requestRebind();
    }

    /**
     * Reports pending work from the flags alone. With no included layouts, there are no child
     * bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 start value, so this returns true from
            // construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter the library uses for layout variables. It returns true only when variableId
     * is BR.viewModel; any other ID is ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null object that is not a CloudAlbumViewModel makes this cast throw
            // ClassCastException. Null passes the cast and is stored.
            setViewModel((CloudAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CloudAlbumViewModel ViewModel) {
        // Only stores the reference in the inherited field. It sets no dirty bit and requests no
        // rebind, so assigning a view model schedules no binding pass.
        this.mViewModel = ViewModel;
    }

    /**
     * Returns false for every field. The constructor registered zero observable fields, so no
     * field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a scheduled rebind fires. The layout has no binding expressions, so the only work
     * is clearing the flags. After that, hasPendingBindings returns false until invalidateAll sets
     * 0x2 again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the lock, so a concurrent invalidateAll lands either before
            // the reset or after it. If it lands before, the reset consumes it. If it lands after,
            // the flag stays set and that call's own requestRebind schedules another pass.
            mDirtyFlags = 0;
        }
    }
}
