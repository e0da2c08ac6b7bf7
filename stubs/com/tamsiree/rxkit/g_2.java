// Stand-in for RxTool's RxKeyboardTool (com.tamsiree.rxkit, recovered as rxkit.g_2), which no
// registry serves: a(Activity) and a(View) hide the soft keyboard, a(Context, EditText) shows it.
// Written from the app's calls only.
package com.tamsiree.rxkit;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class g_2 {
    private g_2() {
    }

    /** Hides the soft keyboard from the activity's focused view, if any. */
    public static void a(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        a(view);
    }

    /** Hides the soft keyboard from the window the view is attached to. */
    public static void a(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Focuses the EditText and shows the soft keyboard for it. */
    public static void a(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
