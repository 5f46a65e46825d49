/*
 * A mutable row model for a multi-type list. Each instance holds a type, a title, content, a code,
 * an int image value and several display flags. getItemType returns the type, which meets the
 * adapter library's MultiItemEntity contract so the adapter can pick a layout for each row. Every
 * setter only stores its value and every getter returns it unchanged; nothing is checked or
 * derived.
 */
package com.ixretro.abegal.setting.ui.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemOfSettingBean implements MultiItemEntity {


    /**
     * Starts at 0, so an item that was never given a type reports item type 0 to the adapter.
     */
    private int type = 0;
    private String title;
    /**
     * Defaults to an empty string rather than null, unlike title and code, which stay null until
     * their setters run.
     */
    private String content = "";
    private String code;
    private boolean isOpen;
    private int image;

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    /**
     * Declared below its accessors but behaves the same; it is false until setNeedUpdate(true) is
     * called.
     */
    private boolean needUpdate = false;

    /**
     * 占位字段
     */
    private int spanSize;

    /**
     * 是否需要提示
     */
    private boolean needShowTips;

    public String getShowTips() {
        return showTips;
    }

    public void setShowTips(String showTips) {
        this.showTips = showTips;
    }

    /**
     * 具体的提示内容
     */
    private String showTips;

    public boolean isNeedShowDetailButton() {
        return needShowDetailButton;
    }

    public void setNeedShowDetailButton(boolean needShowDetailButton) {
        this.needShowDetailButton = needShowDetailButton;
    }

    /**
     * 是否 需要 显示  按钮
     */
    private boolean needShowDetailButton;

    public boolean isNeedShowTips() {
        return needShowTips;
    }

    public void setNeedShowTips(boolean needShowTips) {
        this.needShowTips = needShowTips;
    }

    public boolean isNeedShowButton() {
        return needShowButton;
    }

    public void setNeedShowButton(boolean needShowButton) {
        this.needShowButton = needShowButton;
    }

    /**
     * 是否需要 显示  按钮
     */
    private boolean needShowButton;



    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the same field as getType, so one setType call sets both what callers read and what
     * the adapter uses to choose a layout.
     */
    @Override
    public int getItemType() {
        return type;
    }


}
