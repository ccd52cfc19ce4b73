/*
 * Crash report sender that appends each report as one JSON line to a local log file and also posts
 * it to the reportCrash service. The constructor deletes any old crash log under
 * StoragePaths.externalDir, then makes sure the log directory and file exist under the app's files
 * directory. send serializes the report and masks file names under databases and shared_prefs. It
 * then appends the result to the log and uploads it on the RxJava io scheduler, handing the
 * outcome to SilentObserver.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.regex.Pattern;

import org.acra.data.CrashReportData;
import org.acra.sender.ReportSender;
import org.acra.sender.ReportSenderException;
import org.json.JSONException;
import java.lang.Object;

public final class FileCrashReportSender implements ReportSender {
    public final String logPath;

    /**
     * Example: shared_prefs/user.xml becomes shared_prefs/<redacted>. Group 2 also matches the
     * escaped slash JSON may use, so shared_prefs\/user.xml keeps its \/ before <redacted>. A name
     * ends at whitespace, a quote, a backslash or a slash.
     */
    public static final Pattern redactionPattern = Pattern.compile("(databases|shared_prefs)(\\\\?/)[^\\s\"'\\\\/]+");

    public FileCrashReportSender(Context context) {
        File containingDir = new File(context.getFilesDir(), "log");

        String LOG_FILE_NAME = "crash_log.txt";
        this.logPath = new File(containingDir, LOG_FILE_NAME).getAbsolutePath();
        File crashFile;
        try {
            crashFile = new File(StoragePaths.externalDir, LOG_FILE_NAME);
            // A failed delete is ignored, and the old file stays.
            if (crashFile.exists() && !crashFile.delete()) {
            }
        } catch (Throwable crashLogClearException) {
            new StringBuilder("\u6e05\u9664\u5916\u90e8\u5132\u5b58\u7684\u820a\u5d29\u6f70\u7d00\u9304\u5931\u6557\uff1a").append(crashLogClearException);
        }
        String logPath = this.logPath;
        String parentDirectory = null;
        // The parent directory is everything before the last slash. A path with no slash past
        // index 0 leaves it null, and nothing is created.
        int logPathLength = (logPath != null) ? logPath.length() : 0;
        if (logPathLength > 0) {
            int lastSlashIndex = logPath.lastIndexOf("/");
            if (lastSlashIndex > 0) {
                try {
                    parentDirectory = logPath.substring(0, lastSlashIndex);
                }
                catch (IndexOutOfBoundsException indexOutOfBoundsException) {
                }
            }
        }
        if (parentDirectory != null) {
            File parentDirectoryFile = new File(parentDirectory);
            if ((!parentDirectoryFile.exists()) || (!parentDirectoryFile.isDirectory())) {
                parentDirectoryFile.mkdirs();
            }
            File logFile = new File(logPath);
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile();
                }
                catch (IOException ioexception) {
                    ioexception.printStackTrace();
                }
            }
        }
    }
    
    @Override
    public final boolean requiresForeground() {
    return false;
    }

    @Override
    public final void send(Context context, CrashReportData report) {
        String redactedJson;
        try {
            String s = report.toJSON();
            // A report that cannot be turned into JSON is dropped: it is neither logged nor
            // uploaded.
            redactedJson = (s==null) ? null : redactionPattern.matcher(s).replaceAll("$1$2<redacted>");
        }
        catch (JSONException jsonException) {
            return;
        }
        try {
            // writeBytes keeps only the low byte of each char, so this writes the UTF-8 bytes
            byte[] utf8Bytes = redactedJson.getBytes("utf-8");
            String latin1Json = new String(utf8Bytes, "ISO8859_1");
            try (RandomAccessFile accessFileOut = new RandomAccessFile(this.logPath, "rw")) {
            // Seeking to the current length makes every write an append.
            long pointer = accessFileOut.length();
            accessFileOut.seek(pointer);
            accessFileOut.writeBytes(latin1Json.concat("\n"));
            accessFileOut.close();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        final String crashContent = redactedJson;
        // The upload is scheduled on the io scheduler, so send does not wait for the network.
        io.reactivex.rxjava3.core.Observable.fromCallable(() -> ApiProvider.instance.service.reportCrash(crashContent).execute()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(new SilentObserver(14));
    }

    @Override
    public final void send(Context context, CrashReportData report, Bundle extras) throws ReportSenderException {
        MessageFormats.send(this, context, report, extras);
    }
}
