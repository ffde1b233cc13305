/*
 * Holds one tutorial step's view, tint and text. All three are set once in the constructor and
 * only read afterwards, so changing a step means building a new model.
 */
package com.obrinex.tutorial_view;

import android.view.View;

/**
 * One step of a tutorial: the view to point at, the tint to put on it (0 for none) and the text
 * shown beside it.
 */
public class TargetModel {
    private final View targetView;
    private final int filterColor;
    private final String content;

    public TargetModel(View targetView, int filterColor, String content) {
        this.targetView = targetView;
        this.filterColor = filterColor;
        this.content = content;
    }

    public View getTargetView() {
        return targetView;
    }

    public int getFilterColor() {
        return filterColor;
    }

    public String getContent() {
        return content;
    }
}
