/*
 * Maps checked-state changes of a compound button onto one of five targets, chosen by classId. Id
 * 0 starts or stops the DNS VPN from a MainActivity. Ids 1 to 3 mirror the new state onto a
 * checkbox or switch preference. Any other id runs the chip group's selection logic, which tracks
 * checkedId and keeps the single-selection and selection-required rules.
 */
package app.intra.ui;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;

import app.intra.sys.VpnController;

import com.google.android.material.chip.ChipGroup;

public final class MainActivityCheckedListener implements CompoundButton.OnCheckedChangeListener {
  /**
   * Unlike owner, this id is not final, so it can be reassigned after construction; that changes
   * which owner type the next callback casts to.
   */
  public int classId;
  public final Object owner;

    /**
     * Id 4 falls to the default branch, as would any id other than 0 to 3.
     */
    public MainActivityCheckedListener(ChipGroup chipGroup) {
        this(chipGroup, 4);
    }

    @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
     switch (this.classId) {
         case 0:
             MainActivity activity = (MainActivity) this.owner;
             if (isChecked) {
                 activity.prepareAndStartDnsVpn();
             } else {
                 VpnController.getInstance().stop(activity);
             }
             break;
         case 1:
             CheckBoxPreference checkBoxPreference = (CheckBoxPreference) this.owner;
                checkBoxPreference.setChecked(isChecked);
             break;
         case 2:
             SwitchPreference switchPreference = (SwitchPreference) this.owner;
                switchPreference.setChecked(isChecked);
             break;
         case 3:
             SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) this.owner;
                switchPreferenceCompat.setChecked(isChecked);
             break;
         default:
             ChipGroup chipGroup = (ChipGroup) this.owner;
             // While the chip group is changing chip states itself, these callbacks are ignored,
             // so its own updates don't run this logic again.
             if (!chipGroup.protectFromCheckedChange) {
                 // When selection is required and the last checked chip was just unchecked, the
                 // chip is checked again, so at least one chip always stays checked.
                 if (chipGroup.getCheckedChipIds().isEmpty() && chipGroup.selectionRequired) {
                     chipGroup.setCheckedStateForView(compoundButton.getId(), true);
                     chipGroup.checkedId = compoundButton.getId();
                     break;
                 } else {
                     int id = compoundButton.getId();
                     if (isChecked) {
                         int checkedId = chipGroup.checkedId;
                         // With single selection, checking a new chip unchecks the previously
                         // tracked one. A checkedId of -1 means no chip was tracked, so nothing is
                         // unchecked.
                         if (checkedId != -1 && checkedId != id && chipGroup.singleSelection) {
                             chipGroup.setCheckedStateForView(checkedId, false);
                         }
                         chipGroup.setCheckedId(id);
                         break;
                     } else if (chipGroup.checkedId == id) {
                         chipGroup.setCheckedId(-1);
                         break;
                     }
                 }
             }
             break;
     }
  }

    public MainActivityCheckedListener(Object object, int i) {
        this.classId = i;
        this.owner = object;
    }
}
