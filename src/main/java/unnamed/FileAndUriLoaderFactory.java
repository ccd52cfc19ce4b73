/*
 * Builds a ContentUriLoaderFactory for one data class. It asks the given factory for a File loader
 * and a Uri loader of that class and combines them with the stored Context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import com.facebook.appevents.ml.ModelManager;

public final class FileAndUriLoaderFactory implements ModelLoaderFactory {
   public final Context context;
   public final Class dataClass;

   public FileAndUriLoaderFactory(Context context, Class dataClass) {
      this.context = context;
      this.dataClass = dataClass;
   }

   @Override
   public final ModelManager build(SelectionSuggestion factory) {
      Class<File> fileClass = File.class;
      Class dataClass = this.dataClass;
      // Both lookups use the same dataClass, and the File loader is requested first.
      ModelManager fileLoader = factory.getModelLoader(fileClass, dataClass);
      ModelManager uriLoader = factory.getModelLoader(Uri.class, dataClass);
      Context context = this.context;
      return new ContentUriLoaderFactory(context, fileLoader, uriLoader, dataClass);
   }
}
