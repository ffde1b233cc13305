/*
 * Holds final references to the views of a layout with four numbered groups, plus a title, a close
 * image and an apply text view. Each group is a LinearLayoutCompat row with a radioBtn image and
 * an iv image. The constructor forwards the binding component, root and observable field count to
 * ViewDataBinding, then stores each view once. There are no binding variables, so any rebinding
 * logic lives in subclasses such as IconSizeBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class AbstractIconSizeBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatTextView btnApplyIconSize;
    public final AppCompatImageView btnClose;
    public final AppCompatImageView iv1;
    public final AppCompatImageView iv2;
    public final AppCompatImageView iv3;
    public final AppCompatImageView iv4;
    public final LinearLayoutCompat layout1;
    public final LinearLayoutCompat layout2;
    public final LinearLayoutCompat layout3;
    public final LinearLayoutCompat layout4;
    public final AppCompatImageView radioBtn1;
    public final AppCompatImageView radioBtn2;
    public final AppCompatImageView radioBtn3;
    public final AppCompatImageView radioBtn4;
    public final AppCompatTextView tvTitle;

    /**
     * Views are matched by position, not by name, and several share a type, so swapping two
     * AppCompatImageView arguments still compiles. For example, IconSizeBinding passes
     * bindings[15] first as btnApplyIconSize and bindings[1] last as tvTitle.
     */
    public AbstractIconSizeBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatTextView btnApplyIconSize, AppCompatImageView btnClose,
                                   AppCompatImageView iv1, AppCompatImageView iv2, AppCompatImageView iv3,
                                   AppCompatImageView iv4, LinearLayoutCompat layout1, LinearLayoutCompat layout2,
                                   LinearLayoutCompat layout3, LinearLayoutCompat layout4,
                                   AppCompatImageView radioBtn1, AppCompatImageView radioBtn2,
                                   AppCompatImageView radioBtn3, AppCompatImageView radioBtn4,
                                   AppCompatTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnApplyIconSize = btnApplyIconSize;
        this.btnClose = btnClose;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.radioBtn1 = radioBtn1;
        this.radioBtn2 = radioBtn2;
        this.radioBtn3 = radioBtn3;
        this.radioBtn4 = radioBtn4;
        this.tvTitle = tvTitle;
    }
}
