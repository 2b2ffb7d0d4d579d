/*
 * Saves the built-in server picked from a list and reports that choice. The index passed to the
 * constructor is stored in the fragment's arguments under "index". onCreateDialog reads it back,
 * saves the matching R.array.urls entry as pref_server_url, logs event 6 with the server's host,
 * and returns a dialog that is already dismissed. onCancel logs event 7 with the same host, which
 * getHostForAnalytics supplies to both.
 */
package app.intra.ui.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import app.intra.net.doh.Race;
import app.intra.sys.NetworkManager;
import app.intra.ui.EventParams;

import com.seven.p2p.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import okio.SegmentPool;

public class ServerApprovalDialogFragment extends DialogFragment {

    public ServerApprovalDialogFragment() {
    }

    public ServerApprovalDialogFragment(int selectedServerIndex) {
        // Reuses any existing arguments, so putting the index adds to them rather than replacing
        // them.
        Bundle arguments = this.mArguments;

        if (arguments == null) {
            arguments = new Bundle();
        }

        arguments.putInt("index", selectedServerIndex);

        setArguments(arguments);
    }

    public final String getHostForAnalytics() {
        Bundle arguments = this.mArguments;

        if (arguments == null) {
            arguments = new Bundle();
        }

        // Missing arguments give index 0. An index past the end of R.array.urls throws
        // ArrayIndexOutOfBoundsException.
        int selectedServerIndex = arguments.getInt("index");
        String selectedServerUrl = getResources().getStringArray(R.array.urls)[selectedServerIndex];
        selectedServerUrl = SegmentPool.expandUrl(getContext(), selectedServerUrl);
        String selectedServerHost = null;

        // Reports a host only if the URL returned by expandUrl still appears verbatim in
        // R.array.urls; any other value is reported as CUSTOM_SERVER. A listed URL that fails to
        // parse returns null.
        boolean isPredefinedServer = Arrays.asList(getContext().getResources()
                .getStringArray(R.array.urls)).contains(selectedServerUrl);

        if (isPredefinedServer) {
            try {
                URL url = new URL(selectedServerUrl);
                selectedServerHost = url.getHost();
            } catch (MalformedURLException e) {
                Race.log(Log.WARN, "PersistentState", "URL is corrupted");
            }
        } else {
            selectedServerHost = "CUSTOM_SERVER";
        }

        return selectedServerHost;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        NetworkManager networkManager = NetworkManager.get(getContext());
        String hostForAnalytics = getHostForAnalytics();
        EventParams params = new EventParams(14);
        params.put(EventParams.SERVER, hostForAnalytics);
        networkManager.log(7, params);
    }

    @Override
    public final Dialog onCreateDialog() {
        Bundle arguments = this.mArguments;

        if (arguments == null) {
            arguments = new Bundle();
        }

        int selectedServerIndex = arguments.getInt("index");
        String selectedServerUrl = getResources().getStringArray(R.array.urls)[selectedServerIndex];
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getContext());

        SharedPreferences.Editor edit = pref.edit();
        // Stores the raw array entry, not the expandUrl result that the host lookup uses.
        edit.putString("pref_server_url", selectedServerUrl);
        edit.apply();

        NetworkManager networkManager = NetworkManager.get(getContext());
        String hostForAnalytics = getHostForAnalytics();
        EventParams params = new EventParams(14);
        params.put(EventParams.SERVER, hostForAnalytics);
        networkManager.log(6, params);

        Dialog dialog = new Dialog(getActivity()); // This dialog will be dismissed without being showed-up.
        dialog.dismiss();
        return dialog;
    }
}
