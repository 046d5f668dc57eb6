package handlers;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ixtavik.nnt.numberwar.MainActivity;
import ixtavik.nnt.numberwar.R;

// Mode 0 is a tap on a cell, mode 1 the Restart button and mode 2 the Menu button.
public final class ClickHandler implements View.OnClickListener {

    // Neighbours as {row, column} steps, in the order noMovesLeft checks them: up, left, right, down.
    private static final int[][] NEIGHBOURS = {{-1, 0}, {0, -1}, {0, 1}, {1, 0}};

    private final MainActivity activity;

    private final int mode;

    public ClickHandler(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    // Shows the message label over the board with the given text.
    static void showMessage(MainActivity activity, int text) {
        TextView label = activity.findViewById(R.id.messageText);
        label.setText(text);
        label.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        if (this.mode == 0) {
            tap((Button) view);
        } else if (this.mode == 1) {
            if (this.activity.interstitialAd != null) {
                this.activity.interstitialAd.b(this.activity);
                this.activity.interstitialAd = null;
            }
            this.activity.findViewById(R.id.messageText).setVisibility(View.INVISIBLE);
            this.activity.finished = false;
            this.activity.active = true;
            this.activity.newGame();
        } else if (!this.activity.finished) {
            this.activity.active = !this.activity.active;
            if (this.activity.active) {
                this.activity.findViewById(R.id.messageText).setVisibility(View.INVISIBLE);
            } else {
                showMessage(this.activity, R.string.paused);
            }
        }
    }

    // The tile acts on its first neighbour that is equal (a merge) or, for a 4 or an 8, empty (a
    // move of half the tile); BoardTimerTask carries the move out.
    private void tap(Button tapped) {
        if (tapped.getText() == "" || this.activity.moving || this.activity.finished || !this.activity.active) {
            return;
        }
        this.activity.tapPlayer.start();
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                if (this.activity.cells[i][i2] != tapped) {
                    continue;
                }
                for (int[] step : NEIGHBOURS) {
                    int row = i + step[0];
                    int column = i2 + step[1];
                    if (row < 0 || row > 3 || column < 0 || column > 3) {
                        continue;
                    }
                    Button neighbour = this.activity.cells[row][column];
                    if (neighbour.getText().equals(tapped.getText()) || neighbour.getText() == "" && !tapped.getText().equals("2")) {
                        this.activity.moving = true;
                        this.activity.startTimer(new Button[]{tapped, neighbour}, Integer.parseInt(tapped.getText().toString()));
                        return;
                    }
                }
                return;
            }
        }
    }
}
