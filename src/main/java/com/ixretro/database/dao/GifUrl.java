/*
 * Declares storage operations for GifUrlBean records: insert, clear all, list all, and lookup by
 * eventno.
 */
package com.ixretro.database.dao;

import com.ixretro.database.data.gif_url.GifUrlBean;

import java.util.List;

public interface GifUrl {
    void insertGifUrl(GifUrlBean gifUrl);

    void deleteAll();

    List<GifUrlBean> obtainAllGifUrl();

    //通过eventno查询对应的gif地址
    GifUrlBean getUserById(String eventno);
}
