/*
 * Binds one large inflated screen layout to typed view references, for a binding class that
 * carries no variables or expressions. A static table gives each view id a slot number, and the
 * public constructor passes that table to mapBindings, which walks the root's view tree once and
 * fills a 194-slot array. The private constructor casts each slot to its widget type and hands the
 * results to the superclass, then tags the root and schedules a first pass. The dirty-flag long is
 * the only per-instance state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under a lock on the instance.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

/**
 * The concrete class the data-binding runtime creates for this layout. The view fields it fills,
 * such as dlMain, are declared in the parent. This class supplies only the id-to-slot table and
 * the dirty-flag lifecycle.
 */
public class MainActivityNewPetHomeNewBindingImpl extends MainActivityNewPetHomeNewBinding  {

    /**
     * Null tells mapBindings there are no included layouts to turn into nested bindings, so each
     * slot receives a plain View.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its index in the bindings array. Only views whose ids appear here
     * are captured. A view whose id is missing from this table cannot be reached through the
     * binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once when the class loads and then shared read-only by every instance, so no
        // instance pays for filling the table again.
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 belongs to the root layout, which the constructor
        // reads as bindings[0]. Slots then run without gaps up to 193.
        sViewsWithIds.put(R.id.cl_main_content, 1);
        sViewsWithIds.put(R.id.iv_main_top_left_icon, 2);
        sViewsWithIds.put(R.id.tv_main_device_name, 3);
        sViewsWithIds.put(R.id.tv_camera_status, 4);
        sViewsWithIds.put(R.id.iv_camera_wifi, 5);
        sViewsWithIds.put(R.id.iv_camera_wifi1, 6);
        sViewsWithIds.put(R.id.tv_network_operator, 7);
        sViewsWithIds.put(R.id.tv_camera_play_kpbs, 8);
        sViewsWithIds.put(R.id.iv_camera_battery, 9);
        sViewsWithIds.put(R.id.tv_camera_play_resolution, 10);
        // Example: aciv_setting gets slot 12, and the constructor reads bindings[12] and casts it
        // to AppCompatImageView. Changing the slot here without changing the constructor's index
        // hands the parent the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.aciv_share, 11);
        sViewsWithIds.put(R.id.aciv_setting, 12);
        sViewsWithIds.put(R.id.csl_father_bg_new, 13);
        sViewsWithIds.put(R.id.nes_cloud, 14);
        sViewsWithIds.put(R.id.csl_father_bg, 15);
        sViewsWithIds.put(R.id.vp_player_camera, 16);
        sViewsWithIds.put(R.id.tv_low_batter_warning, 17);
        sViewsWithIds.put(R.id.iv_last_player_snap, 18);
        // Slot 19 holds a ConstraintLayout Group, not a regular widget, and the constructor casts
        // it to androidx.constraintlayout.widget.Group. Its id must stay on that element type in
        // the layout.
        sViewsWithIds.put(R.id.g_camera_record, 19);
        // Slot 20 is cast to Chronometer in the constructor, so the layout element with this id
        // has to remain a Chronometer or a subclass of it.
        sViewsWithIds.put(R.id.c_camera_record_timer, 20);
        sViewsWithIds.put(R.id.ll_camera_play, 21);
        sViewsWithIds.put(R.id.ll_camera_play_stop, 22);
        sViewsWithIds.put(R.id.iv_camera_play_stop, 23);
        sViewsWithIds.put(R.id.iv_direction_top, 24);
        sViewsWithIds.put(R.id.iv_direction_bottom, 25);
        // Slot 26 is cast to RockerFullView. Slots 111 and 144 are cast to two other rocker widget
        // classes, so these three ids are not interchangeable even though their names look alike.
        sViewsWithIds.put(R.id.rock_view_full, 26);
        sViewsWithIds.put(R.id.vr_scale, 27);
        sViewsWithIds.put(R.id.tv_mul, 28);
        sViewsWithIds.put(R.id.cl_error_panel, 29);
        sViewsWithIds.put(R.id.cl_error_panel1, 30);
        sViewsWithIds.put(R.id.iv_player_error_loading, 31);
        sViewsWithIds.put(R.id.tv_player_error_loading, 32);
        sViewsWithIds.put(R.id.tv_player_error, 33);
        sViewsWithIds.put(R.id.tv_player_error_bottom, 34);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 35);
        sViewsWithIds.put(R.id.tv_player_error_help, 36);
        sViewsWithIds.put(R.id.cl_update_panel, 37);
        sViewsWithIds.put(R.id.iv_update_icon, 38);
        sViewsWithIds.put(R.id.tv_update, 39);
        sViewsWithIds.put(R.id.v_device_update, 40);
        sViewsWithIds.put(R.id.tv_device_update_tips, 41);
        sViewsWithIds.put(R.id.tv_device_update, 42);
        sViewsWithIds.put(R.id.cl_network_error, 43);
        sViewsWithIds.put(R.id.tv_network_tips, 44);
        sViewsWithIds.put(R.id.iv_close_tips, 45);
        sViewsWithIds.put(R.id.ll_pet_tabs, 46);
        sViewsWithIds.put(R.id.cl_pet_control, 47);
        sViewsWithIds.put(R.id.iv_pet_control_tab, 48);
        sViewsWithIds.put(R.id.tv_pet_control_tab, 49);
        sViewsWithIds.put(R.id.v_pet_control_tab_line, 50);
        sViewsWithIds.put(R.id.cl_pet_toss_food, 51);
        sViewsWithIds.put(R.id.iv_pet_toss_food_tab, 52);
        sViewsWithIds.put(R.id.tv_pet_toss_food_tab, 53);
        sViewsWithIds.put(R.id.v_pet_toss_food_tab_line, 54);
        sViewsWithIds.put(R.id.cl_pet_tease, 55);
        sViewsWithIds.put(R.id.iv_pet_tease_tab, 56);
        sViewsWithIds.put(R.id.tv_pet_tease_tab, 57);
        sViewsWithIds.put(R.id.v_pet_tease_tab_line, 58);
        sViewsWithIds.put(R.id.cl_parent_tool, 59);
        sViewsWithIds.put(R.id.cl_cloud_service, 60);
        sViewsWithIds.put(R.id.aciv_cloud, 61);
        sViewsWithIds.put(R.id.tv_cloud_title, 62);
        sViewsWithIds.put(R.id.tv_cloud_description, 63);
        sViewsWithIds.put(R.id.cl_recharge_service, 64);
        sViewsWithIds.put(R.id.aciv_recharge, 65);
        sViewsWithIds.put(R.id.tv_recharge_title, 66);
        sViewsWithIds.put(R.id.tv_recharge_description, 67);
        sViewsWithIds.put(R.id.cl_event_service, 68);
        sViewsWithIds.put(R.id.aciv_event, 69);
        sViewsWithIds.put(R.id.tv_event_title, 70);
        sViewsWithIds.put(R.id.tv_event_description, 71);
        sViewsWithIds.put(R.id.cl_playback_service, 72);
        sViewsWithIds.put(R.id.aciv_playback, 73);
        sViewsWithIds.put(R.id.tv_playback_title, 74);
        sViewsWithIds.put(R.id.tv_playback_description, 75);
        sViewsWithIds.put(R.id.cl_ai_service, 76);
        sViewsWithIds.put(R.id.tv_ai_title, 77);
        sViewsWithIds.put(R.id.tv_ai_description, 78);
        // The constructor casts slot 79 to ImageView despite the tv_ prefix on the id. The cast
        // follows the element class in the layout, not the naming pattern, so renaming the id does
        // not change which type is required.
        sViewsWithIds.put(R.id.tv_cloud_not_buy, 79);
        sViewsWithIds.put(R.id.cl_resolution_view1, 80);
        sViewsWithIds.put(R.id.ll_hd_view1, 81);
        sViewsWithIds.put(R.id.iv_hd_view1, 82);
        sViewsWithIds.put(R.id.tv_hd_view1, 83);
        sViewsWithIds.put(R.id.ll_fhd_view1, 84);
        sViewsWithIds.put(R.id.iv_fhd_view1, 85);
        sViewsWithIds.put(R.id.tv_fhd_view1, 86);
        sViewsWithIds.put(R.id.cl_camera_panel1, 87);
        sViewsWithIds.put(R.id.iv_full_screen1, 88);
        sViewsWithIds.put(R.id.iv_screen_status1, 89);
        sViewsWithIds.put(R.id.iv_new_voice_on_test, 90);
        sViewsWithIds.put(R.id.ll_definition1, 91);
        sViewsWithIds.put(R.id.tv_definition1, 92);
        sViewsWithIds.put(R.id.cl_feature, 93);
        sViewsWithIds.put(R.id.aiv_feature, 94);
        sViewsWithIds.put(R.id.cl_pet_throw_food, 95);
        sViewsWithIds.put(R.id.tv_pet_throw_food, 96);
        sViewsWithIds.put(R.id.cl_pet_share_food, 97);
        sViewsWithIds.put(R.id.tv_pet_share_food, 98);
        sViewsWithIds.put(R.id.cl_pet_one_key_throw_food, 99);
        sViewsWithIds.put(R.id.tv_pet_one_key_throw_food, 100);
        sViewsWithIds.put(R.id.tv_pet_ai, 101);
        sViewsWithIds.put(R.id.rl_device_amuse_pet, 102);
        sViewsWithIds.put(R.id.iv_device_amuse_pet, 103);
        sViewsWithIds.put(R.id.tv_device_amuse_pet, 104);
        sViewsWithIds.put(R.id.cl_recently_event, 105);
        sViewsWithIds.put(R.id.iv_pet_event, 106);
        sViewsWithIds.put(R.id.tv_more_event, 107);
        sViewsWithIds.put(R.id.recyclerview_event, 108);
        sViewsWithIds.put(R.id.cl_ai_pet, 109);
        sViewsWithIds.put(R.id.rl_rockview1, 110);
        sViewsWithIds.put(R.id.rock_view1, 111);
        sViewsWithIds.put(R.id.cl_pet_sound_action_tab, 112);
        sViewsWithIds.put(R.id.v_pet_sound_action_tab_indicator, 113);
        sViewsWithIds.put(R.id.tv_sounds, 114);
        sViewsWithIds.put(R.id.tv_action, 115);
        // Slot 116 is the first view argument the constructor passes, and slot 141 is the second.
        // Argument order follows the parent's constructor parameters, not slot order, so adding a
        // view means editing both this table and the argument list.
        sViewsWithIds.put(R.id.ab_custom_pet_music_movement, 116);
        sViewsWithIds.put(R.id.iv_pet_audio_switch, 117);
        sViewsWithIds.put(R.id.lottie_drop_food, 118);
        sViewsWithIds.put(R.id.lottie_drop_car, 119);
        sViewsWithIds.put(R.id.lottie_drop_gesture, 120);
        sViewsWithIds.put(R.id.cl_due_remind, 121);
        sViewsWithIds.put(R.id.ll_tips1, 122);
        sViewsWithIds.put(R.id.ll_tips, 123);
        sViewsWithIds.put(R.id.tv_title, 124);
        sViewsWithIds.put(R.id.ll_tips2, 125);
        sViewsWithIds.put(R.id.ll_tips3, 126);
        sViewsWithIds.put(R.id.tv_expire_date, 127);
        sViewsWithIds.put(R.id.tv_content, 128);
        sViewsWithIds.put(R.id.btn_to_top_up, 129);
        sViewsWithIds.put(R.id.btn_cancel, 130);
        sViewsWithIds.put(R.id.iv_cancel, 131);
        sViewsWithIds.put(R.id.ll_snap_small, 132);
        sViewsWithIds.put(R.id.iv_snap_small_img, 133);
        sViewsWithIds.put(R.id.ll_go_to_picture_photo_album, 134);
        sViewsWithIds.put(R.id.btn_go_to_picture_photo_album, 135);
        sViewsWithIds.put(R.id.cl_control_view, 136);
        sViewsWithIds.put(R.id.iv_tip, 137);
        sViewsWithIds.put(R.id.recyclerview_control, 138);
        sViewsWithIds.put(R.id.rl_pet_music_movement, 139);
        // Slot 140 is cast to the core TabLayoutView widget. The id keeps its mixed-case spelling,
        // and the generated R.id constant must match it exactly.
        sViewsWithIds.put(R.id.mYPKTabLayoutView, 140);
        sViewsWithIds.put(R.id.ab_pet_music_movement, 141);
        sViewsWithIds.put(R.id.tv_exit_pet, 142);
        sViewsWithIds.put(R.id.rl_rockview, 143);
        sViewsWithIds.put(R.id.rock_view, 144);
        sViewsWithIds.put(R.id.tv_exit_rock, 145);
        sViewsWithIds.put(R.id.tv_done, 146);
        sViewsWithIds.put(R.id.cl_picture_colour_modulation, 147);
        sViewsWithIds.put(R.id.tv_progress, 148);
        sViewsWithIds.put(R.id.sbv_seekbar, 149);
        sViewsWithIds.put(R.id.iv_reset, 150);
        // Slots 151 to 160 alternate between TextView at odd numbers and ImageView at even
        // numbers. The constructor reads them in that order, for example 151 as TextView and 152
        // as ImageView.
        sViewsWithIds.put(R.id.tv0, 151);
        sViewsWithIds.put(R.id.iv0, 152);
        sViewsWithIds.put(R.id.tv1, 153);
        sViewsWithIds.put(R.id.iv1, 154);
        sViewsWithIds.put(R.id.tv2, 155);
        sViewsWithIds.put(R.id.iv2, 156);
        sViewsWithIds.put(R.id.tv3, 157);
        sViewsWithIds.put(R.id.iv3, 158);
        sViewsWithIds.put(R.id.tv4, 159);
        sViewsWithIds.put(R.id.iv4, 160);
        sViewsWithIds.put(R.id.cl_hdr_bg, 161);
        sViewsWithIds.put(R.id.iv_hdr_back, 162);
        sViewsWithIds.put(R.id.tv_hdr_1, 163);
        sViewsWithIds.put(R.id.tv_hdr_2_c, 164);
        sViewsWithIds.put(R.id.main_constraintlayout2, 165);
        sViewsWithIds.put(R.id.main_imageview2, 166);
        sViewsWithIds.put(R.id.iv_hdr, 167);
        sViewsWithIds.put(R.id.tv_hdr, 168);
        sViewsWithIds.put(R.id.tv_hdr2, 169);
        sViewsWithIds.put(R.id.main_imageview, 170);
        sViewsWithIds.put(R.id.iv_black, 171);
        sViewsWithIds.put(R.id.tv_black, 172);
        sViewsWithIds.put(R.id.tv_black2, 173);
        sViewsWithIds.put(R.id.main_imageview3, 174);
        sViewsWithIds.put(R.id.iv_color, 175);
        sViewsWithIds.put(R.id.tv_color, 176);
        sViewsWithIds.put(R.id.tv_color2, 177);
        sViewsWithIds.put(R.id.ll_bottom_view, 178);
        sViewsWithIds.put(R.id.ll_video, 179);
        sViewsWithIds.put(R.id.iv_video, 180);
        sViewsWithIds.put(R.id.tv_video, 181);
        sViewsWithIds.put(R.id.ll_screenshot, 182);
        sViewsWithIds.put(R.id.iv_screenshot, 183);
        sViewsWithIds.put(R.id.tv_screenshot, 184);
        sViewsWithIds.put(R.id.ll_voice, 185);
        // Slot 186 is cast to LottieAnimationView despite the iv_ prefix. Replacing that element
        // with a plain ImageView in the layout would throw ClassCastException when the binding is
        // built.
        sViewsWithIds.put(R.id.iv_device_new_intercom, 186);
        sViewsWithIds.put(R.id.tv_device_new_intercom, 187);
        sViewsWithIds.put(R.id.ll_record_rock, 188);
        sViewsWithIds.put(R.id.iv_record_rock, 189);
        sViewsWithIds.put(R.id.tv_record_rock, 190);
        sViewsWithIds.put(R.id.ll_more, 191);
        sViewsWithIds.put(R.id.iv_more, 192);
        // This is the highest slot. The array size passed to mapBindings must be at least this
        // value plus one.
        sViewsWithIds.put(R.id.tv_more, 193);
    }

    /**
     * Entry point used by the runtime when it inflates or binds this layout. The tree is walked
     * only here, and the private constructor receives an array that is already filled.
     */
    public MainActivityNewPetHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Worked size: 193 ids occupy slots 1 to 193, and the root takes slot 0, giving 194. If a
        // larger slot is added without raising 194, mapBindings gets an array too small to hold
        // that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 194, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array without checking it. If the inflated tree lacks a view with a listed
     * id, that slot stays null, the cast of null succeeds, and the matching parent field ends up
     * null.
     */
    private MainActivityNewPetHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. It agrees with onFieldChange, which never
        // reacts to a field change. Every cast below must match the class of the element at that
        // slot.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABRecyclerView) bindings[116]
            , (com.ixretro.core.widget.ABRecyclerView) bindings[141]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[73]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[65]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[94]
            , (android.widget.TextView) bindings[130]
            , (android.widget.TextView) bindings[135]
            , (com.ixretro.core.widget.ABThemeButton) bindings[129]
            , (android.widget.Chronometer) bindings[20]
            , (android.widget.TextView) bindings[109]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[136]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[161]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[112]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[95]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[147]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.ImageView) bindings[152]
            , (android.widget.ImageView) bindings[154]
            , (android.widget.ImageView) bindings[156]
            , (android.widget.ImageView) bindings[158]
            , (android.widget.ImageView) bindings[160]
            , (android.widget.ImageView) bindings[171]
            , (com.ixretro.core.widget.ABBatteryView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[131]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.ImageView) bindings[175]
            , (android.widget.ImageView) bindings[103]
            , (com.airbnb.lottie.LottieAnimationView) bindings[186]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[88]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (android.widget.ImageView) bindings[167]
            , (android.widget.ImageView) bindings[162]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[192]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[90]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[117]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[106]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (android.widget.ImageView) bindings[189]
            , (android.widget.ImageView) bindings[150]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[89]
            , (android.widget.ImageView) bindings[183]
            , (android.widget.ImageView) bindings[133]
            , (android.widget.ImageView) bindings[137]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.ImageView) bindings[180]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[178]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (android.widget.LinearLayout) bindings[134]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[191]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[188]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[182]
            , (android.widget.LinearLayout) bindings[132]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[122]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[125]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[126]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[179]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[185]
            , (com.airbnb.lottie.LottieAnimationView) bindings[119]
            , (com.airbnb.lottie.LottieAnimationView) bindings[118]
            , (com.airbnb.lottie.LottieAnimationView) bindings[120]
            , (com.ixretro.core.widget.tab.view.TabLayoutView) bindings[140]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[165]
            , (android.widget.ImageView) bindings[170]
            , (android.widget.ImageView) bindings[166]
            , (android.widget.ImageView) bindings[174]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[138]
            , (androidx.recyclerview.widget.RecyclerView) bindings[108]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (android.widget.RelativeLayout) bindings[139]
            , (android.widget.RelativeLayout) bindings[143]
            , (android.widget.RelativeLayout) bindings[110]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[144]
            , (com.ixretro.core.widget.rocker.RockerPetView) bindings[111]
            , (com.ixretro.core.widget.rocker.RockerFullView) bindings[26]
            , (com.ixretro.core.widget.SeekBarView) bindings[149]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[172]
            , (android.widget.TextView) bindings[173]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[63]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[176]
            , (android.widget.TextView) bindings[177]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[187]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[145]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[168]
            , (android.widget.TextView) bindings[163]
            , (android.widget.TextView) bindings[169]
            , (android.widget.TextView) bindings[164]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[193]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[190]
            , (android.widget.TextView) bindings[184]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[124]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[181]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[113]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[54]
            , (com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer) bindings[16]
            , (com.ixretro.core.widget.ruler.VerticalRulerView) bindings[27]
            );
        // Clears the layout tag that mapBindings read from this view during mapping, which leaves
        // the tag free for the app's own use.
        this.dlMain.setTag(null);
        // Stores this binding on the root, so a later lookup or bind on the same view returns this
        // instance instead of walking the tree again.
        setRootTag(root);
        // Runs last, after the parent fields are assigned, so that the first scheduled pass sees
        // every view in place.
        invalidateAll();
    }

    /**
     * Resets the flags to a single set bit and asks for a rebind. With no variables, one bit is
     * enough to mean that everything is stale.
     */
    @Override
    public void invalidateAll() {
        // The lock on this instance matches the ones in hasPendingBindings and executeBindings, so
        // all three see a consistent flag value.
        synchronized(this) {
                // Replaces the all-ones starting value with 0x1. Either value is nonzero, so a
                // binding counts as pending from construction until the first pass.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules a later executeBindings run rather than binding
        // here.
        requestRebind();
    }

    /**
     * Reports whether a bind pass is still owed. It reads the flag under the same lock that
     * invalidateAll and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including both the initial all-ones and the 0x1
            // set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags have been cleared by executeBindings.
        return false;
    }

    /**
     * The layout declares no variables, so variableId and variable are ignored and nothing is
     * stored. The method reports true for every id it receives.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields registered, there is nothing to observe. Returning false means no
     * change notification ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a pass consists only of clearing the flags. After
     * it runs, hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock, so a concurrent invalidateAll either lands before this line
            // and is cleared with it, or lands after and leaves the binding pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
