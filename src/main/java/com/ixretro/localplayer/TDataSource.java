package com.ixretro.localplayer;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * What a player plays: one or more URLs keyed by a quality name (the clarity list), the index of
 * the one being played, a title, the request headers and whether to loop.
 */
public class TDataSource {

    public static final String URL_KEY_DEFAULT = "URL_KEY_DEFAULT";

    public int currentUrlIndex;
    public LinkedHashMap<String, Object> urlsMap = new LinkedHashMap<>();
    public String title = "";
    public HashMap<String, String> headerMap = new HashMap<>();
    public boolean looping = false;

    public TDataSource(String url) {
        urlsMap.put(URL_KEY_DEFAULT, url);
        currentUrlIndex = 0;
    }

    public TDataSource(String url, String title) {
        urlsMap.put(URL_KEY_DEFAULT, url);
        this.title = title;
        currentUrlIndex = 0;
    }

    public TDataSource(LinkedHashMap<String, Object> urlsMap, String title) {
        this.urlsMap.clear();
        this.urlsMap.putAll(urlsMap);
        this.title = title;
        currentUrlIndex = 0;
    }

    /**
     * The URL at currentUrlIndex, or null when the index is outside the map.
     */
    public Object getCurrentUrl() {
        return getValueFromDataSource(currentUrlIndex);
    }

    /**
     * The quality name at currentUrlIndex, or null when the index is outside the map.
     */
    public Object getCurrentKey() {
        return getKeyFromDataSource(currentUrlIndex);
    }

    public String getKeyFromDataSource(int index) {
        int i = 0;
        for (String key : urlsMap.keySet()) {
            if (i == index) {
                return key;
            }
            i++;
        }
        return null;
    }

    public Object getValueFromDataSource(int index) {
        int i = 0;
        for (Object value : urlsMap.values()) {
            if (i == index) {
                return value;
            }
            i++;
        }
        return null;
    }

    /**
     * Whether any of the URLs equals the given one. A null URL is never contained.
     */
    public boolean containsTheUrl(Object url) {
        if (url != null) {
            return urlsMap.containsValue(url);
        }
        return false;
    }
}
