/*
 * Attaches a TextWatcher to an edit text that forwards each of the three text-change callbacks to
 * an optional caller function. A second entry point takes a bit mask, clears the callbacks whose
 * bits are set, and then delegates, so callers pass only the ones they need.
 */
package app.extensions;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

public final class TextWatcherKt {
	public static void addTextChangeListeners(AppCompatEditText $this$addTextChangeListeners, final Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> beforeTextChanged, final Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> onTextChanged, final Function1<? super Editable, Unit> afterTextChanged) {
		Intrinsics.checkNotNullParameter($this$addTextChangeListeners, "<this>");
		// Each override reads its captured function and skips the call when it is null, so any
		// callback may be left out. The int arguments are boxed to fit the generic function types.
		$this$addTextChangeListeners.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> function4 = beforeTextChanged;
				if (function4 != null) {
					function4.invoke(s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				Function4<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, Unit> function4 = onTextChanged;
				if (function4 != null) {
					function4.invoke(s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				Function1<? super Editable, Unit> action = afterTextChanged;
				if (action != null) {
					action.invoke(s);
				}
			}
		});
	}

	public static void addTextChangeListeners$TextWatcherKt(AppCompatEditText addTextChangeListeners, Function4 beforeTextChanged, Function4 onTextChanged, Function1 afterTextChanged, int i, Object obj) {
		Function1 afterTextChanged2;
		Function4 onTextChanged2;
		Function4 beforeTextChanged2;
		// Bit 1 drops beforeTextChanged, bit 2 drops onTextChanged and bit 4 drops
		// afterTextChanged. For example, a mask of 5 keeps only onTextChanged.
		if ((i & 1) != 0) {
			beforeTextChanged2 = null;
		} else {
			beforeTextChanged2 = beforeTextChanged;
		}
		if ((i & 2) != 0) {
			onTextChanged2 = null;
		} else {
			onTextChanged2 = onTextChanged;
		}
		if ((i & 4) != 0) {
			afterTextChanged2 = null;
		} else {
			afterTextChanged2 = afterTextChanged;
		}
		// The watcher is added alongside any earlier ones rather than replacing them.
		addTextChangeListeners(addTextChangeListeners, beforeTextChanged2, onTextChanged2, afterTextChanged2);
	}
}
