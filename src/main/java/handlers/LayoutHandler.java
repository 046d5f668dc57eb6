package handlers;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import ixtavik.nnt.numberwar.MainActivity;

// Mode 0 reads the board's size once a layout pass has measured it; mode 1 lays the cells out
// over it as a 4×4 grid.
public final class LayoutHandler implements ViewTreeObserver.OnGlobalLayoutListener {

    private final MainActivity activity;

    private final int mode;

    public LayoutHandler(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onGlobalLayout() {
        if (this.mode == 0) {
            this.activity.layoutWidth = this.activity.boardLayout.getWidth();
            this.activity.layoutHeight = this.activity.boardLayout.getHeight();
            return;
        }
        for (int i = 0; i < 4; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.activity.cells[i][i2].getLayoutParams();
                int width = this.activity.layoutWidth / 4;
                int height = this.activity.layoutHeight / 4;
                int left = i2 * this.activity.layoutWidth / 4;
                int top = i * this.activity.layoutHeight / 4;
                // Setting the parameters asks for another layout pass, so they are set only when
                // they change.
                if (params.width != width || params.height != height || params.leftMargin != left || params.topMargin != top) {
                    params.width = width;
                    params.height = height;
                    params.leftMargin = left;
                    params.topMargin = top;
                    this.activity.cells[i][i2].setLayoutParams(params);
                }
            }
        }
    }
}
