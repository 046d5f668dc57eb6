/*
 * Runs a 4×4 number-tile game whose board lives entirely in the text of sixteen buttons: an empty
 * string marks an empty cell, and any other text is a tile value. onCreate builds the buttons and
 * handlers, then restores the board and score from two private files, or starts a fresh game when
 * either file cannot be read. onStop and onDestroy write both files back. The grid, the score
 * field and scoreText are shared by every helper. saveScore reads only scoreText, so code that
 * changes the score must update that text as well. A banner ad, an interstitial ad and looping
 * background music are started alongside the board.
 */
package ixtavik.nnt.numberwar;

import S0.C0_2;
import S0.D0_2;
import S0.E0_2;
import S0.a0_2;
import S0.r_2;

import V0.G;

import W0.c_2;

import X0.a_2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.C7;
import com.google.android.gms.internal.ads.Ja;
import com.google.android.gms.internal.ads.c8;
import com.google.android.gms.internal.ads.z7;

import f.g;
import f.h_2;
import f.i_2;

import handlers.BoardTimerTask;
import handlers.ClickHandler;
import handlers.InterstitialCallback;
import handlers.LayoutHandler;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

public class MainActivity extends i_2 {

    public static final int DEFAULT_VALUE = 0;

    public RelativeLayout headerLayout;

    public RelativeLayout footerLayout;

    public Button menuButton;

    public Button restartButton;

    public TextView scoreText;

    public Random random;

    public RelativeLayout boardLayout;

    public int layoutWidth;

    public int layoutHeight;

    /**
     * Indexed [row][column], both 0 to 3. Each button's text is the cell's whole state: empty, or
     * a tile value that updateColors parses as a number.
     */
    public Button[][] cells;

    /**
     * Two slots written by pickEmptyCell: index 0 holds the row and index 1 the column.
     */
    public int[] nextCell;

    public boolean moving;

    public MediaPlayer tapPlayer;

    public MediaPlayer slidePlayer;

    public MediaPlayer backgroundPlayer;

    public MediaPlayer gameOverPlayer;

    /**
     * Kept in step with scoreText by loadScore and newGame. Saving uses the text, not this field.
     */
    public int score;

    /**
     * Replaced with a new Timer on each startTimer call.
     */
    public Timer timer;

    public boolean finished;

    public AdView adView;

    public a_2 interstitialAd;

    /**
     * Indexed by log2(value) - 1, so only the tile values 2, 4 and 8 have a color.
     */
    public final int[] tileColors;

    public boolean active;

    /**
     * Registers a g under the key "androidx:appcompat" and passes an h_2 to i before the color
     * table is built. The fields that need views are left for onCreate.
     */
    public MainActivity() {
        ((G) j.h).e("androidx:appcompat", new g(this));
        i(new h_2(this));
        this.tileColors = new int[]{Color.WHITE, Color.parseColor("#FFE6C3C3"), Color.parseColor("#FFE29EED")};
        this.active = true;
    }

    // Picks a random empty cell and stores its row and column in nextCell.
    public final void pickEmptyCell() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                if (this.cells[i][i2].getText() == "") {
                    arrayList.add(i);
                    arrayList.add(i2);
                }
            }
        }
        // The list holds row and column as adjacent pairs, so its size is twice the number of
        // empty cells. With no empty cell, nextInt receives 0 and throws
        // IllegalArgumentException.
        int index = this.random.nextInt(arrayList.size());
        // An even index points at a row entry, so the column follows it. An odd index points at a
        // column entry, so the row precedes it. For example, with empty cells (0,1) and (2,3) the
        // list is [0,1,2,3]. Index 3 is odd, which gives row 2 and column 3. Every empty cell
        // covers two indexes, so each one is equally likely.
        if (index % 2 == 0) {
            this.nextCell[0] = arrayList.get(index);
            this.nextCell[1] = arrayList.get(index + 1);
            return;
        }
        this.nextCell[0] = arrayList.get(index - 1);
        this.nextCell[1] = arrayList.get(index);
    }

    /**
     * Returns true only after diem.txt has been read and parsed as an int. A missing file, an
     * empty file or a non-numeric file ends in false. In those cases score and scoreText keep
     * their previous values.
     */
    public final boolean loadScore(Context context) {
        try {
            InputStream openFileInput = context.openFileInput("diem.txt");
            if (openFileInput == null) {
                return true;
            }
            InputStreamReader inputStreamReader = new InputStreamReader(openFileInput);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            while (true) {
                // Lines are joined without separators, so "1" and "2" on two lines would parse as
                // 12.
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    openFileInput.close();
                    String sb2 = sb.toString();
                    if (sb2.length() == 0) {
                        return false;
                    }
                    this.score = Integer.parseInt(sb2);
                    this.scoreText.setText(String.valueOf(this.score));
                    return true;
                }
                sb.append(readLine);
            }
        } catch (Exception unused) {
            return false;
        }
    }

    // Restores the board; only the values 0 (empty), 2, 4 and 8 are accepted.
    public final boolean loadBoard(Context context) {
        try {
            InputStream openFileInput = context.openFileInput("ketqua.txt");
            if (openFileInput == null) {
                return true;
            }
            InputStreamReader inputStreamReader = new InputStreamReader(openFileInput);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            openFileInput.close();
            String sb2 = sb.toString();
            if (sb2.length() == 0) {
                return false;
            }
            // Values past the sixteenth are ignored. Fewer than 16 values make split[i] throw,
            // which the catch turns into false.
            String[] split = sb2.split(",");
            int[] allowed = {0, 2, 4, 8};
            for (int i = 0; i < 16; i++) {
                int i2 = 0;
                // The loop stops at the first match in allowed. If i2 runs past 3, no match was
                // found.
                while (i2 <= 3 && allowed[i2] != Integer.parseInt(split[i])) {
                    i2++;
                }
                if (i2 > 3) {
                    return false;
                }
                if (Integer.parseInt(split[i]) != 0) {
                    // Cells are written as the scan goes, so a bad value late in the file returns
                    // false after earlier cells have already changed. Position i maps to row i/4
                    // and column i%4; for example, i = 6 is row 1, column 2.
                    this.cells[i / 4][i % 4].setText(split[i]);
                } else {
                    this.cells[i / 4][i % 4].setText("");
                }
            }
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    public final void saveScore(Context context) {
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput("diem.txt", Context.MODE_PRIVATE));
            // The score is taken from the displayed text, not from the score field, so the two
            // must agree before saving. The private mode replaces the previous file, and write errors
            // are dropped.
            outputStreamWriter.write(this.scoreText.getText().toString());
            outputStreamWriter.close();
        } catch (Exception unused) {
        }
    }

    // Saves the board as 16 comma-separated values, 0 for an empty cell.
    public final void saveBoard(Context context) {
        try {
            // Cells are read row by row, the same order in which loadBoard writes them back.
            String str2 = "";
            for (int i = 0; i < 4; i++) {
                for (int i2 = 0; i2 < 4; i2++) {
                    if (this.cells[i][i2].getText() != "") {
                        str2 = str2 + this.cells[i][i2].getText();
                    } else {
                        str2 = str2 + "0";
                    }
                    // A comma follows every cell except the last one (row 3, column 3). This gives
                    // 15 commas, so split in loadBoard yields exactly 16 values.
                    if (i < 3 || i2 < 3) {
                        str2 = str2 + ",";
                    }
                }
            }
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(context.openFileOutput("ketqua.txt", Context.MODE_PRIVATE));
            outputStreamWriter.write(str2);
            outputStreamWriter.close();
        } catch (Exception unused) {
        }
    }

    /**
     * Any exception is swallowed, which can leave the board partly reset.
     */
    public final void newGame() {
        try {
            for (int i = 0; i < 4; i++) {
                for (int i2 = 0; i2 < 4; i2++) {
                    this.cells[i][i2].setText("");
                }
            }
            // This runs after all 16 cells are cleared, so its list holds 32 entries and nextInt
            // cannot receive 0. Its result in nextCell is not read here.
            pickEmptyCell();
            int row = this.random.nextInt(4);
            int column = this.random.nextInt(4);
            // nextInt(10) returns 0 to 9. Six of those ten values are ≤ 5, so the first tile is 8
            // with a 60% chance and 4 with a 40% chance.
            if (this.random.nextInt(10) <= 5) {
                this.cells[row][column].setText("8");
            } else {
                this.cells[row][column].setText("4");
            }
            this.score = 0;
            this.scoreText.setText("0");
            updateColors();
        } catch (Exception unused) {
        }
    }

    // Returns false as soon as a tile can still move into an empty neighbour
    // (tiles of 2 cannot) or merge with an equal neighbour.
    public final boolean noMovesLeft() {
        // Corner cells test 2 neighbours, edge cells 3 and inner cells 4. The branches on row 0/3
        // and column 0/3 keep every index inside the grid. Empty cells are skipped, so a board
        // with empty cells still returns true when every tile is a 2 with no equal neighbour.
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                if (this.cells[i][i2].getText() != "") {
                    if (i == 0) {
                        if (i2 == 0) {
                            // && binds tighter than ||, so each test reads: (neighbour empty and
                            // tile not "2") or neighbour text equals tile text. An empty neighbour
                            // never equals a non-empty tile, so only the first half covers empty
                            // neighbours.
                            if (this.cells[i + 1][i2].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i + 1][i2].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                            if (this.cells[i][i2 + 1].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i][i2 + 1].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                        } else if (i2 == 3) {
                            if (this.cells[i + 1][i2].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i + 1][i2].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                            if (this.cells[i][i2 - 1].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i][i2 - 1].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                        } else {
                            if (this.cells[i][i2 - 1].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i][i2 - 1].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                            if (this.cells[i][i2 + 1].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i][i2 + 1].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                            if (this.cells[i + 1][i2].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i + 1][i2].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                        }
                    } else if (i == 3) {
                        if (i2 == 0) {
                            if (this.cells[i - 1][i2].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i - 1][i2].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                            if (this.cells[i][i2 + 1].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i][i2 + 1].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                        } else if (i2 == 3) {
                            if (this.cells[i - 1][i2].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i - 1][i2].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                            if (this.cells[i][i2 - 1].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i][i2 - 1].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                        } else {
                            if (this.cells[i - 1][i2].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i - 1][i2].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                            if (this.cells[i][i2 - 1].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i][i2 - 1].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                            if (this.cells[i][i2 + 1].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                    || this.cells[i][i2 + 1].getText().equals(this.cells[i][i2].getText())) {
                                return false;
                            }
                        }
                    } else if (i2 == 0) {
                        if (this.cells[i - 1][i2].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                || this.cells[i - 1][i2].getText().equals(this.cells[i][i2].getText())) {
                            return false;
                        }
                        if (this.cells[i][i2 + 1].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                || this.cells[i][i2 + 1].getText().equals(this.cells[i][i2].getText())) {
                            return false;
                        }
                        if (this.cells[i + 1][i2].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                || this.cells[i + 1][i2].getText().equals(this.cells[i][i2].getText())) {
                            return false;
                        }
                    } else if (i2 == 3) {
                        if (this.cells[i - 1][i2].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                || this.cells[i - 1][i2].getText().equals(this.cells[i][i2].getText())) {
                            return false;
                        }
                        if (this.cells[i][i2 - 1].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                || this.cells[i][i2 - 1].getText().equals(this.cells[i][i2].getText())) {
                            return false;
                        }
                        if (this.cells[i + 1][i2].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                || this.cells[i + 1][i2].getText().equals(this.cells[i][i2].getText())) {
                            return false;
                        }
                    } else {
                        if (this.cells[i - 1][i2].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                || this.cells[i - 1][i2].getText().equals(this.cells[i][i2].getText())) {
                            return false;
                        }
                        if (this.cells[i][i2 - 1].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                || this.cells[i][i2 - 1].getText().equals(this.cells[i][i2].getText())) {
                            return false;
                        }
                        if (this.cells[i][i2 + 1].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                || this.cells[i][i2 + 1].getText().equals(this.cells[i][i2].getText())) {
                            return false;
                        }
                        if (this.cells[i + 1][i2].getText() == "" && !this.cells[i][i2].getText().equals("2")
                                || this.cells[i + 1][i2].getText().equals(this.cells[i][i2].getText())) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Hands this activity, i and the buttons to a BoardTimerTask.
     */
    public final void startTimer(Button[] buttonArr, int i) {
        this.timer = new Timer();
        BoardTimerTask task = new BoardTimerTask(this, i, buttonArr);
        // The first run happens at once, then one run every 500 ms. java.util.Timer calls the task
        // on its own background thread, not the UI thread.
        this.timer.schedule(task, 0L, 500L);
    }

    /**
     * The result ranges from 0 to 16.
     */
    public final int countEmptyCells() {
        int i = 0;
        for (int i2 = 0; i2 < 4; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                if (this.cells[i2][i3].getText() == "") {
                    i++;
                }
            }
        }
        return i;
    }

    // Colors each tile by log2 of its value; empty cells are blue.
    public final void updateColors() {
        for (int i = 0; i < 4; i++) {
            int i2 = 0;
            while (i2 < 4) {
                try {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    if (this.cells[i][i2].getText() != "") {
                        // For "4", log10(4)/log10(2) gives 2, so the index is 1 and the tile gets
                        // the second color. A value above 8 gives an index past the table's end,
                        // and non-numeric text fails to parse. Either throws into the catch below.
                        gradientDrawable.setColor(this.tileColors[((int) (Math.log10(Long.parseLong(this.cells[i][i2].getText().toString())) / Math.log10(2.0d))) - 1]);
                    } else {
                        gradientDrawable.setColor(Color.BLUE);
                    }
                    gradientDrawable.setStroke(4, Color.GRAY);
                    this.cells[i][i2].setBackgroundDrawable(gradientDrawable);
                    i2++;
                } catch (Exception unused) {
                    // Returning here ends the whole pass, so cells after the failing one keep
                    // their old backgrounds.
                    return;
                }
            }
        }
    }

    // Initializes the mobile ads SDK and loads the banner.
    public final void initAds() {
        // Under the lock manager.a, there are three cases. If manager.b is set, the listener is
        // only queued on manager.e. If manager.c is not set, b is set, the listener is queued, and
        // the work below is marked to run. Otherwise manager.d() is called.
        L.g listener = new L.g();
        E0_2 manager = E0_2.f();
        boolean initialize = false;
        synchronized (manager.a) {
            if (manager.b) {
                manager.e.add(listener);
            } else if (!manager.c) {
                manager.b = true;
                manager.e.add(listener);
                initialize = true;
            } else {
                manager.d();
            }
        }
        if (initialize) {
            // The RemoteException from the first calls is logged, and the code goes on to the
            // threading choice. Depending on two flag reads checked together with C7.ha, C0_2 runs
            // on c_2.a (mode 0) or on c_2.b (mode 1), or p(this) runs on the calling thread.
            synchronized (manager.d) {
                try {
                    manager.a(this);
                    ((a0_2) manager.f).k3(new D0_2(manager, 0));
                    ((a0_2) manager.f).r1(new Ja());
                } catch (RemoteException e) {
                    W0.h_2.j("MobileAdsSettingManager initialization failed", e);
                }
                C7.a(this);
                z7 flag = C7.ha;
                if ((Boolean) c8.a.t() && (Boolean) r_2.d.c.a(flag)) {
                    W0.h_2.d("Initializing on bg thread");
                    c_2.a.execute(new C0_2(manager, this, 0));
                } else if ((Boolean) c8.b.t() && (Boolean) r_2.d.c.a(flag)) {
                    c_2.b.execute(new C0_2(manager, this, 1));
                } else {
                    W0.h_2.d("Initializing on calling thread");
                    manager.p(this);
                }
            }
        }
        // The banner request is made whether or not the block above ran.
        this.adView = findViewById(R.id.adView);
        C1.a_2 builder = new C1.a_2(8);
        M0.d request = new M0.d(builder);
        this.adView.a(request);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views from activity_main must be inflated before any findViewById call below and before
        // initAds looks up the banner.
        setContentView(R.layout.activity_main);
        try {
            // A failure while setting up ads is dropped, so the game still starts without them.
            initAds();
        } catch (Exception unused) {
        }
        try {
            // Starts loading an interstitial ad with a request of the same shape as the banner's.
            // The result goes to InterstitialCallback.
            a_2.a(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new M0.d(new C1.a_2(8)), new InterstitialCallback(this));
        } catch (Exception unused2) {
        }
        this.headerLayout = findViewById(R.id.headerLayout);
        this.footerLayout = findViewById(R.id.footerLayout);
        this.boardLayout = findViewById(R.id.boardLayout);
        this.scoreText = findViewById(R.id.scoreText);
        this.menuButton = findViewById(R.id.menuButton);
        this.menuButton.setTextSize(15.0f);
        this.moving = false;
        this.active = true;
        this.finished = false;
        this.restartButton = findViewById(R.id.restartButton);
        this.restartButton.setTextSize(15.0f);
        findViewById(R.id.messageText).setVisibility(View.INVISIBLE);
        this.tapPlayer = MediaPlayer.create(this, R.raw.tap);
        this.slidePlayer = MediaPlayer.create(this, R.raw.slide);
        this.backgroundPlayer = MediaPlayer.create(this, R.raw.background);
        this.gameOverPlayer = MediaPlayer.create(this, R.raw.game_over);
        new Button(this);
        this.random = new Random();
        this.score = 0;
        // The grid and nextCell must exist before loadBoard, newGame or updateColors run further
        // down, because all three write to the cells.
        this.cells = new Button[4][4];
        this.nextCell = new int[2];
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                Button cell = new Button(this);
                cell.setBackgroundColor(Color.BLUE);
                cell.setTextColor(Color.BLACK);
                cell.setTextSize(25.0f);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(Color.BLUE);
                gradientDrawable.setStroke(3, Color.GRAY);
                cell.setBackgroundDrawable(gradientDrawable);
                // Every cell shares the mode-0 ClickHandler. The cells are added to boardLayout
                // without positions here.
                cell.setOnClickListener(new ClickHandler(this, 0));
                this.cells[i][i2] = cell;
                this.boardLayout.addView(this.cells[i][i2]);
            }
        }
        // The header and footer each get a LayoutHandler, told apart by 0 and 1, which runs on
        // their global layout passes.
        this.headerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHandler(this, 0));
        this.footerLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutHandler(this, 1));
        try {
            // && short-circuits, so the score file is read only when the board loaded. If either
            // load fails, newGame clears the board, including any cells loadBoard had partly
            // written, and resets the score to 0.
            if (loadBoard(this) && loadScore(this)) {
                updateColors();
            } else {
                newGame();
            }
        } catch (Exception unused3) {
            newGame();
            updateColors();
            this.score = 0;
            this.scoreText.setText("0");
        }
        // The restart button uses ClickHandler mode 1, and the menu button uses mode 2.
        this.restartButton.setOnClickListener(new ClickHandler(this, 1));
        this.menuButton.setOnClickListener(new ClickHandler(this, 2));
        try {
            // Looping keeps the music going until onStop stops it. onStart then replaces the
            // stopped player.
            this.backgroundPlayer.setLooping(true);
            this.backgroundPlayer.start();
        } catch (Exception unused4) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The board is saved before the players are released. After release, the players cannot be
        // used again.
        saveBoard(this);
        saveScore(this);
        this.tapPlayer.release();
        this.slidePlayer.release();
        this.backgroundPlayer.release();
        this.gameOverPlayer.release();
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            // After onStop has called stop(), a MediaPlayer cannot start again without being
            // prepared, so the stopped one is released and a fresh player is created instead. On
            // the first start after onCreate the player is already playing, and this step is
            // skipped.
            if (!this.backgroundPlayer.isPlaying()) {
                this.backgroundPlayer.release();
                this.backgroundPlayer = MediaPlayer.create(this, R.raw.background);
                this.backgroundPlayer.setLooping(true);
                this.backgroundPlayer.start();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Each player is stopped only when it is playing. onStart rebuilds only the background
        // player.
        if (this.backgroundPlayer.isPlaying()) {
            this.backgroundPlayer.stop();
        }
        if (this.tapPlayer.isPlaying()) {
            this.tapPlayer.stop();
        }
        if (this.slidePlayer.isPlaying()) {
            this.slidePlayer.stop();
        }
        if (this.gameOverPlayer.isPlaying()) {
            this.gameOverPlayer.stop();
        }
        // The state is saved on every stop, so it survives even when onDestroy is never reached.
        saveBoard(this);
        saveScore(this);
    }
}
