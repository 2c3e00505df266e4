// Stand-in for Media3's track dialog OK listener.
package unnamed;

import android.content.DialogInterface;
import android.widget.RadioGroup;

public final class f03 implements DialogInterface.OnClickListener {
    public final RadioGroup choices;
    public final rj0 player;
    public final int type;

    public f03(RadioGroup choices, rj0 player, int type) {
        this.choices = choices;
        this.player = player;
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.player.j(this.type, this.choices.getCheckedRadioButtonId() - 2);
    }
}
