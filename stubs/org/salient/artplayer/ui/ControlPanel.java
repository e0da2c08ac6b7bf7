// Stand-in for ArtPlayer's ui.ControlPanel (org.salient.artplayer), which no registry serves: the
// player's control overlay, here an empty FrameLayout. Written from the app's call: ControlPanel(Context).
package org.salient.artplayer.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class ControlPanel extends FrameLayout {
    public ControlPanel(Context context) {
        super(context);
    }
}
