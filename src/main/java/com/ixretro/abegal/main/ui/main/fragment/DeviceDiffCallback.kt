/*
 * Tells DiffUtil how to match home list items between the old and new lists. Device entries
 * (dataType 0) match by did and compare their content through the fragment. Entries of any other
 * type match and compare equal whenever their types agree.
 */
package com.ixretro.abegal.main.ui.main.fragment

import androidx.recyclerview.widget.DiffUtil
import com.ixretro.common.bean.HomeDataItemBean

/**
 * DiffUtil回调类
 * 定义新旧列表的比较规则
 */
class DeviceDiffCallback(
    private val oldList: ArrayList<HomeDataItemBean>,
    private val dataList: ArrayList<HomeDataItemBean>,
    private val fragment: MainDeviceHomeFragment
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return dataList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = dataList[newItemPosition]
        if (oldItem.dataType != newItem.dataType) {
            return false
        }
        if (oldItem.dataType == 0) {
            // If both contents are null, this is null == null, so two device items without content
            // count as the same item.
            return oldItem.content?.did == newItem.content?.did
        }
        // 非设备项同类型视为同一项
        return true
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = dataList[newItemPosition]
        if (oldItem.dataType != newItem.dataType) {
            return false
        }
        if (oldItem.dataType == 0) {
            // DiffUtil calls this only after areItemsTheSame returned true, so both device items
            // already share a did.
            return fragment.isSameDeviceContent(oldItem.content, newItem.content)
        }
        // 非设备项同类型视为内容相同
        return true
    }
}
