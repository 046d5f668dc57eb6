package handlers;

import android.widget.Button;

import ixtavik.nnt.numberwar.MainActivity;
import ixtavik.nnt.numberwar.R;

import java.util.TimerTask;

// Carries out a move from cells[0] to cells[1] of a tile of the given value. The Timer runs it
// every 500 ms on its own thread, and each run hands its view work to the UI thread: the first
// shows the move, the second adds a new tile and ends the move.
public final class BoardTimerTask extends TimerTask {

    private final MainActivity activity;

    private final int value;

    private final Button[] cells;

    // Runs done on the UI thread.
    private int runs;

    public BoardTimerTask(MainActivity activity, int value, Button[] cells) {
        this.activity = activity;
        this.value = value;
        this.cells = cells;
    }

    @Override
    public void run() {
        this.activity.runOnUiThread(this::step);
    }

    private void step() {
        this.runs++;
        if (this.runs == 1) {
            if (this.cells[1].getText() == "") {
                String half = String.valueOf(this.value / 2);
                this.cells[0].setText(half);
                this.cells[1].setText(half);
            } else {
                // Two 8s make 16, which is no tile: both cells end empty.
                this.cells[0].setText("");
                this.cells[1].setText(this.value == 8 ? "" : String.valueOf(this.value * 2));
                this.activity.score += this.value * 2;
                this.activity.scoreText.setText(String.valueOf(this.activity.score));
            }
            this.activity.updateColors();
            this.activity.slidePlayer.start();
        } else if (this.runs == 2) {
            if (this.activity.countEmptyCells() > 0) {
                this.activity.pickEmptyCell();
                // As in newGame: an 8 with probability 6/10, else a 4.
                this.activity.cells[this.activity.nextCell[0]][this.activity.nextCell[1]].setText(this.activity.random.nextInt(10) <= 5 ? "8" : "4");
            }
            this.activity.updateColors();
            this.activity.timer.cancel();
            this.activity.moving = false;
            if (this.activity.noMovesLeft()) {
                this.activity.finished = true;
                ClickHandler.showMessage(this.activity, R.string.game_over);
                this.activity.gameOverPlayer.start();
            }
        }
    }
}
