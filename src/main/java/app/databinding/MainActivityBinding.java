/*
 * Abstract binding for the main activity layout. It holds only the included MainScreenBinding and
 * a FontSizeViewModel that a subclass sets in setViewModel. The static inflate methods build it
 * from activity_main with the default binding component and no parent view, so the caller attaches
 * the root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mainscreen.FontSizeViewModel;
import app.res.LayoutIds;

public abstract class MainActivityBinding extends androidx.databinding.ViewDataBinding {

	public final MainScreenBinding toolbarBinding;
	/**
	 * Written only through the subclass's setViewModel.
	 */
	public FontSizeViewModel viewModel;

	public MainActivityBinding(Object bindingComponent, View root, int localFieldCount
	, MainScreenBinding toolbarBinding
	) {
		super(bindingComponent, root, localFieldCount);
		this.toolbarBinding = toolbarBinding;
	}

	public abstract void setViewModel(@Nullable FontSizeViewModel viewModel);

	@NonNull
	public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}


	@NonNull
	@Deprecated
	public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (MainActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_main, null, false, component);
	}


}
