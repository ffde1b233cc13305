/*
 * Presents a bottom sheet that offers four icon sizes as radio-style rows and reports the choice
 * through two optional callbacks. updateSelection maps an icon size value to a row index, recolors
 * the apply button and marks that row. bindView makes each row clickable: a click updates the
 * marks and sends the row index to onIconSelected. The apply and close buttons dismiss the sheet
 * and pass true or false to onConfirm. On tablets the first and fourth preview images are hidden,
 * and show() reapplies that visibility each time.
 */
package dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import app.databinding.AbstractIconSizeBinding;
import app.ext.ViewExtKt;
import app.res.ColorIds;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.ui.base.BaseActivity;
import app.ui.base.BaseBottomSheet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SelectIconDialog extends BaseBottomSheet<AbstractIconSizeBinding> {

    public final BaseActivity<?> activity;
    public Function1<? super Integer, Unit> onIconSelected;
    public Function1<? super Boolean, Unit> onConfirm;
    /**
     * Row index from 0 to 3; starts at 1, the same row updateSelection picks for unknown sizes.
     */
    public int selectedIndex = 1;
    /**
     * Written by applyColors: true when the first color pair was applied.
     */
    public boolean tinted;

    public SelectIconDialog(BaseActivity<?> baseActivity) {
        super(baseActivity);
        Intrinsics.checkNotNullParameter(baseActivity,"activity");
        this.activity = baseActivity;

        // The window is set up in the constructor, before the sheet is shown; each access is
        // null-guarded because getWindow can return null.
        if (getWindow() != null) {
            getWindow().setNavigationBarColor(Color.BLACK);
        }
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
        }
        setCanceledOnTouchOutside(false);
    }

    public static final void onIconClicked(SelectIconDialog this$0, int index, List iconViews, View it) {
        // Marks are redrawn before the field is updated, but refreshIcons uses its argument rather
        // than the field, so this order does not change the result.
        this$0.refreshIcons(index, iconViews);
        this$0.selectedIndex = index;
        Function1<? super Integer, Unit> action = this$0.onIconSelected;
        if (action != null) {
            action.invoke(index);
        }
    }

    public static final void onConfirmClicked(SelectIconDialog this$0, View it) {
        // Dismissal comes first, then true goes to onConfirm; the close path differs only by
        // passing false.
        this$0.dismiss();
        Function1<? super Boolean, Unit> action = this$0.onConfirm;
        if (action != null) {
            action.invoke(true);
        }
    }

    public static final void onCancelClicked(SelectIconDialog this$0, View it) {
        this$0.dismiss();
        Function1<? super Boolean, Unit> action = this$0.onConfirm;
        if (action != null) {
            action.invoke(false);
        }
    }

    public final void updateSelection(int iconSize) {
        int selectedIndex;
        // Unknown sizes fall back to row 1: 60 maps to 1, and 80 also maps to 1 because it matches
        // no case.
        switch (iconSize) {
            case 40:
                selectedIndex = 0;
                break;
            case 60:
                selectedIndex = 1;
                break;
            case 100:
                selectedIndex = 2;
                break;
            case 120:
                selectedIndex = 3;
                break;
            default:
                selectedIndex = 1;
                break;
        }
        this.selectedIndex = selectedIndex;

        // hide
        if (activity.isTablet()) {
            // On tablets the first and fourth preview images are hidden here, as they are in
            // show() and bindView.
            AppCompatImageView iv1 = getBinding().iv1;
            Intrinsics.checkNotNullExpressionValue(iv1,"iv1");
            ViewExtKt.setVisible(iv1,false, 1, null);

            AppCompatImageView iv3 = getBinding().iv4;
            Intrinsics.checkNotNullExpressionValue(iv3,"iv4");
            ViewExtKt.setVisible(iv3,false, 1, null);
        }

        // The tint follows the new index: size 120 gives row 3, which on a phone applies the first
        // color pair and sets tinted to true.
        updateTint(this.selectedIndex);

        // Only the four radio images are passed, in row order, so a position in this list equals
        // the row index.
        List iconViews = CollectionsKt.listOf(getBinding().radioBtn1, getBinding().radioBtn2, getBinding().radioBtn3, getBinding().radioBtn4);

        int index = this.selectedIndex;
        refreshIcons(index, iconViews);
    }

    public final void setOnConfirm(Function1<? super Boolean, Unit> action) {
        this.onConfirm = action;
    }

    public final void setOnIconSelected(Function1<? super Integer, Unit> listener) {
        this.onIconSelected = listener;
    }

    public final void setTinted(boolean tint) {
        this.tinted = tint;
    }

    @Override
    public int getLayoutRes() {
        return LayoutIds.dialog_select_icon_size;
    }

    @Override
    public int getAnimationStyle() {
        return StyleIds.DialogZoomAnimation;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getWidth(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public final void updateTint(int selectedIndex) {
        // Rows 0 and 3 on phones get the first color pair with tinted true; rows 1 and 2, and
        // every row on tablets, get the second pair with tinted false.
        if ((selectedIndex == 0 || selectedIndex == 3) && !activity.isTablet()) {
            applyColors(true, ColorIds._FFBD12, ColorIds._020617);
        } else {
            applyColors(false, ColorIds._0064F0, ColorIds.white);
        }
    }

    @Override
    public void show() {
        super.show();
        // Reapplied on each show: phones get the first and fourth previews back, and tablets have
        // them hidden.
        if (activity.isTablet()) {
            // hide
            AppCompatImageView iv1 = getBinding().iv1;
            Intrinsics.checkNotNullExpressionValue(iv1,"iv1");
            ViewExtKt.setVisible(iv1,false, 1, null);

            AppCompatImageView iv3 = getBinding().iv4;
            Intrinsics.checkNotNullExpressionValue(iv3,"iv4");
            ViewExtKt.setVisible(iv3,false, 1, null);
        } else {
            // show
            AppCompatImageView iv1 = getBinding().iv1;
            Intrinsics.checkNotNullExpressionValue(iv1,"iv1");
            ViewExtKt.show(iv1,null, 1, null);

            AppCompatImageView iv3 = getBinding().iv4;
            Intrinsics.checkNotNullExpressionValue(iv3,"iv4");
            ViewExtKt.show(iv3,null, 1, null);
        }
    }

    public final boolean isTinted() {
        return tinted;
    }

    public final void applyColors(boolean tiered, int backgroundSelected, int textColorSelected) {
        // The ids are color resources, resolved through the activity before they are applied to
        // the apply button's background tint and text color.
        tinted = tiered;
        getBinding().btnApplyIconSize.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, backgroundSelected)));
        getBinding().btnApplyIconSize.setTextColor(ContextCompat.getColor(activity, textColorSelected));
    }

    @Override
    public void bindView(AbstractIconSizeBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");

        if (activity.isTablet()) {
            // hide
            AppCompatImageView iv1 = binding.iv1;
            Intrinsics.checkNotNullExpressionValue(iv1,"iv1");
            ViewExtKt.setVisible(iv1,false, 1, null);

            AppCompatImageView iv4 = binding.iv4;
            Intrinsics.checkNotNullExpressionValue(iv4,"iv4");
            ViewExtKt.setVisible(iv4,false, 1, null);
        }

        // Rows and their radio images share positions 0 to 3, so a click on row n marks image n.
        List iconViews = CollectionsKt.listOf(new AppCompatImageView[]{binding.radioBtn1, binding.radioBtn2, binding.radioBtn3, binding.radioBtn4});
        List textViews = CollectionsKt.listOf(new LinearLayoutCompat[]{binding.layout1, binding.layout2, binding.layout3, binding.layout4});

        // The marks reflect whatever selectedIndex holds when the view is bound, which is 1 unless
        // updateSelection or a click changed it earlier.
        refreshIcons(selectedIndex, iconViews);

        int index = 0;
        for (Object item$iv : textViews) {
            int currentIndex$iv = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Copied into its own local so that each listener captures its own row number instead
            // of the changing loop counter.
            int clickedIndex = index;
            ((LinearLayoutCompat) item$iv).setOnClickListener((View.OnClickListener) (v) -> {
                onIconClicked(this, clickedIndex, iconViews, v);
            });
            index = currentIndex$iv;
        }

        // cancel and confirm
        binding.btnApplyIconSize.setOnClickListener((View.OnClickListener) (v) -> {
            onConfirmClicked(this, v);
        });
        // The close button counts as cancel and sends false to onConfirm.
        binding.btnClose.setOnClickListener((View.OnClickListener) (v) -> {
            onCancelClicked(this, v);
        });
    }

    public final void refreshIcons(int selectedIndex, List<? extends AppCompatImageView> iconViews) {
        List allIcons = CollectionsKt.listOf(
                new AppCompatImageView[]{
                        getBinding().iv1,
                        getBinding().iv2,
                        getBinding().iv3,
                        getBinding().iv4});
        int index = 0;
        // Each image gets the selected drawable only at position selectedIndex; a value outside 0
        // to 3 leaves all four unselected.
        for (Object item$iv : iconViews) {
            int currentIndex$iv = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ((AppCompatImageView) item$iv).setImageResource(
                    index == selectedIndex
                            ? DrawableIds.ic_radio_button_selected
                            : DrawableIds.ic_radio_button_unselected);
            index = currentIndex$iv;
        }
    }
}
