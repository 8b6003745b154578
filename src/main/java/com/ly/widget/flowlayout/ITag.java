/*
 * Contract for a tag item: a title and a mutable selected flag.
 */
package com.ly.widget.flowlayout;

public interface ITag {
    String getTitle();
    boolean isSelect();
    void setSelect(boolean select);
}
