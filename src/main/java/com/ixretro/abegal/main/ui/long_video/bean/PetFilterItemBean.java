/*
 * A mutable holder for one pet choice in a filter list: id, avatar URL, name and selected flag.
 */
package com.ixretro.abegal.main.ui.long_video.bean;

public class PetFilterItemBean {
    public int petId;
    public String avatarUrl;
    public String petName;
    public boolean selected;

    public PetFilterItemBean(int petId, String avatarUrl, String petName, boolean selected) {
        this.petId = petId;
        this.avatarUrl = avatarUrl;
        this.petName = petName;
        this.selected = selected;
    }
}
