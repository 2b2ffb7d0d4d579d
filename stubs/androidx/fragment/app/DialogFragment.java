// Stand-in for androidx.fragment.app.DialogFragment: creates its dialog when added and listens for its cancel.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener {
    public Dialog mDialog;

    /**
     * Takes no Bundle here, unlike AndroidX's onCreateDialog(Bundle).
     */
    public Dialog onCreateDialog() {
        return new Dialog(getActivity());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    void onAdded() {
        mDialog = onCreateDialog();
        mDialog.setOnCancelListener(this);
    }
}
