/*
 * Holds typed references to the ten views of the splash layout and creates an instance by
 * inflating that layout through the data binding runtime. A concrete subclass supplies the views
 * to the constructor, which stores each one in a final field, so callers reach views by field
 * instead of looking them up. Both inflate overloads end in the same inflateInternal call, and the
 * short form fills in the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivitySplashBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imageLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel5;

    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.makeramen.roundedimageview.RoundedImageView imageLogo
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , com.airbnb.lottie.LottieAnimationView animationView
        , com.google.android.material.progressindicator.LinearProgressIndicator progressIndicator
        , androidx.appcompat.widget.AppCompatTextView tvLabel1
        , androidx.appcompat.widget.AppCompatTextView tvLabel2
        , androidx.appcompat.widget.AppCompatTextView tvLabel3
        , androidx.appcompat.widget.AppCompatTextView tvLabel4
        , androidx.appcompat.widget.AppCompatTextView tvLabel5
    ) {
        // The base class is set up first with the root and the local field count, which is how
        // many observable slots the subclass tracks. The view fields are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageLogo = imageLogo;
        this.textTitle = textTitle;
        this.animationView = animationView;
        this.progressIndicator = progressIndicator;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
    }


    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the process-wide default component, so a component set through
        // DataBindingUtil applies here too.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false. The returned root is therefore
        // detached and has no parent layout params, so the caller must attach it, for example with
        // setContentView(binding.getRoot()).
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds.activity_splash, null, false, component);
    }
}
