/*
 * Gives the delete-account dialog's views as fields, each found once by id under the view passed
 * to bind, so callers never call findViewById themselves. The dialog's close, no and yes buttons,
 * its loading and confirmation groups and its error view are all reached through one instance.
 */
package com.jaltevio.auth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import androidx.viewbinding.ViewBinding;
import app.designsystem.components.ErrorStateView;
import com.jaltevio.auth.R;

/** The views of layout dialog_delete_account, as view binding makes them from the layout. */
public final class DialogDeleteAccountBinding implements ViewBinding {
    /**
     * The view passed to bind, handed back unchanged by getRoot.
     */
    private final View root;
    public final ImageButton btnClose;
    public final Button btnNo;
    public final Button btnYes;
    public final View groupLoading;
    public final View groupConfirmation;
    public final ErrorStateView viewError;

    /**
     * Each lookup searches the root and every view below it, at any depth.
     */
    private DialogDeleteAccountBinding(View root) {
        this.root = root;
        btnClose = root.findViewById(R.id.btnClose);
        btnNo = root.findViewById(R.id.btnNo);
        btnYes = root.findViewById(R.id.btnYes);
        groupLoading = root.findViewById(R.id.groupLoading);
        groupConfirmation = root.findViewById(R.id.groupConfirmation);
        viewError = root.findViewById(R.id.viewError);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Wraps a view that is already inflated; it inflates nothing and checks nothing.
     */
    public static DialogDeleteAccountBinding bind(View view) {
        return new DialogDeleteAccountBinding(view);
    }
}
