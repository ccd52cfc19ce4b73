package tw.org.ralvomex.app;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobScheduler;
import android.os.Bundle;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.acra.ACRA;
import org.acra.config.CoreConfiguration;
import org.acra.sender.SendingConductor;
import org.acra.util.IOUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Crash reports: ACRA hands each report to the app's sender, which keeps it in the crash log and sends it to the server. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest extends AppTest {
    @Test
    public void aReportIsLoggedAndSentToTheServer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("page 3 failed"));
        // ACRA schedules its sender service as a job; run the job's work as the service would
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        Bundle extras = new Bundle(jobs.getAllPendingJobs().get(0).getExtras());
        CoreConfiguration config = IOUtils.INSTANCE.deserialize(CoreConfiguration.class, extras.getString("acraConfig"));
        new SendingConductor(app, config).sendReports(false, extras);
        File log = new File(app.getFilesDir(), "log/crash_log.txt");
        assertTrue(new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8).contains("page 3 failed"));
        assertTrue(waitUntil(() -> stub("GET", "stub/crashes").getJSONArray("crashes").toString().contains("page 3 failed")));
    }
}
