/*
 * Callback through which a list row reports a tapped font entry and a flag to the screen that
 * hosts the list.
 */
package com.alnotor.mvp.main;

import com.alnotor.obj.ItemFont;

public interface ItemListener {
    void onItemClick(ItemFont font, boolean check);
}
