/*
 * Runs the single Robolectric test play from main through JUnitCore. It reads commands from
 * standard input one line at a time and prints the board, score and any visible message after
 * each. The tests share start and settle: start builds the activity and waits for layout, and
 * settle is called after every action so that a move's timer runs both its steps before anything
 * is checked.
 */
package ixtavik.nnt.numberwar;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts MainActivity in its host, Robolectric, and plays it from standard input (see the
 * README). Its name keeps surefire from taking it for a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Launcher.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when play passed. Failure traces go to standard error.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Builds MainActivity through its lifecycle, as the host does, with the sounds known to the host. */
    static ActivityController<MainActivity> start() throws InterruptedException {
        // Every data source gets a default MediaInfo, so the players that MainActivity creates can
        // prepare and play in the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // setup() carries the activity through create, start, resume and making it visible.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle(controller.get());
        return controller;
    }

    /** Lets layout passes and a running move's timer finish. */
    static void settle(MainActivity activity) throws InterruptedException {
        // The main looper's clock is moved 100 ms, so posted layout passes run. The Timer runs on
        // a real thread, so the loop then sleeps in real time and idles the looper until moving
        // clears, giving up after 250 rounds of 20 ms, about 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; activity.moving && i < 250; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void play() throws Exception {
        ActivityController<MainActivity> controller = start();
        print(controller.get());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        // Reading ends at end of input or on a line "quit".
        for (String line = input.readLine(); line != null && !line.trim().equals("quit"); line = input.readLine()) {
            String[] words = line.trim().split("\\s+");
            MainActivity activity = controller.get();
            switch (words[0]) {
                case "tap":
                    // Row and column must be numbers from 0 to 3. Otherwise the exception ends
                    // play as a failure.
                    activity.cells[Integer.parseInt(words[1])][Integer.parseInt(words[2])].performClick();
                    break;
                case "menu":
                    activity.menuButton.performClick();
                    break;
                case "restart":
                    activity.restartButton.performClick();
                    break;
                case "stop":
                    // Goes through stop and back without destroying the activity.
                    controller.pause().stop().restart().resume();
                    break;
                case "reopen":
                    // Destroys the activity, and start builds a new one that must restore the game
                    // itself. Later commands use the new controller's activity.
                    controller.pause().stop().destroy();
                    controller = start();
                    break;
                case "shot":
                    View screen = activity.getWindow().getDecorView();
                    // The bitmap matches the window's size. NATIVE graphics mode makes draw
                    // produce real pixels for the PNG.
                    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                    screen.draw(new Canvas(bitmap));
                    try (FileOutputStream out = new FileOutputStream(words[1])) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    break;
                default:
                    System.out.println("commands: tap R C, menu, restart, stop, reopen, shot FILE, quit");
                    // An unknown command prints the help and skips settle and print.
                    continue;
            }
            settle(controller.get());
            print(controller.get());
        }
    }

    private static void print(MainActivity activity) {
        StringBuilder out = new StringBuilder();
        for (Button[] row : activity.cells) {
            for (Button cell : row) {
                // Each cell is right-aligned in three characters, with "." for an empty cell.
                out.append(String.format("%3s", cell.getText().length() == 0 ? "." : cell.getText()));
            }
            out.append('\n');
        }
        out.append("score ").append(activity.scoreText.getText()).append('\n');
        TextView label = activity.findViewById(R.id.messageText);
        if (label.getVisibility() == View.VISIBLE) {
            out.append(label.getText()).append('\n');
        }
        System.out.println(out);
    }
}
