package ccom.Vcoders.shaunthesheep.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import ccom.Vcoders.shaunthesheep.R;

/**
 * A message dialog whose text is picked from the warning_messages array by type. Its button closes
 * the dialog and asks the listener to retry.
 */
public class WarningDialog extends Dialog {

    public interface IRetryListener {
        void onRetry();
    }

    public WarningDialog(Context context, IRetryListener listener, int type) {
        super(context);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.dialog_text)).setText(context.getResources().getStringArray(R.array.warning_messages)[type]);
        Button retry = findViewById(R.id.dialog_button);
        retry.setText(R.string.retry);
        retry.setOnClickListener(v -> {
            // The dialog closes before onRetry runs, so anything the retry shows appears after
            // this one is gone.
            dismiss();
            listener.onRetry();
        });
    }
}
