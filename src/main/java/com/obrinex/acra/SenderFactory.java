package com.obrinex.acra;

import android.content.Context;

import org.acra.sender.ReportSenderFactory;

import unnamed.CrashReportSender;
import unnamed.DefaultReportSender;
import unnamed.ReportConfiguration;

/**
 * Sends every crash report through the default sender, and reporting can never be switched off
 * through this factory.
 */
public class SenderFactory implements ReportSenderFactory {

  @Override
  public CrashReportSender create(Context context, ReportConfiguration config) {
    return new DefaultReportSender();
  }

  @Override
  public boolean enabled(ReportConfiguration config) {
    return true;
  }
}
