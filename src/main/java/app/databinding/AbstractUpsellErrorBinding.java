/*
 * Holds final references to every view of a layout built from two parallel groups whose names
 * differ by suffix. Examples are imgViewAvatar and imgViewAvatar1, tvMillion and tvMillion1, and
 * icSymbolCheck1 and icSymbolCheck11. There are also two plan containers, layoutPlan0 and
 * layoutPlan1, each with its own title and price text. The class has no binding variables and no
 * logic beyond its constructor. That constructor forwards the binding component, root and
 * observable field count to ViewDataBinding and stores each of the forty views once.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public abstract class AbstractUpsellErrorBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView appCompatImageView4;
    public final AppCompatImageView appCompatImageView5;
    /**
     * btBuyNow and btTryAgain are typed as RelativeLayout, so only calls available on that class,
     * such as click listeners, apply to them directly.
     */
    public final RelativeLayout btBuyNow;
    public final RelativeLayout btTryAgain;
    public final AppCompatImageView btnClose;
    public final AppCompatImageView btnCloseError;
    public final AppCompatImageView icSymbolCheck1;
    public final AppCompatImageView icSymbolCheck11;
    public final AppCompatImageView icSymbolCheck2;
    public final AppCompatImageView icSymbolCheck22;
    public final AppCompatImageView icSymbolCheck3;
    public final AppCompatImageView icSymbolCheck33;
    public final AppCompatImageView imgViewAvatar;
    public final AppCompatImageView imgViewAvatar1;
    public final AppCompatImageView imgViewSocialProof;
    public final AppCompatImageView imgViewSocialProof1;
    public final LinearLayoutCompat linearLayoutCompat1;
    public final LinearLayoutCompat linearLayoutCompat11;
    public final ConstraintLayout layoutPlan0;
    public final ConstraintLayout layoutPlan1;
    public final NestedScrollView nestedScrollView;
    public final AppCompatTextView saveCost;
    public final TextView textView12;
    /**
     * topView2 and statusBarView are typed as plain View, so code that needs methods of a more
     * specific class must cast them first.
     */
    public final View topView2;
    public final AppCompatTextView tvBtBuyNow;
    public final AppCompatTextView tvCta2;
    public final AppCompatTextView tvDesMillion;
    public final AppCompatTextView tvDesMillion1;
    public final AppCompatTextView tvMillion;
    public final AppCompatTextView tvMillion1;
    public final AppCompatTextView tvPerMsg0;
    public final AppCompatTextView tvPrice0;
    public final AppCompatTextView tvPrice1;
    public final AppCompatTextView tvPriceMessage;
    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvTitle0;
    public final AppCompatTextView tvTitle1;
    public final AppCompatTextView tvTitleError;
    public final ConstraintLayout rootLayout;
    public final View statusBarView;

    /**
     * The parameter order differs from the field order, so callers must follow this list and not
     * the field declarations. rootLayout comes third, linearLayoutCompat11 precedes
     * linearLayoutCompat1, and statusBarView sits between topView2 and tvMillion1. Most parameters
     * share AppCompatImageView or AppCompatTextView, so a misordered call still compiles and binds
     * the wrong view to a field.
     */
    public AbstractUpsellErrorBinding(Object bindingComponent, View root, int localFieldCount,
                                      AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
                                      ConstraintLayout rootLayout, RelativeLayout btBuyNow,
                                      RelativeLayout btTryAgain, AppCompatImageView btnClose,
                                      AppCompatImageView btnCloseError, AppCompatImageView icSymbolCheck1,
                                      AppCompatImageView icSymbolCheck11, AppCompatImageView icSymbolCheck2,
                                      AppCompatImageView icSymbolCheck22, AppCompatImageView icSymbolCheck3,
                                      AppCompatImageView icSymbolCheck33, AppCompatImageView imgViewAvatar,
                                      AppCompatImageView imgViewAvatar1, AppCompatImageView imgViewSocialProof,
                                      AppCompatImageView imgViewSocialProof1, LinearLayoutCompat linearLayoutCompat11,
                                      LinearLayoutCompat linearLayoutCompat1, ConstraintLayout layoutPlan0,
                                      ConstraintLayout layoutPlan1, AppCompatTextView saveCost,
                                      NestedScrollView nestedScrollView, TextView textView12, View topView2, View statusBarView,
                                      AppCompatTextView tvMillion1, AppCompatTextView tvDesMillion1,
                                      AppCompatTextView tvTitleError, AppCompatTextView tvCta2,
                                      AppCompatTextView tvMillion, AppCompatTextView tvDesMillion,
                                      AppCompatTextView tvTitle, AppCompatTextView tvTitle0,
                                      AppCompatTextView tvPrice0, AppCompatTextView tvPerMsg0,
                                      AppCompatTextView tvTitle1, AppCompatTextView tvPrice1,
                                      AppCompatTextView tvBtBuyNow, AppCompatTextView tvPriceMessage) {
        // Until the superclass constructor returns, every view field of this class is still
        // unassigned and reads as null.
        super(bindingComponent, root, localFieldCount);
        this.appCompatImageView4 = appCompatImageView4;
        this.appCompatImageView5 = appCompatImageView5;
        this.rootLayout = rootLayout;
        this.btBuyNow = btBuyNow;
        this.btTryAgain = btTryAgain;
        this.btnClose = btnClose;
        this.btnCloseError = btnCloseError;
        this.icSymbolCheck1 = icSymbolCheck1;
        this.icSymbolCheck11 = icSymbolCheck11;
        this.icSymbolCheck2 = icSymbolCheck2;
        this.icSymbolCheck22 = icSymbolCheck22;
        this.icSymbolCheck3 = icSymbolCheck3;
        this.icSymbolCheck33 = icSymbolCheck33;
        this.imgViewAvatar = imgViewAvatar;
        this.imgViewAvatar1 = imgViewAvatar1;
        this.imgViewSocialProof = imgViewSocialProof;
        this.imgViewSocialProof1 = imgViewSocialProof1;
        // These are assigned in parameter order, so linearLayoutCompat11 is set before
        // linearLayoutCompat1 even though the fields are declared the other way round. The order
        // has no effect, since each assignment is independent.
        this.linearLayoutCompat11 = linearLayoutCompat11;
        this.linearLayoutCompat1 = linearLayoutCompat1;
        this.layoutPlan0 = layoutPlan0;
        this.layoutPlan1 = layoutPlan1;
        this.saveCost = saveCost;
        this.nestedScrollView = nestedScrollView;
        this.textView12 = textView12;
        this.topView2 = topView2;
        this.statusBarView = statusBarView;
        this.tvMillion1 = tvMillion1;
        this.tvDesMillion1 = tvDesMillion1;
        this.tvTitleError = tvTitleError;
        this.tvCta2 = tvCta2;
        this.tvMillion = tvMillion;
        this.tvDesMillion = tvDesMillion;
        this.tvTitle = tvTitle;
        this.tvTitle0 = tvTitle0;
        this.tvPrice0 = tvPrice0;
        this.tvPerMsg0 = tvPerMsg0;
        this.tvTitle1 = tvTitle1;
        this.tvPrice1 = tvPrice1;
        this.tvBtBuyNow = tvBtBuyNow;
        this.tvPriceMessage = tvPriceMessage;
    }
}
