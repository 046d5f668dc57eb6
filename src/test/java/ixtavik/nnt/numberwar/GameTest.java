/*
 * Drives MainActivity's gameplay under Robolectric. Each test writes a board as 16 space-separated
 * values row by row, with "." for an empty cell, then taps cells or presses Restart and Menu.
 * Launcher.settle lets the timed move finish, and the test compares the board string, score,
 * message label and flags. The Random is replaced so that every new tile is known in advance.
 */
package ixtavik.nnt.numberwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Taps, the timed move, game over, Restart and Menu.
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private MainActivity activity;

    @Before
    public void start() throws InterruptedException {
        activity = Launcher.start().get();
        // New tiles go to the first empty cell and are 8s, so that each board after a move is known.
        activity.random = new Random() {
            @Override
            public int nextInt(int bound) {
                // 0 passes BoardTimerTask's nextInt(10) <= 5 test, so each new tile is "8".
                return 0;
            }
        };
    }

    /**
     * Value i goes to row i / 4 and column i % 4. The string must hold at least 16 values, or the
     * loop throws.
     */
    private void set(String board) {
        String[] values = board.split(" ");
        for (int i = 0; i < 16; i++) {
            activity.cells[i / 4][i % 4].setText(values[i].equals(".") ? "" : values[i]);
        }
    }

    /**
     * The inverse of set: an empty cell prints as ".", so the result can be compared with strings
     * in set's format.
     */
    private String board() {
        StringBuilder board = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            CharSequence text = activity.cells[i / 4][i % 4].getText();
            board.append(i == 0 ? "" : " ").append(text.length() == 0 ? "." : text);
        }
        return board.toString();
    }

    /**
     * performClick runs ClickHandler at once. settle then waits while the Timer's two runs post
     * their steps to the main looper.
     */
    private void tap(int row, int column) throws InterruptedException {
        activity.cells[row][column].performClick();
        Launcher.settle(activity);
    }

    private TextView label() {
        return activity.findViewById(R.id.messageText);
    }

    // Merging the 2s at the bottom right leaves a 4, and the new 8 fills the last empty cell.
    private void endGame() throws InterruptedException {
        set("8 2 8 4 4 8 4 8 8 2 8 4 2 8 2 2");
        tap(3, 3);
        // Up from (3,3) is a 4 and left is an equal 2, so the tapped cell empties, (3,2) becomes
        // 4, and the new 8 goes to (3,3).
        assertEquals("8 2 8 4 4 8 4 8 8 2 8 4 2 8 4 8", board());
    }

    @Test
    public void equalNeighboursMergeUpFirstAndScore() throws InterruptedException {
        set("4 . . . 4 . . . 4 . . . . . . .");
        // Up is checked before down, so (1,0) merges into (0,0). That gives 8 and scores 8, and
        // the new 8 lands in (0,1).
        tap(1, 0);
        assertEquals("8 8 . . . . . . 4 . . . . . . .", board());
        assertEquals("8", activity.scoreText.getText().toString());

        // (0,0) has no up or left neighbour, so it merges right with the 8. Both cells end empty,
        // the score grows by 16 to 24, and a new 8 refills (0,0).
        tap(0, 0);
        assertEquals("8 . . . . . . . 4 . . . . . . .", board());
        assertEquals("24", activity.scoreText.getText().toString());
    }

    @Test
    public void aTileMovesHalfIntoAnEmptyNeighbourAndANewTileFollows() throws InterruptedException {
        set("8 . . . . . . . . . . . . . . .");
        // settle is not used here, because it would wait for both runs. The loop polls for up to
        // about 0.5 s until the first run has split the 8 into two 4s.
        activity.cells[0][0].performClick();
        for (int i = 0; i < 100 && activity.cells[0][1].getText().length() == 0; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("4 4 . . . . . . . . . . . . . .", board());
        // moving stays true between the first and second run.
        assertTrue(activity.moving);
        // This click is ignored while moving. settle then lets the second run place the 8 and
        // clear moving.
        activity.cells[0][0].performClick();
        Launcher.settle(activity);
        assertEquals("4 4 8 . . . . . . . . . . . . .", board());
        assertFalse(activity.moving);
    }

    @Test
    public void aTwoWithNoEqualNeighbourAndAnEmptyCellDoNothing() throws InterruptedException {
        set("2 . . . 4 . . . . . . . . . . .");
        // The 2 has an empty right neighbour, but a 2 cannot move, and its down neighbour is a 4.
        // Tapping the empty (1,1) returns at once.
        tap(0, 0);
        tap(1, 1);
        assertEquals("2 . . . 4 . . . . . . . . . . .", board());
        assertFalse(activity.moving);
    }

    @Test
    public void theLastMoveEndsTheGameAndLaterTapsAndMenuAreIgnored() throws InterruptedException {
        endGame();
        assertTrue(activity.finished);
        assertEquals(View.VISIBLE, label().getVisibility());
        assertEquals("Game over", label().getText().toString());
        assertTrue(activity.gameOverPlayer.isPlaying());

        // Emptying (3,3) would let the 4 at (3,2) move right, but finished blocks the tap. Menu is
        // ignored, so active stays true.
        activity.cells[3][3].setText("");
        tap(3, 2);
        activity.menuButton.performClick();
        assertEquals("8 2 8 4 4 8 4 8 8 2 8 4 2 8 4 .", board());
        assertTrue(activity.active);
        assertEquals("Game over", label().getText().toString());
    }

    @Test
    public void restartGivesAFreshBoardAndShowsTheInterstitialOnce() throws InterruptedException {
        endGame();
        // The stub load hands an ad over during start. Restart shows it and drops it.
        assertNotNull(activity.interstitialAd);
        activity.restartButton.performClick();
        assertNull(activity.interstitialAd);
        assertFalse(activity.finished);
        assertEquals(View.INVISIBLE, label().getVisibility());
        // newGame leaves one tile on the board.
        assertEquals(15, activity.countEmptyCells());
        assertEquals(0, activity.score);
        assertEquals("0", activity.scoreText.getText().toString());
    }

    @Test
    public void menuPausesTapsAndASecondPressResumes() throws InterruptedException {
        set("8 . . . . . . . . . . . . . . .");
        // The first press clears active, so the tap below is ignored.
        activity.menuButton.performClick();
        assertEquals(View.VISIBLE, label().getVisibility());
        assertEquals("Paused", label().getText().toString());
        tap(0, 0);
        assertEquals("8 . . . . . . . . . . . . . . .", board());

        activity.menuButton.performClick();
        assertEquals(View.INVISIBLE, label().getVisibility());
        tap(0, 0);
        // Once resumed, the 8 moves half right and the new 8 fills (0,2).
        assertEquals("4 4 8 . . . . . . . . . . . . .", board());
    }
}
