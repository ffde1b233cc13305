/*
 * Supplies ACRA with its crash report sender: create returns a new DefaultReportSender on every
 * call, and enabled returns true for any configuration, so this sender is always active.
 */
package com.obrinex.acra;

import android.content.Context;

import org.acra.sender.ReportSenderFactory;

import org.acra.sender.ReportSender;
import org.acra.config.CoreConfiguration;

public class SenderFactory implements ReportSenderFactory {

  @Override
  public ReportSender create(Context context, CoreConfiguration config) {
    return new DefaultReportSender();
  }

  @Override
  public boolean enabled(CoreConfiguration config) {
    return true;
  }
}
