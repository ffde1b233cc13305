/*
 * Starts outside activities for support: a social page, any web address, the privacy policy and a
 * feedback mail. Each method builds an implicit intent, may pin it to an installed app package,
 * and starts it from the given context. A null context means nothing is started, and failures end
 * in a toast or a printed stack trace.
 */
package app.extensions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import contact.SupportEmails;


import app.res.StringIds;

/**
 * Opens the support links: the Facebook page, a web page, the privacy policy and the feedback
 * e-mail.
 */
public final class SupportLauncher {
	/**
	 * Web address used when neither social app is installed; openFacebook rewrites a local copy,
	 * so this field keeps its value.
	 */
	public static String facebookUrl = "https://www.facebook.com/SamplePage";

	public static void openFacebook(Context context) {
		String facebookUrl = SupportLauncher.facebookUrl;
		try {
			PackageManager packageManager;
			Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
			if (context != null) {
				packageManager = context.getPackageManager();
			} else {
				packageManager = null;
			}
			if (packageManager != null) {
				// The full app is checked before the lite app. When neither has a launch intent,
				// the web address stays and any app able to view it may handle it.
				if (packageManager.getLaunchIntentForPackage("com.facebook.katana") != null) {
					facebookIntent.setPackage("com.facebook.katana");
					// Reading the version can throw NameNotFoundException, which is caught below.
					int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
					// Older Facebook apps open the page through the web modal
					if (versionCode < 3002850) {
						facebookUrl = "fb://facewebmodal/f?href=" + facebookUrl;
					} else {
						facebookUrl = "fb://page/000000000000000";
					}
				} else if (packageManager.getLaunchIntentForPackage("com.facebook.lite") != null) {
					facebookIntent.setPackage("com.facebook.lite");
					facebookUrl = "fb://page/000000000000000";
				}

			}
			facebookIntent.setData(Uri.parse(facebookUrl));
			if (context != null) {
				context.startActivity(facebookIntent);
			}
		} catch (android.content.ActivityNotFoundException e) {
			e.printStackTrace();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Any failure, not only a missing handler, ends in a long toast. The new-task flag lets a
	 * non-Activity context start the activity.
	 */
	public static void openUrlInBrowser(Context context, String url) {
		Intrinsics.checkNotNullParameter(url, "url");
		if (context == null) {
			return;
		}

		Throwable result;
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse(url));
			context.startActivity(intent);
			result = null;
		} catch (Throwable th) {
			result = th;
		}
		if (result != null) {
			Toast.makeText(context, context.getString(StringIds.cannot_open_browser), Toast.LENGTH_LONG).show();
		}
	}

	public static void openPrivacyPolicy(Context context) {
		try {
			Intent browserIntent = new Intent(Intent.ACTION_VIEW);
			browserIntent.setData(Uri.parse("https://policy.example/privacy-policy/app"));
			if (context != null) {
				context.startActivity(browserIntent);
			}
		} catch (android.content.ActivityNotFoundException e) {
			// Only a missing browser is handled here; the message goes through showToastMessage,
			// which picks the custom toast for activities.
			if (context != null) {
				String string = context.getString(StringIds.no_browser_to_open);
				Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
				ToastUtils.showToastMessage(context, string);
			}
		}
	}

	public static void sendFeedbackEmail(Context context) {
		String subject;
		Intent gmailLabel;
		if (context != null) {
			subject = context.getString(StringIds.mail_subject);
		} else {
			subject = null;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/email");
		// SupportEmails supplies the recipient list, and the body is left empty for the user to
		// write.
		intent.putExtra(Intent.EXTRA_EMAIL, SupportEmails.getSupportEmails());
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, "");
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			if (pm != null) {
				gmailLabel = pm.getLaunchIntentForPackage("com.google.android.gm");
			} else {
				gmailLabel = null;
			}
		} else {
			gmailLabel = null;
		}
		// The intent is pinned to the mail app only when that app is launchable, and the chooser
		// still wraps it either way.
		if (gmailLabel != null) {
			intent.setPackage("com.google.android.gm");
		}
		if (context != null) {
			context.startActivity(Intent.createChooser(intent, subject + ":"));
		}
	}

	public static void openUrl(Context context, String url) {
		openUrlInBrowser(context, url);
	}
}
