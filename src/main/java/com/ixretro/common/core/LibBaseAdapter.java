/*
 * Thin generic base over BaseQuickAdapter that passes the row layout and list to the parent, lets
 * callers build an empty-state view with an optional message, and leaves row binding to subclasses
 * through convert.
 */
package com.ixretro.common.core;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixretro.common.R;
import com.ixretro.common.databinding.EmptyViewBinding;

import java.util.List;

/**
 * LibBaseAdapter 是项目内所有 Adapter 的基类，仅为 BaseQuickAdapter 提供一层公共封装，不做额外的业务逻辑处理
 */
public class LibBaseAdapter<T, V extends BaseViewHolder> extends BaseQuickAdapter<T, V> {

    public LibBaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * 设置列表为空时展示的提示视图
     * @param message 提示文本，仅使用第一个参数
     */
    public void setEmptyView(String... message) {
        View view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.empty_view, null);
        // With no arguments the layout's own text stays; only message[0] is used and any further
        // arguments are ignored.
        if(message.length > 0){
            ((EmptyViewBinding) DataBindingUtil.bind(view)).tvEmptyDescription.setText(message[0]);
        }
        setEmptyView(view);
    }

    @Override
    protected void convert(V helper, T item) {

    }
}
