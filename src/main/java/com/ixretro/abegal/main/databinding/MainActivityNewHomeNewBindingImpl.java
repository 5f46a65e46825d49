/*
 * Binds one inflated view tree to a fixed set of typed view references, with no data variables or
 * observed fields. A static table maps each layout id to a slot number. The public constructor
 * walks the root view once and fills an array of 192 slots from that table. The private
 * constructor casts each slot to its widget type and passes the views to the superclass in a fixed
 * order, then marks the binding dirty. The one piece of mutable state is the dirty-flag word,
 * which is read and written only under a lock on this instance.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import com.ixretro.abegal.main.R;

/**
 * Holds direct references to the screen's views so callers avoid repeated id lookups. It binds no
 * expressions, so a rebind changes nothing on screen and only clears the pending flag.
 */
public class MainActivityNewHomeNewBindingImpl extends MainActivityNewHomeNewBinding  {

    /**
     * Stays null because the layout declares no included sub-layouts; mapBindings receives it as
     * its include description.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. Keys are R.id values and values
     * run from 1 to 191. Slot 0 is not assigned here, yet the constructor still reads bindings[0]
     * as a ConstraintLayout, so mapBindings fills that slot by another route.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once, in class-initialization order, before any constructor can pass it to
        // mapBindings; nothing here changes it afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put links an id to one slot. Here the view with id cl_main_content lands in
        // bindings[1], which the private constructor casts to ConstraintLayout. A second put with
        // the same key would replace the slot, leaving the earlier index unfilled. Reusing a value
        // would let two ids compete for one slot.
        sViewsWithIds.put(R.id.cl_main_content, 1);
        sViewsWithIds.put(R.id.iv_main_top_left_icon, 2);
        sViewsWithIds.put(R.id.tv_main_device_name, 3);
        sViewsWithIds.put(R.id.tv_camera_status, 4);
        sViewsWithIds.put(R.id.iv_camera_wifi, 5);
        sViewsWithIds.put(R.id.iv_camera_wifi1, 6);
        sViewsWithIds.put(R.id.tv_network_operator, 7);
        sViewsWithIds.put(R.id.tv_camera_play_kpbs, 8);
        // Slot 9 must hold the custom ABBatteryView. If the layout places another view class under
        // this id, the cast in the private constructor throws ClassCastException while the binding
        // is built.
        sViewsWithIds.put(R.id.iv_camera_battery, 9);
        sViewsWithIds.put(R.id.tv_camera_play_resolution, 10);
        sViewsWithIds.put(R.id.aciv_share, 11);
        sViewsWithIds.put(R.id.aciv_setting, 12);
        sViewsWithIds.put(R.id.csl_father_bg_new, 13);
        // Slot 14 is cast to NestedScrollView. Index 15 on the next line goes to a
        // ConstraintLayout, so swapping the two values would break both casts.
        sViewsWithIds.put(R.id.nes_cloud, 14);
        sViewsWithIds.put(R.id.csl_father_bg, 15);
        // Slot 16 is cast to the player widget ABVideoThreePicturePlayer, one of the last two
        // arguments handed to the superclass.
        sViewsWithIds.put(R.id.vp_player_camera, 16);
        sViewsWithIds.put(R.id.iv_last_player_snap, 17);
        // Slot 18 is cast to a ConstraintLayout Group and slot 19 to a Chronometer. The cast
        // depends only on the slot number, not on the id's spelling.
        sViewsWithIds.put(R.id.g_camera_record, 18);
        sViewsWithIds.put(R.id.c_camera_record_timer, 19);
        // The cast follows the slot, not the id's prefix. Slot 20 is cast to ImageView and slot 21
        // to LinearLayout.
        sViewsWithIds.put(R.id.ll_camera_play, 20);
        sViewsWithIds.put(R.id.ll_camera_play_stop, 21);
        sViewsWithIds.put(R.id.iv_camera_play_stop, 22);
        sViewsWithIds.put(R.id.iv_direction_top, 23);
        sViewsWithIds.put(R.id.iv_direction_bottom, 24);
        // Slot 25 is cast to RockerFullView. Slots 111 and 142 below are cast to the plain
        // RockerView, so the three rocker ids cannot trade slots.
        sViewsWithIds.put(R.id.rock_view_full, 25);
        // Slot 26 is cast to VerticalRulerView, the final constructor argument.
        sViewsWithIds.put(R.id.vr_scale, 26);
        sViewsWithIds.put(R.id.tv_mul, 27);
        sViewsWithIds.put(R.id.cl_error_panel, 28);
        sViewsWithIds.put(R.id.cl_error_panel1, 29);
        // Slot 30 is cast to a LottieAnimationView. Slot 184 further down is cast to the same
        // type.
        sViewsWithIds.put(R.id.iv_player_error_loading, 30);
        sViewsWithIds.put(R.id.tv_player_error_loading, 31);
        sViewsWithIds.put(R.id.iv_device_disconnect, 32);
        sViewsWithIds.put(R.id.tv_player_error, 33);
        sViewsWithIds.put(R.id.tv_player_error_bottom, 34);
        sViewsWithIds.put(R.id.tv_player_error_2_refresh, 35);
        sViewsWithIds.put(R.id.tv_player_error_help, 36);
        sViewsWithIds.put(R.id.cl_update_panel, 37);
        sViewsWithIds.put(R.id.iv_update_icon, 38);
        sViewsWithIds.put(R.id.tv_update, 39);
        // Slot 40 is cast only to the base View type, so any view class may carry this id without
        // breaking the cast.
        sViewsWithIds.put(R.id.v_device_update, 40);
        sViewsWithIds.put(R.id.tv_device_update_tips, 41);
        sViewsWithIds.put(R.id.tv_device_update, 42);
        sViewsWithIds.put(R.id.cl_network_error, 43);
        sViewsWithIds.put(R.id.tv_network_tips, 44);
        sViewsWithIds.put(R.id.iv_close_tips, 45);
        sViewsWithIds.put(R.id.cl_parent_tool, 46);
        sViewsWithIds.put(R.id.cl_cloud_service, 47);
        sViewsWithIds.put(R.id.aciv_cloud, 48);
        sViewsWithIds.put(R.id.tv_cloud_title, 49);
        sViewsWithIds.put(R.id.tv_cloud_description, 50);
        sViewsWithIds.put(R.id.cl_recharge_service, 51);
        sViewsWithIds.put(R.id.aciv_recharge, 52);
        sViewsWithIds.put(R.id.tv_recharge_title, 53);
        sViewsWithIds.put(R.id.tv_recharge_description, 54);
        sViewsWithIds.put(R.id.cl_event_service, 55);
        sViewsWithIds.put(R.id.aciv_event, 56);
        sViewsWithIds.put(R.id.tv_event_title, 57);
        sViewsWithIds.put(R.id.tv_event_description, 58);
        sViewsWithIds.put(R.id.cl_playback_service, 59);
        sViewsWithIds.put(R.id.aciv_playback, 60);
        sViewsWithIds.put(R.id.tv_playback_title, 61);
        sViewsWithIds.put(R.id.tv_playback_description, 62);
        sViewsWithIds.put(R.id.cl_ai_service, 63);
        sViewsWithIds.put(R.id.tv_ai_title, 64);
        sViewsWithIds.put(R.id.tv_ai_description, 65);
        sViewsWithIds.put(R.id.tv_cloud_not_buy, 66);
        sViewsWithIds.put(R.id.cl_resolution_view1, 67);
        sViewsWithIds.put(R.id.ll_hd_view1, 68);
        sViewsWithIds.put(R.id.iv_hd_view1, 69);
        sViewsWithIds.put(R.id.tv_hd_view1, 70);
        sViewsWithIds.put(R.id.ll_fhd_view1, 71);
        sViewsWithIds.put(R.id.iv_fhd_view1, 72);
        sViewsWithIds.put(R.id.tv_fhd_view1, 73);
        sViewsWithIds.put(R.id.cl_camera_panel1, 74);
        sViewsWithIds.put(R.id.iv_full_screen1, 75);
        sViewsWithIds.put(R.id.iv_screen_status1, 76);
        sViewsWithIds.put(R.id.iv_new_voice_on_test, 77);
        sViewsWithIds.put(R.id.ll_definition1, 78);
        sViewsWithIds.put(R.id.tv_definition1, 79);
        sViewsWithIds.put(R.id.cl_resolution_view, 80);
        sViewsWithIds.put(R.id.ll_hd_view, 81);
        sViewsWithIds.put(R.id.iv_hd_view, 82);
        sViewsWithIds.put(R.id.tv_hd_view, 83);
        sViewsWithIds.put(R.id.ll_fhd_view, 84);
        sViewsWithIds.put(R.id.iv_fhd_view, 85);
        sViewsWithIds.put(R.id.tv_fhd_view, 86);
        sViewsWithIds.put(R.id.cl_camera_panel, 87);
        sViewsWithIds.put(R.id.iv_full_screen, 88);
        sViewsWithIds.put(R.id.iv_screen_status, 89);
        sViewsWithIds.put(R.id.iv_new_voice_on, 90);
        sViewsWithIds.put(R.id.ll_definition, 91);
        sViewsWithIds.put(R.id.tv_definition, 92);
        sViewsWithIds.put(R.id.cl_feature, 93);
        sViewsWithIds.put(R.id.aiv_feature, 94);
        sViewsWithIds.put(R.id.aiv_pet_light, 95);
        sViewsWithIds.put(R.id.tv_pet_light, 96);
        sViewsWithIds.put(R.id.cl_pet_throw_food, 97);
        sViewsWithIds.put(R.id.tv_pet_throw_food, 98);
        sViewsWithIds.put(R.id.cl_pet_share_food, 99);
        sViewsWithIds.put(R.id.tv_pet_share_food, 100);
        sViewsWithIds.put(R.id.cl_pet_one_key_throw_food, 101);
        sViewsWithIds.put(R.id.tv_pet_one_key_throw_food, 102);
        sViewsWithIds.put(R.id.cl_pet_ai, 103);
        sViewsWithIds.put(R.id.tv_pet_ai, 104);
        sViewsWithIds.put(R.id.cl_pet_play, 105);
        sViewsWithIds.put(R.id.tv_pet_play, 106);
        sViewsWithIds.put(R.id.rl_device_amuse_pet, 107);
        sViewsWithIds.put(R.id.iv_device_amuse_pet, 108);
        sViewsWithIds.put(R.id.tv_device_amuse_pet, 109);
        sViewsWithIds.put(R.id.rl_rockview1, 110);
        sViewsWithIds.put(R.id.rock_view1, 111);
        sViewsWithIds.put(R.id.cl_test, 112);
        sViewsWithIds.put(R.id.tv_time, 113);
        sViewsWithIds.put(R.id.et_time, 114);
        sViewsWithIds.put(R.id.tv_horizonta_number, 115);
        sViewsWithIds.put(R.id.et_horizonta_number, 116);
        sViewsWithIds.put(R.id.tv_vertical_number, 117);
        sViewsWithIds.put(R.id.et_vertical_number, 118);
        sViewsWithIds.put(R.id.cl_due_remind, 119);
        sViewsWithIds.put(R.id.ll_tips1, 120);
        sViewsWithIds.put(R.id.ll_tips, 121);
        sViewsWithIds.put(R.id.tv_title, 122);
        sViewsWithIds.put(R.id.ll_tips2, 123);
        sViewsWithIds.put(R.id.ll_tips3, 124);
        sViewsWithIds.put(R.id.tv_expire_date, 125);
        sViewsWithIds.put(R.id.tv_content, 126);
        // Slot 127 is cast to ABThemeButton, while slots 128 and 133 are cast to TextView.
        sViewsWithIds.put(R.id.btn_to_top_up, 127);
        sViewsWithIds.put(R.id.btn_cancel, 128);
        sViewsWithIds.put(R.id.iv_cancel, 129);
        sViewsWithIds.put(R.id.ll_snap_small, 130);
        sViewsWithIds.put(R.id.iv_snap_small_img, 131);
        sViewsWithIds.put(R.id.ll_go_to_picture_photo_album, 132);
        sViewsWithIds.put(R.id.btn_go_to_picture_photo_album, 133);
        sViewsWithIds.put(R.id.cl_control_view, 134);
        sViewsWithIds.put(R.id.iv_tip, 135);
        // Slot 136 is cast to RecyclerView and slot 139 to ABRecyclerView. Slot 138 is cast to
        // TabLayoutView.
        sViewsWithIds.put(R.id.recyclerview_control, 136);
        sViewsWithIds.put(R.id.rl_pet_music_movement, 137);
        sViewsWithIds.put(R.id.mYPKTabLayoutView, 138);
        sViewsWithIds.put(R.id.ab_pet_music_movement, 139);
        sViewsWithIds.put(R.id.tv_exit_pet, 140);
        sViewsWithIds.put(R.id.rl_rockview, 141);
        sViewsWithIds.put(R.id.rock_view, 142);
        sViewsWithIds.put(R.id.tv_exit_rock, 143);
        sViewsWithIds.put(R.id.tv_done, 144);
        sViewsWithIds.put(R.id.cl_picture_colour_modulation, 145);
        sViewsWithIds.put(R.id.tv_progress, 146);
        // Slot 147 is cast to SeekBarView, and slot 146 just above it to TextView.
        sViewsWithIds.put(R.id.sbv_seekbar, 147);
        sViewsWithIds.put(R.id.iv_reset, 148);
        sViewsWithIds.put(R.id.tv0, 149);
        sViewsWithIds.put(R.id.iv0, 150);
        sViewsWithIds.put(R.id.tv1, 151);
        sViewsWithIds.put(R.id.iv1, 152);
        sViewsWithIds.put(R.id.tv2, 153);
        sViewsWithIds.put(R.id.iv2, 154);
        sViewsWithIds.put(R.id.tv3, 155);
        sViewsWithIds.put(R.id.iv3, 156);
        sViewsWithIds.put(R.id.tv4, 157);
        sViewsWithIds.put(R.id.iv4, 158);
        sViewsWithIds.put(R.id.cl_hdr_bg, 159);
        sViewsWithIds.put(R.id.iv_hdr_back, 160);
        sViewsWithIds.put(R.id.tv_hdr_1, 161);
        sViewsWithIds.put(R.id.tv_hdr_2_c, 162);
        sViewsWithIds.put(R.id.main_constraintlayout2, 163);
        sViewsWithIds.put(R.id.main_imageview2, 164);
        sViewsWithIds.put(R.id.iv_hdr, 165);
        sViewsWithIds.put(R.id.tv_hdr, 166);
        sViewsWithIds.put(R.id.tv_hdr2, 167);
        sViewsWithIds.put(R.id.main_imageview, 168);
        sViewsWithIds.put(R.id.iv_black, 169);
        sViewsWithIds.put(R.id.tv_black, 170);
        sViewsWithIds.put(R.id.tv_black2, 171);
        sViewsWithIds.put(R.id.main_imageview3, 172);
        sViewsWithIds.put(R.id.iv_color, 173);
        sViewsWithIds.put(R.id.tv_color, 174);
        sViewsWithIds.put(R.id.tv_color2, 175);
        sViewsWithIds.put(R.id.ll_bottom_view, 176);
        sViewsWithIds.put(R.id.ll_video, 177);
        sViewsWithIds.put(R.id.iv_video, 178);
        sViewsWithIds.put(R.id.tv_video, 179);
        sViewsWithIds.put(R.id.ll_screenshot, 180);
        sViewsWithIds.put(R.id.iv_screenshot, 181);
        sViewsWithIds.put(R.id.tv_screenshot, 182);
        sViewsWithIds.put(R.id.ll_voice, 183);
        sViewsWithIds.put(R.id.iv_device_new_intercom, 184);
        sViewsWithIds.put(R.id.tv_device_new_intercom, 185);
        sViewsWithIds.put(R.id.ll_record_rock, 186);
        sViewsWithIds.put(R.id.iv_record_rock, 187);
        sViewsWithIds.put(R.id.tv_record_rock, 188);
        sViewsWithIds.put(R.id.ll_more, 189);
        sViewsWithIds.put(R.id.iv_more, 190);
        // This is the highest slot number. It sets the array size passed to mapBindings: 191 + 1 =
        // 192. Adding an entry with index 192 or more needs that count raised too, or the index
        // falls outside the array.
        sViewsWithIds.put(R.id.tv_more, 191);
    }

    /**
     * Entry point for building the binding from an already inflated root. mapBindings walks the
     * tree under root once, matching ids against sViewsWithIds. It returns an Object[] whose slot
     * numbers agree with the table. The result goes straight to the private constructor.
     */
    public MainActivityNewHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 192 is the slot count derived from the table's largest index, 191. It must stay in
        // step with sViewsWithIds and with the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 192, sIncludes, sViewsWithIds));
    }
    /**
     * Turns the raw slot array into typed references. It casts each bindings[n] to the class the
     * superclass expects, in the superclass's parameter order. A slot left empty casts to null
     * without error. A slot holding a view of the wrong class throws ClassCastException here.
     */
    private MainActivityNewHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass constructor, not by slot number. Inserting
        // or reordering a cast shifts every later argument onto the wrong parameter. The literal 0
        // goes in with the component and root. No observable field is ever reported here, because
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABRecyclerView) bindings[139]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[94]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[95]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[133]
            , (com.ixretro.core.widget.ABThemeButton) bindings[127]
            , (android.widget.Chronometer) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[134]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[119]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[93]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[159]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[103]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[101]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[105]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[99]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[97]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[145]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[112]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[116]
            , (android.widget.EditText) bindings[114]
            , (android.widget.EditText) bindings[118]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[150]
            , (android.widget.ImageView) bindings[152]
            , (android.widget.ImageView) bindings[154]
            , (android.widget.ImageView) bindings[156]
            , (android.widget.ImageView) bindings[158]
            , (android.widget.ImageView) bindings[169]
            , (com.ixretro.core.widget.ABBatteryView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[129]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.ImageView) bindings[173]
            , (android.widget.ImageView) bindings[108]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.airbnb.lottie.LottieAnimationView) bindings[184]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[88]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[75]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (android.widget.ImageView) bindings[165]
            , (android.widget.ImageView) bindings[160]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[190]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[90]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[77]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.ImageView) bindings[187]
            , (android.widget.ImageView) bindings[148]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[89]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
            , (android.widget.ImageView) bindings[181]
            , (android.widget.ImageView) bindings[131]
            , (android.widget.ImageView) bindings[135]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (android.widget.ImageView) bindings[178]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[176]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[91]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[132]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[68]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[189]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[186]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[180]
            , (android.widget.LinearLayout) bindings[130]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[120]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[123]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[124]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[177]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[183]
            , (com.ixretro.core.widget.tab.view.TabLayoutView) bindings[138]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[163]
            , (android.widget.ImageView) bindings[168]
            , (android.widget.ImageView) bindings[164]
            , (android.widget.ImageView) bindings[172]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[136]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[107]
            , (android.widget.RelativeLayout) bindings[137]
            , (android.widget.RelativeLayout) bindings[141]
            , (android.widget.RelativeLayout) bindings[110]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[142]
            , (com.ixretro.core.widget.rocker.RockerView) bindings[111]
            , (com.ixretro.core.widget.rocker.RockerFullView) bindings[25]
            , (com.ixretro.core.widget.SeekBarView) bindings[147]
            , (android.widget.TextView) bindings[149]
            , (android.widget.TextView) bindings[151]
            , (android.widget.TextView) bindings[153]
            , (android.widget.TextView) bindings[155]
            , (android.widget.TextView) bindings[157]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[170]
            , (android.widget.TextView) bindings[171]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[174]
            , (android.widget.TextView) bindings[175]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[185]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[143]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[166]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[167]
            , (android.widget.TextView) bindings[162]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[191]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[188]
            , (android.widget.TextView) bindings[182]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[122]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[179]
            , (android.view.View) bindings[40]
            , (com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer) bindings[16]
            , (com.ixretro.core.widget.ruler.VerticalRulerView) bindings[26]
            );
        // Clears the tag on dlMain, a superclass field, once the mapping pass is done. Any tag
        // used while mapping is therefore not left on the view.
        this.dlMain.setTag(null);
        // Attaches this binding to the root view, so later code can retrieve the binding from the
        // view alone.
        setRootTag(root);
        // Runs last, after every superclass field is assigned, so the scheduled rebind never sees
        // a half-built object. The flag word starts as all ones and becomes 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards only the flag write. requestRebind runs outside it, so no scheduling
        // work is done while other threads wait on this instance.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock used by invalidateAll and executeBindings. The
        // check therefore sees a complete write from another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true on every path; no branch changes it before the return.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll. Without it, an
        // invalidation racing this reset could be lost, or a stale nonzero value could be read.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
