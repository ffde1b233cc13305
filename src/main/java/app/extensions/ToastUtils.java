/*
 * Shows short messages from a context, taken either from a string resource or from text.
 */
package app.extensions;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import app.res.DrawableIds;

import toast.CustomToast;

public final class ToastUtils {
	public static void showToast(Context $this$showToast, int message) {
		Intrinsics.checkNotNullParameter($this$showToast, "<this>");
		// Resolves the resource id to text before building the platform toast.
		String msg = $this$showToast.getString(message);
		Toast.makeText($this$showToast, msg, Toast.LENGTH_SHORT).show();
	}

	public static void showToastMessage(Context $this$showToastMessage, String msg) {
		Intrinsics.checkNotNullParameter($this$showToastMessage, "<this>");
		Intrinsics.checkNotNullParameter(msg, "msg");
		// Activities get the custom toast with its drawable and a 2000 duration; any other context
		// falls back to a short platform toast.
		if ($this$showToastMessage instanceof Activity) {
			CustomToast.INSTANCE.show((Activity)$this$showToastMessage, msg, DrawableIds.ic_bigfont_toast, 2000L);
		} else {
			Toast.makeText($this$showToastMessage, msg, Toast.LENGTH_SHORT).show();
		}
	}
}
