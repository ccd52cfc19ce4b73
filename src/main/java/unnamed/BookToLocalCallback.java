/*
 * Handles the reply to a request for a book's download address and, on success, starts downloading
 * the book file into local storage. onResponse sends successful replies that carry data to
 * onSuccess and everything else to onFailure. onSuccess may decode a 32-byte key for encrypted
 * books and requires sync_status 1. It then saves the shelf entry and read state, builds a target
 * path and enqueues an OkHttp call through the shared download manager. On a failure the code
 * posts a DownloadStateEvent for the shelf id and passes the error to the DownloadListener.
 */
package unnamed;

import android.net.Uri;

import com.fenvotix.data.bean.BeanBookDownload;
import com.fenvotix.data.domain.BeanShelfBook;
import com.fenvotix.data.domain.BizBookShelfPrivate;
import com.fenvotix.data.markup.BeanBookReadState;

import java.io.File;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.concurrent.ConcurrentSkipListSet;

import org.greenrobot.eventbus.EventBus;

import tw.org.ralvomex.app.R;
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RealCall;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.fenvotix.data.bean.BeanResponse;

public final class BookToLocalCallback implements Callback {
   public final BeanShelfBook book;
   public final String bookTitle;
   public final DownloadListener callback;
   public final boolean encrypted;
   public final BizBookShelfPrivate privateShelf;
   public final BeanBookReadState readState;
   public final String savePath;
   public final DownloadProgress downloadHandler;

   public BookToLocalCallback(BeanShelfBook book, String bookTitle, DownloadListener callback, boolean encrypted, BizBookShelfPrivate privateShelf, BeanBookReadState readState, String savePath, DownloadProgress downloadHandler) {
      this.book = book;
      this.bookTitle = bookTitle;
      this.callback = callback;
      this.encrypted = encrypted;
      this.privateShelf = privateShelf;
      this.readState = readState;
      this.savePath = savePath;
      this.downloadHandler = downloadHandler;
   }

   /**
    * Expects a BeanBookDownload. It reports a failure and returns early when key decoding throws
    * or the server has not finished syncing. It returns without a word when the manager already
    * holds a matching task.
    */
   public final void onSuccess(Object result) {
      BeanBookDownload download = (BeanBookDownload) result;
      int logLevel = BookUtils.logLevel;
      int bookId = this.book.id;
      DownloadListener callback = this.callback;
      boolean encrypted = this.encrypted;
      BizBookShelfPrivate privateShelf = this.privateShelf;
      if(encrypted) {
         try {
            // A null pk leaves privateShelf.prok as it was. A pk shorter than 64 characters makes
            // substring throw, which lands in the catch below and fails the download.
            if(download.pk != null) {
               // the key comes as a hex string, two characters per byte
               byte[] key = new byte[32];
               for(int i = 0; i < 32; i++) {
                  String pk = download.pk;
                  int offset = i * 2;
                  // For example, the pair "7f" parses to 127 and "ff" parses to 255, which is
                  // stored as byte -1.
                  key[i] = (byte)Integer.parseInt(pk.substring(offset, offset + 2), 16);
               }
               privateShelf.prok = key;
            }
         } catch (Exception e) {
            int errorLogLevel = BookUtils.logLevel;
            new StringBuilder(" exception : ").append(e.toString());
            AppService.getInstance().enqueueLogMessage("GetBookToLocal book download url error : ", e.toString());
            // Listeners hear about this shelf entry on the event bus before the DownloadListener
            // is failed, and nothing is downloaded.
            DownloadStateEvent event = new DownloadStateEvent(privateShelf.id, true);
            EventBus.getDefault().post(event);
            callback.onFailure(null, null, e);
            return;
         }
      }

      // Any status other than 1 shows a toast and stops. On this path the shelf entry is not
      // saved.
      if(download.sync_status != 1) {
         int syncLogLevel = BookUtils.logLevel;
         AppContext.instance().toastShort(R.string.detail_tip_file_sync_on_server);
         callback.onFailure(null, null, "sync_status != 1");
         return;
      }

      // Only the last two segments of the URL path are used. For a url ending in /abc/book.epub,
      // fileName is book.epub and parentName is abc.
      File file = new File(Uri.parse(download.url).toString());
      String fileName = file.getName();
      AppService.getInstance().enqueueLogMessage("GetBookToLocal succ\uff0c book download url : ", download.url);
      String parentName = file.getParentFile().getName();
      String absolutePath;
      // Encrypted books go into a subfolder named after the URL's parent folder, and plain books
      // go straight into the storage root. mkdirs creates either folder before the path is used.
      if(encrypted) {
         File dir = new File(BookStorage.getPath(), parentName);
         dir.mkdirs();
         absolutePath = new File(dir, ParcelSetReader.concat("/", fileName)).getAbsolutePath();
      } else {
         File dir = new File(BookStorage.getPath());
         dir.mkdirs();
         absolutePath = new File(dir, fileName).getAbsolutePath();
      }

      // The shelf entry and the read state, if any, are saved before the download is queued.
      AppUtils.instance().save(privateShelf);
      BeanBookReadState readState = this.readState;
      if(readState != null) {
         ReadStateCache.save(readState);
      }

      // target path without the file extension
      String basePath = absolutePath.substring(0, absolutePath.lastIndexOf(46));
      int startLogLevel = BookUtils.logLevel;
      new StringBuilder(" start download : ").append(download.url);
      int setting = DownloadSettings.value;
      AppService manager = Downloads.manager;
      privateShelf.is_encrypt();
      int shelfId = privateShelf.id;
      String url = download.url;
      BookDownloadCallback downloadCallback = new BookDownloadCallback(this, download);
      // The task is built for this shelf id. If the manager's set already contains it, the book is
      // being downloaded and no second request is made.
      DownloadTask task = new DownloadTask(manager, downloadCallback, shelfId);
      ConcurrentSkipListSet tasks = (ConcurrentSkipListSet)manager.tasks;
      if(tasks.contains(task)) {
         return;
      }

      SharedHolder clientHolder = NetClients.client;
      Request.Builder builder = new Request.Builder();
      builder.url(url);
      Request request = builder.build();
      OkHttpClient client = (OkHttpClient)clientHolder.target;
      // A new call over the shared OkHttpClient. The false argument marks it as not a web socket
      // call.
      RealCall call = new RealCall(client, request, false);
      // The task enters the set only after its call is enqueued and attached; its download frees
      // the place under the same lock (DownloadResponseHandler.release), so only after the add.
      synchronized(tasks) {
         call.enqueue(new DownloadResponseHandler(task, url, basePath));
         task.call = call;
         tasks.add(task);
      }
   }

   @Override
   public final void onFailure(Call handle, Throwable error) {
      if(error instanceof UnknownHostException) {
         AppContext.instance().toastShort(R.string.comm_network_error);
      }

      int logLevel = BookUtils.logLevel;
      int bookId = this.book.id;
      error.toString();
      AppService.getInstance().enqueueLogMessage("GetBookToLocal book download url get : ", error.toString());
      AppService logger = AppService.getInstance();
      StackTraceElement[] stackTrace = error.getStackTrace();
      logger.enqueueLogMessage("GetBookToLocal book download url get : ", Arrays.toString(stackTrace));
      DownloadStateEvent event = new DownloadStateEvent(this.privateShelf.id, true);
      EventBus.getDefault().post(event);
      this.callback.onFailure(null, null, error);
   }

   /** A succ reply hands its data to onSuccess; any other reply fails like a failed call. */
   @Override
   public final void onResponse(Call call, Response response) {
      // Non-2xx replies, a null body, or a body without succ or data all become an Exception
      // carrying the server's msg or the HTTP code. For example, a 500 with no body fails with
      // "response code 500".
      BeanResponse body = (BeanResponse) response.body();
      if (response.isSuccessful() && body != null && body.succ && body.data != null) {
         onSuccess(body.data);
      } else {
         onFailure(call, new Exception(body != null ? body.msg : "response code " + response.code()));
      }
   }
}
