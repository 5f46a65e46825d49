/*
 * Holds one menu row: a title, an int icon value, a value type, a read flag and a message count
 * kept as text. The title and message count getters return "" in place of null. valueType and
 * isRead start at 0, as does checkedIcon when the no-arg constructor is used.
 */
package com.ixretro.database.data.main;

/**
 * 说明：我的页面菜单列表实体类
 */
public class MainMenuItemBean {

    private String title;
    private int checkedIcon;
    /**
     * The explicit 0 matches Java's default for int, so both constructors leave valueType and
     * isRead at 0.
     */
    private int valueType = 0;
    private int isRead = 0;
    /**
     * The count is kept as a String, so any numeric formatting is up to whoever calls
     * setMessageNum.
     */
    private String messageNum;

    public MainMenuItemBean(){}

    public MainMenuItemBean(String title, int checkedIcon) {
        this.title = title;
        this.checkedIcon = checkedIcon;
    }

    public int getCheckedIcon() {
        return checkedIcon;
    }

    public void setCheckedIcon(int checkedIcon) {
        this.checkedIcon = checkedIcon;
    }

    public int getValueType() {
        return valueType;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * It returns "" when no count was set, so text display needs no null check.
     */
    public String getMessageNum() {
        return messageNum == null ? "" : messageNum;
    }

    public void setMessageNum(String messageNum) {
        this.messageNum = messageNum;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
