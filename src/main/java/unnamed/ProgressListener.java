/*
 * Receives progress as a percentage and a signal when the work is finished.
 */
package unnamed;

public interface ProgressListener {
   void onProgress(int percentage);

   void onFinished();
}
