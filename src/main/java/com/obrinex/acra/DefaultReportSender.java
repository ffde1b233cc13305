/*
 * Writes each crash report's JSON at error level under the CrashReport tag.
 */
package com.obrinex.acra;

import android.content.Context;
import android.util.Log;

import org.acra.data.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;

/**
 * The crash-report sender that SenderFactory hands to ACRA: it writes each report, as JSON, to
 * the log, since the app names no server to send it to.
 */
public class DefaultReportSender implements ReportSender {

    @Override
    public void send(Context context, CrashReportData errorContent) throws ReportSenderException {
        // Any failure while building the JSON is wrapped in ReportSenderException, the checked
        // exception that send declares, so ACRA learns that the send failed.
        try {
            Log.e("CrashReport", errorContent.toJSON());
        } catch (Exception e) {
            throw new ReportSenderException("Could not write the crash report", e);
        }
    }
}
