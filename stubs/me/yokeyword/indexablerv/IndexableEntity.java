// Stand-in for IndexableRecyclerView 1.3.x (me.yokeyword.indexablerv.IndexableEntity), written for
// this project from its call sites.
package me.yokeyword.indexablerv;

/** An item of an IndexableLayout: it names the text it is indexed and sorted by. */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Receives the pinyin (upper case) computed for getFieldIndexBy(). */
    void setFieldPinyinIndexBy(String pinyin);
}
