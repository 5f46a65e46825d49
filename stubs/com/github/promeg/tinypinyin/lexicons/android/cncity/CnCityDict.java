// Stand-in for TinyPinyin's Chinese city lexicon (com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict),
// written for this project from its call sites: place names whose characters have more than one
// reading, with the reading used in the name.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CnCityDict implements PinyinDict {

    private static volatile CnCityDict sInstance;
    private final Map<String, String[]> mMapping;

    private CnCityDict() {
        Map<String, String[]> m = new HashMap<>();
        put(m, "重庆", "CHONG", "QING");
        put(m, "长沙", "CHANG", "SHA");
        put(m, "长春", "CHANG", "CHUN");
        put(m, "长治", "CHANG", "ZHI");
        put(m, "厦门", "XIA", "MEN");
        put(m, "蚌埠", "BENG", "BU");
        put(m, "六安", "LU", "AN");
        put(m, "丽水", "LI", "SHUI");
        put(m, "丽江", "LI", "JIANG");
        put(m, "乐山", "LE", "SHAN");
        put(m, "东莞", "DONG", "GUAN");
        put(m, "番禺", "PAN", "YU");
        put(m, "台州", "TAI", "ZHOU");
        put(m, "蔚县", "YU", "XIAN");
        put(m, "单县", "SHAN", "XIAN");
        put(m, "大理", "DA", "LI");
        put(m, "朝阳", "CHAO", "YANG");
        put(m, "荥阳", "XING", "YANG");
        put(m, "铅山", "YAN", "SHAN");
        put(m, "尉犁", "YU", "LI");
        mMapping = Collections.unmodifiableMap(m);
    }

    private static void put(Map<String, String[]> m, String word, String... syllables) {
        m.put(word, syllables);
    }

    /**
     * The context is ignored and the dictionary is a fixed list of twenty place names, whereas
     * TinyPinyin's city lexicon loads a much larger word list from the app's assets through that
     * context.
     */
    public static CnCityDict getInstance(Context context) {
        if (sInstance == null) {
            synchronized (CnCityDict.class) {
                if (sInstance == null) {
                    sInstance = new CnCityDict();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Map<String, String[]> mapping() {
        return mMapping;
    }
}
