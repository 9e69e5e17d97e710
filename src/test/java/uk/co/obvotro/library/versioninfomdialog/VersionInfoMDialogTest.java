/*
 * Robolectric tests that show the version dialog over a real activity and check what it fills in
 * from the host package's data. One helper shows the dialog and returns it as the latest shown
 * dialog. Another joins the three texts with bars, so a single assertion covers all of them. The
 * second test edits the package's application info before showing, so that edit must come first.
 */
package uk.co.obvotro.library.versioninfomdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.widget.ImageView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VersionInfoMDialogTest {
    /**
     * JUnit builds a fresh instance per test, so the package edit in one test never leaks into
     * another.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private Dialog show() {
        new VersionInfoMDialog().show(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private String texts(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.txtAppName)).getText() + "|"
                + ((TextView) dialog.findViewById(R.id.txtAppVersionName)).getText() + "|"
                + ((TextView) dialog.findViewById(R.id.txtAppCopyright)).getText();
    }

    @Test
    public void showsHostAppsIconNameVersionAndCopyright() {
        Dialog dialog = show();
        assertEquals("Sample App|Version 1.0.0|Copyright 2026 Sample", texts(dialog));
        // Checks only that some icon drawable was set, not which one.
        assertTrue(((ImageView) dialog.findViewById(R.id.imgAppIcon)).getDrawable() != null);
    }

    @Test
    public void showsLabelGivenAsPlainText() {
        ApplicationInfo info = shadowOf(activity.getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo;
        // With no label resource, the expected text shows the label is taken from the plain
        // non-localized label.
        info.labelRes = 0;
        info.nonLocalizedLabel = "Plain";
        assertEquals("Plain|Version 1.0.0|Copyright 2026 Sample", texts(show()));
    }
}
