package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The fragment version's view model that its dialogs share through their activity.
 */
public final class SharedViewModel extends ViewModel {
}
