/*
 * Fills the paywall's tvPrivacyPolicies text with a description that embeds clickable links, and
 * chooses that description from the offer's period and type. bindPrivacyText handles the lifetime
 * case with two links. bindPriceDescription covers subscriptions and adds a third link to the
 * store's subscription page. Both hand span building to the shared PaywallTextLinker and pass
 * small functions that open a web page through SupportLauncher.
 */
package paywall2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.obrinex.bigfont.model.paywall.ProductDetailsOffer;
import com.obrinex.bigfont.model.paywall.TypeOffer;
import com.obrinex.bigfont.model.paywall.TypePeriod;

import app.extensions.SupportLauncher;

import kotlin.Unit;

import app.res.StringIds;
import app.res.ViewIds;

public final class PaywallPrivacyKt {

    /**
     * Uses the lifetime description format. If the layout lacks tvPrivacyPolicies, nothing
     * happens; the view found there is cast to TextView, so that id must belong to a TextView.
     */
    public static final void bindPrivacyText(BasePaywallFragment<?> basePaywall2Fragment) {
        Intrinsics.checkNotNullParameter(basePaywall2Fragment, "<this>");
        View privacyView = basePaywall2Fragment.getBinding().getRoot().findViewById(ViewIds.tvPrivacyPolicies);
        if (privacyView != null) {
            PaywallTextLinker paywallTextLinker = PaywallTextLinker.shared;
            TextView textView = (TextView) privacyView;
            // Both actions open the same policy page; the first is bound to the terms label and
            // the second to the privacy label.
            paywallTextLinker.bindTermsAndPrivacy(textView, StringIds.paywall_lifetime_description, () -> PaywallPrivacyKt.openPrivacyPolicyFromLink(basePaywall2Fragment), () -> PaywallPrivacyKt.openPrivacyPolicyFromSpan(basePaywall2Fragment));
        }
    }

    public static final Unit openPrivacyPolicyFromLink(BasePaywallFragment<?> $this_bindPrivacyText) {
        SupportLauncher.openUrl($this_bindPrivacyText.getContext(),"https://policy.example/privacy-policy");
        return Unit.INSTANCE;
    }

    public static final Unit openPrivacyPolicyFromSpan(BasePaywallFragment<?> $this_bindPrivacyText) {
        SupportLauncher.openUrl($this_bindPrivacyText.getContext(),"https://policy.example/privacy-policy");
        return Unit.INSTANCE;
    }

    /**
     * Bit 2 clears the offer to null before delegating, which selects the plain subscription
     * description.
     */
    public static void bindPriceDescription$default(BasePaywallFragment<?> basePaywall2Fragment, Context context, ProductDetailsOffer productDetailsOffer, int i, Object obj) {
        if ((i & 2) != 0) {
            productDetailsOffer = null;
        }
        bindPriceDescription(basePaywall2Fragment, context, productDetailsOffer);
    }

    public static final void bindPriceDescription(BasePaywallFragment<?> basePaywall2Fragment, Context context, ProductDetailsOffer productDetailsOffer) {
        Integer descriptionRes;
        Intrinsics.checkNotNullParameter(basePaywall2Fragment, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Does nothing until isFragmentReady is true.
        if (!basePaywall2Fragment.isFragmentReady()) {
            return;
        }
        // A lifetime offer switches to the two-link text and skips the subscription descriptions
        // entirely.
        if ((productDetailsOffer != null ? productDetailsOffer.getTypePeriod() : null) == TypePeriod.LIFETIMES) {
            bindPrivacyText(basePaywall2Fragment);
            return;
        }
        // The offer type picks the text: FREE_TRIAL gives the trial description, OFFER the
        // discount one, and FREE_TRIAL_AND_OFFER the combined one. Anything else, including a null
        // offer, gets the plain subscription description.
        if ((productDetailsOffer != null ? productDetailsOffer.getTypeOffer() : null) == TypeOffer.FREE_TRIAL) {
            descriptionRes = Integer.valueOf(StringIds.paywall_subscription_trial_description);
        } else {
            if ((productDetailsOffer != null ? productDetailsOffer.getTypeOffer() : null) == TypeOffer.OFFER) {
                descriptionRes = Integer.valueOf(StringIds.paywall_subscription_discount_description);
            } else {
                descriptionRes = (productDetailsOffer != null ? productDetailsOffer.getTypeOffer() : null) == TypeOffer.FREE_TRIAL_AND_OFFER ? Integer.valueOf(StringIds.paywall_subscription_trial_discount_description) : Integer.valueOf(StringIds.paywall_subscription_description);
            }
        }
        if (descriptionRes != null) {
            int descriptionId = descriptionRes.intValue();
            View privacyView = basePaywall2Fragment.getBinding().getRoot().findViewById(ViewIds.tvPrivacyPolicies);
            if (privacyView != null) {
                PaywallTextLinker paywallTextLinker = PaywallTextLinker.shared;
                TextView textView = (TextView) privacyView;
                // The three actions are bound to the terms, privacy and subscriptions labels in
                // that order, and they use the passed context rather than the fragment's.
                paywallTextLinker.bindTermsPrivacyAndPlay(textView, descriptionId, () -> PaywallPrivacyKt.openPrivacyPolicyForContext(context), () -> PaywallPrivacyKt.openPrivacyPolicyForSpanContext(context), () -> PaywallPrivacyKt.openSubscriptionsPage(context));
            }
        }
    }

    public static final Unit openPrivacyPolicyForContext(Context $context) {
        SupportLauncher.openUrl($context,"https://policy.example/privacy-policy");
        return Unit.INSTANCE;
    }

    public static final Unit openPrivacyPolicyForSpanContext(Context $context) {
        SupportLauncher.openUrl($context,"https://policy.example/privacy-policy");
        return Unit.INSTANCE;
    }

    /**
     * Opens the store's subscription management page for the given context.
     */
    public static final Unit openSubscriptionsPage(Context $context) {
        SupportLauncher.openUrl($context,"https://play.google.com/store/account/subscriptions");
        return Unit.INSTANCE;
    }
}
