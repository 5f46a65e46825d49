/*
 * Holds the views of one screen layout as typed fields, found by id in a single walk of the
 * inflated view tree. A static table gives each view id a slot number from 1 to 100, and slot 0 is
 * kept for the root. The public constructor fills a 101-slot array from that table. The private
 * constructor then casts each slot to its view type and passes it to the superclass in a fixed
 * order. The rebind methods keep only a dirty-flag word, because nothing is bound to variables or
 * observed.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

/**
 * Binding for the agedness-mode three-lens layout, written like the other layouts' bindings: no
 * variables and no observed fields; views are found by id once, when the binding is made.
 */
public class MainFragmentThreeCameraMaxBindingImpl extends MainFragmentThreeCameraMaxBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Only ids listed here get
     * a slot; views without an entry are skipped during the walk.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view. Each slot must match the
        // array index that the private constructor reads for that view's type. For example,
        // tv_title is put at 95, and the constructor casts bindings[95] to TextView. Changing a
        // number here without changing the matching cast would hand the superclass a view of the
        // wrong type, which fails with a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ab_pet_music_movement, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.btn_go_to_picture_photo_album, 3);
        sViewsWithIds.put(R.id.btn_to_top_up, 4);
        sViewsWithIds.put(R.id.c_camera_record_timer, 5);
        sViewsWithIds.put(R.id.cl_bottom_view, 6);
        sViewsWithIds.put(R.id.cl_camera_panel, 7);
        sViewsWithIds.put(R.id.cl_control_view, 8);
        sViewsWithIds.put(R.id.cl_control_view1, 9);
        sViewsWithIds.put(R.id.cl_due_remind, 10);
        sViewsWithIds.put(R.id.cl_error_panel, 11);
        sViewsWithIds.put(R.id.cl_hdr_bg, 12);
        sViewsWithIds.put(R.id.cl_update_panel, 13);
        sViewsWithIds.put(R.id.csl_father_bg, 14);
        sViewsWithIds.put(R.id.csl_father_bg_new, 15);
        sViewsWithIds.put(R.id.g_camera_record, 16);
        sViewsWithIds.put(R.id.iv_black, 17);
        sViewsWithIds.put(R.id.iv_camera_battery, 18);
        sViewsWithIds.put(R.id.iv_camera_close, 19);
        sViewsWithIds.put(R.id.iv_camera_play, 20);
        sViewsWithIds.put(R.id.iv_camera_play_stop, 21);
        sViewsWithIds.put(R.id.iv_camera_wifi, 22);
        sViewsWithIds.put(R.id.iv_camera_wifi1, 23);
        sViewsWithIds.put(R.id.iv_cancel, 24);
        sViewsWithIds.put(R.id.iv_color, 25);
        sViewsWithIds.put(R.id.iv_device_amuse_pet, 26);
        sViewsWithIds.put(R.id.iv_device_linkage, 27);
        sViewsWithIds.put(R.id.iv_direction_bottom, 28);
        sViewsWithIds.put(R.id.iv_direction_top, 29);
        sViewsWithIds.put(R.id.iv_full_screen, 30);
        sViewsWithIds.put(R.id.iv_hdr, 31);
        sViewsWithIds.put(R.id.iv_hdr_back, 32);
        sViewsWithIds.put(R.id.iv_last_player_snap, 33);
        sViewsWithIds.put(R.id.iv_live_gif, 34);
        sViewsWithIds.put(R.id.iv_new_definition, 35);
        sViewsWithIds.put(R.id.iv_new_voice_on, 36);
        sViewsWithIds.put(R.id.iv_no_wifi, 37);
        sViewsWithIds.put(R.id.iv_player_error_loading, 38);
        sViewsWithIds.put(R.id.iv_snap_small_img, 39);
        sViewsWithIds.put(R.id.iv_tip, 40);
        sViewsWithIds.put(R.id.iv_update_icon, 41);
        sViewsWithIds.put(R.id.iv_voice, 42);
        sViewsWithIds.put(R.id.ll_camera_play, 43);
        sViewsWithIds.put(R.id.ll_camera_play_stop, 44);
        sViewsWithIds.put(R.id.ll_go_to_picture_photo_album, 45);
        sViewsWithIds.put(R.id.ll_live_gif, 46);
        sViewsWithIds.put(R.id.ll_snap_small, 47);
        sViewsWithIds.put(R.id.ll_tips, 48);
        sViewsWithIds.put(R.id.ll_tips1, 49);
        sViewsWithIds.put(R.id.ll_tips2, 50);
        sViewsWithIds.put(R.id.ll_tips3, 51);
        sViewsWithIds.put(R.id.m_ypktab_layout_view, 52);
        sViewsWithIds.put(R.id.main_constraintlayout2, 53);
        sViewsWithIds.put(R.id.main_imageview, 54);
        sViewsWithIds.put(R.id.main_imageview2, 55);
        sViewsWithIds.put(R.id.main_imageview3, 56);
        sViewsWithIds.put(R.id.recyclerview_control, 57);
        sViewsWithIds.put(R.id.recyclerview_control1, 58);
        sViewsWithIds.put(R.id.rl_device_amuse_pet, 59);
        sViewsWithIds.put(R.id.rl_device_linkage, 60);
        sViewsWithIds.put(R.id.rl_ijk_no_wifi, 61);
        sViewsWithIds.put(R.id.rl_pet_music_movement, 62);
        sViewsWithIds.put(R.id.rl_rockview, 63);
        sViewsWithIds.put(R.id.rl_rockview1, 64);
        sViewsWithIds.put(R.id.rock_view, 65);
        sViewsWithIds.put(R.id.rock_view1, 66);
        sViewsWithIds.put(R.id.rock_view_full, 67);
        sViewsWithIds.put(R.id.tv_black, 68);
        sViewsWithIds.put(R.id.tv_black2, 69);
        sViewsWithIds.put(R.id.tv_camera_status, 70);
        sViewsWithIds.put(R.id.tv_cannot, 71);
        sViewsWithIds.put(R.id.tv_check, 72);
        sViewsWithIds.put(R.id.tv_color, 73);
        sViewsWithIds.put(R.id.tv_color2, 74);
        sViewsWithIds.put(R.id.tv_content, 75);
        sViewsWithIds.put(R.id.tv_device_amuse_pet, 76);
        sViewsWithIds.put(R.id.tv_device_linkage, 77);
        sViewsWithIds.put(R.id.tv_device_update, 78);
        sViewsWithIds.put(R.id.tv_device_update_tips, 79);
        sViewsWithIds.put(R.id.tv_exit_pet, 80);
        sViewsWithIds.put(R.id.tv_exit_rock, 81);
        sViewsWithIds.put(R.id.tv_expire_date, 82);
        sViewsWithIds.put(R.id.tv_fullscreen, 83);
        sViewsWithIds.put(R.id.tv_hdr, 84);
        sViewsWithIds.put(R.id.tv_hdr1, 85);
        sViewsWithIds.put(R.id.tv_hdr2, 86);
        sViewsWithIds.put(R.id.tv_hdr2_c, 87);
        sViewsWithIds.put(R.id.tv_more_feature, 88);
        sViewsWithIds.put(R.id.tv_mul, 89);
        sViewsWithIds.put(R.id.tv_player_error, 90);
        sViewsWithIds.put(R.id.tv_player_error2_refresh, 91);
        sViewsWithIds.put(R.id.tv_player_error_help, 92);
        sViewsWithIds.put(R.id.tv_player_error_loading, 93);
        sViewsWithIds.put(R.id.tv_stop_record, 94);
        sViewsWithIds.put(R.id.tv_title, 95);
        sViewsWithIds.put(R.id.tv_update, 96);
        sViewsWithIds.put(R.id.v_device_update, 97);
        sViewsWithIds.put(R.id.view_bg, 98);
        sViewsWithIds.put(R.id.vp_player_camera, 99);
        sViewsWithIds.put(R.id.vr_scale, 100);
    }

    /**
     * A bit word that marks pending work. It starts with every bit set, so the binding counts as
     * pending even before the constructor calls invalidateAll. Every read and write happens while
     * holding the lock on this binding.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point used with a root that has already been inflated. The component may be null; the
     * root must be the top view of this layout.
     */
    public MainFragmentThreeCameraMaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 101 is the size of the slot array: slot 0 plus the 100 mapped ids. It must be larger
        // than the biggest number in sViewsWithIds, or the walk has no room for that view. A slot
        // whose id is never found stays null. Casting null succeeds in Java, so the matching field
        // ends up null instead of throwing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 101, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled slot array and turns it into the superclass's typed view fields.
     */
    private MainFragmentThreeCameraMaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has work
        // to do. The arguments follow the superclass's field order, not slot order. The root,
        // bindings[0], comes after bindings[12] because that is where the root's field sits in the
        // superclass. Each cast must match the real class of the view inflated for that id.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABRecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ixretro.core.widget.ABThemeButton) bindings[4]
            , (android.widget.Chronometer) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.ixretro.core.widget.ABBatteryView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.ixretro.core.widget.tab.view.TabLayoutView) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.RelativeLayout) bindings[61]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[64]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[65]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[66]
            , (com.ixretro.core.widget.rocker.RockerFullView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[98]
            , (com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayerMax) bindings[99]
            , (com.ixretro.core.widget.ruler.VerticalRulerView) bindings[100]
            );
        // Clears the tag that the layout put on the root view, once the walk that read it is
        // finished.
        this.clParentView.setTag(null);
        // Attaches this binding to the root view so it can be looked up later from that view.
        setRootTag(root);
        // Must run last, after every field is assigned. It marks the binding dirty and asks for a
        // rebind pass.
        invalidateAll();
    }

    /**
     * Marks the whole binding as needing a pass and schedules one. Since there are no variables,
     * the pass itself does no view work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is tracked separately. Any nonzero value
                // counts as dirty.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling does not happen while holding this binding's
        // monitor. The pass it schedules ends in executeBindings, which clears the flag.
        requestRebind();
    }

    /**
     * Reports true from construction or invalidateAll until executeBindings has run, then false
     * until the next invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as the writers, so a value written on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the id and value are ignored. The method returns true
     * for any id, including null values, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * With zero observed fields, no change event can match a field of this binding. Returning
     * false means no rebind is triggered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs as the pass scheduled by requestRebind. It has no expressions to evaluate and no views
     * to update.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only effect of the pass. After this, hasPendingBindings
            // returns false until invalidateAll sets the bit again.
            mDirtyFlags = 0;
        }
    }
}
