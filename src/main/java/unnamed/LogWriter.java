package unnamed;

import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingDeque;

/** Background thread that appends queued log lines to the book log file. */
public final class LogWriter extends Thread {
    public LinkedBlockingDeque<String> queue;
    public volatile boolean stopped;

    @Override
    public void run() {
        while (!stopped) {
            String line;
            try {
                line = queue.take();
            } catch (InterruptedException e) {
                return;
            }
            BookLogger logger = BookLogger.instance;
            if (logger == null || logger.logFilePath == null) {
                continue;
            }
            try (FileWriter out = new FileWriter(logger.logFilePath, true)) {
                out.write(line);
                out.write('\n');
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
