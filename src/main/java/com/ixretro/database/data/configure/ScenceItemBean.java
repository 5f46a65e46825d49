/*
 * Holds one checkable item: a name, a checked flag, an int each for selectedIcon and
 * unSelectedIcon, and an int type. Every accessor simply reads or writes its field, with no
 * defaults and no validation.
 */
package com.ixretro.database.data.configure;

public class ScenceItemBean {

    public ScenceItemBean() {
    }

    /**
     * Fills every field except type, so an item built here has type 0 until setType is called.
     */
    public ScenceItemBean(String name, boolean isChecked, int selectedIcon, int unSelectedIcon) {
        this.name = name;
        this.isChecked = isChecked;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    private int type;

    private String name;

    /**
     * The field is named isChecked, yet its accessors are isChecked and setChecked, following the
     * usual bean naming for a boolean.
     */
    private boolean isChecked;

    private int selectedIcon;

    private int unSelectedIcon;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }

    public int getUnSelectedIcon() {
        return unSelectedIcon;
    }

    public void setUnSelectedIcon(int unSelectedIcon) {
        this.unSelectedIcon = unSelectedIcon;
    }
}
