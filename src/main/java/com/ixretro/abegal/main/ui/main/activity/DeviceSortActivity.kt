/*
 * Shows the stored devices in a vertical list that the user reorders by dragging up or down, or
 * shows an empty-state image and text when there are none. onCreate sets up the bars and title and
 * then calls initData. initData loads the devices from ABDeviceNewWrapper, builds an
 * ItemTouchHelper and hands it to DeviceSortAdapter. Each move swaps two adapter items, renumbers
 * sortIndex from 1 in list order through sortDeviceNews, and passes the list to refreshDevice.
 * mAdapter is shared by onMove and sortDeviceNews, so it must be set before any drag happens.
 */
package com.ixretro.abegal.main.ui.main.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainDeviceSortActivityBinding
import com.ixretro.abegal.main.ui.main.adapter.DeviceSortAdapter
import com.ixretro.abegal.main.ui.self.viewmodel.DeviceHistoryModel
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDeviceNewWrapper

class DeviceSortActivity : LibBindingActivity<MainDeviceSortActivityBinding, DeviceHistoryModel>() {
    /**
     * Stays null unless initData finds at least one device; onMove and sortDeviceNews dereference
     * it with !!.
     */
    private var mAdapter: DeviceSortAdapter? = null
    override fun initContextLayout(): Int {
        return R.layout.main_device_sort_activity
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        ABBarUtil.setStatusBar(this, resources.getColor(R.color.bg_gray_f5))
        initToolBar()
        setToolBarBackground(resources.getColor(R.color.bg_gray_f5))
        settingAgednessMode(binding.clParentView)
        setCenterTitle(getString(R.string.S0855))
        initData()
    }

    private fun initData() {
        binding.rvDeviceSort.layoutManager = LinearLayoutManager(this)
        val deviceNews: List<DeviceNew>? = ABDeviceNewWrapper.getInstance().obtainAllDeviceSort()
        // The tip flag is read before it is written below, so the adapter gets the old value:
        // false on the first visit that has devices, true on every later one.
        val same = SPUtils.getInstance().getBoolean("DEVICE_SORT_TIP_STATUS", false)
        if (null != deviceNews && deviceNews.isNotEmpty()) {
            binding.apply {
                rvDeviceSort.visibility = View.VISIBLE
                ivDeviceHistoryNo.visibility = View.GONE
                tvDeviceHistoryNo.visibility = View.GONE
                if (!same) SPUtils.getInstance().put("DEVICE_SORT_TIP_STATUS", true)
            }
            val mItemTouchHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN // 允许上下拖动
                    , 0 // 不允许滑动删除
            ) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
                override fun getMovementFlags(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ): Int {
                    // 通过makeMovementFlags函数设置允许上下拖动，不允许侧滑
                    return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    val fromPosition: Int = viewHolder.bindingAdapterPosition
                    val toPosition: Int = target.bindingAdapterPosition
                    mAdapter!!.swap(fromPosition, toPosition)
                    // This runs on every single-step swap, so dragging an item across three rows
                    // renumbers and stores the list three times.
                    ABDeviceNewWrapper.getInstance().refreshDevice(sortDeviceNews())
                    return true
                }

                // Long-press dragging is off, so a drag starts only when code calls startDrag on
                // this helper, which is handed to the adapter below.
                override fun isLongPressDragEnabled(): Boolean {
                    return false
                }

                override fun isItemViewSwipeEnabled(): Boolean {
                    return false
                }
            })
            mItemTouchHelper.attachToRecyclerView(binding.rvDeviceSort)
            // The adapter is created after the helper is attached, but it exists before any drag
            // can begin.
            mAdapter = DeviceSortAdapter(this, deviceNews, same)
            binding.rvDeviceSort.adapter = mAdapter
            mAdapter?.attachItemTouchHelper(mItemTouchHelper)
            mAdapter?.notifyDataSetChanged()
        } else {
            binding.apply {
                rvDeviceSort.visibility = View.GONE
                ivDeviceHistoryNo.visibility = View.VISIBLE
                tvDeviceHistoryNo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Writes sortIndex in place on the adapter's own list, so positions 0, 1, 2 become 1, 2, 3.
     * After swapping the first two rows, the former second item gets 1.
     */
    private fun sortDeviceNews(): List<DeviceNew> {
        val deviceNews: List<DeviceNew> = mAdapter!!.deviceNews
        if (deviceNews.isNotEmpty()) {
            var i = 0
            val len = deviceNews.size
            while (i < len) {
                deviceNews[i].sortIndex = (i + 1)
                i++
            }
        }
        return deviceNews
    }
}
