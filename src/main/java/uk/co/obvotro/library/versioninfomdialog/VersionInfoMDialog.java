package uk.co.obvotro.library.versioninfomdialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows a Material Dialog with basic information about the application
 */
public class VersionInfoMDialog {
    /**
     * The context also themes the dialog, so it must be able to host one, such as an Activity
     * using an AppCompat theme.
     */
    public void show(Context context) {
        //prepare the dialog view
        final LayoutInflater inflater = LayoutInflater.from(context);
        // No parent is given because the view becomes the dialog's content through setView below.
        View alertDialogView = inflater.inflate(R.layout.alert_dialog_version_info, null);
        final ImageView imageviewAppIcon = alertDialogView.findViewById(R.id.imgAppIcon);
        final TextView textviewAppName = alertDialogView.findViewById(R.id.txtAppName);
        final TextView textviewAppVersionName = alertDialogView.findViewById(R.id.txtAppVersionName);
        final TextView textviewAppCopyright = alertDialogView.findViewById(R.id.txtAppCopyright);
        //collect information
        try {
            PackageInfo packageinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int intAppIcon = packageinfo.applicationInfo.icon;
            // loadLabel also covers a label given as plain text, where labelRes is 0.
            String stringAppName = packageinfo.applicationInfo
                    .loadLabel(context.getPackageManager()).toString();
            String stringAppVersionName = packageinfo.versionName;
            // The string is looked up in the host app's own package, so that app must define it;
            // getIdentifier returns 0 when it is absent, and getString(0) then throws
            // Resources.NotFoundException, caught below.
            int intAppCopyrightResID = context.getResources().getIdentifier(
                    "version_info_dialog_app_copyright",
                    "string",
                    context.getPackageName());
            String stringAppCopyright = context.getResources().getString(intAppCopyrightResID);
            int intAppVersionPrefixResID = context.getResources().getIdentifier(
                    "version_info_dialog_version_name_prefix",
                    "string",
                    context.getPackageName());
            String stringAppVersionPrefix = context.getResources().getString(intAppVersionPrefixResID);
            //fill view elements with collected information if it was successful
            imageviewAppIcon.setImageResource(intAppIcon);
            textviewAppName.setText(stringAppName);
            // For example, a prefix of "Version" and a versionName of "1.0.0" gives "Version
            // 1.0.0".
            textviewAppVersionName.setText(stringAppVersionPrefix + " " + stringAppVersionName);
            textviewAppCopyright.setText(stringAppCopyright);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context)
                .setView(alertDialogView);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }
}
