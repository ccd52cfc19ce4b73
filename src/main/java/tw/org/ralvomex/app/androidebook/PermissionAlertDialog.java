/*
 * Shows a dialog with a title and message whose only button opens the system app-details settings
 * screen for this app, where the user can grant permissions; a null title or message is shown as
 * empty.
 */
package tw.org.ralvomex.app.androidebook;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionAlertDialog {

    public static final String PACKAGE = "package";
    public static final String STRING_EMPTY = "";

    private Context context;


    public PermissionAlertDialog(Context context) {
        this.context = context;
    }


    public void show(String title, String message) {
        title = (title == null) ? "" : title;
        message = (message == null) ? "" : message;

        {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            // Not cancelable, so back or an outside tap cannot dismiss it; the positive button is
            // the only way out.
            builder.setCancelable(false);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.permission_allow,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // ACTION_APPLICATION_DETAILS_SETTINGS needs a "package:" URI naming
                            // the app, built here from the context's package name.
                            Uri uri = Uri.fromParts(PACKAGE, context.getPackageName(), null);
                            Intent popIntent = new Intent();
                            popIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            popIntent.setData(uri);
                            context.startActivity(popIntent);
                        }
                    });
            builder.show();
        }
    }
}
