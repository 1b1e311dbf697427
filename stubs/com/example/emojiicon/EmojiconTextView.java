/*
 * Stand-in for the emojicon module (com.example.emojiicon), a local module that is not part of
 * this repository (see README): a TextView that shows the emoji in its text.
 */
package com.example.emojiicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiconTextView extends TextView {
    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
