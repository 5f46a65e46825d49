// Stand-in for TinyPinyin 2.0.x (com.github.promeg.pinyinhelper.Pinyin), written for this project
// from its call sites. Readings come from the platform's ICU "Han-Latin" transliterator
// (Android 10+); words in the dictionaries given to init() take precedence. On older systems a
// Chinese character is reduced to its pinyin initial letter (ICU AlphabeticIndex bucket).
package com.github.promeg.pinyinhelper;

import android.icu.text.AlphabeticIndex;
import android.icu.text.Transliterator;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Pinyin {

    private static volatile List<PinyinDict> sDicts = Collections.emptyList();
    private static Object sTransliterator;
    private static AlphabeticIndex.ImmutableIndex<Object> sIndex;

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        sDicts = config == null ? Collections.<PinyinDict>emptyList()
                : Collections.unmodifiableList(new ArrayList<>(config.mDicts));
    }

    public static void add(PinyinDict dict) {
        List<PinyinDict> list = new ArrayList<>(sDicts);
        list.add(dict);
        sDicts = Collections.unmodifiableList(list);
    }

    /** CJK unified ideographs (basic block), the range TinyPinyin covers. */
    public static boolean isChinese(char c) {
        return c >= '\u4E00' && c <= '\u9FA5' || c == '\u3007';
    }

    /** Upper-case pinyin without tone marks of a Chinese character; other characters as they are. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) {
            return String.valueOf(c);
        }
        return convert(String.valueOf(c));
    }

    /** Each Chinese character (or dictionary word) becomes its syllables, joined by separator. */
    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] word = null;
            int wordLength = 0;
            for (PinyinDict dict : sDicts) {
                Map<String, String[]> mapping = dict.mapping();
                if (mapping == null) {
                    continue;
                }
                for (Map.Entry<String, String[]> e : mapping.entrySet()) {
                    String key = e.getKey();
                    if (key.length() > wordLength && str.startsWith(key, i)) {
                        word = e.getValue();
                        wordLength = key.length();
                    }
                }
            }
            if (word != null) {
                for (String syllable : word) {
                    if (out.length() > 0) {
                        out.append(separator);
                    }
                    out.append(syllable);
                }
                i += wordLength;
                continue;
            }
            if (out.length() > 0) {
                out.append(separator);
            }
            out.append(toPinyin(str.charAt(i)));
            i++;
        }
        return out.toString();
    }

    private static synchronized String convert(String han) {
        if (Build.VERSION.SDK_INT >= 29) {
            if (sTransliterator == null) {
                sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
            }
            return ((Transliterator) sTransliterator).transliterate(han).trim();
        }
        if (sIndex == null) {
            sIndex = new AlphabeticIndex<Object>(Locale.CHINESE).addLabels(Locale.ENGLISH).buildImmutableIndex();
        }
        int bucket = sIndex.getBucketIndex(han);
        String label = sIndex.getBucket(bucket).getLabel();
        return label == null || label.isEmpty() ? han : label.toUpperCase(Locale.ROOT);
    }

    public static final class Config {
        final List<PinyinDict> mDicts = new ArrayList<>();

        Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                mDicts.add(dict);
            }
            return this;
        }
    }
}
