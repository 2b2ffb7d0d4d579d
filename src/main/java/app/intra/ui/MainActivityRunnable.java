/*
 * Runs after a try-all-servers attempt ends, holding the activity, a result index and the button
 * that started the attempt. A non-negative index shows an approval dialog for that server. A
 * negative index shows an all-servers-failed toast and logs an event through NetworkManager.
 * Either way the button gets its label back and is enabled again. Both classId branches do the
 * same work.
 */
package app.intra.ui;

import android.widget.Button;
import android.widget.Toast;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity.HostCallbacks;
import androidx.fragment.app.FragmentManagerImpl;

import app.intra.sys.NetworkManager;
import app.intra.ui.settings.ServerApprovalDialogFragment;

import com.seven.p2p.R;

public final class MainActivityRunnable implements Runnable {
  public final int classId;
  public final MainActivity activity;
  public final int index;
  public final Button button;

  /**
   * The class id comes last, after the activity, index and button.
   */
  public MainActivityRunnable(MainActivity activity, int index, Button button, int classId) {
      this.classId = classId;
      this.activity = activity;
      this.index = index;
      this.button = button;
  }

  @Override
  public final void run() {
      switch (this.classId) {
          case 0:
              // A negative index means no server succeeded, so no dialog is created.
              if (index >= 0) {
                  ServerApprovalDialogFragment dialog = new ServerApprovalDialogFragment(index);
                  // Adds the dialog in a transaction committed while allowing state loss.
                  FragmentManagerImpl fragmentManager =
                          ((HostCallbacks) activity.mFragments.collector).mFragmentManager;
                  BackStackRecord record = new BackStackRecord(fragmentManager);
                  // The dialog is added under the tag "dialog" without a container view.
                  record.doAddOp(0, dialog, "dialog", 1);
                  record.commitInternal(true);
              } else {
                  Toast.makeText(
                                  activity, R.string.all_servers_failed, Toast.LENGTH_LONG)
                          .show();
                  // The failure is logged as well as shown, so it is recorded even if the toast
                  // goes unseen.
                  NetworkManager.get(activity).log(9, new EventParams(14));
              }
              // The button is restored in both outcomes, so the user can start another attempt.
              button.setText(R.string.try_all_servers);
              button.setEnabled(true);
              break;
          // Every id other than 0 runs the same steps as case 0.
          default:
              if (index >= 0) {
                  ServerApprovalDialogFragment dialog = new ServerApprovalDialogFragment(index);
                  FragmentManagerImpl fragmentManager =
                          ((HostCallbacks) activity.mFragments.collector).mFragmentManager;
                  BackStackRecord record = new BackStackRecord(fragmentManager);
                  record.doAddOp(0, dialog, "dialog", 1);
                  record.commitInternal(true);
              } else {
                  Toast.makeText(
                                  activity, R.string.all_servers_failed, Toast.LENGTH_LONG)
                          .show();
                  NetworkManager.get(activity).log(9, new EventParams(14));
              }
              button.setText(R.string.try_all_servers);
              button.setEnabled(true);
              break;
      }
  }
}
