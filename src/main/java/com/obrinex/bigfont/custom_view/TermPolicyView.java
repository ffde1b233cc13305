/*
 * Shows one block of text in which the terms title and the privacy title are underlined,
 * link-coloured and clickable. The constructor formats the description string with both titles,
 * finds each title inside the result, and attaches a ClickableSpan over each range. Clicks go to
 * the public onTermClick and onPolicyClick callbacks, which the owner assigns after construction.
 * Either callback may stay null, and then a tap on that link does nothing.
 */
package com.obrinex.bigfont.custom_view;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrinex.bigfont.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

public final class TermPolicyView extends FrameLayout {
    public Function0<Unit> onPolicyClick;
    public Function0<Unit> onTermClick;

    public TermPolicyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_view_term_policy, this, false);
        addView(inflate);
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTermPolicy);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.tvTermPolicy)));
        }
        LinearLayout linearLayout = (LinearLayout) inflate;
        String termsText = context.getString(R.string.title_terms_conditions);
        String policyText = context.getString(R.string.title_privacy_policy);
        // The formatted description must contain each title verbatim, because the span ranges are
        // found by searching for the titles in this text.
        String fullText = context.getString(R.string.descr_term_policy, new Object[]{termsText, policyText});
        SpannableString spannableString = new SpannableString(fullText);
        // This is a case-sensitive search from index 0 for the first occurrence. For a 5-character
        // title found at index 10, the span covers 10 up to 15, with the end exclusive.
        int termStart = StringsKt.indexOf(fullText, termsText, 0, false);
        int termEnd = termsText.length() + termStart;
        ClickableSpan termSpan = new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                // The field is read at click time rather than at construction, so a callback
                // assigned after the view is built still receives the tap.
                Function0<Unit> callback = TermPolicyView.this.onTermClick;
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public final void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Forces an underline and the paint's link colour, whatever styling the text view
                // would otherwise apply.
                ds.setUnderlineText(true);
                ds.setColor(ds.linkColor);
            }
        };
        int policyStart = StringsKt.indexOf(fullText, policyText, 0, false);
        int policyEnd = policyText.length() + policyStart;
        ClickableSpan policySpan = new ClickableSpan() {
            @Override
            public final void onClick(View widget) {
                // The callback is read at tap time, like the terms span, so later assignment of
                // onPolicyClick takes effect.
                Function0<Unit> callback = TermPolicyView.this.onPolicyClick;
                if (callback != null) {
                    callback.invoke();
                }
            }

            @Override
            public final void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ds.linkColor);
            }
        };
        spannableString.setSpan(termSpan, termStart, termEnd, 33);
        spannableString.setSpan(policySpan, policyStart, policyEnd, 33);
        textView.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the spans' onClick methods; without it the
        // spans would draw but not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
