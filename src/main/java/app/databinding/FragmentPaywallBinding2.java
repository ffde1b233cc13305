/*
 * Abstract binding for the fragment_paywall_8 layout that stores forty-one view references:
 * fourteen images, sixteen AppCompat texts, one plain TextView, three constraint layouts, two
 * relative layouts, two linear rows, a nested scroll view, a bare View and a status bar. A
 * concrete subclass, created through inflate, supplies the views in the constructor's argument
 * order, which groups them differently from the field list. No binding variables or logic exist
 * here, so after construction the fields are plain view handles.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.obrinex.bigfont.views.StatusBarView;

import app.res.LayoutIds;

public abstract class FragmentPaywallBinding2 extends androidx.databinding.ViewDataBinding {
    /**
     * Declaration order does not follow the constructor's argument order, so match fields to
     * arguments by the assignments below, not by position here.
     */
    public final ConstraintLayout contentLayout;
    public final RelativeLayout firstLayout;
    public final AppCompatImageView imageEleven;
    public final AppCompatImageView imageFive;
    public final AppCompatImageView imageFour;
    public final AppCompatImageView imageFourteen;
    public final AppCompatImageView imageNine;
    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageSeven;
    public final AppCompatImageView imageSix;
    public final AppCompatImageView imageTen;
    public final AppCompatImageView imageThirteen;
    public final AppCompatImageView imageThree;
    public final AppCompatImageView imageTwelve;
    public final AppCompatImageView imageTwo;
    public final AppCompatImageView imageEight;
    public final ConstraintLayout layoutFour;
    public final ConstraintLayout layoutThree;
    public final LinearLayoutCompat linearOne;
    public final LinearLayoutCompat linearTwo;
    public final RelativeLayout secondLayout;
    public final NestedScrollView scrollView;
    public final AppCompatTextView textEight;
    public final AppCompatTextView textEleven;
    public final AppCompatTextView textFifteen;
    public final AppCompatTextView textFive;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFourteen;
    public final AppCompatTextView textNine;
    public final AppCompatTextView textOne;
    public final TextView textViewOne;
    public final AppCompatTextView textSeven;
    public final AppCompatTextView textSix;
    public final AppCompatTextView textSixteen;
    public final AppCompatTextView textTen;
    public final AppCompatTextView textThirteen;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textTwelve;
    public final AppCompatTextView textTwo;
    /**
     * view1 is typed as a plain View, so only View methods are available on it without a cast.
     */
    public final View view1;
    public final StatusBarView statusBar;

    public FragmentPaywallBinding2(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9, AppCompatImageView appCompatImageView10, AppCompatImageView appCompatImageView11, AppCompatImageView appCompatImageView12, AppCompatImageView appCompatImageView13, AppCompatImageView appCompatImageView14, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, NestedScrollView nestedScrollView, AppCompatTextView appCompatTextView, StatusBarView statusBarView, TextView textView, View view2, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15, AppCompatTextView textView16) {
        super(obj, view, i);
        // Images one and two come before the content layout and the two relative layouts, and
        // images three to fourteen come after them. Inserting an argument anywhere shifts every
        // later assignment of the same type without a compile error.
        this.imageOne = appCompatImageView;
        this.imageTwo = appCompatImageView2;
        this.contentLayout = constraintLayout;
        this.firstLayout = relativeLayout;
        this.secondLayout = relativeLayout2;
        this.imageThree = appCompatImageView3;
        this.imageFour = appCompatImageView4;
        this.imageFive = appCompatImageView5;
        this.imageSix = appCompatImageView6;
        this.imageSeven = appCompatImageView7;
        this.imageEight = appCompatImageView8;
        this.imageNine = appCompatImageView9;
        this.imageTen = appCompatImageView10;
        this.imageEleven = appCompatImageView11;
        this.imageTwelve = appCompatImageView12;
        this.imageThirteen = appCompatImageView13;
        this.imageFourteen = appCompatImageView14;
        // constraintLayout2 and constraintLayout3 become layoutThree and layoutFour, because the
        // first ConstraintLayout argument is taken by contentLayout.
        this.layoutThree = constraintLayout2;
        this.layoutFour = constraintLayout3;
        this.linearOne = linearLayoutCompat;
        this.linearTwo = linearLayoutCompat2;
        this.scrollView = nestedScrollView;
        // The lone appCompatTextView argument, placed after the nested scroll view, becomes
        // textOne. The remaining texts arrive only after the status bar, the plain TextView and
        // the bare View.
        this.textOne = appCompatTextView;
        this.statusBar = statusBarView;
        // textViewOne is the only plain TextView field and is distinct from textOne, which is an
        // AppCompatTextView.
        this.textViewOne = textView;
        this.view1 = view2;
        // Despite their names, textView2 through textView16 are AppCompatTextView arguments,
        // mapped one-to-one onto textTwo through textSixteen.
        this.textTwo = textView2;
        this.textThree = textView3;
        this.textFour = textView4;
        this.textFive = textView5;
        this.textSix = textView6;
        this.textSeven = textView7;
        this.textEight = textView8;
        this.textNine = textView9;
        this.textTen = textView10;
        this.textEleven = textView11;
        this.textTwelve = textView12;
        this.textThirteen = textView13;
        this.textFourteen = textView14;
        this.textFifteen = textView15;
        this.textSixteen = textView16;
    }

    public static FragmentPaywallBinding2 inflate(LayoutInflater inflater) {
        // Forwards to the two-argument overload with the process-wide default
        // DataBindingComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaywallBinding2 inflate(LayoutInflater inflater, Object obj) {
        // Inflates fragment_paywall_8 with no parent and without attaching, so the caller adds the
        // root view, for example by returning it from a fragment's onCreateView.
        return (FragmentPaywallBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_paywall_8, null, false, obj);
    }
}
