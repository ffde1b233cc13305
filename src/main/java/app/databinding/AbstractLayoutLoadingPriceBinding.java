/*
 * Holds the loading animation and price text of the loading-price layout and has no inflate
 * method; FragmentPaywall2Binding holds an instance of this type as the nested binding of its
 * loadingPriceContainer include.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLayoutLoadingPriceBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView loadingAnimation;
    @NonNull
    public final AppCompatTextView priceText;
    public AbstractLayoutLoadingPriceBinding(
            @NonNull Object component,
            @NonNull View root,
            int fieldCount,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull AppCompatTextView priceText) {
        super(component, root, fieldCount);
        this.loadingAnimation = loadingAnimation;
        this.priceText = priceText;
    }
}
