/*
 * Holds final references to eight image views and seven text views for a data-bound layout, with
 * no binding variables of its own. A concrete subclass passes its views into the constructor. The
 * constructor forwards the binding component, root and observable field count to ViewDataBinding,
 * then stores each view in its numbered field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class AbstractItemGridBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView imageView1;
    public final AppCompatImageView imageView2;
    public final AppCompatImageView imageView3;
    public final AppCompatImageView imageView4;
    public final AppCompatImageView imageView5;
    public final AppCompatImageView imageView6;
    public final AppCompatImageView imageView7;
    public final AppCompatImageView imageView8;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;

    /**
     * All eight image parameters share one type, as do all seven text parameters, so the compiler
     * cannot catch a caller that passes them in the wrong order. The field that receives a view is
     * decided only by its position in this list.
     */
    public AbstractItemGridBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatImageView imageView1, AppCompatImageView imageView2,
                                   AppCompatImageView imageView3, AppCompatImageView imageView4,
                                   AppCompatImageView imageView5, AppCompatImageView imageView6,
                                   AppCompatImageView imageView7, AppCompatImageView imageView8,
                                   AppCompatTextView textView1, AppCompatTextView textView2,
                                   AppCompatTextView textView3, AppCompatTextView textView4,
                                   AppCompatTextView textView5, AppCompatTextView textView6,
                                   AppCompatTextView textView7) {
        // The superclass constructor runs first, so the view fields below are still null while it
        // runs.
        super(bindingComponent, root, localFieldCount);
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }
}
