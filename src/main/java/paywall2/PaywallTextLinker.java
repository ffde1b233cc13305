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

import be.a_2;

import collections.util.m_2;

import java.util.List;
import java.util.Map;

import le.u_2;

import nd.r_2;

import od.o_2;

import app.res.StringIds;

public final class PaywallTextLinker {

    public static final PaywallTextLinker shared = new PaywallTextLinker();

    /**
     * The format resource must take two string arguments, the terms label and then the privacy
     * label; those labels are then located in the result and made clickable.
     */
    public final void bindTermsAndPrivacy(TextView textView, int formatRes, a_2<r_2> termsAction, a_2<r_2> privacyAction) {
        m_2.f(textView, "textView");
        final Context context = textView.getContext();
        final String[] labels = new String[2];
        labels[0] = context.getString(StringIds.terms_terms);
        labels[1] = context.getString(StringIds.privacy_policies);
        final List linkTexts = o_2.k(labels);
        String string = context.getString(formatRes, linkTexts.get(0), linkTexts.get(1));
        m_2.e(string, "getString(...)");
        setClickableSpans(textView, string, od.h0_2.j(nd.o_2.a(linkTexts.get(0), termsAction), nd.o_2.a(linkTexts.get(1), privacyAction)));
    }

    /**
     * The format resource must take three string arguments in this order: terms, privacy,
     * subscriptions.
     */
    public final void bindTermsPrivacyAndPlay(TextView textView, int formatRes, a_2<r_2> termsAction, a_2<r_2> privacyAction, a_2<r_2> subscriptionsAction) {
        m_2.f(textView, "textView");
        final Context context = textView.getContext();
        final String[] labels = new String[3];
        labels[0] = context.getString(StringIds.terms_terms);
        labels[1] = context.getString(StringIds.privacy_policies);
        labels[2] = context.getString(StringIds.subscription_on_google_play);
        final List linkTexts = o_2.k(labels);
        String string = context.getString(formatRes, linkTexts.get(0), linkTexts.get(1), linkTexts.get(2));
        m_2.e(string, "getString(...)");
        // Uses a label-to-action map, so if two labels had identical text, the later action would
        // replace the earlier one.
        setClickableSpans(textView, string, od.h0_2.j(nd.o_2.a(linkTexts.get(0), termsAction), nd.o_2.a(linkTexts.get(1), privacyAction), nd.o_2.a(linkTexts.get(2), subscriptionsAction)));
    }

    // Makes the first occurrence of each key clickable and tints it with the view's text color
    public final void setClickableSpans(final TextView textView, String str, Map<String, ? extends a_2<r_2>> map) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        Spannable spannable = SpannableString.valueOf(spannableStringBuilder);
        for (Map.Entry<String, ? extends a_2<r_2>> entry : map.entrySet()) {
            String key = entry.getKey();
            a_2<r_2> value = entry.getValue();
            int start = u_2.Q(str, key, 0, false, 6, null);
            if (start >= 0) {
                int length = key.length() + start;
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the span is
                // not included in it.
                spannable.setSpan(new LinkClickableSpan(value), start, length, 33);
                // Re-applies the view's current color so links do not show the default link color;
                // a later color change will not update them.
                spannable.setSpan(new ForegroundColorSpan(textView.getCurrentTextColor()), start, length, 33);
            }
        }
        textView.setText(spannable);
        // Without LinkMovementMethod the spans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final class LinkClickableSpan extends ClickableSpan {

        public final a_2<r_2> action;

        public LinkClickableSpan( a_2<r_2> callback) {
            this.action = callback;
        }

        @Override
        public void onClick(View widget) {
            m_2.f(widget, "widget");
            a_2<r_2> callback = this.action;
            // A null callback makes the tap do nothing.
            if (callback != null) {
                callback.b();
            }
        }
    }
}
