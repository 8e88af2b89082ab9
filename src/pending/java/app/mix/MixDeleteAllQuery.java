package app.mix;

import androidx.appcompat.view.menu.d_2;

import b4.c0_2;

/**
 * Kind 0 clears mix_table and any other kind clears remote_mix_table; with no WHERE clause, every
 * row goes.
 */
public final class MixDeleteAllQuery extends d_2 {
    public final int kind;

    public MixDeleteAllQuery(c0_2 roomDatabase, int kind) {
        super(roomDatabase);
        this.kind = kind;
    }

    @Override
    public final String e() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM mix_table";
            default:
                return "DELETE FROM remote_mix_table";
        }
    }
}
