package app.paywall5

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import androidx.appcompat.widget.AppCompatTextView
import app.res.StringIds
import com.obrinex.bigfont.model.paywall.ProductDetailsOffer
import com.obrinex.bigfont.model.paywall.TypeOffer
import com.obrinex.bigfont.model.paywall.TypePeriod
import app.extensions.lifecycleScopeFragment as launchOnLifecycle
import common.show as reveal
import common.show
import app.extensions.withContextMain as withMainContext
import paywall2.PaywallFlow
import paywall2.closePaywall

/**
 * Only the first offer is used; a null there shows the error state instead of binding prices, and
 * any offer type other than FREE_TRIAL_AND_OFFER closes the paywall.
 */
fun Paywall5Fragment.loadPrice() = launchOnLifecycle {
    val offer = offers[0]
    if (offer == null) {
        withMainContext { PaywallFlow.showErrorState(this@loadPrice) }
        return@launchOnLifecycle
    }
    if (offer.typeOffer != TypeOffer.FREE_TRIAL_AND_OFFER) {
        closePaywall()
        return@launchOnLifecycle
    }
    withMainContext {
        // The coroutine can resume after the fragment is detached or its view destroyed, so
        // binding is skipped rather than touching a dead view.
        if (context == null || !isViewAlive) {
            return@withMainContext
        }

        // Text is bound before the price block and buy button become visible, so they never appear
        // with stale or empty text.
        bindOffer(offer)
        PaywallFlow.hideStateViews(this@loadPrice)
        binding.priceInfo.show()
        binding.btBuyNow.reveal()
        PaywallFlow.setOffer(this@loadPrice, offer)
    }
}

/**
 * NONE yields an empty string, so applyPriceSpans finds no price and sets plain empty text.
 */
fun Paywall5Fragment.buildPeriodText(productOffer: ProductDetailsOffer): String {
    return when (productOffer.typePeriod) {
        TypePeriod.NONE -> ""
        TypePeriod.WEEK -> {
            getString(
                StringIds.then_for_first_week_cancel_anytime,
                productOffer.formattedPrice,                    // "normal" bên trái (gạch ngang sẽ áp sau)
                productOffer.formattedPriceOffer,               // giá ưu đãi
                productOffer.formattedPrice.toString()                      // giá gốc hiển thị sau lại (in đậm ở cuối)
            )
        }

        TypePeriod.MONTH -> {
            getString(
                StringIds.then_for_first_month_cancel_anytime,
                "${productOffer.formattedPriceOffer} ${productOffer.formattedPrice}",
                "${productOffer.formattedPrice}"                                  // in đậm
            )
        }

        TypePeriod.YEAR -> {
            getString(
                StringIds.then_for_first_year_cancel_anytime,
                "${productOffer.formattedPriceOffer} ${productOffer.formattedPrice}",
                "${productOffer.formattedPrice}"                                  // in đậm
            )
        }

        TypePeriod.LIFETIMES -> {
            // Chỉ hiện giá gốc, in đậm
            getString(StringIds.normal_price_lifetime, "${productOffer.formattedPrice}")
        }
    }
}

/**
 * Prices are located by text search, so spans depend on the formatted price strings appearing
 * verbatim in the localized template.
 */
fun Paywall5Fragment.applyPriceSpans(textView: AppCompatTextView, productOffer: ProductDetailsOffer) {
    val fullText = buildPeriodText(productOffer)
    val priceOffer = productOffer.formattedPriceOffer
    val priceNormal = productOffer.formattedPrice

    val sb = SpannableStringBuilder().append(fullText)

// 1) Gạch ngang: giá gốc đầu tiên (hoặc duy nhất với Lifetime)
    run {
        // The first occurrence of the normal price is the struck-through one; with LIFETIMES the
        // only occurrence gets struck through and greyed.
        val start = fullText.indexOf(priceNormal)
        if (start != -1) {
            val end = start + priceNormal.length
            sb.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(
                ForegroundColorSpan(Color.parseColor("#A4A6A8")), // xám
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

// 2) Màu xanh cho giá ưu đãi
    run {
        // If the offer price string equals the normal price, indexOf lands on the normal price and
        // both style sets overlap.
        val start = fullText.indexOf(priceOffer)
        if (start != -1) {
            val end = start + priceOffer.length
            sb.setSpan(
                ForegroundColorSpan(Color.parseColor("#020617")), // xanh
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sb.setSpan(
                StyleSpan(Typeface.BOLD),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

// 3) In đậm:
//    - trường hợp offer: in đậm GIÁ GỐC xuất hiện SAU ("then ...")
//    - trường hợp Lifetime: in đậm từ giá gốc đến hết dòng
    run {
        // The last occurrence is bolded through the end of the text, not just the price itself, so
        // any trailing words are bold too. With a single occurrence this range starts at the
        // struck-through price.
        val boldPriceNormal = fullText.lastIndexOf(priceNormal)
        if (boldPriceNormal != -1) {
            sb.setSpan(
                StyleSpan(Typeface.BOLD),
                boldPriceNormal,
                fullText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    textView.text = SpannedString(sb)
}

fun Paywall5Fragment.bindDiscountText(textView: AppCompatTextView, productOffer: ProductDetailsOffer) {
    // Example: 4,990,000 micros normal and 2,990,000 offer gives 2,000,000 / 4,990,000 * 100 =
    // 40.08, truncated to 40. A zero normal price divides by zero as a double, giving NaN or
    // infinity before toInt.
    val percent = ((productOffer.priceAmountMicros - productOffer.priceAmountMicrosOffer) / productOffer.priceAmountMicros.toDouble() * 100.0).toInt()
    textView.text = getString(StringIds.offer_price_off, "$percent%")
}

fun Paywall5Fragment.bindOffer(productOffer: ProductDetailsOffer) = with(binding) {
    freeTrialText.text = getString(StringIds.try_free_for_x_days, productOffer.freeTrialPeriodDays)

    val tvOffer = this.tvPriceMessage
    applyPriceSpans(tvOffer, productOffer)

    bindDiscountText(tvDiscount, productOffer)

    btBuyNow.text = getString(
        StringIds.start_free_trial
    )
}
