// Stand-in for TinyPinyin 2.0.x (com.github.promeg.pinyinhelper.PinyinDict), written for this
// project: a user dictionary of words whose reading differs from the per-character one.
package com.github.promeg.pinyinhelper;

import java.util.Map;

public interface PinyinDict {
    /** Word to its syllables, upper case, e.g. "重庆" to {"CHONG", "QING"}. */
    Map<String, String[]> mapping();
}
