/*
 * Abstract binding for a header with a title and two icons inside a ConstraintLayout. It uses
 * ActionsViewModel as its variable. A subclass passes in the located views and implements
 * setViewModel; no inflate helpers are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.newssearch.ActionsViewModel;

public abstract class ProfileBinding extends androidx.databinding.ViewDataBinding {

	public final AppCompatImageView firstIcon;
	public final ConstraintLayout rootLayout;
	public final AppCompatImageView secondIcon;
	public final AppCompatTextView titleText;
	/**
	 * Set only through the subclass's setViewModel.
	 */
	public ActionsViewModel viewModel;

	public ProfileBinding(Object bindingComponent, View root, int localFieldCount
	, ConstraintLayout rootLayout
	, AppCompatImageView firstIcon
	, AppCompatImageView secondIcon
	, AppCompatTextView titleText
	) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.titleText = titleText;
	}

	public abstract void setViewModel(@Nullable ActionsViewModel viewModel);


}
