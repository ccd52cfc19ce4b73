/*
 * ACRA sender factory that is always enabled and, on each create call, returns a new
 * FileCrashReportSender for the given context; the configuration is ignored.
 */
package com.bellaza.slib.report;

import android.content.Context;

import org.acra.config.CoreConfiguration;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderFactory;

import unnamed.FileCrashReportSender;

public class CrashSenderFactory implements ReportSenderFactory{
	@Override
	public ReportSender create(Context context, CoreConfiguration config) {
		return new FileCrashReportSender(context);
	}

	@Override
	public boolean enabled(CoreConfiguration param) {
		return true;
	}
}
