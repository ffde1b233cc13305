/*
 * Abstract data-binding holder for a row of five image icons and the ActionsViewModel that handles
 * their clicks. A subclass finds the icon views, passes them to the constructor to be kept in
 * final fields, and implements setViewModel to record the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.newssearch.ActionsViewModel;

public abstract class ActionsBinding extends androidx.databinding.ViewDataBinding {

	public final AppCompatImageView fifthIcon;
	public final AppCompatImageView firstIcon;
	public final AppCompatImageView fourthIcon;
	public final AppCompatImageView secondIcon;
	public final AppCompatImageView thirdIcon;
	/**
	 * Stays null until setViewModel runs. While it is null, a click on any icon does nothing in
	 * ActionsBindingImpl.
	 */
	public ActionsViewModel viewModel;

	public ActionsBinding(Object bindingComponent, View root, int localFieldCount
	, AppCompatImageView firstIcon
	, AppCompatImageView secondIcon
	, AppCompatImageView thirdIcon
	, AppCompatImageView fourthIcon
	, AppCompatImageView fifthIcon
	) {
		super(bindingComponent, root, localFieldCount);
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.thirdIcon = thirdIcon;
		this.fourthIcon = fourthIcon;
		this.fifthIcon = fifthIcon;
	}

	public abstract void setViewModel(@Nullable ActionsViewModel viewModel);


}
