package paywall8

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import app.res.DrawableIds
import app.res.StringIds
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.model.paywall.TypeOffer
import utils.formatPriceText as formatPrice
import utils.formatPrice as formatPriceTemplate
import utils.hide
import app.extensions.lifecycleScopeFragment as launchOn
import app.extensions.withContextMain as runSuspend
import common.show
import paywall2.PaywallFlow

/**
 * Both offers must be loaded; if either slot is null the error state is shown and no view is
 * touched.
 */
fun Paywall8Fragment.loadPrice() = launchOn {
    val defaultOffer = offers[0]
    val secondOffer = offers[1]
    if (defaultOffer == null || secondOffer == null) {
        runSuspend { PaywallFlow.showErrorState(this@loadPrice) }
        return@launchOn
    }
    runSuspend {
        val context = context ?: return@runSuspend
        // The view may be gone by the time the coroutine resumes, so binding is only read after
        // this check.
        if (!isViewReady) {
            return@runSuspend
        }
        listOf(
            Triple(binding.j0, binding.d0, binding.e0) to defaultOffer,
            Triple(binding.k0, null, binding.f0) to secondOffer
        ).forEach { (views, offer) ->
            val (title, freeTrialDate, price) = views
            title.text = formatPrice(context, offer)
            // Only the default offer row has a trial date view; the second row passes null and
            // skips it.
            freeTrialDate?.apply {
                show()
                text = getTrialText(offer, this)
            }
            price.text = offer.formattedPrice
        }
        PaywallFlow.hideStateViews(this@loadPrice)
        PaywallFlow.showByMode(this@loadPrice, 0, defaultOffer)
        // Bold price text follows whatever offer is selected, which may differ from the default
        // offer passed to showByMode.
        setBoldPriceMsg(selectedOffer!!)
    }
}

fun Paywall8Fragment.selectPeriod(period: Int) {
    val context = context ?: return
    if (!isViewReady) {
        return
    }
    binding.O.setBackgroundResource(
        if (period == 0) DrawableIds.bg_item_selected_paywall_8
        else DrawableIds.bg_item_unselected_paywall_8
    )
    binding.P.setBackgroundResource(
        if (period == 1) DrawableIds.bg_item_selected_paywall_8
        else DrawableIds.bg_item_unselected_paywall_8
    )
    // Plain text is set first, then replaced by the HTML-styled version from setBoldPriceMsg.
    binding.g0.text = context.formatPriceTemplate(selectedOffer!!)
    setBoldPriceMsg(selectedOffer!!)
    updateContinueButton(selectedOffer)
}

private fun Paywall8Fragment.setBoldPriceMsg(offer: ProductDetailsOffer) =
    launchOn {
        runSuspend {
            val context = context ?: return@runSuspend
            if (!isViewReady) {
                return@runSuspend
            }
            binding.g0.text = HtmlCompat.fromHtml(
                context.formatPriceTemplate(offer).format(),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

fun Paywall8Fragment.setGradientTitle(view: AppCompatTextView, target: String) = launchOn {
    if (!isAdded) return@launchOn
    runSuspend {
        if (context == null || !isViewReady) {
            return@runSuspend
        }
        // Posting defers until layout, so the paint and text are current when the gradient is
        // measured.
        view.post {
            applyGradient(view, target)
        }
    }
}

private fun Paywall8Fragment.applyGradient(view: AppCompatTextView, target: String) {
    val fullText = view.text.toString()
    // If the target text is absent, the text is left unstyled.
    val start = fullText.indexOf(target)
    if (start == -1) return
    val end = start + target.length
    val paint = view.paint
    // The gradient runs from the baseline at x 0 to 2.8 times the target's width at the top; CLAMP
    // holds the end colours past that range.
    val gradient = LinearGradient(
        0f, paint.textSize,
        paint.measureText(fullText.substring(start, end)) * 2.8f, 0f,
        intArrayOf(
            Color.parseColor("#001AFF"),
            Color.parseColor("#BE07E6")
        ),
        null,
        Shader.TileMode.CLAMP
    )
    val spannable = SpannableString(fullText)
    spannable.setSpan(GradientSpan(gradient), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    view.text = spannable
}

fun Paywall8Fragment.getTrialText(
    productDetailsOffer: ProductDetailsOffer,
    view: AppCompatTextView
): CharSequence = if (!isAdded) "" else when (productDetailsOffer.typeOffer) {
    TypeOffer.FREE_TRIAL, TypeOffer.FREE_TRIAL_AND_OFFER -> {
        view.show()
        val days = productDetailsOffer.freeTrialPeriodDays
        getString(StringIds.x_day_free_trial, "$days")
    }

    else -> {
        view.hide()
        ""
    }
}

/**
 * A null offer falls through to the plain continue label.
 */
private fun Paywall8Fragment.updateContinueButton(offer: ProductDetailsOffer?) {
    if (!isAdded) return
    binding.X.text = when (offer?.typeOffer) {
        TypeOffer.FREE_TRIAL, TypeOffer.FREE_TRIAL_AND_OFFER -> getString(StringIds.start_free_trial)
        else -> getString(StringIds._continue)
    }
}
