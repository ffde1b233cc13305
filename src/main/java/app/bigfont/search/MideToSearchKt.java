/*
 * Wires up the search screen of a MideToSearchActivity. Text typed in the search field goes to the
 * activity. The activity's view model publishes filtered apps through LiveData, and the observer
 * pushes them into the suggestion grid, or empties and hides the grid while the field is blank. A
 * tap on a suggestion goes back to the activity, and openGoogleSearch hands the typed query to
 * ZenvaToSearchActivity as a search URL. showPromoDialog uses stored open counts and one-time
 * preference flags to decide whether to show a paywall, start the sale flow, or do nothing.
 */
package app.bigfont.search;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ActivityBigIconSearchBinding;
import app.extensions.ActivityUtils;
import util.PreferenceUtils;
import app.extensions.TextWatcherKt;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.obrinex.bigfont.model.AppInfoModel;
import com.obrinex.bigfont.model.mideto.MideToAfterConfig;
import com.obrinex.bigfont.model.paywall.PaywallLocation;
import com.obrinex.bigfont.screens.mideToSearch.MideToSearchActivity;
import com.obrinex.bigfont.screens.zenvaToSearch.ZenvaToSearchActivity;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.net.URLEncoder;
import java.util.List;

import kotlin.collections.CollectionsKt;

import paywall.PaywallNavigator;

import kotlin.text.StringsKt;

/**
 * Helpers that act on a MideToSearchActivity passed as the receiver ("<this>"). Each one reads
 * views through the activity's binding.
 */
public final class MideToSearchKt {
    /**
     * The activity is the lifecycle owner, so LiveData delivers lists only while the activity is
     * started and drops the observer when it is destroyed. Each list passes through
     * ObserverAdapter into the lambda below.
     */
    public static final void observeAppSuggestions(MideToSearchActivity mideToSearchActivity) {
        Intrinsics.checkNotNullParameter(mideToSearchActivity, "<this>");
        LiveData appSuggestions = mideToSearchActivity.getSearchViewModel().getFilteredAppsLiveData();
        Function1 function = (Function1<List, Unit>) list -> observeAppSuggestions$lambda$0(mideToSearchActivity, list);
        appSuggestions.observe(mideToSearchActivity, new ObserverAdapter(function));
    }

    /**
     * The field text is checked again on each emission rather than trusting the list. A list that
     * arrives after the user has cleared the field, or typed only spaces, still leaves the grid
     * empty and hidden. Otherwise the list is submitted as given and the grid is shown, even when
     * the list is empty.
     */
    public static final Unit observeAppSuggestions$lambda$0(MideToSearchActivity mideToSearchActivity, List list) {
        if (StringsKt.isBlank(String.valueOf(((ActivityBigIconSearchBinding) mideToSearchActivity.getBinding()).searchInclude.txtSearch.getText()))) {
            mideToSearchActivity.getAppAdapter().submitList(CollectionsKt.emptyList());
            RecyclerView recyclerView = ((ActivityBigIconSearchBinding) mideToSearchActivity.getBinding()).rvAppSuggestions;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rvAppSuggestions");
            recyclerView.setVisibility(android.view.View.GONE);
        } else {
            mideToSearchActivity.getAppAdapter().submitList(list);
            RecyclerView recyclerView2 = ((ActivityBigIconSearchBinding) mideToSearchActivity.getBinding()).rvAppSuggestions;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "rvAppSuggestions");
            recyclerView2.setVisibility(android.view.View.VISIBLE);
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns the trimmed query into a Google search URL and opens it in ZenvaToSearchActivity, then
     * finishes this screen. For example, "  big font " becomes q=big+font, because URLEncoder
     * encodes a space as "+".
     */
    public static final void openGoogleSearch(MideToSearchActivity mideToSearchActivity) {
        // The whole body is wrapped so that any throwable, including the checked
        // UnsupportedEncodingException that URLEncoder.encode declares, leaves unchanged through
        // rethrow.
        try {
            Intrinsics.checkNotNullParameter(mideToSearchActivity, "<this>");
            AppCompatEditText appCompatEditText = ((ActivityBigIconSearchBinding) mideToSearchActivity.getBinding()).searchInclude.txtSearch;
            String query = StringsKt.trim(String.valueOf(appCompatEditText.getText())).toString();
            // An empty or all-space field yields a URL ending in "q=" with nothing after it.
            String url = "https://www.google.com/search?q=" + URLEncoder.encode(query, "UTF-8");
            Intent intent = new Intent(mideToSearchActivity, ZenvaToSearchActivity.class);
            intent.putExtra("LOAD_URL", url);
            mideToSearchActivity.startActivity(intent);
            // Finishing after the start removes the search screen, so going back from the new
            // screen does not return here.
            mideToSearchActivity.finish();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Attaches the adapter, sizes the grid by getGridSpanCount, applies the icon size and scale,
     * and routes every tap on a suggestion to onAppClicked.
     */
    public static final void setupRecyclerView(MideToSearchActivity mideToSearchActivity) {
        Intrinsics.checkNotNullParameter(mideToSearchActivity, "<this>");
        RecyclerView recyclerView = ((ActivityBigIconSearchBinding) mideToSearchActivity.getBinding()).rvAppSuggestions;
        recyclerView.setAdapter(mideToSearchActivity.getAppAdapter());
        recyclerView.setLayoutManager(new GridLayoutManager(mideToSearchActivity.getApplicationContext(), mideToSearchActivity.getGridSpanCount()));
        mideToSearchActivity.getAppAdapter().setStyle(mideToSearchActivity.getIconSize(), mideToSearchActivity.getIconScale());
        mideToSearchActivity.getAppAdapter().setOnItemClickListener(appInfoModel -> setupRecyclerView$lambda$2(mideToSearchActivity, appInfoModel));
    }

    /**
     * The null check makes a null model fail here with an exception instead of reaching
     * onAppClicked.
     */
    public static final Unit setupRecyclerView$lambda$2(MideToSearchActivity mideToSearchActivity, AppInfoModel appInfoModel) {
        Intrinsics.checkNotNullParameter(appInfoModel, "appInfoModel");
        mideToSearchActivity.onAppClicked(appInfoModel);
        return Unit.INSTANCE;
    }

    public static final void setupSearchTextWatcher(MideToSearchActivity mideToSearchActivity) {
        Intrinsics.checkNotNullParameter(mideToSearchActivity, "<this>");
        AppCompatEditText appCompatEditText = ((ActivityBigIconSearchBinding) mideToSearchActivity.getBinding()).searchInclude.txtSearch;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "txtSearch");
        // Only the on-text-changed callback is supplied; the other two listener slots stay null.
        TextWatcherKt.addTextChangeListeners(appCompatEditText, null,
                (Function4<CharSequence, Integer, Integer, Integer, Unit>) (charSequence, start, before, count) -> setupSearchTextWatcher$lambda$3(mideToSearchActivity, charSequence,
                (int) start, (int) before, (int) count), null);
    }

    /**
     * Only the new text is forwarded; start, before and count are ignored. A null text is sent as
     * "", so onSearchTextChanged always gets a non-null value.
     */
    public static final Unit setupSearchTextWatcher$lambda$3(MideToSearchActivity mideToSearchActivity, CharSequence charSequence, int start, int before, int count) {
        mideToSearchActivity.onSearchTextChanged(charSequence != null ? charSequence : "");
        return Unit.INSTANCE;
    }

    public static final void showPromoDialog(MideToSearchActivity mideToSearchActivity) {
        Intrinsics.checkNotNullParameter(mideToSearchActivity, "<this>");
        // This count is the divisor for the open-count test in the sale branch below.
        int numericSessionShow = mideToSearchActivity.getSaleDialogConfig().getNumericSessionShow();
        int appOpenCount = PreferenceUtils.getInt(mideToSearchActivity, "app_open", 0);
        boolean saleDialogShown = PreferenceUtils.getBoolean(mideToSearchActivity, "key_dialog_sale_big_icons", false);
        boolean canShowSale = ActivityUtils.isRepeatOpen(mideToSearchActivity) && !saleDialogShown;
        boolean canShowPaywall = ActivityUtils.isSecondOpen(mideToSearchActivity) && !PreferenceUtils.getBoolean(mideToSearchActivity, "key_popup_paywall_show_big_icons", false);
        // Premium users get neither the paywall nor the sale flow.
        if (mideToSearchActivity.isPremium()) {
            return;
        }
        // The paywall takes priority. The sale branch is reached only when this branch is not
        // taken on the current call.
        if (canShowPaywall) {
            PaywallNavigator paywallNavigator = PaywallNavigator.instance;
            PaywallLocation pLocation = PaywallLocation.BigIcon;
            MideToAfterConfig afterSearchConfig = mideToSearchActivity.getAfterSearchConfig();
            // When afterSearchConfig is null, a null paywall config is passed on.
            PaywallNavigator.showPaywallForLocation(paywallNavigator, mideToSearchActivity, pLocation, afterSearchConfig != null ? afterSearchConfig.getPaywallConfig() : null, null, 8, null);
            // The flag is stored right after showing, so this method opens the paywall at most
            // once.
            PreferenceUtils.putValue(mideToSearchActivity, "key_popup_paywall_show_big_icons", Boolean.TRUE);
        } else if (appOpenCount % numericSessionShow == 0) {
            Boolean enable = mideToSearchActivity.getSaleDialogConfig().getEnable();
            // Comparing against TRUE makes a null enable value count as off.
            if (Intrinsics.areEqual(enable, Boolean.TRUE) && canShowSale) {
                MideToSearchBillingKt.queryProducts(mideToSearchActivity);
                // The flag is set as soon as the product query starts, so this method does not
                // start the sale flow again.
                PreferenceUtils.putValue(mideToSearchActivity, "key_dialog_sale_big_icons", Boolean.TRUE);
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so the
        // original throwable is thrown as is without a wrapper. The return type only lets callers
        // write "throw rethrow(...)"; the method never returns.
        throw (T) thrown;
    }

    // Adapts a function to a LiveData observer.
    public static final class ObserverAdapter implements Observer, FunctionAdapter {
        /**
         * The wrapped callback; onChanged passes each value to it unchanged.
         */
        public final Function1 function;

        public ObserverAdapter(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return function;
        }

        @Override
        public final void onChanged(Object o) {
            function.invoke(o);
        }

        @Override
        public final boolean equals(Object o) {
            // Equality depends only on the wrapped function, so two adapters around the same
            // function compare equal, and hashCode below hashes the same delegate to match.
            return o instanceof Observer && o instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate()) : false;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }
    }
}
