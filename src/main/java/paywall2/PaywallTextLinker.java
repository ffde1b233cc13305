/*
 * Turns a formatted string resource into text whose link labels run actions when tapped. The two
 * bind methods load the label strings, substitute them into the format in order, and map each
 * label to its action. setClickableSpans then finds each label in the result and attaches a
 * LinkClickableSpan plus a color span. A single shared instance is used, and the class keeps no
 * state between calls.
 */
package paywall2;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.res.StringIds;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

public final class PaywallTextLinker {

    public static final PaywallTextLinker shared = new PaywallTextLinker();

    public final void bindTermsAndPrivacy(TextView textView, int formatRes, Function0<Unit> termsAction, Function0<Unit> privacyAction) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        final Context context = textView.getContext();
        final String[] labels = new String[2];
        labels[0] = context.getString(StringIds.terms_terms);
        labels[1] = context.getString(StringIds.privacy_policies);
        final List<String> linkTexts = CollectionsKt.listOf(labels);
        // The format must take the labels as its first two arguments in this order; otherwise the
        // labels are not found in the text and stay unclickable.
        String string = context.getString(formatRes, linkTexts.get(0), linkTexts.get(1));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Labels are map keys, so if both resolve to the same string only the later entry remains
        // and only one span is made.
        setClickableSpans(textView, string, MapsKt.mapOf(TuplesKt.to(linkTexts.get(0), termsAction), TuplesKt.to(linkTexts.get(1), privacyAction)));
    }

    public final void bindTermsPrivacyAndPlay(TextView textView, int formatRes, Function0<Unit> termsAction, Function0<Unit> privacyAction, Function0<Unit> subscriptionsAction) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        final Context context = textView.getContext();
        final String[] labels = new String[3];
        labels[0] = context.getString(StringIds.terms_terms);
        labels[1] = context.getString(StringIds.privacy_policies);
        labels[2] = context.getString(StringIds.subscription_on_google_play);
        final List<String> linkTexts = CollectionsKt.listOf(labels);
        // For subscriptions, the format takes the three labels as its first three arguments:
        // terms, privacy, then subscriptions.
        String string = context.getString(formatRes, linkTexts.get(0), linkTexts.get(1), linkTexts.get(2));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setClickableSpans(textView, string, MapsKt.mapOf(TuplesKt.to(linkTexts.get(0), termsAction), TuplesKt.to(linkTexts.get(1), privacyAction), TuplesKt.to(linkTexts.get(2), subscriptionsAction)));
    }

    // Makes the first occurrence of each key clickable and tints it with the view's text color
    public final void setClickableSpans(final TextView textView, String str, Map<String, ? extends Function0<Unit>> map) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        Spannable spannable = SpannableString.valueOf(spannableStringBuilder);
        for (Map.Entry<String, ? extends Function0<Unit>> entry : map.entrySet()) {
            String key = entry.getKey();
            Function0<Unit> value = entry.getValue();
            // Case-sensitive search from the start, so only the first match gets a span; for
            // example, key "Terms" in "Read Terms here" gives start 5 and end 10.
            int start = StringsKt.indexOf(str, key, 0, false);
            // A label that is absent from the text is skipped without error.
            if (start >= 0) {
                int length = key.length() + start;
                spannable.setSpan(new LinkClickableSpan(value), start, length, 33);
                spannable.setSpan(new ForegroundColorSpan(textView.getCurrentTextColor()), start, length, 33);
            }
        }
        textView.setText(spannable);
        // LinkMovementMethod routes taps on the text to ClickableSpan.onClick; without it the
        // spans do not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final class LinkClickableSpan extends ClickableSpan {

        public final Function0<Unit> action;

        /**
         * callback may be null, in which case onClick does nothing.
         */
        public LinkClickableSpan( Function0<Unit> callback) {
            this.action = callback;
        }

        @Override
        public void onClick(View widget) {
            Intrinsics.checkNotNullParameter(widget, "widget");
            Function0<Unit> callback = this.action;
            if (callback != null) {
                callback.invoke();
            }
        }
    }
}
