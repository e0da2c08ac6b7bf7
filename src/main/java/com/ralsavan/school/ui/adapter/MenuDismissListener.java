/*
 * Stateless singleton click handler that only dismisses its dialog; MyCurriculumAdapter passes it
 * as the second listener of its delete prompt.
 */
package com.ralsavan.school.ui.adapter;

import android.content.DialogInterface;

final class MenuDismissListener implements DialogInterface.OnClickListener {

    public static final MenuDismissListener INSTANCE = new MenuDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        dialog.dismiss();
    }
}
