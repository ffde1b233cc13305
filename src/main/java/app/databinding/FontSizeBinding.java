/*
 * Abstract binding for the font-size fragment layout. It holds the scroll view, the root and
 * welcome layouts, five text views, a missing-permission notice and the included options binding,
 * all passed in by a subclass's constructor. The static inflate methods build it from
 * fragment_font_size with the default binding component and do not attach it to any parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.mainscreen.FontSizeViewModel;
import app.res.LayoutIds;

public abstract class FontSizeBinding extends androidx.databinding.ViewDataBinding {

	public final ConstraintLayout rootLayout;
	public final ScrollView scrollView;
	public final AppCompatTextView secondText;
	public final AppCompatTextView thirdText;
	public final AppCompatTextView fourthText;
	public final AppCompatTextView fifthText;
	public final AppCompatTextView sixthText;
	public final AppCompatTextView missPermissionText;
	public final ConstraintLayout welcomeLayout;
	public final FontSizeOptionsBinding toolbarBinding;
	/**
	 * Set through setViewModel. FontSizeBindingImpl passes it on to toolbarBinding during
	 * executeBindings.
	 */
	public FontSizeViewModel viewModel;

	public FontSizeBinding(Object bindingComponent, View root, int localFieldCount
	, ConstraintLayout rootLayout
	, FontSizeOptionsBinding toolbarBinding
	, ConstraintLayout welcomeLayout
	, ScrollView scrollView
	, AppCompatTextView secondText
	, AppCompatTextView thirdText
	, AppCompatTextView fourthText
	, AppCompatTextView fifthText
	, AppCompatTextView sixthText
	, AppCompatTextView missPermissionText
	) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.toolbarBinding = toolbarBinding;
		this.welcomeLayout = welcomeLayout;
		this.scrollView = scrollView;
		this.secondText = secondText;
		this.thirdText = thirdText;
		this.fourthText = fourthText;
		this.fifthText = fifthText;
		this.sixthText = sixthText;
		this.missPermissionText = missPermissionText;
	}

	public abstract void setViewModel(@Nullable FontSizeViewModel viewModel);

	@NonNull
	public static FontSizeBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}


	@NonNull
	@Deprecated
	public static FontSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The parent is null and attachToParent is false, so the caller has to add the returned
		// root view to a container.
		return (FontSizeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_font_size, null, false, component);
	}


}
