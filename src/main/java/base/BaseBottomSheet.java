/*
 * Holds a sheet's offer, buy action and close callback as state that the subclass reads when the
 * user acts, and ties both ways of dismissing to one switch. The owner sets the offer quietly with
 * setOffer, or with setProductOffer, which also asks the subclass to redraw. show calls the base
 * class's show first and onShow after it returns. A subclass decides only
 * isCancelableOnTouchOutside, and that one value answers both the outside-touch question and the
 * back-key question.
 */
package base;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.obrinex.bigfont.model.paywall.ProductDetailsOffer;

import app.ui.base.BaseDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A sheet that sells one offer: it holds the offer and the buy and close actions that its owner
 * sets, and runs onShow each time it is shown.
 */
public abstract class BaseBottomSheet<B extends ViewBinding> extends BaseDialog<B> {

    /**
     * Null until setOffer or setProductOffer runs, so getOffer returns null before then.
     */
    private ProductDetailsOffer offer;
    /**
     * This field and closeCallback stay null until the owner sets them, and their getters return
     * null until then.
     */
    private Function1<ProductDetailsOffer, Unit> buyAction;
    private Function0<Unit> closeCallback;

    public BaseBottomSheet(AppCompatActivity activity, Function1<? super LayoutInflater, ? extends B> inflater) {
        super(activity, inflater);
    }

    /** Shows the offer in the sheet's views. */
    public abstract void onOfferChanged(ProductDetailsOffer productDetailsOffer);

    public abstract void onShow();

    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public boolean isDraggable() {
        return true;
    }

    @Override
    public boolean isOutsideTouchDismissible() {
        // Returning false from isCancelableOnTouchOutside blocks outside taps and also the back
        // key, because isBackDismissible reads the same value.
        return isCancelableOnTouchOutside();
    }

    @Override
    public boolean isBackDismissible() {
        return isCancelableOnTouchOutside();
    }

    @Override
    public void bindListeners() {
    }

    @Override
    public void show() {
        super.show();
        onShow();
    }

    public final ProductDetailsOffer getOffer() {
        return offer;
    }

    /** Keeps the offer; the sheet shows it when its price loads. */
    public final void setOffer(ProductDetailsOffer offer) {
        this.offer = offer;
    }

    /** Keeps the offer and shows it at once. */
    public final void setProductOffer(ProductDetailsOffer offer) {
        setOffer(offer);
        onOfferChanged(offer);
    }

    public final Function1<ProductDetailsOffer, Unit> getBuyAction() {
        return buyAction;
    }

    public final void setOnBuyListener(Function1<ProductDetailsOffer, Unit> action) {
        this.buyAction = action;
    }

    public final Function0<Unit> getCloseCallback() {
        return closeCallback;
    }

    public final void setOnCloseListener(Function0<Unit> callback) {
        this.closeCallback = callback;
    }
}
