/*
 * A bottom sheet for the sale offer, built on BaseBottomSheet with its own binding. onShow sets up
 * images and layout, logs the show, wires close, buy and retry through ViewExtKt's click-listener
 * helper, starts the buy button's shine, and then loads the price; onOfferChanged passes each
 * offer to DialogSaleKt.bindOffer. The static handlers read the base class's close callback, offer
 * and buy action, and each logs its own analytics event.
 */
package app.dialog.sale;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.SaleBottomSheetBinding;

import app.extensions.ViewExtKt;

import base.BaseBottomSheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Unit;

import analytics.Analytics;

/**
 * Sale offer sheet. onShow wires the close, buy and retry buttons and then starts loading the
 * price.
 */
public final class SaleDialog extends BaseBottomSheet<SaleBottomSheetBinding> {

    /**
     * The same activity handed to the base class; getActivity returns it too.
     */
    public final AppCompatActivity activity;

    public SaleDialog(AppCompatActivity activity) {
        super(activity, SaleDialog.SaleBottomSheetInflater.INSTANCE);
        this.activity = activity;
    }

    @Override
    public void onOfferChanged(com.obrinex.bigfont.model.paywall.ProductDetailsOffer productDetailsOffer) {
        // A null offer throws at once, with the parameter named in the message.
        Intrinsics.checkNotNullParameter(productDetailsOffer, "productDetailsOffer");
        // Offer display is delegated so onShow and the price load can both refresh the same views.
        DialogSaleKt.bindOffer(this, productDetailsOffer);
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        // This and isDraggable return false. The close button's callback is the only dismissal
        // path this class sets up.
        return false;
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public int getGravity() {
        // 80 is the value of Gravity.BOTTOM.
        return 80;
    }

    @Override
    public int getHeight() {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, as is getWidth's.
        return -1;
    }

    @Override
    public int getWidth() {
        return -1;
    }

    public final AppCompatActivity getActivity() {
        return this.activity;
    }

    @Override
    public void onShow() {
        // Images and layout are set up before the listeners are attached and before the price load
        // starts.
        DialogSaleKt.setupImages(this);
        DialogSaleKt.setupBottomSheet(this);
        // Logged on every onShow call, after setup and before any listener is attached.
        Analytics.INSTANCE.logEvent("Dialog1Scr_Show");

        AppCompatImageView btnClose = getBinding().ivClose;
        // Throws if the binding field is null; the string only names the view in the message.
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        // Each listener is an anonymous Function1 forwarding the clicked view to a static handler
        // that takes this dialog as $this.
        ViewExtKt.setSafeClickListener(btnClose, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return SaleDialog.onCloseClick(SaleDialog.this, (View) obj);
            }
        });

        AppCompatTextView btnBuyNow = getBinding().tvBuyNow;
        Intrinsics.checkNotNullExpressionValue(btnBuyNow, "btBuyNow");
        ViewExtKt.setSafeClickListener(btnBuyNow, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return SaleDialog.onBuyClick(SaleDialog.this, (View) obj);
            }
        });
        // This is the same view as btnBuyNow, so the shine loop runs on the buy button.
        AppCompatTextView title = getBinding().tvBuyNow;
        Intrinsics.checkNotNullExpressionValue(title, "btBuyNow");
        ViewExtKt.startShineLoop(title);

        // tryAgain is an included binding, and its tvValue text view serves as the retry button.
        AppCompatTextView btnTryAgain = getBinding().tryAgain.tvValue;
        Intrinsics.checkNotNullExpressionValue(btnTryAgain, "btTryAgain");
        ViewExtKt.setSafeClickListener(btnTryAgain, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                return SaleDialog.onRetryClick(SaleDialog.this, (View) obj);
            }
        });

        // Loading starts last, after the try-again button already has a handler for a failed load.
        DialogSaleKt.loadPrice(this);
    }

    /**
     * Passed to the base class so it can inflate the binding from a LayoutInflater.
     */
    public static final class SaleBottomSheetInflater implements Function1<LayoutInflater, SaleBottomSheetBinding> {
        /**
         * Stateless, so one shared instance serves every dialog.
         */
        public static final SaleBottomSheetInflater INSTANCE = new SaleBottomSheetInflater();

        public SaleBottomSheetInflater() {
        }

        @Override
        public final SaleBottomSheetBinding invoke(LayoutInflater inflater) {
            Intrinsics.checkNotNullParameter(inflater, "p0");
            return SaleBottomSheetBinding.inflate(inflater);
        }
    }

    /**
     * The dialog itself is not dismissed here; closing is left to the callback, and Unit is
     * returned to fit the listener's Function1.
     */
    public static final Unit onCloseClick(SaleDialog $this, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function0<Unit> closeCallback = $this.getCloseCallback();
        // The callback is optional. The close event is logged whether or not one is set.
        if (closeCallback != null) {
            closeCallback.invoke();
        }
        Analytics.INSTANCE.logEvent("Dialog1Scr_x_Clicked");
        return Unit.INSTANCE;
    }

    public static final Unit onBuyClick(SaleDialog $this, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The offer and the buy action are read at tap time, so whatever the base class holds then
        // is used.
        com.obrinex.bigfont.model.paywall.ProductDetailsOffer offer = $this.getOffer();
        // Buying does nothing until an offer has been loaded, but the CTA click is still logged.
        if (offer != null) {
            Function1<com.obrinex.bigfont.model.paywall.ProductDetailsOffer, Unit> buyAction = $this.getBuyAction();
            if (buyAction != null) {
                buyAction.invoke(offer);
            }
        }
        Analytics.INSTANCE.logEvent("Dialog1Scr_CTA_Clicked");
        return Unit.INSTANCE;
    }

    public static final Unit onRetryClick(SaleDialog $this, View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Retry reruns the same price load that onShow starts.
        DialogSaleKt.loadPrice($this);
        // Each retry tap logs again, so repeated taps each count as an event.
        Analytics.INSTANCE.logEvent("Dialog1Scr_Retry_Clicked");
        return Unit.INSTANCE;
    }
}
