/* Stand-in for the banner view: once a request loads it shows a plain placeholder. No network. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public final class AdView extends TextView {

    public AdView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public void a(M0.d request) {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }
}
