package app.tools.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The dialog that asks before the speed test records are deleted; it shows the view it is given.
 */
public class DeleteDialog extends Dialog {

    public DeleteDialog(Context context, View view, int theme) {
        super(context, theme);
        setContentView(view);
    }
}
