package com.syremex.signin;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Stand-in for the Google Sign-In and Facebook Login services, which cannot be had here. It plays
 * the provider's account chooser: a dialog asks for the account's name and e-mail address and
 * hands them back, so the app's social register and login paths run. Nothing is verified and no
 * provider token is issued.
 */
public final class SocialSignIn {

    public interface AccountListener {
        void onAccount(String name, String email);
    }

    private SocialSignIn() {
    }

    /**
     * Shows the chooser for the named provider ("Google", "Facebook"). The listener is called only
     * when OK is tapped with an e-mail address; Cancel closes the chooser without a call.
     */
    public static void chooseAccount(Context context, String provider, AccountListener listener) {
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText edtName = new EditText(context);
        edtName.setHint("Name");
        EditText edtEmail = new EditText(context);
        edtEmail.setHint("E-mail");
        edtEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        form.addView(edtName);
        form.addView(edtEmail);
        new AlertDialog.Builder(context)
                .setTitle(provider + " account")
                .setView(form)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String email = edtEmail.getText().toString().trim();
                    if (!email.isEmpty()) {
                        listener.onAccount(edtName.getText().toString().trim(), email);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
