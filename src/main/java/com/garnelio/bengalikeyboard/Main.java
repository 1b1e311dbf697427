package com.garnelio.bengalikeyboard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.garnelio.bengalikeyboard.ui.activities.ThemesActivity;

/**
 * Setup screen. Step one enables the keyboard in system settings and step two selects it; once
 * both hold, it hands off to ThemesActivity.
 */
public class Main extends AppCompatActivity {
    Button setup1, setup2;

    Context mContext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // Hide the status and navigation bars on Android 11+, otherwise request a light status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Lets the layout extend under the system bars. The controller can still be null,
            // hence the check below.
            getWindow().setDecorFitsSystemWindows(false);
            WindowInsetsController controller = getWindow().getInsetsController();
            if (controller != null) {
                controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                // Hidden bars come back briefly on a swipe from the screen edge, then hide again.
                controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            }
        } else {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }


        mContext = this;
        setup1 = findViewById(R.id.configure_imes_setup_btn);
        setup2 = findViewById(R.id.setup_input_lang);
        // manageButtonStates below overrides this and disables the button until the keyboard is
        // enabled.
        setup2.setEnabled(true);
        setup2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The picker's choice is not returned here. Button states refresh in
                // onWindowFocusChanged once the picker closes and focus returns.
                imeManager.showInputMethodPicker();
            }
        });

        setup1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening settings takes focus away, and coming back triggers
                // onWindowFocusChanged, which re-checks both steps.
                startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
            }
        });


        // Must follow the findViewById calls because it dereferences both buttons. It may start
        // ThemesActivity and finish this activity at once.
        manageButtonStates();

    }

    @Override
    public void onBackPressed() {
        // Back only opens a confirmation and super is never called, so the activity closes only
        // through the Yes button.
        AlertDialog dialog = new AlertDialog.Builder(Main.this)
                .setTitle(R.string.ime_name)
                .setMessage(R.string.quit)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Main.this.finish();
                    }

                })
                .setNegativeButton(R.string.no, null)
                .show();
    }



    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs when focus comes back, so states refresh after returning from settings or the
        // picker; losing focus, as when the themes screen opens, changes nothing.
        if (hasFocus) {
            manageButtonStates();
        }
    }

    private void manageButtonStates() {

        if (checkIsEnabled()) {
            // MULTIPLY by 230 greys the button out: a channel at 255 becomes 255*230/255 = 230.
            setup1.getBackground().setColorFilter(Color.argb(255, 230, 230, 230), PorterDuff.Mode.MULTIPLY);
            setup1.setEnabled(false);
            setup2.setEnabled(true);

            if (checkIsDefault()) {
                setup2.getBackground().setColorFilter(Color.argb(255, 230, 230, 230), PorterDuff.Mode.MULTIPLY);
                setup2.setEnabled(false);
                // Finishing here means pressing back on the themes screen does not return to
                // setup.
                startActivity(new Intent(this,ThemesActivity.class));
                finish();
            } else {
                setup2.getBackground().clearColorFilter();
            }

        } else {
            // Step two stays disabled until step one holds.
            setup2.setEnabled(false);
            setup1.setEnabled(true);

            setup2.getBackground().clearColorFilter();
            setup1.getBackground().clearColorFilter();

        }
    }

    /**
     * True when the default input method id contains both "bengalikeyboard" and "garnelio", in any
     * order or position.
     */
    public boolean checkIsDefault() {
        String current_ime = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        if (current_ime.contains("bengalikeyboard")&& current_ime.contains("garnelio")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Searches the whole list's toString, so both substrings only need to appear somewhere in the
     * combined text of all enabled entries.
     */
    public boolean checkIsEnabled() {
        InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        String enabled = imeManager.getEnabledInputMethodList().toString();
        if (enabled.contains("garnelio")&& enabled.contains("bengalikeyboard")) {
            return true;
        } else {
            return false;
        }


    }
}
