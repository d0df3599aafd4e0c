/*
 * Holds Type entries in a TreeSet sorted by LangType.COMPARATOR, so entries the comparator ranks
 * as equal are kept only once.
 */
package types;

import app.lang.LangType;

import java.util.TreeSet;

/*
 按 LangType.COMPARATOR 排序的类型集合
 */


public final class TypeSet {

    public final TreeSet<Type> entries;


    public TypeSet()
    {
        this.entries = new TreeSet<>(LangType.COMPARATOR);
    }







}
