package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Builds a loader that combines a File-based and a Uri-based delegate for the same data class.
 */
public final class FileAndUriLoaderFactory implements ModelLoaderFactory {
   public final Context context;
   public final Class dataClass;

   public FileAndUriLoaderFactory(Context context, Class dataClass) {
      this.context = context;
      this.dataClass = dataClass;
   }

   @Override
   public final ModelLoader build(SelectionSuggestion factory) {
      Class<File> fileClass = File.class;
      Class dataClass = this.dataClass;
      // Both delegates are looked up again on every build call.
      ModelLoader fileLoader = factory.getModelLoader(fileClass, dataClass);
      ModelLoader uriLoader = factory.getModelLoader(Uri.class, dataClass);
      Context context = this.context;
      return new ContentUriLoaderFactory(context, fileLoader, uriLoader, dataClass);
   }
}
