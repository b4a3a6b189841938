package ccom.Vcoders.shaunthesheep.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import ccom.Vcoders.shaunthesheep.R;

public class ForceUpdateDialog extends Dialog {

    public ForceUpdateDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.dialog_text)).setText(R.string.txtNewVersion);
        Button update = findViewById(R.id.dialog_button);
        update.setText(R.string.update);
        // The button does not dismiss the dialog, so it stays up after the store opens.
        update.setOnClickListener(v -> context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()))));
    }
}
