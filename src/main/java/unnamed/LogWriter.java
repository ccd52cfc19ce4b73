/*
 * Drains a blocking queue on its own thread and appends each item as one line to the file whose
 * path is AppEventsLogger.instance.primary.
 */
package unnamed;

import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;

/** Background thread that appends queued log lines (strings, or LogEntry messages) to the book log file. */
public final class LogWriter extends Thread {
    public LinkedBlockingDeque<Object> queue;
    public volatile boolean stopped;

    @Override
    public void run() {
        while (!stopped) {
            Object item;
            try {
                // Blocks until an item arrives. Setting stopped alone does not wake a waiting
                // take; an interrupt ends the thread.
                item = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            String line = item instanceof LogEntry ? ((LogEntry) item).message.text : String.valueOf(item);
            AppEventsLogger logger = AppEventsLogger.instance;
            // Items taken while there is no logger or no path are dropped, not requeued.
            if (logger == null || logger.primary == null) {
                continue;
            }
            // Opens the file in append mode for each line and closes it after each write.
            try (FileWriter out = new FileWriter((String) logger.primary, true)) {
                out.write(line);
                out.write('\n');
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
