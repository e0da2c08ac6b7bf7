/*
 * A shared, stateless dialog click handler whose only action is to dismiss the dialog that
 * reported the click.
 */
package com.ralsavan.school.ui.adapter;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
