/*
 * Calls view helpers in EdgeToEdge for bounds, view flags and matrix transforms. Each helper is
 * switched off for the rest of the process the first time it throws NoSuchMethodError, after which
 * it does nothing. On API 28, setViewFlags instead writes View's mViewFlags field by reflection;
 * the field is looked up once and cached in the shared ViewCompatHelper statics.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ViewCompatHelper2 extends ViewCompatHelper {
   /**
    * One shared switch per helper; once a switch is false it stays false, because nothing here
    * sets it back to true.
    */
   public static boolean matrixTransformEnabled = true;
   public static boolean groupMatrixEnabled = true;
   public static boolean setLeftTopRightBottomEnabled = true;
   public static boolean setViewFlagsEnabled = true;

   public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
      if (setLeftTopRightBottomEnabled) {
         try {
            EdgeToEdge.setLeftTopRightBottom(v, left, top, right, bottom);
         } catch (NoSuchMethodError e) {
            setLeftTopRightBottomEnabled = false;
         }
      }

   }

   public void setViewFlags(int flags, View view) {
      // API 28 always takes the reflection path and never calls EdgeToEdge.setViewFlags.
      if (Build.VERSION.SDK_INT == 28) {
         if (!ViewCompatHelper.viewFlagsFieldResolved) {
            try {
               Field field = View.class.getDeclaredField("mViewFlags");
               ViewCompatHelper.viewFlagsField = field;
               field.setAccessible(true);
            } catch (NoSuchFieldException e) {
               // field stays unresolved
            }

            // The field is marked resolved even when lookup fails, so lookup runs only once and
            // later calls see a null field and skip the write.
            ViewCompatHelper.viewFlagsFieldResolved = true;
         }

         Field viewFlagsField = ViewCompatHelper.viewFlagsField;
         if (viewFlagsField != null) {
            try {
               // Only bits 0x4 and 0x8 of the old value are cleared, and flags is not masked. For
               // example, old 0x1C with flags 0x4 gives 0x10 | 0x4 = 0x14.
               int existingFlags = viewFlagsField.getInt(view);
               // replace the bits under 0xc with the given flags
               ViewCompatHelper.viewFlagsField.setInt(view, flags | existingFlags & ~0xc);
            } catch (IllegalAccessException e) {
               // flags stay unchanged
            }
         }
      } else if (setViewFlagsEnabled) {
         try {
            EdgeToEdge.setViewFlags(flags, view);
         } catch (NoSuchMethodError e) {
            setViewFlagsEnabled = false;
         }
      }

   }

   public void transformViewMatrix(View v, Matrix matrix) {
      if (matrixTransformEnabled) {
         try {
            EdgeToEdge.transformViewMatrix(v, matrix);
         } catch (NoSuchMethodError e) {
            matrixTransformEnabled = false;
         }
      }

   }

   public void transformGroupMatrix(ViewGroup view, Matrix matrix) {
      if (groupMatrixEnabled) {
         try {
            EdgeToEdge.transformGroupMatrix(view, matrix);
         } catch (NoSuchMethodError e) {
            groupMatrixEnabled = false;
         }
      }

   }
}
