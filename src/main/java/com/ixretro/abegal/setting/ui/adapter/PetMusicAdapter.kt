/*
 * Binds each music row: the name, a start or stop icon chosen by isClick, and a checkbox that
 * shows only in edit mode and is ticked by isSelect. Taps on the row and on the checkbox go to the
 * adapter's child-click listener.
 */
package com.ixretro.abegal.setting.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.ixretro.abegal.setting.R
import com.ixretro.common.core.LibBaseAdapter
import com.ixretro.database.data.main.DeviceMoveMusicBean

class PetMusicAdapter(layoutResId: Int, data: MutableList<DeviceMoveMusicBean.DeviceMusicBean>) : LibBaseAdapter<DeviceMoveMusicBean.DeviceMusicBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder?, item: DeviceMoveMusicBean.DeviceMusicBean?) {

        helper!!.setText(R.id.tv_pet_music_name,item!!.name)

        helper.setImageResource(R.id.iv_pet_music,
            if(item.isClick){
                R.drawable.ic_play_alarm_start
            }else{
                R.drawable.ic_play_alarm_stop
            }
        )

        helper.addOnClickListener(R.id.cl_pet_music,R.id.cb_check)

        // Both branches set the view explicitly because rows are recycled. Without the else, a
        // reused row would keep the last item's checkbox visibility and tick.
        if(item.isEdit){
            helper.setGone(R.id.cb_check,true)
        }else{
            helper.setGone(R.id.cb_check,false)
        }

        if(item.isSelect){
            helper.setChecked(R.id.cb_check,true)
        }else{
            helper.setChecked(R.id.cb_check,false)
        }

    }

}
