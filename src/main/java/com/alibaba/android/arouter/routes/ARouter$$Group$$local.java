/*
 * Registers the three album pages of group "local". Both preview pages declare the same two
 * extras, so one set of postcard arguments opens either of them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.local.album.activity.ImagePreviewActivity;
import com.ixretro.abegal.local.album.activity.LocalAlbumActivity;
import com.ixretro.abegal.local.album.activity.VideoPreviewActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the "local" routes (album on the phone). Argument codes follow the router's TypeKind
 * order: 8 is String, 9 Serializable.
 */
public class ARouter$$Group$$local implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // position is declared as a String and not an int, so a caller passes the index as text, for
    // example "3". imageArr must be Serializable.
    atlas.put("/local/ImagePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePreviewActivity.class, "/local/imagepreviewactivity", "local", new HashMap<String, Integer>() {{put("imageArr", 9); put("position", 8); }}, -1, Integer.MIN_VALUE));
    // No extras are declared, so the album list opens without arguments.
    atlas.put("/local/LocalAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, LocalAlbumActivity.class, "/local/localalbumactivity", "local", null, -1, Integer.MIN_VALUE));
    atlas.put("/local/VideoPreviewActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPreviewActivity.class, "/local/videopreviewactivity", "local", new HashMap<String, Integer>() {{put("imageArr", 9); put("position", 8); }}, -1, Integer.MIN_VALUE));
  }
}
