package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The OkHttp callback of one queued book file download (BookToLocalCallback): streams the body to
 * basePath plus the URL's file extension (through a ".part" file), reports progress, frees the
 * task's place in the manager's task set, and ends with success (the shelf book then points at the
 * file) or failure, told to the task's callback and to the listener of the request it belongs to.
 */
public final class DownloadResponseHandler implements Callback {
    public final DownloadTask task;
    public final String url;
    public final String basePath;

    public DownloadResponseHandler(DownloadTask task, String url, String basePath) {
        this.task = task;
        this.url = url;
        this.basePath = basePath;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        fail(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        TransactionBase callback = (TransactionBase) task.callback;
        File target = new File(basePath + extension());
        File part = new File(target.getPath() + ".part");
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful() || body == null) {
                throw new IOException("response code " + response.code());
            }
            long total = body.contentLength();
            long done = 0L;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    callback.onProgress(done, total);
                }
            }
            if (target.exists()) {
                target.delete();
            }
            if (!part.renameTo(target)) {
                throw new IOException("cannot move " + part + " to " + target);
            }
        } catch (IOException e) {
            part.delete();
            fail(e);
            return;
        }
        release();
        String path = target.getAbsolutePath();
        BookToLocalCallback owner = callback instanceof BookDownloadCallback ? ((BookDownloadCallback) callback).owner : null;
        if (owner != null) {
            owner.privateShelf.uri = path;
            AppUtils.getOrm().save(owner.privateShelf);
        }
        callback.onSuccess(format(), path);
        if (owner != null) {
            owner.callback.onSuccess(format(), path);
        }
    }

    private void fail(IOException e) {
        release();
        TransactionBase callback = (TransactionBase) task.callback;
        callback.onFailure(format(), url, e);
        if (callback instanceof BookDownloadCallback && ((BookDownloadCallback) callback).owner != null) {
            ((BookDownloadCallback) callback).owner.callback.onFailure(format(), url, e);
        }
    }

    /**
     * Frees the task's place under the set's lock, which BookToLocalCallback holds while it enqueues the call and adds
     * the task: a download that ended before the add would otherwise leave the task in the set, and every later download
     * of the book would be dropped there.
     */
    private void release() {
        java.util.Set<?> tasks = ((AppService) task.manager).tasks;
        synchronized (tasks) {
            tasks.remove(task);
        }
    }

    /** The URL's file extension with its dot ("" when it has none). */
    private String extension() {
        String name = new File(android.net.Uri.parse(url).getPath() == null ? url : android.net.Uri.parse(url).getPath()).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }

    private String format() {
        String ext = extension();
        return ext.isEmpty() ? "" : ext.substring(1);
    }
}
