package app.extensions;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import be.l_2;

import collections.util.m_2;

public final class TextWatcherKt {
	/**
	 * Every callback is optional and null ones are skipped. Each call adds another watcher, so
	 * repeated calls stack listeners.
	 */
	public static void addTextChangeListeners(AppCompatEditText $this$addTextChangeListeners, final be.r_2<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, nd.r_2> beforeTextChanged, final be.r_2<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, nd.r_2> onTextChanged, final l_2<? super Editable, nd.r_2> afterTextChanged) {
		m_2.f($this$addTextChangeListeners, "<this>");
		$this$addTextChangeListeners.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				be.r_2<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, nd.r_2> function4 = beforeTextChanged;
				if (function4 != null) {
					function4.j(s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				be.r_2<? super CharSequence, ? super Integer, ? super Integer, ? super Integer, nd.r_2> function4 = onTextChanged;
				if (function4 != null) {
					function4.j(s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				l_2<? super Editable, nd.r_2> action = afterTextChanged;
				if (action != null) {
					action.f(s);
				}
			}
		});
	}

	/**
	 * Bits of i drop arguments: 1 drops beforeTextChanged, 2 drops onTextChanged and 4 drops
	 * afterTextChanged. For example, i = 5 keeps only onTextChanged.
	 */
	public static void addTextChangeListeners$TextWatcherKt(AppCompatEditText addTextChangeListeners, be.r_2 beforeTextChanged, be.r_2 onTextChanged, l_2 afterTextChanged, int i, Object obj) {
		l_2 afterTextChanged2;
		be.r_2 onTextChanged2;
		be.r_2 beforeTextChanged2;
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
		addTextChangeListeners(addTextChangeListeners, beforeTextChanged2, onTextChanged2, afterTextChanged2);
	}
}
