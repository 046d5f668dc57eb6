/*
 * Checks MainActivity's behaviour around its lifecycle under Robolectric. It covers the new game
 * at start, the cell grid after a layout pass, saving on destroy and restoring at the next start,
 * a corrupt save, the sound players across stop and restart, and the stubbed ads. Each test starts
 * from a fresh activity built by Launcher.start.
 */
package ixtavik.nnt.numberwar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import S0.E0_2;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;

import java.io.OutputStreamWriter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

// Start, board layout, save and restore, sounds and ads.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private ActivityController<MainActivity> controller;

    private MainActivity activity;

    @Before
    public void start() throws InterruptedException {
        controller = Launcher.start();
        activity = controller.get();
    }

    /**
     * A new game has exactly one tile, a 4 or an 8, and a score label of "0".
     */
    private void assertNewGame(MainActivity game) {
        assertEquals(15, game.countEmptyCells());
        for (Button[] row : game.cells) {
            for (Button cell : row) {
                String text = cell.getText().toString();
                assertTrue(text, text.isEmpty() || text.equals("4") || text.equals("8"));
            }
        }
        assertEquals("0", game.scoreText.getText().toString());
    }

    @Test
    public void startsANewGameWithLoopingMusicAndTheLabelHidden() {
        assertNewGame(activity);
        assertTrue(activity.backgroundPlayer.isPlaying());
        assertTrue(activity.backgroundPlayer.isLooping());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.messageText).getVisibility());
    }

    @Test
    public void cellsStandAsAFourByFourGridOverTheBoardAfterEveryLayoutPass() throws InterruptedException {
        // Forces another layout pass, so LayoutHandler positions the cells from the measured board
        // size.
        activity.boardLayout.requestLayout();
        Launcher.settle(activity);
        int width = activity.boardLayout.getWidth();
        int height = activity.boardLayout.getHeight();
        assertTrue(width > 0 && height > 0);
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                Button cell = activity.cells[row][column];
                // The order matches LayoutHandler, multiplying before dividing. With width 1001,
                // column 3 starts at 3 * 1001 / 4 = 750, and each cell is 250 wide.
                assertEquals(column * width / 4, cell.getLeft());
                assertEquals(row * height / 4, cell.getTop());
                assertEquals(width / 4, cell.getWidth());
                assertEquals(height / 4, cell.getHeight());
            }
        }
    }

    @Test
    public void aStoppedGameIsRestoredWithItsScoreAndColours() throws InterruptedException {
        // Only the score label is set, not the score field. The restored activity is expected to
        // have 12 in both.
        activity.newGame();
        for (Button[] row : activity.cells) {
            for (Button cell : row) {
                cell.setText("");
            }
        }
        activity.cells[2][1].setText("8");
        activity.cells[3][3].setText("2");
        activity.scoreText.setText("12");
        // Destroying the activity saves the board, and the next start reads it back.
        controller.pause().stop().destroy();

        MainActivity restored = Launcher.start().get();
        assertEquals("8", restored.cells[2][1].getText().toString());
        assertEquals("2", restored.cells[3][3].getText().toString());
        assertEquals(14, restored.countEmptyCells());
        assertEquals(12, restored.score);
        assertEquals("12", restored.scoreText.getText().toString());
        // A restored 2 must get its colour, white, and not only its text.
        assertEquals(Color.WHITE, ((GradientDrawable) restored.cells[3][3].getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void aCorruptSavedBoardGivesANewGame() throws Exception {
        controller.pause().stop().destroy();
        // The third value, 3, is not a tile value, and the expected result is a new game.
        try (OutputStreamWriter out = new OutputStreamWriter(RuntimeEnvironment.getApplication().openFileOutput("ketqua.txt", Context.MODE_PRIVATE))) {
            out.write("8,4,3,0,0,0,0,0,0,0,0,0,0,0,0,0");
        }
        assertNewGame(Launcher.start().get());
    }

    @Test
    public void stopSilencesEverySoundAndStartResumesTheMusic() {
        // The three one-shot players are started so the test can check that stopping silences them
        // too.
        activity.tapPlayer.start();
        activity.slidePlayer.start();
        activity.gameOverPlayer.start();
        controller.pause().stop();
        assertFalse(activity.backgroundPlayer.isPlaying());
        assertFalse(activity.tapPlayer.isPlaying());
        assertFalse(activity.slidePlayer.isPlaying());
        assertFalse(activity.gameOverPlayer.isPlaying());

        // restart runs onRestart and onStart. The background music must play again and keep
        // looping.
        controller.restart();
        assertTrue(activity.backgroundPlayer.isPlaying());
        assertTrue(activity.backgroundPlayer.isLooping());
    }

    @Test
    public void adsInitialiseAndLoadTheBannerAndAnInterstitial() {
        // With the stubs, c set and an empty listener queue mean initialisation ran to its end and
        // the queued listeners were told.
        assertTrue(E0_2.f().c);
        assertTrue(E0_2.f().e.isEmpty());
        // The banner stub shows "Ad" once it is given a request.
        assertEquals("Ad", activity.adView.getText().toString());
        // The stub load hands its ad straight to InterstitialCallback.
        assertNotNull(activity.interstitialAd);
    }
}
