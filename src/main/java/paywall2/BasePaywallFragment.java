/*
 * Holds the shared state and lazily derived data of a paywall screen built on a data-binding
 * fragment. The paywall config is parsed once from the "data" argument, and the UI type, dialog
 * type, location and plans are read from it with defaults. Product lists and their ProductInfo
 * lists are built from the remote plans or from the subclass's default plans. Dependencies are
 * resolved through Koin on first use. setupView wires observers, the purchase query, buttons,
 * analytics and price text, and tryShowSaleDialog looks up an offer in offerMap by currentIndex to
 * show a sale dialog.
 */
package paywall2;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;

import app.dialog.sale.SaleDialog;

import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import com.obrinex.bigfont.billing.BillingManager;
import com.obrinex.bigfont.billing.BillingPurchasesState;
import com.obrinex.bigfont.billing.ProductInfo;
import com.obrinex.bigfont.model.paywall.InAppProduct;
import com.obrinex.bigfont.model.paywall.PaywallConfigsRemote;
import com.obrinex.bigfont.model.paywall.PaywallDialogUI;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.model.paywall.PaywallPlans;
import com.obrinex.bigfont.model.paywall.PaywallUI;
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer;
import com.obrinex.bigfont.model.paywall.TypeOffer;
import com.google.gson.Gson;

import androidx.appcompat.app.AppCompatActivity;

import dialog.LoadingDialog;

import androidx.databinding.ViewDataBinding;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.util.ErrorLogger;

/**
 * Subclasses must supply getDefaultPlans, onReady and onShow; the other hooks are empty or return
 * fixed values, so a subclass overrides only what it needs.
 */
public abstract class BasePaywallFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> {

    /**
     * Resolved from the global Koin container on first read; SYNCHRONIZED makes concurrent first
     * reads build it only once.
     */
    public final Lazy billingManager$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new Function0() {
                @Override
                public final Object invoke() {
                    return ComponentCallbackExtKt.getKoin(BasePaywallFragment.this).get(Reflection.getOrCreateKotlinClass(BillingManager.class), null, null);
                }
            }
    );
    /**
     * The same Function1 instance is returned on every read, because the lambda runs only once.
     */
    public final Lazy stateHandler$delegate = LazyKt.lazy(() -> createStateHandler(this));
    public final Lazy dataRepository$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new Function0() {
                @Override
                public final Object invoke() {
                    // Taken from this fragment's getScope() rather than the global container, on
                    // first read.
                    return getScope().get(Reflection.getOrCreateKotlinClass(LoadingDialog.class), null, null);
                }
            }
    );
    public final Lazy detailsTracker$delegate = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            new Function0() {
                @Override
                public final Object invoke() {
                    return getScope().get(Reflection.getOrCreateKotlinClass(SaleDialog.class), null, null);
                }
            }
    );
    public ProductDetailsOffer selectedOffer = null;
    /**
     * Backs getOfferCache, getOffers and getProductOffers, so a write through any of them is seen
     * through all three.
     */
    public final HashMap<Integer, ProductDetailsOffer> offerCache = new HashMap<>();
    /**
     * Each lambda runs on first read, after construction, so calls to the abstract getDefaultPlans
     * reach a fully built subclass. The dependencies run configs → plans → plansProducts →
     * allProductInfos, and default plans → products → productInfos.
     */
    public final Lazy products$delegate = LazyKt.lazy(() -> loadDefaultProducts(this));
    public final Lazy plansProducts$delegate = LazyKt.lazy(() -> loadProductsFallback(this));
    public final Lazy paywallConfigs$delegate = LazyKt.lazy(() -> loadConfigs(this));
    public final Lazy paywallUi$delegate = LazyKt.lazy(() -> loadUi(this));
    public final Lazy dialogUi$delegate = LazyKt.lazy(() -> loadDialogUi(this));
    public final Lazy paywallLocation$delegate = LazyKt.lazy(() -> loadLocation(this));
    public final Lazy paywallPlans$delegate = LazyKt.lazy(() -> loadPlans(this));
    public final Lazy allProductInfos$delegate = LazyKt.lazy(() -> buildAllProductInfos(this));
    public final Lazy productInfos$delegate = LazyKt.lazy(() -> buildProductInfos(this));

    /**
     * Kept apart from offerCache; tryShowSaleDialog reads this map keyed by currentIndex.
     */
    public final HashMap<Integer, ProductDetailsOffer> offerMap = new HashMap<>();

    public int currentIndex;

    public boolean flagShown = false;

    /**
     * Set by tryShowSaleDialog to the dialog it resolves, including null when none was resolved.
     */
    public BaseDialog<?> pendingDialog = null;

    public BasePaywallFragment(Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
    }

    /**
     * Parses the JSON under the "data" argument into a PaywallConfigsRemote. A missing bundle or
     * key, a null parse result, or a parse exception (which is logged) leaves the default object,
     * which carries PaywallUI.None and PaywallDialogUI.None.
     */
    public static final PaywallConfigsRemote loadConfigs(BasePaywallFragment fragment) {
        BaseBundle args = fragment.getArguments();
        String string;
        if (args == null || (string = args.getString("data")) == null) {
            string = "";
        }
        Object data = new PaywallConfigsRemote(false, 0, PaywallUI.None, PaywallDialogUI.None, null);
        try {
            Type t = new TypeToken<PaywallConfigsRemote>(){}.getType();
            Object obj = new Gson().fromJson(string, t);
            if (obj != null) data = obj;
        } catch (Exception e) {
            ErrorLogger.INSTANCE.e(e);
        }
        return (PaywallConfigsRemote) data;
    }

    public static final PaywallUI loadUi(BasePaywallFragment fragment) {
        PaywallUI ui = fragment.getPaywallConfigs().getPaywallUI();
        // Only a null UI type becomes Paywall1; every other value, None included, is kept.
        return ui == null ? PaywallUI.Paywall1 : ui;
    }

    public static final PaywallDialogUI loadDialogUi(BasePaywallFragment fragment) {
        PaywallDialogUI ui = fragment.getPaywallConfigs().getPaywallDialogUI();
        return ui == null ? PaywallDialogUI.None : ui;
    }

    public static final PaywallLocation loadLocation(BasePaywallFragment fragment) {
        PaywallLocation loc = fragment.getPaywallConfigs().getPaywallLocation();
        return loc == null ? PaywallLocation.None : loc;
    }

    /**
     * A null plans value is turned into an exception, so it and any failure while reading the
     * config take the same path to the subclass's default plans.
     */
    public static final PaywallPlans loadPlans(BasePaywallFragment fragment) {
        try {
            PaywallPlans plans = fragment.getPaywallConfigs().getPaywallPlans();
            if (plans == null) throw new NullPointerException("paywallPlans is null");
            return plans;
        } catch (Exception e) {
            return fragment.getDefaultPlans();
        }
    }

    public static final List loadDefaultProducts(BasePaywallFragment fragment) {
        // listOfNotNull keeps slot order and drops null slots: with plan0 and plan2 set and plan1
        // null, the result is [plan0, plan2].
        return CollectionsKt.listOfNotNull(
                fragment.getDefaultPlans().getPlan0(),
                fragment.getDefaultPlans().getPlan1(),
                fragment.getDefaultPlans().getPlan2()
        );
    }

    /**
     * Prefers the plans from the config. When all three of its slots are null the list is empty,
     * and the default products are returned instead.
     */
    public static final List loadProductsFallback(BasePaywallFragment fragment) {
        List list = CollectionsKt.listOfNotNull(
                fragment.getPaywallPlans2().getPlan0(),
                fragment.getPaywallPlans2().getPlan1(),
                fragment.getPaywallPlans2().getPlan2()
        );
        if (!((Collection) list).isEmpty()) return list;
        return fragment.getProducts();
    }

    /**
     * Flattens each default product's toProductInfos into one list, in product order; no products
     * gives an empty list.
     */
    public static final List buildProductInfos(BasePaywallFragment fragment) {
        Iterable<InAppProduct> products = fragment.getProducts();
        Collection result = new ArrayList();
        Iterator it = products.iterator();
        while (it.hasNext()) {
            InAppProduct product = (InAppProduct) it.next();
            CollectionsKt.addAll(result, product.toProductInfos());
        }
        return (List) result;
    }

    /**
     * Does the same flattening as buildProductInfos, but over getPlansProducts, so it follows the
     * remote plans whenever they have any.
     */
    public static final List buildAllProductInfos(BasePaywallFragment fragment) {
        Iterable<InAppProduct> products = fragment.getPlansProducts();
        Collection result = new ArrayList();
        Iterator it = products.iterator();
        while (it.hasNext()) {
            InAppProduct product = (InAppProduct) it.next();
            CollectionsKt.addAll(result, product.toProductInfos());
        }
        return (List) result;
    }

    public static final Function1 createStateHandler(BasePaywallFragment fragment) {
        return state -> onBillingState(fragment, (BillingPurchasesState) state);
    }

    /**
     * Forwards every billing state to PaywallFlow.onPurchasesState and returns Unit, the value a
     * Kotlin Function1 returning Unit needs.
     */
    public static final Unit onBillingState(BasePaywallFragment fragment, BillingPurchasesState state) {
        PaywallFlow.onPurchasesState(fragment, state);
        return Unit.INSTANCE;
    }

    public boolean isPaywallEnabled() {
        return true;
    }

    public final BillingManager getBillingManager() {
        return (BillingManager) this.billingManager$delegate.getValue();
    }

    public final Function1<BillingPurchasesState, Unit> getStateHandler() {
        return (Function1<BillingPurchasesState, Unit>) this.stateHandler$delegate.getValue();
    }

    public abstract PaywallPlans getDefaultPlans();

    public final List<InAppProduct> getProducts() {
        return (List<InAppProduct>) this.products$delegate.getValue();
    }

    public final HashMap<Integer, ProductDetailsOffer> getOfferCache() {
        return this.offerCache;
    }

    // The names the paywall UIs read the loaded offers and the view's readiness under.
    public final HashMap<Integer, ProductDetailsOffer> getOffers() {
        return this.offerCache;
    }

    public final HashMap<Integer, ProductDetailsOffer> getProductOffers() {
        return this.offerCache;
    }

    /**
     * Needs both the inherited viewReady flag and isAdded, so a fragment that is flagged ready but
     * no longer added counts as not ready.
     */
    public final boolean isViewReady() {
        return this.viewReady && isAdded();
    }

    public final boolean isViewAlive() {
        return isViewReady();
    }

    public final boolean isViewActive() {
        return isViewReady();
    }

    public final LoadingDialog getLoadingDialog() {
        return (LoadingDialog) this.dataRepository$delegate.getValue();
    }

    public final SaleDialog getDetailsTracker() {
        return (SaleDialog) this.detailsTracker$delegate.getValue();
    }

    public final PaywallConfigsRemote getPaywallConfigs() {
        return (PaywallConfigsRemote) this.paywallConfigs$delegate.getValue();
    }

    public final PaywallUI getPaywallUi() {
        return (PaywallUI) this.paywallUi$delegate.getValue();
    }

    public final PaywallDialogUI getDialogUi() {
        return (PaywallDialogUI) this.dialogUi$delegate.getValue();
    }

    public final PaywallLocation getPaywallLocation2() {
        return (PaywallLocation) this.paywallLocation$delegate.getValue();
    }

    public final PaywallPlans getPaywallPlans2() {
        return (PaywallPlans) this.paywallPlans$delegate.getValue();
    }

    public final List<InAppProduct> getPlansProducts() {
        return (List<InAppProduct>) this.plansProducts$delegate.getValue();
    }

    public final List<ProductInfo> getProductInfos() {
        return (List<ProductInfo>) this.productInfos$delegate.getValue();
    }

    public final List<ProductInfo> getAllProductInfos() {
        return (List<ProductInfo>) this.allProductInfos$delegate.getValue();
    }

    public final ProductDetailsOffer getSelectedOffer() {
        return this.selectedOffer;
    }

    public final void setSelectedOffer(ProductDetailsOffer offer) {
        this.selectedOffer = offer;
    }

    public final BaseDialog<?> getPendingDialog() {
        return this.pendingDialog;
    }

    public final HashMap<Integer, ProductDetailsOffer> getOfferMap() {
        return this.offerMap;
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    public final void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    public ProductDetailsOffer getDefaultOffer() {
        return null;
    }

    public abstract void onReady();

    public final boolean isFlagShown() {
        return this.flagShown;
    }

    public final void setFlagShown(boolean flag) {
        this.flagShown = flag;
    }

    public boolean shouldShow() {
        return true;
    }

    public abstract void onShow();

    public void onPaywallStarted() {}

    public void onAfterShow() {}

    public void onBeforeHide() {}

    public void onDismissed() {}

    public void onCleared() {}

    /**
     * Order: the acknowledge observer is set up, the subclass's onShow runs, then purchases are
     * queried, buttons are bound and the screen is tracked. The price text is bound only when a
     * Context exists and isFragmentReady is true.
     */
    @Override
    public void setupView() {
        PaywallFlow.observeAcknowledge(this);
        onShow();
        PaywallFlow.queryPurchases(this);
        PaywallButtonsKt.bindPaywallButtons(this);
        PaywallAnalyticsKt.trackScreenShown(this);
        Context ctx = getContext();
        if (ctx != null && isFragmentReady()) {
            // In the Kotlin default-argument stub, mask 2 makes the optional argument given here
            // as null take its declared default.
            PaywallPrivacyKt.bindPriceDescription$default(this, ctx, null, 2, null);
        }
    }

    /**
     * Returns true once a sale dialog launch is handed to PaywallFlow.withActivity. It returns
     * false when no offer is stored for currentIndex, when the offer type is neither OFFER nor
     * FREE_TRIAL_AND_OFFER, when the dialog type is None, or when no dialog is resolved. Example:
     * a FREE_TRIAL offer stored at the current index gives false.
     */
    public boolean tryShowSaleDialog() {
        int index = this.currentIndex;
        ProductDetailsOffer offer = offerMap.get(index);
        if (offer == null) return false;

        List sale = CollectionsKt.listOf(TypeOffer.OFFER, TypeOffer.FREE_TRIAL_AND_OFFER);
        if (!sale.contains(offer.getTypeOffer())) return false;

        PaywallDialogUI dialogUi = getDialogUi();
        // Only None and Sale1 are handled; any other dialog type reaches the default branch and
        // throws NoWhenBranchMatchedException.
        switch (dialogUi) {
            case None:
                return false;
            case Sale1: {
                BaseDialog dialog = getDetailsTracker();
                // Recorded before the null check, so a failed lookup leaves pendingDialog null.
                this.pendingDialog = dialog;
                if (dialog == null) return false;

                PaywallFlow.withActivity(this, activity ->
                        launchOfferActivity(this, dialog, offer, (AppCompatActivity) activity));
                return true;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final Unit launchOfferActivity(BasePaywallFragment fragment, BaseDialog dialog,
            ProductDetailsOffer offer, AppCompatActivity activity) {
        // Throws if the activity is null; the label names the receiver of the Kotlin lambda.
        Intrinsics.checkNotNullParameter(activity, "$this$activity");
        PaywallFlow.showSaleDialog(fragment, activity, (SaleDialog) dialog, offer);
        return Unit.INSTANCE;
    }
}
