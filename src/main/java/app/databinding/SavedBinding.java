/*
 * Abstract binding for the saved-items fragment: a ConstraintLayout with an image, two text views
 * and a RecyclerView, plus a SavedViewModel set through the subclass's setViewModel. The inflate
 * methods build it from fragment_saved with the default binding component and no parent, so the
 * caller attaches the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.saved.SavedViewModel;

public abstract class SavedBinding extends androidx.databinding.ViewDataBinding {

	public final AppCompatImageView imageView;
	public final ConstraintLayout rootLayout;
	public final RecyclerView recyclerView;
	public final AppCompatTextView emptyText;
	public final AppCompatTextView emptyTitle;
	/**
	 * The click handler in SavedBindingImpl reads this each time emptyText2 is tapped.
	 */
	public SavedViewModel viewModel;

	public SavedBinding(Object bindingComponent, View root, int localFieldCount
	, AppCompatImageView imageView
	, ConstraintLayout rootLayout
	, RecyclerView recyclerView
	, AppCompatTextView emptyText
	, AppCompatTextView emptyTitle
	) {
		super(bindingComponent, root, localFieldCount);
		this.imageView = imageView;
		this.rootLayout = rootLayout;
		this.recyclerView = recyclerView;
		this.emptyText = emptyText;
		this.emptyTitle = emptyTitle;
	}

	public abstract void setViewModel(@Nullable SavedViewModel viewModel);

	@NonNull
	public static SavedBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes the default component from DataBindingUtil to the deprecated two-argument form.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}


	@NonNull
	@Deprecated
	public static SavedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// The parent is null and attachToParent is false, so the returned root is not yet in any
		// view hierarchy.
		return (SavedBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_saved, null, false, component);
	}


}
