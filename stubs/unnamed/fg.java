// Stand-in for Media3's TrackSelectionDialogBuilder.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class fg {
    public final rj0 player;
    public final int type;
    /** Offer "None". */
    public boolean i;

    /**
     * The context and title are ignored here, while Media3's builder uses them for its dialog.
     */
    public fg(Context context, CharSequence title, rj0 player, int type) {
        this.player = player;
        this.type = type;
    }

    /** Fills the dialog body; a choice's id is its track index + 2, so "None" (-1) is 1. */
    public final f03 f(View view) {
        RadioGroup choices = (RadioGroup) view;
        int selected = -1;
        if (this.i) {
            add(choices, -1, "None");
        }
        for (Object item : this.player.o().a) {
            r03 group = (r03) item;
            if (group.b.c == this.type) {
                selected = group.selected;
                for (int index = 0; index < group.a; index++) {
                    add(choices, index, (String) group.labels.get(index));
                }
            }
        }
        choices.check(selected + 2);
        return new f03(choices, this.player, this.type);
    }

    public static void add(RadioGroup choices, int index, String label) {
        RadioButton choice = new RadioButton(choices.getContext());
        choice.setId(index + 2);
        choice.setText(label);
        choices.addView(choice);
    }
}
