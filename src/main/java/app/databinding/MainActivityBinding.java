package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mainscreen.FontSizeViewModel;
import app.res.LayoutIds;

/**
 * Activity binding that holds the main toolbar as a child binding.
 */
public abstract class MainActivityBinding extends g1.g_2 {

	public final MainToolbarBinding toolbarBinding;
	public FontSizeViewModel viewModel;

	public MainActivityBinding(Object bindingComponent, View root, int localFieldCount
	, MainToolbarBinding toolbarBinding
	) {
		super(bindingComponent, root, localFieldCount);
		this.toolbarBinding = toolbarBinding;
	}

	public abstract void setViewModel(@Nullable FontSizeViewModel viewModel);

	@NonNull
	public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, g1.f_2.d());
	}


	@NonNull
	@Deprecated
	public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Inflated unattached, so the caller must set it as the content view.
		return (MainActivityBinding)g1.g_2.r(inflater, LayoutIds.activity_main, null, false, component);
	}


}
